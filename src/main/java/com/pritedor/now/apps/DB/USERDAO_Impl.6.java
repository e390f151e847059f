package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class USERDAO_Impl implements USERDAO {
  private final RoomDatabase __db;


  @Override
  public int getDiasDoneWeek(int id_HXD, int semanaAno, int year) {
    // Counts completed days only (estado = 1) for one habit in one week of one year; the year
    // filter keeps week 5 of two different years apart, so dropping it would merge their counts.
    final String _sql = "SELECT count(*) FROM HABITOXDIA where id_HXD = ? and estado = 1 and semanaDelAno = ? and ano = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_HXD);
    _argIndex = 2;
    _statement.bindLong(_argIndex, semanaAno);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; assertNotSuspendingTransaction just above rejects calls made
    // from inside a suspending transaction, so these reads must not be issued from within one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback only covers an unexpected empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released in every method; the statement goes
      // back to Room's shared pool on release, so it must not be touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDiasDoneMes(int id_HXD, int mesDel, int year) {
    // Same count as the weekly query but keyed on mes and ano; the month value must use the same
    // numbering that is stored in the mes column, or the count silently comes back 0.
    final String _sql = "SELECT count(*) FROM HABITOXDIA where id_HXD = ? and estado = 1 and mes = ? and ano = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_HXD);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mesDel);
    _argIndex = 3;
    _statement.bindLong(_argIndex, year);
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
  public Habito getHabito(int idHabito) {
    final String _sql = "SELECT * FROM HABITOS where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name before reading rows; a renamed or dropped column
      // throws here immediately instead of returning shifted data.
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
      final int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTodo");
      final int _cursorIndexOfPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendiente");
      final int _cursorIndexOfAlarmReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmReminder");
      final int _cursorIndexOfTipoCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCantidad");
      final int _cursorIndexOfTipoFrecuencia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFrecuencia");
      final int _cursorIndexOfHoraActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "horaActividad");
      final int _cursorIndexOfCantidadObjetivoActual = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivoActual");
      final int _cursorIndexOfDiasPorPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "diasPorPeriodo");
      final int _cursorIndexOfTipoPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPeriodo");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final Habito _result;
      // At most one row is read; if several share the id only the first is used, and a missing id
      // returns null rather than throwing, so callers must null-check.
      if (_cursor.moveToFirst()) {
        _result = new Habito();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdPadre(_cursor.getInt(_cursorIndexOfIdPadre));
        _result.setNombre(_cursor.getString(_cursorIndexOfNombre));
        _result.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
        _result.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
        _result.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
        _result.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
        _result.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
        // Booleans are stored as integers and mapped with != 0, the same rule every reader in this
        // class applies.
        _result.setArchivado(_cursor.getInt(_cursorIndexOfArchivado) != 0);
        _result.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
        _result.setTodo(_cursor.getInt(_cursorIndexOfTodo) != 0);
        _result.setPendiente(_cursor.getInt(_cursorIndexOfPendiente) != 0);
        _result.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
        _result.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
        _result.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
        _result.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
        // The target amount is read as float, so fractional targets survive, but values beyond
        // float precision are rounded on load.
        _result.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
        _result.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
        _result.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
        _result.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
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
  public List<HabitoXDia> getHabitosXDiaMes(int id_HXD, int year, int mesDel) {
    // Arguments bind in SQL order id_HXD, ano, mes, which differs from the weekly and monthly
    // counts where month or week comes before year; swapping year and mesDel here returns an empty
    // list rather than failing.
    final String _sql = "SELECT * FROM HABITOXDIA where id_HXD = ? and ano = ? and mes = ? order by dia";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_HXD);
    _argIndex = 2;
    _statement.bindLong(_argIndex, year);
    _argIndex = 3;
    _statement.bindLong(_argIndex, mesDel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      // getCount() only sizes the list up front; an empty result gives an empty list, never null,
      // so callers can iterate without a check.
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      // Rows arrive sorted by dia, so the list runs from the earliest day of the month to the
      // latest.
      while (_cursor.moveToNext()) {
        final HabitoXDia _item;
        final int _tmpIdHxd;
        _tmpIdHxd = _cursor.getInt(_cursorIndexOfIdHxd);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantidadObjetivo;
        _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        // HabitoXDia has no no-argument constructor in use here: id, target amount and date go
        // through the constructor, and every other column is applied by setter afterwards, so the
        // constructor arguments must be read before building the item.
        _item = new HabitoXDia(_tmpIdHxd,_tmpCantidadObjetivo,_tmpFecha);
        final boolean _tmpIniciado;
        // SQLite has no boolean type; any nonzero integer reads as true, so a stored 2 would also
        // count as done here while the SQL count above matches only estado = 1.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Habito> getTasksPendientes() {
    // A task stays pending only while no HabitoXDia row with estado = 1 has its id_hxd equal to
    // the task id; one completed day anywhere removes it for good, whatever the date. If id_hxd
    // were ever NULL in HabitoXDia, NOT IN would yield no rows at all, so that column must stay
    // non-null.
    final String _sql = "SELECT * FROM HABITOS h where isTodo = 1 and id not in (select distinct id_hxd from HabitoXDia where estado = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTodo");
      final int _cursorIndexOfPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendiente");
      final int _cursorIndexOfAlarmReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmReminder");
      final int _cursorIndexOfTipoCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCantidad");
      final int _cursorIndexOfTipoFrecuencia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFrecuencia");
      final int _cursorIndexOfHoraActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "horaActividad");
      final int _cursorIndexOfCantidadObjetivoActual = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivoActual");
      final int _cursorIndexOfDiasPorPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "diasPorPeriodo");
      final int _cursorIndexOfTipoPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPeriodo");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      // An empty table yields an empty list; rows are mapped field by field with the same column
      // rules as getHabito.
      final List<Habito> _result = new ArrayList<Habito>(_cursor.getCount());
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
        _tmpArchivado = _cursor.getInt(_cursorIndexOfArchivado) != 0;
        _item.setArchivado(_tmpArchivado);
        final String _tmpDiasSemana;
        _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
        _item.setDiasSemana(_tmpDiasSemana);
        final boolean _tmpIsTodo;
        _tmpIsTodo = _cursor.getInt(_cursorIndexOfTodo) != 0;
        _item.setTodo(_tmpIsTodo);
        final boolean _tmpIsPendiente;
        _tmpIsPendiente = _cursor.getInt(_cursorIndexOfPendiente) != 0;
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

  @Override
  public List<Habito> getAllTasks() {
    final String _sql = "SELECT * FROM HABITOS where isTodo = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "isTodo");
      final int _cursorIndexOfPendiente = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendiente");
      final int _cursorIndexOfAlarmReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmReminder");
      final int _cursorIndexOfTipoCantidad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCantidad");
      final int _cursorIndexOfTipoFrecuencia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoFrecuencia");
      final int _cursorIndexOfHoraActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "horaActividad");
      final int _cursorIndexOfCantidadObjetivoActual = CursorUtil.getColumnIndexOrThrow(_cursor, "cantidadObjetivoActual");
      final int _cursorIndexOfDiasPorPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "diasPorPeriodo");
      final int _cursorIndexOfTipoPeriodo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPeriodo");
      final int _cursorIndexOfPrioridad = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridad");
      final List<Habito> _result = new ArrayList<Habito>(_cursor.getCount());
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
        _tmpArchivado = _cursor.getInt(_cursorIndexOfArchivado) != 0;
        _item.setArchivado(_tmpArchivado);
        final String _tmpDiasSemana;
        _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
        _item.setDiasSemana(_tmpDiasSemana);
        final boolean _tmpIsTodo;
        _tmpIsTodo = _cursor.getInt(_cursorIndexOfTodo) != 0;
        _item.setTodo(_tmpIsTodo);
        final boolean _tmpIsPendiente;
        _tmpIsPendiente = _cursor.getInt(_cursorIndexOfPendiente) != 0;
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
