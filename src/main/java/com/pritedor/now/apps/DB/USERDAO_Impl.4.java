package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;

import java.util.ArrayList;
import java.util.List;

/*
 * Room-generated data access code. The join queries over habits and their daily
 * records map each result row into a HabitoYDia pair.
 */
public final class USERDAO_Impl implements USERDAO {
  /**
   * Database all queries run against; shared by both methods and used on the calling thread.
   */
  private final RoomDatabase __db;

  /**
   * Returns every non-archived habit paired with its daily record for the given date, sorted by
   * habit name. Returns an empty list, never null, when nothing matches.
   */
  @Override
  public List<HabitoYDia> getHabitosYDiaFecha(String fecha) {
    // The date is compared as text for exact equality, so the caller must pass it in the same
    // string format stored in HABITOXDIA.fecha. Archived habits are left out here, unlike the
    // to-do query below.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE hxd.fecha = ? AND h.archivado = 0 ORDER BY h.nombre";
    // The argument count of 1 must match the single ? placeholder; adding a filter means raising
    // this number and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and "fecha = NULL" never evaluates true, so a null argument
    // yields an empty list rather than an error.
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    // Blocking queries are refused while a suspending transaction is active; this call throws in
    // that case before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place on this thread and must stay open until the loop below ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once by column name, not by position, so the order of columns in
      // SELECT does not matter. A renamed or missing column throws here, before any row is read,
      // so entity field renames must be mirrored in the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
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
      final int _cursorIndexOfIdHXD = CursorUtil.getColumnIndexOrThrow(_cursor, "id_HXD");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfIniciado = CursorUtil.getColumnIndexOrThrow(_cursor, "iniciado");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfDoneBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "doneBoolean");
      final int _cursorIndexOfCantidadActual = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadActual");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfSemanaDelAno = CursorUtil.getColumnIndexOrThrow(_cursor, "semanaDelAno");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfNumRacha = CursorUtil.getColumnIndexOrThrow(_cursor, "numRacha");
      final int _cursorIndexOfDiaSemana = CursorUtil.getColumnIndexOrThrow(_cursor, "diaSemana");
      final int _cursorIndexOfCantidadObjetivo = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivo");
      final int _cursorIndexOfNota = CursorUtil.getColumnIndexOrThrow(_cursor, "nota");
      // The list is sized from the row count so it does not grow while filling; zero rows give an
      // empty list.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HabitoYDia _item;
        final Habito _tmpHabito;
        // A Habito is built unless every one of its columns is NULL. With the INNER JOIN a matched
        // row always has a habit, so the null branch is reached only if all those columns really
        // are NULL.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          // SQLite cursors return 0 for a NULL numeric column and null for a NULL text column, so
          // a partly null row still builds an object, with zeros and nulls in place.
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfId_2));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmp;
          // Booleans are stored as integers; any non-zero value reads as true, and 0 or NULL reads
          // as false. For example, a stored 2 still gives true.
          _tmp = _cursor.getInt(_cursorIndexOfArchivado) != 0;
          _tmpHabito.setArchivado(_tmp);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo) != 0;
          _tmpHabito.setTodo(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente) != 0;
          _tmpHabito.setPendiente(_tmp_2);
          _tmpHabito.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
          _tmpHabito.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
          _tmpHabito.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
          _tmpHabito.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
          // The target amount is read as a float, so fractional values such as 2.5 survive;
          // integer storage would cut them to 2.
          _tmpHabito.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
          _tmpHabito.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
          _tmpHabito.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
          _tmpHabito.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
        } else {
          _tmpHabito = null;
        }
        final HabitoXDia _tmpHabitoXDia;
        // Same rule for the daily record: it is null only when all fourteen of its columns are
        // NULL.
        if (!(_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_hxd;
          _tmpId_hxd = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // Id, target amount and date go through the constructor; every other field is set
          // afterwards, so the constructor's argument order (id, amount, date) must be kept when
          // reading these three values.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_hxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado) != 0;
          _tmpHabitoXDia.setIniciado(_tmp_3);
          final boolean _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado) != 0;
          _tmpHabitoXDia.setEstado(_tmp_4);
          final boolean _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean) != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmp_5);
          _tmpHabitoXDia.setCantidadActual(_cursor.getFloat(_cursorIndexOfCantidadActual));
          _tmpHabitoXDia.setMes(_cursor.getInt(_cursorIndexOfMes));
          _tmpHabitoXDia.setSemanaDelAno(_cursor.getInt(_cursorIndexOfSemanaDelAno));
          _tmpHabitoXDia.setAno(_cursor.getInt(_cursorIndexOfAno));
          _tmpHabitoXDia.setDia(_cursor.getInt(_cursorIndexOfDia));
          _tmpHabitoXDia.setNumRacha(_cursor.getInt(_cursorIndexOfNumRacha));
          _tmpHabitoXDia.setDiaSemana(_cursor.getInt(_cursorIndexOfDiaSemana));
          _tmpHabitoXDia.setNota(_cursor.getString(_cursorIndexOfNota));
        } else {
          _tmpHabitoXDia = null;
        }
        // Either side of the pair may be null under the all-NULL rules above, so consumers should
        // check both before use.
        _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's shared pool; it must not be touched after this line, and
      // it is released only after the cursor that used it is closed.
      _statement.release();
    }
  }

  /**
   * Returns the habits flagged as to-do that have a record for the given day, sorted by name.
   * Unlike the method above, there is no archived filter, so archived to-do items are included.
   */
  @Override
  public List<HabitoYDia> getHYDTareasDeHoy(String hoy) {
    // isTodo is unqualified; it resolves to the HABITOS column because it is the only column with
    // that name in the join. The date must match the stored text exactly, as above.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE hxd.fecha = ? AND isTodo = 1 ORDER BY h.nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null day binds NULL and so matches no row, giving an empty list.
    if (hoy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hoy);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same name-based index lookup as the method above; both queries select the same columns, so
      // a schema change must be applied to both.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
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
      final int _cursorIndexOfIdHXD = CursorUtil.getColumnIndexOrThrow(_cursor, "id_HXD");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfIniciado = CursorUtil.getColumnIndexOrThrow(_cursor, "iniciado");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfDoneBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "doneBoolean");
      final int _cursorIndexOfCantidadActual = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadActual");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfSemanaDelAno = CursorUtil.getColumnIndexOrThrow(_cursor, "semanaDelAno");
      final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfNumRacha = CursorUtil.getColumnIndexOrThrow(_cursor, "numRacha");
      final int _cursorIndexOfDiaSemana = CursorUtil.getColumnIndexOrThrow(_cursor, "diaSemana");
      final int _cursorIndexOfCantidadObjetivo = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivo");
      final int _cursorIndexOfNota = CursorUtil.getColumnIndexOrThrow(_cursor, "nota");
      // Presized from the row count; an empty result gives an empty, non-null list.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HabitoYDia _item;
        final Habito _tmpHabito;
        // Habit side is null only if every habit column is NULL.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfId_2));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmp;
          // Non-zero means true; 0 or NULL means false.
          _tmp = _cursor.getInt(_cursorIndexOfArchivado) != 0;
          _tmpHabito.setArchivado(_tmp);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo) != 0;
          _tmpHabito.setTodo(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente) != 0;
          _tmpHabito.setPendiente(_tmp_2);
          _tmpHabito.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
          _tmpHabito.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
          _tmpHabito.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
          _tmpHabito.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
          _tmpHabito.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
          _tmpHabito.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
          _tmpHabito.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
          _tmpHabito.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
        } else {
          _tmpHabito = null;
        }
        final HabitoXDia _tmpHabitoXDia;
        // Daily record side is null only if every one of its columns is NULL.
        if (!(_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_hxd;
          _tmpId_hxd = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // Constructor order is id, target amount, date; the remaining fields follow through
          // setters.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_hxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado) != 0;
          _tmpHabitoXDia.setIniciado(_tmp_3);
          final boolean _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado) != 0;
          _tmpHabitoXDia.setEstado(_tmp_4);
          final boolean _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean) != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmp_5);
          _tmpHabitoXDia.setCantidadActual(_cursor.getFloat(_cursorIndexOfCantidadActual));
          _tmpHabitoXDia.setMes(_cursor.getInt(_cursorIndexOfMes));
          _tmpHabitoXDia.setSemanaDelAno(_cursor.getInt(_cursorIndexOfSemanaDelAno));
          _tmpHabitoXDia.setAno(_cursor.getInt(_cursorIndexOfAno));
          _tmpHabitoXDia.setDia(_cursor.getInt(_cursorIndexOfDia));
          _tmpHabitoXDia.setNumRacha(_cursor.getInt(_cursorIndexOfNumRacha));
          _tmpHabitoXDia.setDiaSemana(_cursor.getInt(_cursorIndexOfDiaSemana));
          _tmpHabitoXDia.setNota(_cursor.getString(_cursorIndexOfNota));
        } else {
          _tmpHabitoXDia = null;
        }
        _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is given back last, after its cursor is closed, and must not be
      // reused by this call.
      _statement.release();
    }
  }

}
