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
 * Room DAO implementation that maps rows of HABITOS, and of HABITOS joined with HABITOXDIA, onto
 * Habito, HabitoXDia and HabitoYDia objects. Every query acquires a pooled statement, runs it on
 * the calling thread and hands the statement back in a finally block.
 */
public final class USERDAO_Impl implements USERDAO {
  /**
   * Database that every query here runs against. Room calls on it must not block inside a
   * suspending transaction, which is checked before each query.
   */
  private final RoomDatabase __db;

  /**
   * Returns each to-do habit that has at least one day row with estado = 1. A habit completed on
   * several days appears only once, because DISTINCT h.* collapses identical habit rows. The
   * result is an empty list, never null, when nothing matches.
   */
  @Override
  public List<Habito> getCompletedTasks() {
    // The join condition uses unqualified id and id_HXD. This works only while id exists solely in
    // HABITOS and id_HXD solely in HABITOXDIA. Adding a column with either name to the other table
    // makes the query ambiguous.
    final String _sql = "SELECT DISTINCT h.* FROM HABITOS h JOIN HABITOXDIA hxd ON id = id_HXD WHERE isTodo = 1 AND hxd.estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room requires blocking queries to stay out of a coroutine-based transaction. This call
    // throws instead of letting the query deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow fails right
      // away if the schema no longer returns a column with this name.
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
      // The initial capacity is the row count, so the list does not need to grow while rows are
      // added.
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
        // SQLite has no boolean type. Any nonzero integer reads as true, and 0 or NULL reads as
        // false, since getInt returns 0 for NULL on Android cursors.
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
   * Returns archived to-do habits whose day row dated on the habit's own fecha_fin was not
   * completed. A habit with no day row on that date is not listed, because the inner join drops
   * it.
   */
  @Override
  public List<Habito> getFailedTasks() {
    // The explicit estado IS NULL test is needed because in SQL "NULL = 0" is not true. Without
    // it, day rows whose state was never written would not count as failed. estado is unqualified,
    // so it relies on only HABITOXDIA having that column.
    final String _sql = "SELECT DISTINCT h.* FROM HABITOS h JOIN HABITOXDIA hxd ON id = id_HXD WHERE isTodo = 1 AND h.archivado = 1 AND hxd.fecha = fecha_fin AND (estado = 0 OR estado IS NULL)";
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
   * Returns one habit's day rows for a single year and month, sorted by day. Each row becomes a
   * pair of the habit and that day's record. Passing a month with no rows gives an empty list.
   */
  @Override
  public List<HabitoYDia> getHabitosYDiaMes(int idHabito, int ano, int mes) {
    // SELECT * over the join returns columns from both tables in a single row. The index lookups
    // below depend on every column name being unique across the two tables.
    final String _sql = "SELECT * FROM HABITOS h JOIN HABITOXDIA hxd ON hxd.id_HXD = h.id WHERE hxd.id_HXD = ? AND hxd.ano = ? AND hxd.mes = ? ORDER BY dia";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The bind positions 1, 2 and 3 must follow the order of the ? placeholders: habit id, then
    // year, then month. Swapping ano and mes quietly matches nothing, or matches the wrong month.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, mes);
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
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The habit side is set to null only when every one of its twenty columns is NULL. With
        // this inner join the habit columns come from a real HABITOS row, so that branch is
        // reached only if the row itself is fully null.
        final Habito _item_1;
        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
        final boolean _cursorIndexOfIdPadreIsNull = _cursor.isNull(_cursorIndexOfIdPadre);
        final boolean _cursorIndexOfNombreIsNull = _cursor.isNull(_cursorIndexOfNombre);
        final boolean _cursorIndexOfDescripcionIsNull = _cursor.isNull(_cursorIndexOfDescripcion);
        final boolean _cursorIndexOfFechaInicioIsNull = _cursor.isNull(_cursorIndexOfFechaInicio);
        final boolean _cursorIndexOfFechaFinIsNull = _cursor.isNull(_cursorIndexOfFechaFin);
        final boolean _cursorIndexOfUnidadIsNull = _cursor.isNull(_cursorIndexOfUnidad);
        final boolean _cursorIndexOfCategoriaIsNull = _cursor.isNull(_cursorIndexOfCategoria);
        final boolean _cursorIndexOfArchivadoIsNull = _cursor.isNull(_cursorIndexOfArchivado);
        final boolean _cursorIndexOfDiasSemanaIsNull = _cursor.isNull(_cursorIndexOfDiasSemana);
        final boolean _cursorIndexOfIsTodoIsNull = _cursor.isNull(_cursorIndexOfIsTodo);
        final boolean _cursorIndexOfIsPendienteIsNull = _cursor.isNull(_cursorIndexOfIsPendiente);
        final boolean _cursorIndexOfAlarmReminderIsNull = _cursor.isNull(_cursorIndexOfAlarmReminder);
        final boolean _cursorIndexOfTipoCantidadIsNull = _cursor.isNull(_cursorIndexOfTipoCantidad);
        final boolean _cursorIndexOfTipoFrecuenciaIsNull = _cursor.isNull(_cursorIndexOfTipoFrecuencia);
        final boolean _cursorIndexOfHoraActividadIsNull = _cursor.isNull(_cursorIndexOfHoraActividad);
        final boolean _cursorIndexOfCantidadObjetivoActualIsNull = _cursor.isNull(_cursorIndexOfCantidadObjetivoActual);
        final boolean _cursorIndexOfDiasPorPeriodoIsNull = _cursor.isNull(_cursorIndexOfDiasPorPeriodo);
        final boolean _cursorIndexOfTipoPeriodoIsNull = _cursor.isNull(_cursorIndexOfTipoPeriodo);
        final boolean _cursorIndexOfPrioridadIsNull = _cursor.isNull(_cursorIndexOfPrioridad);
        // A single non-null column is enough to build a Habito. Any other NULL columns then become
        // 0, false or null through the getters below.
        final boolean _tmpIsNull = _cursorIndexOfIdIsNull && _cursorIndexOfIdPadreIsNull && _cursorIndexOfNombreIsNull && _cursorIndexOfDescripcionIsNull && _cursorIndexOfFechaInicioIsNull && _cursorIndexOfFechaFinIsNull && _cursorIndexOfUnidadIsNull && _cursorIndexOfCategoriaIsNull && _cursorIndexOfArchivadoIsNull && _cursorIndexOfDiasSemanaIsNull && _cursorIndexOfIsTodoIsNull && _cursorIndexOfIsPendienteIsNull && _cursorIndexOfAlarmReminderIsNull && _cursorIndexOfTipoCantidadIsNull && _cursorIndexOfTipoFrecuenciaIsNull && _cursorIndexOfHoraActividadIsNull && _cursorIndexOfCantidadObjetivoActualIsNull && _cursorIndexOfDiasPorPeriodoIsNull && _cursorIndexOfTipoPeriodoIsNull && _cursorIndexOfPrioridadIsNull;
        if (_tmpIsNull) {
          _item_1 = null;
        } else {
          _item_1 = new Habito();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpIdPadre;
          _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
          _item_1.setIdPadre(_tmpIdPadre);
          final String _tmpNombre;
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
          _item_1.setNombre(_tmpNombre);
          final String _tmpDescripcion;
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
          _item_1.setDescripcion(_tmpDescripcion);
          final String _tmpFecha_inicio;
          _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
          _item_1.setFecha_inicio(_tmpFecha_inicio);
          final String _tmpFecha_fin;
          _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
          _item_1.setFecha_fin(_tmpFecha_fin);
          final String _tmpUnidad;
          _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
          _item_1.setUnidad(_tmpUnidad);
          final int _tmpCategoria;
          _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
          _item_1.setCategoria(_tmpCategoria);
          final boolean _tmpArchivado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfArchivado);
          _tmpArchivado = _tmp != 0;
          _item_1.setArchivado(_tmpArchivado);
          final String _tmpDiasSemana;
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
          _item_1.setDiasSemana(_tmpDiasSemana);
          final boolean _tmpIsTodo;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpIsTodo = _tmp_1 != 0;
          _item_1.setTodo(_tmpIsTodo);
          final boolean _tmpIsPendiente;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpIsPendiente = _tmp_2 != 0;
          _item_1.setPendiente(_tmpIsPendiente);
          final int _tmpAlarmReminder;
          _tmpAlarmReminder = _cursor.getInt(_cursorIndexOfAlarmReminder);
          _item_1.setAlarmReminder(_tmpAlarmReminder);
          final int _tmpTipoCantidad;
          _tmpTipoCantidad = _cursor.getInt(_cursorIndexOfTipoCantidad);
          _item_1.setTipoCantidad(_tmpTipoCantidad);
          final int _tmpTipoFrecuencia;
          _tmpTipoFrecuencia = _cursor.getInt(_cursorIndexOfTipoFrecuencia);
          _item_1.setTipoFrecuencia(_tmpTipoFrecuencia);
          final String _tmpHoraActividad;
          _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
          _item_1.setHoraActividad(_tmpHoraActividad);
          final float _tmpCantidadObjetivoActual;
          _tmpCantidadObjetivoActual = _cursor.getFloat(_cursorIndexOfCantidadObjetivoActual);
          _item_1.setCantidadObjetivoActual(_tmpCantidadObjetivoActual);
          final int _tmpDiasPorPeriodo;
          _tmpDiasPorPeriodo = _cursor.getInt(_cursorIndexOfDiasPorPeriodo);
          _item_1.setDiasPorPeriodo(_tmpDiasPorPeriodo);
          final int _tmpTipoPeriodo;
          _tmpTipoPeriodo = _cursor.getInt(_cursorIndexOfTipoPeriodo);
          _item_1.setTipoPeriodo(_tmpTipoPeriodo);
          final int _tmpPrioridad;
          _tmpPrioridad = _cursor.getInt(_cursorIndexOfPrioridad);
          _item_1.setPrioridad(_tmpPrioridad);
        }
        // The day record follows the same rule: it is null only when all fourteen of its columns
        // are NULL together.
        final HabitoXDia _item_2;
        final boolean _cursorIndexOfIdHxdIsNull = _cursor.isNull(_cursorIndexOfIdHxd);
        final boolean _cursorIndexOfFechaIsNull = _cursor.isNull(_cursorIndexOfFecha);
        final boolean _cursorIndexOfIniciadoIsNull = _cursor.isNull(_cursorIndexOfIniciado);
        final boolean _cursorIndexOfEstadoIsNull = _cursor.isNull(_cursorIndexOfEstado);
        final boolean _cursorIndexOfDoneBooleanIsNull = _cursor.isNull(_cursorIndexOfDoneBoolean);
        final boolean _cursorIndexOfCantidadActualIsNull = _cursor.isNull(_cursorIndexOfCantidadActual);
        final boolean _cursorIndexOfMesIsNull = _cursor.isNull(_cursorIndexOfMes);
        final boolean _cursorIndexOfSemanaDelAnoIsNull = _cursor.isNull(_cursorIndexOfSemanaDelAno);
        final boolean _cursorIndexOfAnoIsNull = _cursor.isNull(_cursorIndexOfAno);
        final boolean _cursorIndexOfDiaIsNull = _cursor.isNull(_cursorIndexOfDia);
        final boolean _cursorIndexOfNumRachaIsNull = _cursor.isNull(_cursorIndexOfNumRacha);
        final boolean _cursorIndexOfDiaSemanaIsNull = _cursor.isNull(_cursorIndexOfDiaSemana);
        final boolean _cursorIndexOfCantidadObjetivoIsNull = _cursor.isNull(_cursorIndexOfCantidadObjetivo);
        final boolean _cursorIndexOfNotaIsNull = _cursor.isNull(_cursorIndexOfNota);
        final boolean _tmpIsNull_1 = _cursorIndexOfIdHxdIsNull && _cursorIndexOfFechaIsNull && _cursorIndexOfIniciadoIsNull && _cursorIndexOfEstadoIsNull && _cursorIndexOfDoneBooleanIsNull && _cursorIndexOfCantidadActualIsNull && _cursorIndexOfMesIsNull && _cursorIndexOfSemanaDelAnoIsNull && _cursorIndexOfAnoIsNull && _cursorIndexOfDiaIsNull && _cursorIndexOfNumRachaIsNull && _cursorIndexOfDiaSemanaIsNull && _cursorIndexOfCantidadObjetivoIsNull && _cursorIndexOfNotaIsNull;
        if (_tmpIsNull_1) {
          _item_2 = null;
        } else {
          // id, fecha and cantidadObjetivo are read first because HabitoXDia is built through its
          // three-argument constructor. The setters that follow overwrite the remaining fields.
          final int _tmpId_hxd;
          _tmpId_hxd = _cursor.getInt(_cursorIndexOfIdHxd);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          _item_2 = new HabitoXDia(_tmpId_hxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp_3 != 0;
          _item_2.setIniciado(_tmpIniciado);
          // estado and the other flags map to booleans here, so a NULL estado and a stored 0 both
          // end up as false. This is unlike the SQL in getFailedTasks, which has to name both
          // cases.
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _item_2.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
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
        }
        // The pair is always created, even when one or both sides are null, so callers must check
        // each side.
        final HabitoYDia _item = new HabitoYDia(_item_1,_item_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the numRacha stored for a habit on the given date. It returns 0 when no such row
   * exists, so a missing day cannot be told apart from a stored streak of 0.
   */
  @Override
  public int getNumeroRacha(final String fecha, final int idHabito) {
    // Only the first matching row is read. If duplicate rows exist for one habit and date, which
    // one wins depends on SQLite's row order.
    final String _sql = "SELECT numRacha FROM HABITOXDIA WHERE id_HXD = ? AND FECHA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    // A null date is bound as SQL NULL. "FECHA = NULL" never matches, so a null date always yields
    // 0.
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // When there is no matching row, moveToFirst returns false and the method returns 0. A NULL
      // numRacha in an existing row also reads as 0 through getInt.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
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
