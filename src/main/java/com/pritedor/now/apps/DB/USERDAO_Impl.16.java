package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.HabitoXDia;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;

  @Override
  public AlarmaXHabito getPrimerReminderDeHabito(final int idHabito) {
    // ORDER BY hora with LIMIT 1 yields the reminder whose hora sorts first; hora is read as a
    // string, so ordering is textual, which matches time order only if every value uses the same
    // fixed-width format.
    final String _sql = "SELECT * FROM alarmaxhabito WHERE idHabito == ? ORDER BY hora ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    // Blocking queries must not run inside a suspending transaction; Room throws here if one is
    // active.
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
      // An empty result returns null rather than an empty object, so callers must check for null
      // when the habit has no reminders.
      if(_cursor.moveToFirst()) {
        _result = new AlarmaXHabito();
        _result.setIdHabito(_cursor.getInt(_cursorIndexOfIdHabito));
        _result.setIdAlarma(_cursor.getInt(_cursorIndexOfIdAlarma));
        _result.setHora(_cursor.getString(_cursorIndexOfHora));
        _result.setHoraFin(_cursor.getString(_cursorIndexOfHoraFin));
        _result.setDias(_cursor.getString(_cursorIndexOfDias));
        _result.setTipoAlarma(_cursor.getInt(_cursorIndexOfTipoAlarma));
        // SQLite stores these flags as integers; any nonzero value reads as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSonar);
        _result.setSonar(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVibrar);
        _result.setVibrar(_tmp_1 != 0);
        _result.setRepetir(_cursor.getInt(_cursorIndexOfRepetir));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSonarSiempre);
        _result.setSonarSiempre(_tmp_2 != 0);
        _result.setMensajeAlarma(_cursor.getString(_cursorIndexOfMensajeAlarma));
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
  public int getCountHabitosFree() {
    // Counts habits that are not to-do items and whose idPadre is zero or positive; rows with a
    // negative idPadre are left out of the count.
    final String _sql = "SELECT COUNT(*) FROM HABITOS WHERE isTodo == 0 AND idPadre >= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the zero fallback is only a guard.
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
  public List<HabitoXDia> getNotasDelMes(final int habitoId) {
    // A note counts only when it is non-null and not the empty string. The habit itself matches by
    // id or its negation, and child habits match when idPadre equals the id or its negation, so
    // passing 7 also picks rows linked through -7. Results come ordered by the dia column only,
    // not by year or month.
    final String _sql = "SELECT hxd.* FROM Habitos h JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE  nota IS NOT NULL AND nota != '' AND (h.idPadre = ? OR h.idPadre = -1  * ? OR id = ? OR id = -1 * ?) ORDER BY hxd.dia";
    // Four placeholders, each bound to the same habitoId below; the count passed to acquire must
    // match them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, habitoId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, habitoId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, habitoId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, habitoId);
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
      // The list is presized to the row count; when nothing matches, an empty list is returned,
      // never null.
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoXDia _item;
        final int _tmpIdHXD;
        _tmpIdHXD = _cursor.getInt(_cursorIndexOfIdHXD);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantidadObjetivo;
        _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        // The constructor takes id, target quantity and date; the remaining columns are applied
        // through setters afterwards.
        _item = new HabitoXDia(_tmpIdHXD,_tmpCantidadObjetivo,_tmpFecha);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
