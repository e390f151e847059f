package com.pritedor.now.apps.DB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HabitoXDia> __insertionAdapterOfHabitoXDia;

  private final EntityInsertionAdapter<AlarmaXHabito> __insertionAdapterOfAlarmaXHabito;

  private final EntityDeletionOrUpdateAdapter<HabitoXDia> __updateAdapterOfHabitoXDia;

  private final EntityDeletionOrUpdateAdapter<Habito> __updateAdapterOfHabito;

  private final EntityDeletionOrUpdateAdapter<AlarmaXHabito> __updateAdapterOfAlarmaXHabito;

  private final SharedSQLiteStatement __preparedStmtOfArchivarHabito;

  private final SharedSQLiteStatement __preparedStmtOfDesarchivarHabito;

  private final SharedSQLiteStatement __preparedStmtOfArchivarHabitoSetFechaFin;

  private final SharedSQLiteStatement __preparedStmtOfResetHabito;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHabitoYPadres;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHabito;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmaXHabito;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHabitosXDiaSemana;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHabitosXDiaMes;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRachas;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRachaDiasPorPeriodoWeek;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRachaDiasPorPeriodoMonth;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCantidadHabitosXDia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHabitoXDia;

  private final SharedSQLiteStatement __preparedStmtOfBorrarTareasPendientesNoNecesarias;

  private final SharedSQLiteStatement __preparedStmtOfActualizarIdHabitoDeRecordatorios;

  private final SharedSQLiteStatement __preparedStmtOfReemplazarPadre;

  /**
   * Insert wrappers open a transaction around the adapter call. An exception skips
   * setTransactionSuccessful, so endTransaction rolls the insert back.
   */
  @Override
  public void insertHabitoXDia(final HabitoXDia habitoXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHabitoXDia.insert(habitoXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction. A failure on any element rolls back every row
   * from this call. An empty list commits nothing.
   */
  @Override
  public void insertHabitoXDia(final ArrayList<HabitoXDia> habitoXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHabitoXDia.insert(habitoXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlarmaXHabito(final AlarmaXHabito alarmaXHabito) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmaXHabito.insert(alarmaXHabito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The update adapter matches the row by its key. An object whose key matches no row changes
   * nothing and raises no error.
   */
  @Override
  public void updateHabitXDay(final HabitoXDia habitoXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabitoXDia.handle(habitoXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All updates in the list share one transaction, so they commit or roll back together.
   */
  @Override
  public void updateHabitsXDay(final ArrayList<HabitoXDia> habitosXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabitoXDia.handleMultiple(habitosXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHabito(final Habito habitos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabito.handle(habitos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlarmaXHabito(final AlarmaXHabito alarmaXHabito) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmaXHabito.handle(alarmaXHabito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All updates in the batch share one transaction, so they commit or roll back together.
   */
  @Override
  public void updateHabitos(final ArrayList<Habito> habitos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabito.handleMultiple(habitos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each single-statement method follows the same sequence. It checks that it is not inside a
   * suspending transaction, acquires the shared statement and binds arguments, then runs the
   * update in a transaction. The statement is released only after the transaction ends, so a
   * shared statement is never returned to its pool while still in use.
   */
  @Override
  public void archivarHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfArchivarHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in the finally block, so the shared statement is returned even when the
      // update throws. Otherwise later calls could not reuse it.
      __preparedStmtOfArchivarHabito.release(_stmt);
    }
  }

  /**
   * The binding and transaction pattern is the same as in archivarHabito, with its own shared
   * statement.
   */
  @Override
  public void desarchivarHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDesarchivarHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDesarchivarHabito.release(_stmt);
    }
  }

  /**
   * fechaFin is bound before the id, and null is passed through as SQL NULL rather than rejected.
   */
  @Override
  public void archivarHabitoSetFechaFin(final int idHabito, final String fechaFin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfArchivarHabitoSetFechaFin.acquire();
    int _argIndex = 1;
    if (fechaFin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fechaFin);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfArchivarHabitoSetFechaFin.release(_stmt);
    }
  }

  /**
   * The single id fills ?1. The update runs in its own transaction and the statement is released
   * afterwards.
   */
  @Override
  public void resetHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetHabito.release(_stmt);
    }
  }

  /**
   * The same idHabito is bound to all four placeholders, so the statement refers to the habit in
   * four places. Adding or removing a placeholder requires matching this count, or an unbound slot
   * is left as NULL.
   */
  @Override
  public void deleteHabitoYPadres(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitoYPadres.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitoYPadres.release(_stmt);
    }
  }

  /**
   * The single id fills ?1. Only this statement is executed; nothing else is touched here.
   */
  @Override
  public void deleteHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabito.release(_stmt);
    }
  }

  /**
   * The id parameter fills the only placeholder of this statement.
   */
  @Override
  public void deleteAlarmaXHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmaXHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmaXHabito.release(_stmt);
    }
  }

  /**
   * The three values fill ?1 to ?3 in declaration order. Each call executes the statement once,
   * inside its own transaction.
   */
  @Override
  public void deleteHabitosXDiaSemana(final int first, final int second, final int third) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitosXDiaSemana.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, first);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, second);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, third);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitosXDiaSemana.release(_stmt);
    }
  }

  /**
   * Same binding layout as the weekly delete: first, second and third fill ?1 to ?3.
   */
  @Override
  public void deleteHabitosXDiaMes(final int first, final int second, final int third) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitosXDiaMes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, first);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, second);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, third);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitosXDiaMes.release(_stmt);
    }
  }

  /**
   * firstValue and secondValue fill ?1 and ?2, and idHabito fills ?3. The id comes last even
   * though it is the first parameter.
   */
  @Override
  public void updateRachas(final int idHabito, final int firstValue, final int secondValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRachas.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, firstValue);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, secondValue);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRachas.release(_stmt);
    }
  }

  /**
   * The SQL placeholders take these values in a different order from the parameters: second is
   * bound to ?1 and first to ?2, then third and fourth in order. Callers must pass values in the
   * declared parameter order; reordering the bindings here would silently swap the two values in
   * the update.
   */
  @Override
  public void updateRachaDiasPorPeriodoWeek(final int first, final int second, final int third, final int fourth) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRachaDiasPorPeriodoWeek.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, second);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, first);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, third);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fourth);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRachaDiasPorPeriodoWeek.release(_stmt);
    }
  }

  /**
   * Same binding order as the weekly variant: second goes to ?1 and first to ?2. Keep both methods
   * aligned if either statement's placeholders change.
   */
  @Override
  public void updateRachaDiasPorPeriodoMonth(final int first, final int second, final int third, final int fourth) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRachaDiasPorPeriodoMonth.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, second);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, first);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, third);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fourth);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRachaDiasPorPeriodoMonth.release(_stmt);
    }
  }

  /**
   * The float is widened to double for binding. The float value is preserved exactly, but it is
   * stored as a REAL with float precision.
   */
  @Override
  public void updateCantidadHabitosXDia(final int id, final float cantidad) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCantidadHabitosXDia.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, cantidad);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCantidadHabitosXDia.release(_stmt);
    }
  }

  /**
   * idHabito fills ?1 and fecha fills ?2. A null fecha binds SQL NULL, and in SQL a comparison
   * with NULL never matches.
   */
  @Override
  public void deleteHabitoXDia(final int idHabito, final String fecha) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitoXDia.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    if (fecha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fecha);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitoXDia.release(_stmt);
    }
  }

  /**
   * The parameters are declared as (fecha, idHabito), but idHabito is bound to ?1 and fecha to ?2.
   * A null fecha is bound as SQL NULL rather than rejected.
   */
  @Override
  public void borrarTareasPendientesNoNecesarias(final String fecha, final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTareasPendientesNoNecesarias.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    if (fecha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fecha);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarTareasPendientesNoNecesarias.release(_stmt);
    }
  }

  /**
   * first fills ?1 and second fills ?2, in declaration order.
   */
  @Override
  public void actualizarIdHabitoDeRecordatorios(final int first, final int second) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActualizarIdHabitoDeRecordatorios.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, first);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, second);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActualizarIdHabitoDeRecordatorios.release(_stmt);
    }
  }

  /**
   * padreInsertado fills ?1 and padreTachado fills both ?2 and ?3, so the statement refers to the
   * replaced parent twice. If the placeholder count changes, all three bindings must be revisited
   * together.
   */
  @Override
  public void reemplazarPadre(final int padreTachado, final int padreInsertado) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReemplazarPadre.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, padreInsertado);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, padreTachado);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, padreTachado);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReemplazarPadre.release(_stmt);
    }
  }

  /**
   * Returns an array with one entry per row where archivado is 0, in the order SQLite returns
   * them, since the query has no ORDER BY. An empty table yields a zero-length array, not null.
   */
  @Override
  public Habito[] getHabitosActivosArray() {
    final String _sql = "SELECT * FROM HABITOS WHERE archivado = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column lookups happen once, before the loop. getColumnIndexOrThrow throws if the table
      // lacks any of these columns, so a schema change must be mirrored here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPadre = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfFechaInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_inicio");
      final int _cursorIndexOfFechaFin = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_fin");
      final int _cursorIndexOfUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "unidad");
      final int _cursorIndexOfCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
      final int _cursorIndexOfArchivado = CursorUtil.getColumnIndexOrThrow(_cursor, "archivado");
      final int _cursorIndexOfDiasSemana = CursorUtil.getColumnIndexOrThrow(_cursor, "diasSemana");
      final int _cursorIndexOfIsTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTodo");
      final int _cursorIndexOfIsPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendiente");
      final int _cursorIndexOfAlarmReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmReminder");
      final int _cursorIndexOfTipoCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCantidad");
      final int _cursorIndexOfTipoFrecuencia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFrecuencia");
      final int _cursorIndexOfHoraActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "horaActividad");
      final int _cursorIndexOfCantidadObjetivoActual = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivoActual");
      final int _cursorIndexOfDiasPorPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "diasPorPeriodo");
      final int _cursorIndexOfTipoPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPeriodo");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      // The array is sized from the cursor's row count up front. _index fills it sequentially, so
      // every slot is set once the loop finishes.
      final Habito[] _result = new Habito[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final Habito _item;
        _item = new Habito();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdPadre;
        _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
        _item.setIdPadre(_tmpIdPadre);
        final String _tmpNombre;
        // Text columns are checked with isNull so that stored NULLs become Java null instead of
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item.setNombre(_tmpNombre);
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        _item.setDescripcion(_tmpDescripcion);
        final String _tmpFecha_inicio;
        if (_cursor.isNull(_cursorIndexOfFechaInicio)) {
          _tmpFecha_inicio = null;
        } else {
          _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
        }
        _item.setFecha_inicio(_tmpFecha_inicio);
        final String _tmpFecha_fin;
        if (_cursor.isNull(_cursorIndexOfFechaFin)) {
          _tmpFecha_fin = null;
        } else {
          _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
        }
        _item.setFecha_fin(_tmpFecha_fin);
        final String _tmpUnidad;
        if (_cursor.isNull(_cursorIndexOfUnidad)) {
          _tmpUnidad = null;
        } else {
          _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
        }
        _item.setUnidad(_tmpUnidad);
        final int _tmpCategoria;
        _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final boolean _tmpArchivado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchivado);
        // The boolean columns are stored as integers. Any non-zero value reads as true.
        _tmpArchivado = _tmp != 0;
        _item.setArchivado(_tmpArchivado);
        final String _tmpDiasSemana;
        if (_cursor.isNull(_cursorIndexOfDiasSemana)) {
          _tmpDiasSemana = null;
        } else {
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
        }
        _item.setDiasSemana(_tmpDiasSemana);
        final boolean _tmpIsTodo;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
        _tmpIsTodo = _tmp_1 != 0;
        _item.setTodo(_tmpIsTodo);
        final boolean _tmpIsPendiente;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
        _tmpIsPendiente = _tmp_2 != 0;
        _item.setPendiente(_tmpIsPendiente);
        final int _tmpAlarmReminder;
        _tmpAlarmReminder = _cursor.getInt(_cursorIndexOfAlarmReminder);
        _item.setAlarmReminder(_tmpAlarmReminder);
        final int _tmpTipoCantidad;
        _tmpTipoCantidad = _cursor.getInt(_cursorIndexOfTipoCantidad);
        _item.setTipoCantidad(_tmpTipoCantidad);
        final int _tmpTipoFrecuencia;
        _tmpTipoFrecuencia = _cursor.getInt(_cursorIndexOfTipoFrecuencia);
        _item.setTipoFrecuencia(_tmpTipoFrecuencia);
        final String _tmpHoraActividad;
        if (_cursor.isNull(_cursorIndexOfHoraActividad)) {
          _tmpHoraActividad = null;
        } else {
          _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
        }
        _item.setHoraActividad(_tmpHoraActividad);
        final float _tmpCantidadObjetivoActual;
        // The value is read as a float, so any higher precision stored in the column is narrowed.
        _tmpCantidadObjetivoActual = _cursor.getFloat(_cursorIndexOfCantidadObjetivoActual);
        _item.setCantidadObjetivoActual(_tmpCantidadObjetivoActual);
        final int _tmpDiasPorPeriodo;
        _tmpDiasPorPeriodo = _cursor.getInt(_cursorIndexOfDiasPorPeriodo);
        _item.setDiasPorPeriodo(_tmpDiasPorPeriodo);
        final int _tmpTipoPeriodo;
        _tmpTipoPeriodo = _cursor.getInt(_cursorIndexOfTipoPeriodo);
        _item.setTipoPeriodo(_tmpTipoPeriodo);
        final int _tmpPrioridad;
        _tmpPrioridad = _cursor.getInt(_cursorIndexOfPrioridad);
        _item.setPrioridad(_tmpPrioridad);
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
