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

public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;


  /**
   * Returns the completed day records (estado = 1) of a single habit for the given year and month.
   * The habit is matched on id_HXD, and the result is an empty list when nothing matches.
   */
  @Override
  public List<HabitoXDia> getHabitosXDiaDoneMonth(final int idHabito, final int ano,
                                                  final int mes) {
    // SQLite treats column names case-insensitively, so ANO and MES here refer to the same columns
    // the cursor later reads as "ano" and "mes".
    final String _sql = "SELECT * " +
            "FROM HABITOXDIA " +
            "WHERE id_HXD = ? AND ANO = ? AND MES = ? AND estado = 1";
    // The argument count passed to acquire must equal the number of ? placeholders; there are
    // three here: habit, year and month.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, mes);
    // Room rejects a blocking query made from inside a suspending transaction. This check makes
    // that misuse fail immediately instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once, before the loop, so each row is read by index rather
      // than by name.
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
      // The list is pre-sized to the row count, so a month with 20 completed days allocates
      // exactly 20 slots.
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoXDia _item;
        final int _tmpIdHabHxD;
        _tmpIdHabHxD = _cursor.getInt(_cursorIndexOfIdHXD);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantObjHxD;
        _tmpCantObjHxD = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        // Id, date and target quantity go through the constructor; every other field is applied
        // through setters afterwards. A setter that depends on these three therefore sees them
        // already set.
        _item = new HabitoXDia(_tmpIdHabHxD,_tmpCantObjHxD,_tmpFecha);
        final boolean _tmpIniciado;
        final int _tmp;
        // Booleans are stored as integers; any non-zero value reads as true, so both 1 and 2 map
        // to true.
        _tmp = _cursor.getInt(_cursorIndexOfIniciado);
        _tmpIniciado = _tmp != 0;
        _item.setIniciado(_tmpIniciado);
        final boolean _tmpEstado;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEstado);
        // Because of the estado = 1 filter, estado is always true for every item returned here.
        _tmpEstado = _tmp_1 != 0;
        _item.setEstado(_tmpEstado);
        final boolean _tmpDoneBoolean;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDoneBoolean);
        _tmpDoneBoolean = _tmp_2 != 0;
        _item.setDoneBoolean(_tmpDoneBoolean);
        final float _tmpCantidadActual;
        _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
        _item.setCantidadActual(_tmpCantidadActual);
        final int _tmpMes;
        _tmpMes = _cursor.getInt(_cursorIndexOfMes);
        _item.setMes(_tmpMes);
        final int _tmpSemanaDelAno;
        _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
        _item.setSemanaDelAno(_tmpSemanaDelAno);
        final int _tmpAno;
        _tmpAno = _cursor.getInt(_cursorIndexOfAno);
        _item.setAno(_tmpAno);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final int _tmpNumRacha;
        _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
        _item.setNumRacha(_tmpNumRacha);
        final int _tmpDiaSemana;
        _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
        _item.setDiaSemana(_tmpDiaSemana);
        final String _tmpNota;
        _tmpNota = _cursor.getString(_cursorIndexOfNota);
        _item.setNota(_tmpNota);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each completed day record in the given month paired with its habit, for every habit
   * whose parent id is idPadre or its negation. Only rows with estado = 1 are included. If nothing
   * matches, the list is empty, not null.
   */
  @Override
  public List<HabitoYDia> getHabitosYDiaDoneMonthIdPadre(final int idPadre, final int ano,
                                                         final int mes) {
    // The IN list matches a parent id stored either as given or negated, so idPadre = 7 returns
    // rows whose idPadre is 7 or -7. Both placeholders take the same value and are bound
    // separately below, which is why the statement is acquired with 4 arguments rather than 3.
    final String _sql = "SELECT * " +
            "FROM HABITOXDIA hxd INNER JOIN HABITOS ON id_HXD = id " +
            "WHERE idPadre in(?, -1 * ?) AND ANO = ? AND MES = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in the order they appear in the SQL: first the plain
    // parent id, then the one that gets negated, then the year, then the month. Reordering the
    // WHERE clause means reordering these binds.
    _statement.bindLong(_argIndex, idPadre);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idPadre);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 4;
    _statement.bindLong(_argIndex, mes);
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
      // These lookups throw IllegalArgumentException if the joined result lacks a column, so
      // renaming a field in HABITOS breaks this query at run time rather than at compile time.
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
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoYDia _item;
        final HabitoXDia _tmpHabitoXDia;
        // A HabitoXDia is built only if at least one of its columns is non-null. If every column
        // is null, the pair holds null for that side, so callers of HabitoYDia must handle a null
        // day part. With the INNER JOIN on id_HXD = id, a matched row always carries a non-null
        // id_HXD, so this branch is normally taken.
        if (! (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpIdHabHxD;
          _tmpIdHabHxD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantObjHxD;
          _tmpCantObjHxD = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          _tmpHabitoXDia = new HabitoXDia(_tmpIdHabHxD,_tmpCantObjHxD,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp != 0;
          _tmpHabitoXDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_1 != 0;
          _tmpHabitoXDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_2 != 0;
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
        }  else  {
          _tmpHabitoXDia = null;
        }
        final Habito _tmpHabito;
        // The same rule applies to the Habito side: it becomes null only when all twenty habit
        // columns are null in the row. Adding a column to Habito means adding it both to this
        // check and to the column lookups above, or a row with only that column set would be
        // dropped.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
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
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchivado);
          _tmpArchivado = _tmp_3 != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          final String _tmpDiasSemana;
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
          _tmpHabito.setDiasSemana(_tmpDiasSemana);
          final boolean _tmpIsTodo;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpIsTodo = _tmp_4 != 0;
          _tmpHabito.setTodo(_tmpIsTodo);
          final boolean _tmpIsPendiente;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpIsPendiente = _tmp_5 != 0;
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
        }  else  {
          _tmpHabito = null;
        }
        // The pair is assembled even when one side is null; the list never skips a row from the
        // cursor.
        _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, matching the order used by the other
      // queries in this class.
      _statement.release();
    }
  }

  /**
   * Counts the completed days of one habit in one week of the year. The filter is the same as in
   * getHabitosXDiaDoneWeek, so the result equals the size of that list for the same arguments.
   */
  @Override
  public int getCountDiasDoneWeek(final int id, final int ano, final int numeroSemanaDelAno) {
    final String _sql = "SELECT COUNT(*) " +
            "FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND semanaDelAno = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, numeroSemanaDelAno);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row, but if the cursor is somehow empty the method reports 0
      // instead of failing.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns the completed day records of one habit in the given week of the year. Week numbers are
   * compared only together with the year, so week 1 of two different years is never mixed.
   */
  @Override
  public List<HabitoXDia> getHabitosXDiaDoneWeek(final int id, final int ano,
                                                 final int numeroSemanaDelAno) {
    // Both id and week number are bound as integers. The week value must use the same numbering as
    // was stored in semanaDelAno, or nothing will match.
    final String _sql = "SELECT * " +
            "FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND semanaDelAno = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, numeroSemanaDelAno);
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
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoXDia _item;
        final int _tmpIdHabHxD;
        _tmpIdHabHxD = _cursor.getInt(_cursorIndexOfIdHXD);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantObjHxD;
        _tmpCantObjHxD = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        _item = new HabitoXDia(_tmpIdHabHxD,_tmpCantObjHxD,_tmpFecha);
        final boolean _tmpIniciado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIniciado);
        _tmpIniciado = _tmp != 0;
        _item.setIniciado(_tmpIniciado);
        final boolean _tmpEstado;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEstado);
        _tmpEstado = _tmp_1 != 0;
        _item.setEstado(_tmpEstado);
        final boolean _tmpDoneBoolean;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDoneBoolean);
        _tmpDoneBoolean = _tmp_2 != 0;
        _item.setDoneBoolean(_tmpDoneBoolean);
        final float _tmpCantidadActual;
        _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
        _item.setCantidadActual(_tmpCantidadActual);
        final int _tmpMes;
        _tmpMes = _cursor.getInt(_cursorIndexOfMes);
        _item.setMes(_tmpMes);
        final int _tmpSemanaDelAno;
        _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
        _item.setSemanaDelAno(_tmpSemanaDelAno);
        final int _tmpAno;
        _tmpAno = _cursor.getInt(_cursorIndexOfAno);
        _item.setAno(_tmpAno);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _item.setDia(_tmpDia);
        final int _tmpNumRacha;
        _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
        _item.setNumRacha(_tmpNumRacha);
        final int _tmpDiaSemana;
        _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
        _item.setDiaSemana(_tmpDiaSemana);
        final String _tmpNota;
        _tmpNota = _cursor.getString(_cursorIndexOfNota);
        _item.setNota(_tmpNota);
        _result.add(_item);
      }
      // The caller owns the returned list; the cursor it was read from is already closed when this
      // method returns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
