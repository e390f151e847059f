package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO whose queries run synchronously on the calling thread. Each method acquires a pooled
 * RoomSQLiteQuery and releases it in finally together with the cursor, so a thrown exception does
 * not leak either one.
 */
public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;

  @Override
  public List<HabitoYDia> getHabitosYDiaDoneWeekIdPadre(final int idPadre, final int ano,
      final int semanaDelAno) {
    // The same idPadre is bound twice so that rows whose idPadre equals the value or its negation
    // both match; with idPadre = 5 the filter is idPadre IN (5, -5), and with 0 it is just 0. Only
    // rows with estado = 1 in the given ano and semanaDelAno are returned.
    final String _sql = "SELECT * FROM HABITOXDIA hxd INNER JOIN HABITOS ON id_HXD = id WHERE idPadre in(? , -1* ?) AND ANO = ? AND semanaDelAno = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPadre);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idPadre);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 4;
    _statement.bindLong(_argIndex, semanaDelAno);
    // Blocking queries must not run inside a suspending transaction. This check fails fast instead
    // of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // the whole call if the joined result lacks any expected column, for example after a schema
      // rename.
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
      // The list is presized to the row count. An empty result returns an empty list, never null.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoXDia _tmpHabitoDia;
        // The day object is set to null only when every HABITOXDIA column in the row is NULL. If
        // even one is present, it is built, and any NULL numeric column reads as 0 while any NULL
        // text column reads as null.
        if (_cursor.isNull(_cursorIndexOfIdHxd) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota)) {
          _tmpHabitoDia = null;
        } else {
          final int _tmpIdHxd;
          _tmpIdHxd = _cursor.getInt(_cursorIndexOfIdHxd);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // The three constructor fields are set first, then the remaining fields are applied
          // through setters. Boolean columns count as true for any non-zero stored value.
          _tmpHabitoDia = new HabitoXDia(_tmpIdHxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          _tmpIniciado = _cursor.getInt(_cursorIndexOfIniciado) != 0;
          _tmpHabitoDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          _tmpEstado = _cursor.getInt(_cursorIndexOfEstado) != 0;
          _tmpHabitoDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          _tmpDoneBoolean = _cursor.getInt(_cursorIndexOfDoneBoolean) != 0;
          _tmpHabitoDia.setDoneBoolean(_tmpDoneBoolean);
          final float _tmpCantidadActual;
          _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
          _tmpHabitoDia.setCantidadActual(_tmpCantidadActual);
          final int _tmpMes;
          _tmpMes = _cursor.getInt(_cursorIndexOfMes);
          _tmpHabitoDia.setMes(_tmpMes);
          final int _tmpSemanaDelAno;
          _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
          _tmpHabitoDia.setSemanaDelAno(_tmpSemanaDelAno);
          final int _tmpAno;
          _tmpAno = _cursor.getInt(_cursorIndexOfAno);
          _tmpHabitoDia.setAno(_tmpAno);
          final int _tmpDia;
          _tmpDia = _cursor.getInt(_cursorIndexOfDia);
          _tmpHabitoDia.setDia(_tmpDia);
          final int _tmpNumRacha;
          _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
          _tmpHabitoDia.setNumRacha(_tmpNumRacha);
          final int _tmpDiaSemana;
          _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
          _tmpHabitoDia.setDiaSemana(_tmpDiaSemana);
          final String _tmpNota;
          _tmpNota = _cursor.getString(_cursorIndexOfNota);
          _tmpHabitoDia.setNota(_tmpNota);
        }
        final Habito _tmpHabito;
        // The habit is set to null only when every HABITOS column is NULL, so a HabitoYDia may
        // hold a null habit, a null day, or both. Callers must check both parts before using them.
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
          _tmpArchivado = _cursor.getInt(_cursorIndexOfArchivado) != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          final String _tmpDiasSemana;
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
          _tmpHabito.setDiasSemana(_tmpDiasSemana);
          final boolean _tmpIsTodo;
          _tmpIsTodo = _cursor.getInt(_cursorIndexOfIsTodo) != 0;
          _tmpHabito.setTodo(_tmpIsTodo);
          final boolean _tmpIsPendiente;
          _tmpIsPendiente = _cursor.getInt(_cursorIndexOfIsPendiente) != 0;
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
        final HabitoYDia _item;
        _item = new HabitoYDia(_tmpHabito, _tmpHabitoDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCountDiasDone(final int idHabito) {
    // SUM over no matching rows yields a single row holding NULL, not an empty result, so the
    // value comes back as 0 from getInt. A habit with no HABITOXDIA rows therefore reports 0, the
    // same as one whose amounts add up to zero.
    final String _sql = "SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // cantidadActual is read elsewhere as a float, but this sum is truncated to int here. A
        // total of 2.5 + 1.25 = 3.75 is returned as 3, so fractional amounts are lost.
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
  public int getTotalCountDiasDoneAno(final int idHabito, final int ano) {
    // Same total as getTotalCountDiasDone, restricted to one ano. It also yields 0 when no row
    // matches, and it truncates fractions in the same way.
    final String _sql = "SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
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
  public int getTotalCountDiasDoneMes(final int idHabito, final int ano, final int mes) {
    // Adds a filter on mes to the ano filter. The month number must use the same convention as the
    // stored mes column, because no conversion is done here.
    final String _sql = "SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND MES = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, mes);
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
  public int getTotalCountDiasDoneWeek(final int idHabito, final int ano, final int semanaDelAno) {
    // Week totals match on both ano and semanaDelAno. The year must be included so that the same
    // week number in different years is not mixed together.
    final String _sql = "SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND semanaDelAno = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, semanaDelAno);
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
  public int getHabitCountNoTodo() {
    // COUNT(*) always returns exactly one row, so the else branch returning 0 is not reached in
    // practice. The count covers archived habits too, because only isTodo is checked.
    final String _sql = "SELECT COUNT(*) FROM HABITOS WHERE isTodo = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public List<AlarmaXHabito> getAlarmasAReprogramar(final String hoyStr) {
    // Alarms of every habit with archivado = 0 are returned, along with alarms of any to-do whose
    // fecha_fin equals hoyStr, even when it is archived. The OR is not in parentheses alongside
    // the join condition, but the join is in ON, so it still applies to both branches.
    final String _sql = "SELECT axh.* FROM AlarmaXHabito axh INNER JOIN Habitos h ON h.id = axh.idHabito WHERE h.archivado = 0 OR (isTodo = 1 AND fecha_fin = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hoyStr is bound as SQL NULL, and fecha_fin = NULL is never true. In that case only
    // the archivado = 0 branch can match.
    if (hoyStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hoyStr);
    }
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
  public List<AlarmaXHabito> getAlarmasDeHabitos() {
    // Returns every alarm row with no filter on the habit's archived or to-do state. Use
    // getAlarmasAReprogramar when those filters are needed.
    final String _sql = "SELECT * FROM AlarmaXHabito";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
