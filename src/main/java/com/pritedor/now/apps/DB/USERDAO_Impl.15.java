package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritedor.now.apps.Entities.AlarmaXHabito;

import java.util.ArrayList;
import java.util.List;

public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;

  @Override
  public int getCountSchedulesDeHabitoExcluir(int idHabito, int idExcluido) {
    // Counts rows that belong to idHabito: the row itself, its negated id, or children whose
    // idPadre is idHabito or its negation. Rows with id 0 and the row whose id equals idExcluido
    // are left out. ORDER BY has no effect on a COUNT.
    final String _sql = "SELECT COUNT(*) FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 AND id != ? ORDER BY id DESC";
    // The statement has five placeholders, so the acquired query needs exactly five bind slots.
    // The first four all take idHabito and the fifth takes idExcluido.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 4;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 5;
    // The fifth placeholder is the one in "id != ?". Binding idHabito here would exclude the
    // habit's own row instead of the intended one.
    _statement.bindLong(_argIndex, idExcluido);
    // Room forbids running a blocking query while a suspending transaction is active on this
    // thread, so the check must come before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the fallback of 0 only covers a cursor that
      // returns no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released so the pooled statement is only
      // returned once nothing reads from it. The finally block ensures both happen even if getInt
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxIdAlarmaRegistrado() {
    // On an empty table MAX returns one row holding NULL, not zero rows. Cursor.getInt on that
    // NULL yields 0, so callers see 0 both for "no alarms" and for a real maximum of 0.
    final String _sql = "SELECT MAX(idAlarma) FROM alarmaxhabito";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public List<AlarmaXHabito> getRemindersDeId(int idHabito) {
    // Rows come back sorted by hora as text. This gives time order only if every stored hora
    // string has the same fixed-width format.
    final String _sql = "SELECT * FROM AlarmaXHabito WHERE idHabito = ? ORDER BY hora";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once per query rather than once per row.
      // getColumnIndexOrThrow fails fast if the table lacks a column this mapping expects.
      final int _cursorIndexOfIdHabito = CursorUtil.getColumnIndexOrThrow(_cursor, "idHabito");
      final int _cursorIndexOfIdAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlarma");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfHoraFin = CursorUtil.getColumnIndexOrThrow(_cursor, "horaFin");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      final int _cursorIndexOfTipoAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAlarma");
      final int _cursorIndexOfSonar = CursorUtil.getColumnIndexOrThrow(_cursor, "sonar");
      final int _cursorIndexOfVibrar = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrar");
      final int _cursorIndexOfRepetir = CursorUtil.getColumnIndexOrThrow(_cursor, "repetir");
      final int _cursorIndexOfSonarSiempre = CursorUtil.getColumnIndexOrThrow(_cursor, "sonarSiempre");
      final int _cursorIndexOfMensajeAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "mensajeAlarma");
      // The initial capacity comes from the row count. The list is empty, not null, when the habit
      // has no reminders.
      final List<AlarmaXHabito> _result = new ArrayList<AlarmaXHabito>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is read, including the first.
      while(_cursor.moveToNext()) {
        final AlarmaXHabito _item;
        _item = new AlarmaXHabito();
        final int _tmpIdHabito;
        _tmpIdHabito = _cursor.getInt(_cursorIndexOfIdHabito);
        _item.setIdHabito(_tmpIdHabito);
        final int _tmpIdAlarma;
        _tmpIdAlarma = _cursor.getInt(_cursorIndexOfIdAlarma);
        _item.setIdAlarma(_tmpIdAlarma);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final String _tmpHoraFin;
        _tmpHoraFin = _cursor.getString(_cursorIndexOfHoraFin);
        _item.setHoraFin(_tmpHoraFin);
        final String _tmpDias;
        _tmpDias = _cursor.getString(_cursorIndexOfDias);
        _item.setDias(_tmpDias);
        final int _tmpTipoAlarma;
        _tmpTipoAlarma = _cursor.getInt(_cursorIndexOfTipoAlarma);
        _item.setTipoAlarma(_tmpTipoAlarma);
        final boolean _tmpSonar;
        // Booleans are stored as integers. Any nonzero value reads as true, and a NULL read
        // through getInt becomes 0, which reads as false.
        _tmpSonar = _cursor.getInt(_cursorIndexOfSonar) != 0;
        _item.setSonar(_tmpSonar);
        final boolean _tmpVibrar;
        _tmpVibrar = _cursor.getInt(_cursorIndexOfVibrar) != 0;
        _item.setVibrar(_tmpVibrar);
        final int _tmpRepetir;
        _tmpRepetir = _cursor.getInt(_cursorIndexOfRepetir);
        _item.setRepetir(_tmpRepetir);
        final boolean _tmpSonarSiempre;
        _tmpSonarSiempre = _cursor.getInt(_cursorIndexOfSonarSiempre) != 0;
        _item.setSonarSiempre(_tmpSonarSiempre);
        final String _tmpMensajeAlarma;
        _tmpMensajeAlarma = _cursor.getString(_cursorIndexOfMensajeAlarma);
        _item.setMensajeAlarma(_tmpMensajeAlarma);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlarmaXHabito getAlarmaXHabito(int idAlarma) {
    // idAlarma is matched as a single value. If several rows share it, only the first row the
    // cursor returns is mapped.
    final String _sql = "SELECT * FROM AlarmaXHabito WHERE idAlarma = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAlarma);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdHabito = CursorUtil.getColumnIndexOrThrow(_cursor, "idHabito");
      final int _cursorIndexOfIdAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlarma");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfHoraFin = CursorUtil.getColumnIndexOrThrow(_cursor, "horaFin");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      final int _cursorIndexOfTipoAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAlarma");
      final int _cursorIndexOfSonar = CursorUtil.getColumnIndexOrThrow(_cursor, "sonar");
      final int _cursorIndexOfVibrar = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrar");
      final int _cursorIndexOfRepetir = CursorUtil.getColumnIndexOrThrow(_cursor, "repetir");
      final int _cursorIndexOfSonarSiempre = CursorUtil.getColumnIndexOrThrow(_cursor, "sonarSiempre");
      final int _cursorIndexOfMensajeAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "mensajeAlarma");
      final AlarmaXHabito _result;
      // Returns null when no alarm has this id, so callers must handle a missing row.
      if(_cursor.moveToFirst()) {
        _result = new AlarmaXHabito();
        final int _tmpIdHabito;
        _tmpIdHabito = _cursor.getInt(_cursorIndexOfIdHabito);
        _result.setIdHabito(_tmpIdHabito);
        final int _tmpIdAlarma;
        _tmpIdAlarma = _cursor.getInt(_cursorIndexOfIdAlarma);
        _result.setIdAlarma(_tmpIdAlarma);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _result.setHora(_tmpHora);
        final String _tmpHoraFin;
        _tmpHoraFin = _cursor.getString(_cursorIndexOfHoraFin);
        _result.setHoraFin(_tmpHoraFin);
        final String _tmpDias;
        _tmpDias = _cursor.getString(_cursorIndexOfDias);
        _result.setDias(_tmpDias);
        final int _tmpTipoAlarma;
        _tmpTipoAlarma = _cursor.getInt(_cursorIndexOfTipoAlarma);
        _result.setTipoAlarma(_tmpTipoAlarma);
        final boolean _tmpSonar;
        _tmpSonar = _cursor.getInt(_cursorIndexOfSonar) != 0;
        _result.setSonar(_tmpSonar);
        final boolean _tmpVibrar;
        _tmpVibrar = _cursor.getInt(_cursorIndexOfVibrar) != 0;
        _result.setVibrar(_tmpVibrar);
        final int _tmpRepetir;
        _tmpRepetir = _cursor.getInt(_cursorIndexOfRepetir);
        _result.setRepetir(_tmpRepetir);
        final boolean _tmpSonarSiempre;
        _tmpSonarSiempre = _cursor.getInt(_cursorIndexOfSonarSiempre) != 0;
        _result.setSonarSiempre(_tmpSonarSiempre);
        final String _tmpMensajeAlarma;
        _tmpMensajeAlarma = _cursor.getString(_cursorIndexOfMensajeAlarma);
        _result.setMensajeAlarma(_tmpMensajeAlarma);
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
  public List<AlarmaXHabito> getAlarmasDeHabito(int idHabito) {
    // This query is the same as getRemindersDeId: "==" and "=" are equivalent in SQLite, so both
    // return the same rows in the same order.
    final String _sql = "SELECT * FROM AlarmaXHabito WHERE idHabito == ? ORDER BY hora";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdHabito = CursorUtil.getColumnIndexOrThrow(_cursor, "idHabito");
      final int _cursorIndexOfIdAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlarma");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfHoraFin = CursorUtil.getColumnIndexOrThrow(_cursor, "horaFin");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      final int _cursorIndexOfTipoAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAlarma");
      final int _cursorIndexOfSonar = CursorUtil.getColumnIndexOrThrow(_cursor, "sonar");
      final int _cursorIndexOfVibrar = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrar");
      final int _cursorIndexOfRepetir = CursorUtil.getColumnIndexOrThrow(_cursor, "repetir");
      final int _cursorIndexOfSonarSiempre = CursorUtil.getColumnIndexOrThrow(_cursor, "sonarSiempre");
      final int _cursorIndexOfMensajeAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "mensajeAlarma");
      final List<AlarmaXHabito> _result = new ArrayList<AlarmaXHabito>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmaXHabito _item;
        _item = new AlarmaXHabito();
        final int _tmpIdHabito;
        _tmpIdHabito = _cursor.getInt(_cursorIndexOfIdHabito);
        _item.setIdHabito(_tmpIdHabito);
        final int _tmpIdAlarma;
        _tmpIdAlarma = _cursor.getInt(_cursorIndexOfIdAlarma);
        _item.setIdAlarma(_tmpIdAlarma);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final String _tmpHoraFin;
        _tmpHoraFin = _cursor.getString(_cursorIndexOfHoraFin);
        _item.setHoraFin(_tmpHoraFin);
        final String _tmpDias;
        _tmpDias = _cursor.getString(_cursorIndexOfDias);
        _item.setDias(_tmpDias);
        final int _tmpTipoAlarma;
        _tmpTipoAlarma = _cursor.getInt(_cursorIndexOfTipoAlarma);
        _item.setTipoAlarma(_tmpTipoAlarma);
        final boolean _tmpSonar;
        _tmpSonar = _cursor.getInt(_cursorIndexOfSonar) != 0;
        _item.setSonar(_tmpSonar);
        final boolean _tmpVibrar;
        _tmpVibrar = _cursor.getInt(_cursorIndexOfVibrar) != 0;
        _item.setVibrar(_tmpVibrar);
        final int _tmpRepetir;
        _tmpRepetir = _cursor.getInt(_cursorIndexOfRepetir);
        _item.setRepetir(_tmpRepetir);
        final boolean _tmpSonarSiempre;
        _tmpSonarSiempre = _cursor.getInt(_cursorIndexOfSonarSiempre) != 0;
        _item.setSonarSiempre(_tmpSonarSiempre);
        final String _tmpMensajeAlarma;
        _tmpMensajeAlarma = _cursor.getString(_cursorIndexOfMensajeAlarma);
        _item.setMensajeAlarma(_tmpMensajeAlarma);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxTipoReminderDia(int idHabito, int dia) {
    // The day number is concatenated into a substring pattern on dias. With multi-digit values
    // this can also match other days, for example dia 1 inside "12". MAX over no matching rows
    // yields NULL, which is read as 0.
    final String _sql = "SELECT MAX(tipoAlarma) FROM alarmaxhabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ";
    // Two placeholders: idHabito first, then dia. The order must match the order of the "?" marks
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    // dia is bound as an integer. SQLite converts it to text when it is joined into the LIKE
    // pattern.
    _statement.bindLong(_argIndex, dia);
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
  public int getMaxTipoReminder(int idHabito) {
    // Returns 0 both when the habit has no reminders and when its highest tipoAlarma is 0.
    final String _sql = "SELECT MAX(tipoAlarma) FROM alarmaxhabito WHERE idHabito == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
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
  public int getCantidadRemindersDia(int idHabito, int dia) {
    // Uses the same substring matching on dias as getMaxTipoReminderDia, so a count here agrees
    // with which rows that method considers.
    final String _sql = "SELECT COUNT(*) FROM alarmaxhabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dia);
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
  public int getCantidadReminders(int idHabito) {
    // Counts every reminder of the habit, whatever its days.
    final String _sql = "SELECT COUNT(*) FROM alarmaxhabito WHERE idHabito == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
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
  public int getCantidadReminders() {
    // Counts reminders across all habits.
    final String _sql = "SELECT COUNT(*) FROM alarmaxhabito";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public AlarmaXHabito getPrimerReminderDeHabitoDelDia(int idHabito, int dia) {
    // Takes only the earliest reminder by hora for that day, using the same dias substring match.
    // Ties in hora are broken in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM alarmaxhabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ORDER BY hora ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dia);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdHabito = CursorUtil.getColumnIndexOrThrow(_cursor, "idHabito");
      final int _cursorIndexOfIdAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlarma");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfHoraFin = CursorUtil.getColumnIndexOrThrow(_cursor, "horaFin");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      final int _cursorIndexOfTipoAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAlarma");
      final int _cursorIndexOfSonar = CursorUtil.getColumnIndexOrThrow(_cursor, "sonar");
      final int _cursorIndexOfVibrar = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrar");
      final int _cursorIndexOfRepetir = CursorUtil.getColumnIndexOrThrow(_cursor, "repetir");
      final int _cursorIndexOfSonarSiempre = CursorUtil.getColumnIndexOrThrow(_cursor, "sonarSiempre");
      final int _cursorIndexOfMensajeAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "mensajeAlarma");
      final AlarmaXHabito _result;
      // Returns null when the habit has no reminder on that day.
      if(_cursor.moveToFirst()) {
        _result = new AlarmaXHabito();
        final int _tmpIdHabito;
        _tmpIdHabito = _cursor.getInt(_cursorIndexOfIdHabito);
        _result.setIdHabito(_tmpIdHabito);
        final int _tmpIdAlarma;
        _tmpIdAlarma = _cursor.getInt(_cursorIndexOfIdAlarma);
        _result.setIdAlarma(_tmpIdAlarma);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _result.setHora(_tmpHora);
        final String _tmpHoraFin;
        _tmpHoraFin = _cursor.getString(_cursorIndexOfHoraFin);
        _result.setHoraFin(_tmpHoraFin);
        final String _tmpDias;
        _tmpDias = _cursor.getString(_cursorIndexOfDias);
        _result.setDias(_tmpDias);
        final int _tmpTipoAlarma;
        _tmpTipoAlarma = _cursor.getInt(_cursorIndexOfTipoAlarma);
        _result.setTipoAlarma(_tmpTipoAlarma);
        final boolean _tmpSonar;
        _tmpSonar = _cursor.getInt(_cursorIndexOfSonar) != 0;
        _result.setSonar(_tmpSonar);
        final boolean _tmpVibrar;
        _tmpVibrar = _cursor.getInt(_cursorIndexOfVibrar) != 0;
        _result.setVibrar(_tmpVibrar);
        final int _tmpRepetir;
        _tmpRepetir = _cursor.getInt(_cursorIndexOfRepetir);
        _result.setRepetir(_tmpRepetir);
        final boolean _tmpSonarSiempre;
        _tmpSonarSiempre = _cursor.getInt(_cursorIndexOfSonarSiempre) != 0;
        _result.setSonarSiempre(_tmpSonarSiempre);
        final String _tmpMensajeAlarma;
        _tmpMensajeAlarma = _cursor.getString(_cursorIndexOfMensajeAlarma);
        _result.setMensajeAlarma(_tmpMensajeAlarma);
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
  public String getPrimerHoraDeHabitoDelDia(int idHabito, int dia) {
    // Reads only the hora column, so index 0 is hora. The result is null both when no row matches
    // and when the matching hora is NULL.
    final String _sql = "SELECT hora FROM alarmaxhabito WHERE idHabito == ? AND dias LIKE '%' || ? || '%' ORDER BY hora ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dia);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public List<AlarmaXHabito> getRemindersDeHabitoDelDia(int idHabito, int dia) {
    // Same filter as getPrimerReminderDeHabitoDelDia but without the LIMIT, so every matching
    // reminder is returned in hora order. The list is empty when none match.
    final String _sql = "SELECT * FROM AlarmaXHabito WHERE idHabito == ? AND dias LIKE '%'|| ? || '%' ORDER BY hora";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dia);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdHabito = CursorUtil.getColumnIndexOrThrow(_cursor, "idHabito");
      final int _cursorIndexOfIdAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlarma");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfHoraFin = CursorUtil.getColumnIndexOrThrow(_cursor, "horaFin");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      final int _cursorIndexOfTipoAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAlarma");
      final int _cursorIndexOfSonar = CursorUtil.getColumnIndexOrThrow(_cursor, "sonar");
      final int _cursorIndexOfVibrar = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrar");
      final int _cursorIndexOfRepetir = CursorUtil.getColumnIndexOrThrow(_cursor, "repetir");
      final int _cursorIndexOfSonarSiempre = CursorUtil.getColumnIndexOrThrow(_cursor, "sonarSiempre");
      final int _cursorIndexOfMensajeAlarma = CursorUtil.getColumnIndexOrThrow(_cursor, "mensajeAlarma");
      final List<AlarmaXHabito> _result = new ArrayList<AlarmaXHabito>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmaXHabito _item;
        _item = new AlarmaXHabito();
        final int _tmpIdHabito;
        _tmpIdHabito = _cursor.getInt(_cursorIndexOfIdHabito);
        _item.setIdHabito(_tmpIdHabito);
        final int _tmpIdAlarma;
        _tmpIdAlarma = _cursor.getInt(_cursorIndexOfIdAlarma);
        _item.setIdAlarma(_tmpIdAlarma);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final String _tmpHoraFin;
        _tmpHoraFin = _cursor.getString(_cursorIndexOfHoraFin);
        _item.setHoraFin(_tmpHoraFin);
        final String _tmpDias;
        _tmpDias = _cursor.getString(_cursorIndexOfDias);
        _item.setDias(_tmpDias);
        final int _tmpTipoAlarma;
        _tmpTipoAlarma = _cursor.getInt(_cursorIndexOfTipoAlarma);
        _item.setTipoAlarma(_tmpTipoAlarma);
        final boolean _tmpSonar;
        _tmpSonar = _cursor.getInt(_cursorIndexOfSonar) != 0;
        _item.setSonar(_tmpSonar);
        final boolean _tmpVibrar;
        _tmpVibrar = _cursor.getInt(_cursorIndexOfVibrar) != 0;
        _item.setVibrar(_tmpVibrar);
        final int _tmpRepetir;
        _tmpRepetir = _cursor.getInt(_cursorIndexOfRepetir);
        _item.setRepetir(_tmpRepetir);
        final boolean _tmpSonarSiempre;
        _tmpSonarSiempre = _cursor.getInt(_cursorIndexOfSonarSiempre) != 0;
        _item.setSonarSiempre(_tmpSonarSiempre);
        final String _tmpMensajeAlarma;
        _tmpMensajeAlarma = _cursor.getString(_cursorIndexOfMensajeAlarma);
        _item.setMensajeAlarma(_tmpMensajeAlarma);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
