package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.pritedor.now.apps.Entities.HabitoXDia;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for HABITOXDIA rows. Each query acquires a pooled statement and always closes the
 * cursor and releases the statement in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;

  // Returns every row of one streak for the given id. Rows with a streak number of zero or below
  // never match, so a zero or negative numRacha gives an empty list.
  @Override
  public List<HabitoXDia> getHabitosDeRacha(int numRacha, int id_hp)
  {
    final String _sql = "SELECT * FROM HABITOXDIA WHERE id_HXD = ? AND numRacha = ? AND numRacha > 0";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The id is bound first even though it is the second parameter, because the SQL names id_HXD
    // before numRacha.
    _statement.bindLong(_argIndex, id_hp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numRacha);
    // Throws if called from inside a suspending Room transaction on this thread.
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
      final int _cursorIndexOfCantObjetivo = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivo");
      final int _cursorIndexOfNota = CursorUtil.getColumnIndexOrThrow(_cursor, "nota");
      // The list is presized to the row count, so an empty result gives an empty list, never null.
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoXDia _item;
        final int _tmpId_HXD;
        _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
        final float _tmpCantidadObjetivo;
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantObjetivo);
        // The constructor takes the id, the target amount and the date. Every other column is set
        // through setters afterwards.
        _item = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
        final boolean _tmpIniciado;
        // Boolean columns are stored as integers, and any nonzero value reads as true.
        _tmpIniciado = _cursor.getInt(_cursorIndexOfIniciado) != 0;
        _item.setIniciado(_tmpIniciado);
        final boolean _tmpEstado;
        _tmpEstado = _cursor.getInt(_cursorIndexOfEstado) != 0;
        _item.setEstado(_tmpEstado);
        final boolean _tmpDoneBoolean;
        _tmpDoneBoolean = _cursor.getInt(_cursorIndexOfDoneBoolean) != 0;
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
      // The cursor is closed before the statement is released. A failed mapping still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // An aggregate without GROUP BY always yields exactly one row. When nothing matches, MAX is NULL
  // and getInt reads it as 0, so the else branch is only a fallback.
  @Override
  public int getMaxNumeroRacha(int id_hp) {
    final String _sql = "SELECT MAX(numRacha) FROM HABITOXDIA WHERE id_HXD = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_hp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Counts the distinct (week, year) pairs in one streak, minus the pairs where week 55 of year Y
  // and week 1 of year Y+1 are both in the streak. That way a calendar week split by New Year
  // counts once. For example, a streak covering weeks 54, 55 and 1 of the next year counts 3 - 1 =
  // 2.
  @Override
  public int getRachaWeeks(int id_hp, int numRacha) {
    final String _sql = "SELECT (SELECT COUNT(*) as c1 FROM ( SELECT DISTINCT h.semanaDelAno, h.ano FROM HABITOXDIA h WHERE id_HXD = ? AND numRacha = ?)) - (SELECT COUNT(*) c2 FROM (SELECT DISTINCT h.semanaDelAno, h.ano FROM HABITOXDIA h JOIN HABITOXDIA hxd ON hxd.id_HXD = h.id_HXD WHERE h.id_HXD = ? AND h.numRacha = ? AND hxd.numRacha = ? AND h.semanaDelAno = 55 AND hxd.semanaDelAno = 1 AND h.ano + 1 = hxd.ano))";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The five placeholders are id, streak, id, streak, streak in SQL order. The join's h.numRacha
    // and hxd.numRacha both use the same streak. Reordering these binds breaks the subtraction.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_hp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numRacha);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id_hp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, numRacha);
    _argIndex = 5;
    _statement.bindLong(_argIndex, numRacha);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Counts the distinct (month, year) pairs touched by one streak. Keying on the year keeps the
  // same month in different years apart.
  @Override
  public int getRachaMonth(int id_hp, int numero_racha) {
    final String _sql = "SELECT COUNT(*) FROM (SELECT DISTINCT mes, ano FROM HABITOXDIA WHERE id_HXD = ? AND numRacha = ?)";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_hp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numero_racha);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Returns the highest streak number recorded in the given week of the given year. It returns 0
  // when there are no rows or when every numRacha there is NULL.
  @Override
  public int getNumeroRachaFrecuenciaWeek(int id_hp, int semanadelAno, int anoDelSistema) {
    final String _sql = "SELECT MAX(hxd.numRacha) FROM HABITOXDIA hxd WHERE id_HXD = ? AND semanaDelAno = ? AND ano = ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_hp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, semanadelAno);
    _argIndex = 3;
    _statement.bindLong(_argIndex, anoDelSistema);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  @Override
  public int getNumeroRachaFrecuenciaMonth(int id_hp, int mes, int ano) {
    final String _sql = "SELECT MAX(hxd.numRacha) FROM HABITOXDIA hxd WHERE id_HXD = ? AND mes = ? AND ano = ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_hp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mes);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ano);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Counts the days of the streak that contains the day matching 'hoy'. If that day has no row, or
  // its streak is 0 or NULL, the subquery is NULL, the equality matches nothing, and the result is
  // 0. If several rows share that date, the subquery uses only the first one.
  @Override
  public int getNumRachaHabito(int id, String hoy) {
    final String _sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND numRacha = (SELECT numRacha FROM HABITOXDIA WHERE id_HXD = ? AND FECHA = ? AND numRacha != 0 AND numRacha NOTNULL)";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    // A null date binds SQL NULL. "FECHA = NULL" is never true, so the result is then 0.
    if (hoy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hoy);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Counts every day of this id whose estado is 1, with no date filter.
  @Override
  public int countDiasTrueFrec0(int id) {
    final String _sql = "Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Counts days with estado 1 whose diaSemana is in the given set. Placeholders are generated one
  // per array element, so the argument count is 1 plus the array length.
  @Override
  public int countDiasTrueFrec1(int id, final int[] arrayArg) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND estado = 1 AND diaSemana in (");
    final int _inputSize = arrayArg.length;
    // An empty array produces "IN ()", which SQLite treats as matching nothing, so the count is 0.
    // A null array throws before any query runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Array values bind from index 2 in array order, right after the id.
    _argIndex = 2;
    for (int _item : arrayArg) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Counts weeks with at least frecuenciaSuperior completed days. Week 55 is folded into week 1 of
  // the following year, so days on both sides of New Year group together. For example, 2 days in
  // week 55 of Y and 1 day in week 1 of Y+1 form one group of 3.
  @Override
  public int countDiasTrueFrec2Semana(int id, int frecuenciaSuperior) {
    final String _sql = "SELECT COUNT(*) FROM (SELECT id_hxd, estado, count(*) as suma, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaFixed, CASE WHEN semanaDelAno = 55 THEN (ano + 1)ELSE ano END AS anoFixed FROM HABITOXDIA h WHERE id_hxd = ? AND estado = 1 GROUP BY(CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END),(CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END))WHERE suma >= ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, frecuenciaSuperior);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Sums completed days per week, capping each week at freq2 and using the same week-55 folding as
  // the uncapped count. For example, weeks with 5 and 2 done days and freq2 = 3 give 3 + 2 = 5.
  // With no done days, SUM is NULL and reads as 0.
  @Override
  public int countDiasTrueFrec2SemanaFixed(int id, int freq2) {
    final String _sql = "SELECT SUM(sumaFixed) FROM (SELECT *, CASE WHEN suma > ? THEN ? ELSE suma END AS sumaFixed FROM (SELECT id_hxd, estado, count(*) as suma, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaFixed, CASE WHEN semanaDelAno = 55 THEN (ano + 1)ELSE ano END AS anoFixed FROM HABITOXDIA h WHERE id_hxd = ? AND estado = 1 GROUP BY(CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END),(CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END)))";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // freq2 is bound twice, first, because both CASE placeholders come before the id in the SQL
    // text.
    _statement.bindLong(_argIndex, freq2);
    _argIndex = 2;
    _statement.bindLong(_argIndex, freq2);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Counts (month, year) groups with at least frecuenciaSuperior completed days. Months are
  // grouped with their year, so the same month in different years stays separate.
  @Override
  public int countDiasTrueFrec2Mes(int id, int frecuenciaSuperior) {
    final String _sql = "SELECT COUNT(*) FROM (SELECT COUNT(*) as suma FROM habitoxdia WHERE id_HXD = ? AND estado = 1 GROUP BY mes, ano) WHERE suma >= ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, frecuenciaSuperior);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Monthly counterpart of the capped weekly sum. Each month contributes at most freq2. For
  // example, months with 10 and 4 done days and freq2 = 6 give 10 capped to 6, plus 4, for a total
  // of 10.
  @Override
  public int countDiasTrueFrec2MesFixed(int id, int freq2) {
    final String _sql = "SELECT SUM(sumaFixed) FROM (SELECT *, CASE WHEN suma > ? THEN ? ELSE suma END AS sumaFixed FROM (SELECT id_hxd, estado, count(*) as suma FROM HABITOXDIA h WHERE id_hxd = ? AND estado = 1 GROUP BY mes, ano))";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The two freq2 binds must stay ahead of the id to match placeholder order.
    _statement.bindLong(_argIndex, freq2);
    _argIndex = 2;
    _statement.bindLong(_argIndex, freq2);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  // Returns the row for the given id and date, or null when there is none. Only the first row is
  // read if several match.
  @Override
  public HabitoXDia getHabitoXDia(int id_hp, String fechaString) {
    final String _sql = "SELECT * FROM HABITOXDIA WHERE id_HXD = ? AND fecha = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_hp);
    _argIndex = 2;
    // A null date binds NULL, which never equals any fecha, so the method then returns null.
    if (fechaString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fechaString);
    }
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
      final int _cursorIndexOfCantObjetivo = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivo");
      final int _cursorIndexOfNota = CursorUtil.getColumnIndexOrThrow(_cursor, "nota");
      final HabitoXDia _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId_HXD;
        _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
        final float _tmpCantidadObjetivo;
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantObjetivo);
        _result = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
        final boolean _tmpIniciado;
        _tmpIniciado = _cursor.getInt(_cursorIndexOfIniciado) != 0;
        _result.setIniciado(_tmpIniciado);
        final boolean _tmpEstado;
        _tmpEstado = _cursor.getInt(_cursorIndexOfEstado) != 0;
        _result.setEstado(_tmpEstado);
        final boolean _tmpDoneBoolean;
        _tmpDoneBoolean = _cursor.getInt(_cursorIndexOfDoneBoolean) != 0;
        _result.setDoneBoolean(_tmpDoneBoolean);
        final float _tmpCantidadActual;
        _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
        _result.setCantidadActual(_tmpCantidadActual);
        final int _tmpMes;
        _tmpMes = _cursor.getInt(_cursorIndexOfMes);
        _result.setMes(_tmpMes);
        final int _tmpSemanaDelAno;
        _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
        _result.setSemanaDelAno(_tmpSemanaDelAno);
        final int _tmpAno;
        _tmpAno = _cursor.getInt(_cursorIndexOfAno);
        _result.setAno(_tmpAno);
        final int _tmpDia;
        _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        _result.setDia(_tmpDia);
        final int _tmpNumRacha;
        _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
        _result.setNumRacha(_tmpNumRacha);
        final int _tmpDiaSemana;
        _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
        _result.setDiaSemana(_tmpDiaSemana);
        final String _tmpNota;
        _tmpNota = _cursor.getString(_cursorIndexOfNota);
        _result.setNota(_tmpNota);
      } else {
        // Callers must handle null here. The list queries never return null, but this one can.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
