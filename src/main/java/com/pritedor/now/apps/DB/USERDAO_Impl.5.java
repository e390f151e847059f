package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;

import java.util.ArrayList;
import java.util.List;

public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;

  @Override
  public List<HabitoYDia> getTodosLosHabitosYDiaFecha(final String fecha) {
    // Join on h.id = hxd.id_HXD, so each HABITOXDIA row counts as a day entry of the habit whose
    // id it carries. A habit with no entry for the given fecha is left out entirely, not returned
    // with a null day. Rows come back sorted by habit name.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE hxd.fecha = ? ORDER BY h.nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL "= NULL" never matches, so a null fecha binds NULL and yields an empty list rather than
    // an error.
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    // This must run before the query. It makes Room reject the call when it is made in a state
    // where a blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both released in the finally block below. Any early
    // return or exception added inside the try still frees them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name in the combined "h.*, hxd.*" result, so both tables must
      // keep distinct column names. If both tables had a column with the same name, this lookup
      // would return only one of them, and the other entity would silently read the wrong value.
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
      // The capacity is only a size hint. The list grows from the rows actually read, so an empty
      // result gives an empty list, never null.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Habito _tmpHabito;
        // A Habito is built unless every one of its columns is NULL. A row with only some NULL
        // columns still produces an object, and the NULL int columns read back as 0.
        if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfIdPadre));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmpArchivado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfArchivado);
          // Booleans are stored as integers. Any nonzero value reads as true, so 1 and, for
          // example, 2 both map to true.
          _tmpArchivado = _tmp != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmpTodo;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpTodo = _tmp_1 != 0;
          _tmpHabito.setTodo(_tmpTodo);
          final boolean _tmpPendiente;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpPendiente = _tmp_2 != 0;
          _tmpHabito.setPendiente(_tmpPendiente);
          _tmpHabito.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
          _tmpHabito.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
          _tmpHabito.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
          _tmpHabito.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
          // The target amount is read as a float. Values written with more precision than a float
          // holds come back rounded.
          _tmpHabito.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
          _tmpHabito.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
          _tmpHabito.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
          _tmpHabito.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
        } else {
          _tmpHabito = null;
        }
        final HabitoXDia _tmpHabitoXDia;
        // The same all-columns-NULL rule applies to the day entry. After an inner join a matched
        // row always has its id_HXD set, so a null HabitoXDia here would need every one of these
        // columns to be NULL.
        if ( ! (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_HXD;
          _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // id_HXD, cantidadObjetivo and fecha go through the constructor. Everything else is
          // applied afterwards through setters, so the constructor's own defaults for those fields
          // are overwritten here.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp_3 != 0;
          _tmpHabitoXDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _tmpHabitoXDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmpDoneBoolean);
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
        // Each result pairs the habit with that single day entry. A habit matched on several days
        // would appear once per day, although the fecha filter limits this to one date.
        final HabitoYDia _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Releasing returns the statement to
      // Room's pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HabitoYDia[] getHabitosYDiaSemana(final int idHabito, final String[] fechas) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only idHabito and the dates are bound as parameters. The SQL text itself contains no caller
    // data.
    _stringBuilder.append("SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE h.id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND hxd.fecha IN (");
    // This reads fechas.length, so a null array throws NullPointerException before any query runs.
    final int _inputSize = fechas.length;
    // One "?" is emitted per date. For example, 3 dates give "IN (?,?,?)" and 4 bound arguments in
    // total. An empty array produces "IN ()", which SQLite accepts and which matches no row, so
    // the result is an empty array.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal 1 for idHabito plus one per date. Otherwise binding past the
    // acquired size fails.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indices are 1-based. Index 1 is the habit id, and the dates start at 2, in array order.
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    for (String _item : fechas) {
      // A null date binds NULL. NULL never matches inside IN, so it adds nothing to the result but
      // still takes a slot.
      if (_item == null) {
        // Duplicate dates in the array do not duplicate rows. IN tests membership, so each stored
        // row matches at most once.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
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
      // The array is sized from getCount before iterating, and _index fills it in cursor order.
      // The array length therefore always equals the number of rows read, with no trailing nulls.
      final HabitoYDia[] _result = new HabitoYDia[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final HabitoYDia _item_1;
        final Habito _tmpHabito;
        // The Habito is null only when all of its columns are NULL. Partly NULL rows still yield
        // an object, with 0, false or null in the missing fields.
        if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfIdPadre));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmpArchivado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfArchivado);
          _tmpArchivado = _tmp != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmpTodo;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpTodo = _tmp_1 != 0;
          _tmpHabito.setTodo(_tmpTodo);
          final boolean _tmpPendiente;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpPendiente = _tmp_2 != 0;
          _tmpHabito.setPendiente(_tmpPendiente);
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
        // The HabitoXDia is built unless all of its columns are NULL, which mirrors the Habito
        // check above.
        if ( ! (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_HXD;
          _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // The three key fields are passed to the constructor, and the rest are set afterwards in
          // the same order as the list query.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp_3 != 0;
          _tmpHabitoXDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _tmpHabitoXDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmpDoneBoolean);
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
        _item_1 = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result[_index] = _item_1;
        _index++;
      }
      return _result;
    } finally {
      // Closing and releasing happen in the finally block, so a failed column lookup above still
      // frees the cursor and the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
