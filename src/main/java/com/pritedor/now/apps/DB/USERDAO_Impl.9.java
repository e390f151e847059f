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

@SuppressWarnings({"unchecked", "deprecation"})
public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;

  @Override
  public List<HabitoXDia> getHabitoXDias(final ArrayList<Integer> id_HXD,
      final ArrayList<String> dias) {
    // Placeholders are generated to match the list sizes, so any number of ids and dates can be
    // passed. An empty list produces "in ()". SQLite accepts that and matches nothing, so the
    // method returns an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HABITOXDIA WHERE id_HXD in (");
    final int _inputSize = id_HXD.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND fecha in (");
    final int _inputSize_1 = dias.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every ? gets a binding slot. The id slots come first at 1..n, followed by the date slots.
    // For example, 2 ids and 3 dates need 5 slots, with the dates at positions 3 to 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : id_HXD) {
      // A null id is bound as SQL NULL. Since NULL never equals anything under IN, that entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The date bindings start right after the last id slot. This matches the order of the two IN
    // lists in the SQL text.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : dias) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Room refuses a blocking query here while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      // The list is presized to the row count. Rows are added in cursor order, and the query has
      // no ORDER BY.
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId_HXD;
        _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantidadObjetivo;
        _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        // id_HXD, cantidadObjetivo and fecha go through the constructor. The remaining columns are
        // applied with setters afterwards.
        final HabitoXDia _item_2 = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
        final boolean _tmpIniciado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIniciado);
        // Booleans are stored as integers, so any nonzero value reads as true.
        _tmpIniciado = _tmp != 0;
        _item_2.setIniciado(_tmpIniciado);
        final boolean _tmpEstado;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEstado);
        _tmpEstado = _tmp_1 != 0;
        _item_2.setEstado(_tmpEstado);
        final boolean _tmpDoneBoolean;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDoneBoolean);
        _tmpDoneBoolean = _tmp_2 != 0;
        _item_2.setDoneBoolean(_tmpDoneBoolean);
        final float _tmpCantidadActual;
        _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
        _item_2.setCantidadActual(_tmpCantidadActual);
        final int _tmpMes;
        _tmpMes = _cursor.getInt(_cursorIndexOfMes);
        _item_2.setMes(_tmpMes);
        final int _tmpSemanaDelAno;
        _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
        _item_2.setSemanaDelAno(_tmpSemanaDelAno);
        final int _tmpAno;
        _tmpAno = _cursor.getInt(_cursorIndexOfAno);
        _item_2.setAno(_tmpAno);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item_2.setDia(_tmpDia);
        final int _tmpNumRacha;
        _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
        _item_2.setNumRacha(_tmpNumRacha);
        final int _tmpDiaSemana;
        _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
        _item_2.setDiaSemana(_tmpDiaSemana);
        final String _tmpNota;
        _tmpNota = _cursor.getString(_cursorIndexOfNota);
        _item_2.setNota(_tmpNota);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HabitoYDia getHabitoYDia(final int id, final String dia) {
    // The unqualified "id" and "fecha" in the WHERE clause must each exist in only one of the two
    // joined tables, or SQLite rejects the query as ambiguous. Only the first matching row is
    // read.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD WHERE id = ? AND fecha = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (dia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dia);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // h.* and hxd.* are both selected, so a column name present in both tables would resolve to
      // a single index. The lookups below assume the two tables have no shared column names other
      // than those listed.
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
      final HabitoYDia _result;
      // No matching row returns null rather than a HabitoYDia with empty parts.
      if (_cursor.moveToFirst()) {
        final Habito _tmpHabito;
        // With the JOIN, every row has matching h and hxd columns. This all-null test can only
        // yield null if every selected column is NULL. The Habito is built only when at least one
        // of its columns holds a value.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad)) {
          _tmpHabito = null;
        } else {
          _tmpHabito = new Habito();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpHabito.setId(_tmpId);
          final int _tmpIdPadre;
          _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
          _tmpHabito.setIdPadre(_tmpIdPadre);
          final String _tmpNombre;
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
          _tmpHabito.setNombre(_tmpNombre);
          final String _tmpDescripcion;
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
          _tmpHabito.setDescripcion(_tmpDescripcion);
          final String _tmpFecha_inicio;
          _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
          _tmpHabito.setFecha_inicio(_tmpFecha_inicio);
          final String _tmpFecha_fin;
          _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
          _tmpHabito.setFecha_fin(_tmpFecha_fin);
          final String _tmpUnidad;
          _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
          _tmpHabito.setUnidad(_tmpUnidad);
          final int _tmpCategoria;
          _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
          _tmpHabito.setCategoria(_tmpCategoria);
          final boolean _tmpArchivado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfArchivado);
          _tmpArchivado = _tmp != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          final String _tmpDiasSemana;
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
          _tmpHabito.setDiasSemana(_tmpDiasSemana);
          final boolean _tmpIsTodo;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpIsTodo = _tmp_1 != 0;
          _tmpHabito.setTodo(_tmpIsTodo);
          final boolean _tmpIsPendiente;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpIsPendiente = _tmp_2 != 0;
          _tmpHabito.setPendiente(_tmpIsPendiente);
          final int _tmpAlarmReminder;
          _tmpAlarmReminder = _cursor.getInt(_cursorIndexOfAlarmReminder);
          _tmpHabito.setAlarmReminder(_tmpAlarmReminder);
          final int _tmpTipoCantidad;
          _tmpTipoCantidad = _cursor.getInt(_cursorIndexOfTipoCantidad);
          _tmpHabito.setTipoCantidad(_tmpTipoCantidad);
          final int _tmpTipoFrecuencia;
          _tmpTipoFrecuencia = _cursor.getInt(_cursorIndexOfTipoFrecuencia);
          _tmpHabito.setTipoFrecuencia(_tmpTipoFrecuencia);
          final String _tmpHoraActividad;
          _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
          _tmpHabito.setHoraActividad(_tmpHoraActividad);
          final float _tmpCantidadObjetivoActual;
          _tmpCantidadObjetivoActual = _cursor.getFloat(_cursorIndexOfCantidadObjetivoActual);
          _tmpHabito.setCantidadObjetivoActual(_tmpCantidadObjetivoActual);
          final int _tmpDiasPorPeriodo;
          _tmpDiasPorPeriodo = _cursor.getInt(_cursorIndexOfDiasPorPeriodo);
          _tmpHabito.setDiasPorPeriodo(_tmpDiasPorPeriodo);
          final int _tmpTipoPeriodo;
          _tmpTipoPeriodo = _cursor.getInt(_cursorIndexOfTipoPeriodo);
          _tmpHabito.setTipoPeriodo(_tmpTipoPeriodo);
          final int _tmpPrioridad;
          _tmpPrioridad = _cursor.getInt(_cursorIndexOfPrioridad);
          _tmpHabito.setPrioridad(_tmpPrioridad);
        }
        final HabitoXDia _tmpHabitoXDia;
        // The HabitoXDia is set to null only when all of its columns are NULL. Otherwise it is
        // built, and any NULL numeric column reads as 0.
        if (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota)) {
          _tmpHabitoXDia = null;
        } else {
          final int _tmpId_HXD;
          _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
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
          final float _tmpCantidadActual;
          _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
          _tmpHabitoXDia.setCantidadActual(_tmpCantidadActual);
          final int _tmpMes;
          _tmpMes = _cursor.getInt(_cursorIndexOfMes);
          _tmpHabitoXDia.setMes(_tmpMes);
          final int _tmpSemanaDelAno;
          _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
          _tmpHabitoXDia.setSemanaDelAno(_tmpSemanaDelAno);
          final int _tmpAno;
          _tmpAno = _cursor.getInt(_cursorIndexOfAno);
          _tmpHabitoXDia.setAno(_tmpAno);
          final int _tmpDia;
          _tmpDia = _cursor.getInt(_cursorIndexOfDia);
          _tmpHabitoXDia.setDia(_tmpDia);
          final int _tmpNumRacha;
          _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
          _tmpHabitoXDia.setNumRacha(_tmpNumRacha);
          final int _tmpDiaSemana;
          _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
          _tmpHabitoXDia.setDiaSemana(_tmpDiaSemana);
          final String _tmpNota;
          _tmpNota = _cursor.getString(_cursorIndexOfNota);
          _tmpHabitoXDia.setNota(_tmpNota);
        }
        _result = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countDiasFalseFrec0(final int id) {
    // This counts the habit's days that were started (iniciado = 1) but not completed (estado =
    // 0), across all weekdays.
    final String _sql = "Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 0 AND iniciado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always returns one row, so the 0 fallback applies only to an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countDiasFalseFrec1(final int id, final int[] diasSemana) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ");
    _stringBuilder.append("?");
    // This is the same count restricted to the given weekday numbers. An empty array produces "in
    // ()" and a count of 0.
    _stringBuilder.append(" AND estado = 0 AND iniciado = 1 AND diaSemana in (");
    final int _inputSize = diasSemana.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Slot 1 holds the id, and the weekday values fill slots 2 onward. For example, {1,3} takes
    // slots 2 and 3 out of an argCount of 3.
    _argIndex = 2;
    for (int _item : diasSemana) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRachaMaximaFrec0y1(final int id) {
    // Rows that share a numRacha value form one streak. Rows with numRacha 0 or below are
    // excluded, so they never count toward a streak. The inner query counts the rows in each
    // streak, and the outer query takes the largest count. For example, streak 1 with 3 rows and
    // streak 2 with 5 rows return 5.
    final String _sql = "SELECT MAX(racha) FROM (SELECT COUNT(*) as racha FROM HABITOXDIA WHERE id_HXD = ? AND numRacha > 0 GROUP BY numRacha)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // MAX over no rows yields one row holding SQL NULL, not an empty cursor. getInt on that
        // NULL is relied on here to produce 0 for a habit with no streak rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRachaMaximaFrec20(final int id_habito) {
    // Week number 55 is folded into week 1 of the following year (ano + 1), so those rows count as
    // the same week as week 1. The inner query groups by the adjusted week and year, and the outer
    // query counts the distinct weeks within each numRacha group. The result is the longest streak
    // measured in weeks. SQLite keeps the numRacha of an arbitrary row in each week group, so a
    // week that mixes two streak numbers is credited to only one of them.
    final String _sql = "SELECT MAX(contar) FROM(SELECT COUNT(numRacha) contar FROM(SELECT numRacha, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaAux, CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END AS 'anio' FROM HabitoXDia WHERE id_HXD = ? AND numRacha > 0 GROUP BY 2, 3) GROUP BY numRacha)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_habito);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRachaMaximaFrec21(final int id_habito) {
    // The month version of the streak query groups by (mes, ano) and then counts the months within
    // each numRacha. Each month group carries the numRacha of an arbitrary row, the same as in the
    // weekly query.
    final String _sql = "SELECT MAX(contar) FROM(SELECT COUNT(numRacha) as contar FROM(SELECT numRacha, mes, ano FROM HabitoXDia WHERE id_HXD = ? AND numRacha > 0 GROUP BY mes, ano) GROUP BY numRacha)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_habito);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountDiasDone(final int id) {
    // This counts every completed day (estado = 1) of the habit with no date limit.
    final String _sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountDiasDoneAno(final int id, final int ANO) {
    // This is the completed-day count limited to one year. SQLite column names ignore case, so ANO
    // matches the ano column.
    final String _sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ANO);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountDiasDoneMes(final int id, final int ANO, final int MES) {
    // This is the completed-day count limited to one month of one year. The year and month are
    // bound in the same order as they appear in the SQL.
    final String _sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND MES = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ANO);
    _argIndex = 3;
    _statement.bindLong(_argIndex, MES);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
