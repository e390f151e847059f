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

/**
 * Room query implementations that read habits and their daily schedule records
 * from the database and map each result row into entity objects.
 */
public final class USERDAO_Impl implements USERDAO {
  /**
   * The database instance that every query in this class runs against.
   */
  private final RoomDatabase __db;
  /**
   * Joins each habit with its rows in HABITOXDIA on h.id = hxd.id_HXD. Each joined row becomes one
   * HabitoYDia that holds both the habit and that day's record, so a habit with three daily
   * records yields three elements.
   */
  @Override
  public List<HabitoYDia> getHabitosXDiaHabito(final int id) {
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder numbering starts at 1. The count given to acquire must equal the number of ?
    // marks in the SQL.
    _statement.bindLong(_argIndex, id);
    // Room requires this check before a blocking query. It throws if the call is made from inside
    // a suspending transaction, where running the query on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up by name and throws if the column is absent. A renamed or
      // dropped column therefore fails here rather than silently reading the wrong data. The names
      // must match the ones in the result set exactly.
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
      final int _cursorIndexOfIdHxd = CursorUtil.getColumnIndexOrThrow(_cursor, "id_HXD");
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
      // The list is sized to the row count up front, so it never grows while rows are added. A
      // query with no rows returns an empty list, never null.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habito _item;
        // A habit whose columns are all null maps to a null entity
        final boolean _tmpIsNull;
        // A habit entity is left null only when every habit column in the row is null. If even one
        // column holds a value, a Habito is built and the remaining nulls are read through getInt,
        // getFloat and getString. Any new habit column must be added both to this check and to the
        // mapping below.
        _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new Habito();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpIdPadre;
          _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
          _item.setIdPadre(_tmpIdPadre);
          final String _tmpNombre;
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
          _item.setNombre(_tmpNombre);
          final String _tmpDescripcion;
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
          _item.setDescripcion(_tmpDescripcion);
          final String _tmpFecha_inicio;
          _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
          _item.setFecha_inicio(_tmpFecha_inicio);
          final String _tmpFecha_fin;
          _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
          _item.setFecha_fin(_tmpFecha_fin);
          final String _tmpUnidad;
          _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
          _item.setUnidad(_tmpUnidad);
          final int _tmpCategoria;
          _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
          _item.setCategoria(_tmpCategoria);
          final boolean _tmpArchivado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfArchivado);
          // SQLite has no boolean type, so the flag is stored as an integer. Any non-zero value
          // reads as true: 1 and 2 both give true, and only 0 gives false.
          _tmpArchivado = _tmp != 0;
          _item.setArchivado(_tmpArchivado);
          final String _tmpDiasSemana;
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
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
          _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
          _item.setHoraActividad(_tmpHoraActividad);
          final float _tmpCantidadObjetivoActual;
          // cantidadObjetivoActual is read as a float, so fractional targets such as 2.5 are kept.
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
        }
        final HabitoXDia _item_1;
        final boolean _tmpIsNull_1;
        // The same all-columns-null rule applies to the daily record. A HabitoYDia can therefore
        // carry a null HabitoXDia, so callers must check each half before using it.
        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfIdHxd) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota);
        if (_tmpIsNull_1) {
          _item_1 = null;
        } else {
          final int _tmpIdHxd;
          _tmpIdHxd = _cursor.getInt(_cursorIndexOfIdHxd);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // HabitoXDia takes id_HXD, cantidadObjetivo and fecha through its constructor, so those
          // three are read before the object exists. The other fields are filled in afterwards
          // through setters.
          _item_1 = new HabitoXDia(_tmpIdHxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          // The same integer-to-boolean rule applies here: any non-zero value stored for iniciado
          // reads as true.
          _tmpIniciado = _tmp_3 != 0;
          _item_1.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _item_1.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
          _item_1.setDoneBoolean(_tmpDoneBoolean);
          final float _tmpCantidadActual;
          // cantidadActual is also read as a float, so partial progress such as 0.5 is kept rather
          // than truncated.
          _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
          _item_1.setCantidadActual(_tmpCantidadActual);
          final int _tmpMes;
          _tmpMes = _cursor.getInt(_cursorIndexOfMes);
          _item_1.setMes(_tmpMes);
          final int _tmpSemanaDelAno;
          _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
          _item_1.setSemanaDelAno(_tmpSemanaDelAno);
          final int _tmpAno;
          _tmpAno = _cursor.getInt(_cursorIndexOfAno);
          _item_1.setAno(_tmpAno);
          final int _tmpDia;
          _tmpDia = _cursor.getInt(_cursorIndexOfDia);
          _item_1.setDia(_tmpDia);
          final int _tmpNumRacha;
          _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
          _item_1.setNumRacha(_tmpNumRacha);
          final int _tmpDiaSemana;
          _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
          _item_1.setDiaSemana(_tmpDiaSemana);
          final String _tmpNota;
          _tmpNota = _cursor.getString(_cursorIndexOfNota);
          _item_1.setNota(_tmpNota);
        }
        final HabitoYDia _item_2;
        // Pairs the habit with its daily record from the same row. One side may be null under the
        // rules above, but the pair object itself is always created and added.
        _item_2 = new HabitoYDia(_item,_item_1);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads whole HABITOS rows and maps every column onto a Habito through its setters.
   */
  @Override
  public List<Habito> getSchedulesDeHabito(final int id) {
    // Returns the habit with this id and every schedule row linked to it. A row matches when its
    // id or idPadre equals the id or its negation, so for id 5 the rows with id 5, id -5, idPadre
    // 5 or idPadre -5 all count. Rows with id 0 are always left out, even when id 0 is passed, and
    // the newest ids come first because of the descending sort.
    final String _sql = "SELECT * FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 ORDER BY id DESC";
    // All four placeholders take the same id, one for each of the four OR branches. If the SQL
    // gains or loses a ?, this count and the bindings below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final List<Habito> _result = new ArrayList<Habito>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habito _item;
        // This query reads only the HABITOS table, so there is no all-null check here. Every row
        // becomes a non-null Habito.
        _item = new Habito();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdPadre;
        _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
        _item.setIdPadre(_tmpIdPadre);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item.setNombre(_tmpNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        _item.setDescripcion(_tmpDescripcion);
        final String _tmpFecha_inicio;
        _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
        _item.setFecha_inicio(_tmpFecha_inicio);
        final String _tmpFecha_fin;
        _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
        _item.setFecha_fin(_tmpFecha_fin);
        final String _tmpUnidad;
        _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
        _item.setUnidad(_tmpUnidad);
        final int _tmpCategoria;
        _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final boolean _tmpArchivado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchivado);
        _tmpArchivado = _tmp != 0;
        _item.setArchivado(_tmpArchivado);
        final String _tmpDiasSemana;
        _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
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
        _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
        _item.setHoraActividad(_tmpHoraActividad);
        final float _tmpCantidadObjetivoActual;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getSchedulesDeHabito, but with one id removed from the result.
   */
  @Override
  public List<Habito> getSchedulesDeHabitoExcluir(final int id, final int idExcluir) {
    // Same match as getSchedulesDeHabito, with one more filter that drops the row whose id equals
    // idExcluir. For id 5 and idExcluir -5, rows with id 5 or idPadre 5 or -5 are returned, but
    // not row -5. Only an exact id match is dropped, so passing 5 does not also drop -5.
    final String _sql = "SELECT * FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 AND id != ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
    _argIndex = 5;
    // The fifth placeholder is the id != ? filter, so idExcluir must be bound last to keep the
    // binding order in step with the SQL.
    _statement.bindLong(_argIndex, idExcluir);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final List<Habito> _result = new ArrayList<Habito>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habito _item;
        // As in getSchedulesDeHabito, every row becomes a non-null Habito, because no join can
        // produce an all-null row here.
        _item = new Habito();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdPadre;
        _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
        _item.setIdPadre(_tmpIdPadre);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item.setNombre(_tmpNombre);
        final String _tmpDescripcion;
        _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        _item.setDescripcion(_tmpDescripcion);
        final String _tmpFecha_inicio;
        _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
        _item.setFecha_inicio(_tmpFecha_inicio);
        final String _tmpFecha_fin;
        _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
        _item.setFecha_fin(_tmpFecha_fin);
        final String _tmpUnidad;
        _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
        _item.setUnidad(_tmpUnidad);
        final int _tmpCategoria;
        _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final boolean _tmpArchivado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchivado);
        _tmpArchivado = _tmp != 0;
        _item.setArchivado(_tmpArchivado);
        final String _tmpDiasSemana;
        _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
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
        _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
        _item.setHoraActividad(_tmpHoraActividad);
        final float _tmpCantidadObjetivoActual;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
