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

    @Override
    public List<HabitoYDia> cargarTareasArchivadasCompletadas(String ParamFecha) {
        // Both tables are selected with *, so any column name shared by HABITOS and HABITOXDIA
        // would be ambiguous when read by name below. The columns here are distinct except the
        // join key, which is read as "id" from HABITOS and "id_HXD" from HABITOXDIA. Filters on
        // unqualified names (isTodo, estado, fecha, archivado) rely on each name existing in only
        // one table; adding a same-named column to the other table makes the SQL ambiguous.
        final String _sql = "SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD WHERE isTodo = 1 AND estado = 1 AND fecha = ? AND archivado = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null date binds SQL NULL, and "fecha = NULL" is never true, so a null argument always
        // yields an empty list rather than matching rows with no date.
        if (ParamFecha == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ParamFecha);
        }
        // Room rejects a blocking query issued inside a suspending (coroutine) transaction on this
        // thread; this check throws before the query runs instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        // The false argument means no CancellationSignal-free copy of the cursor is made; the
        // cursor must be closed in the finally block below, and the statement released back to
        // Room's pool only after the cursor is done with it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved once by name before the loop. getColumnIndexOrThrow
            // fails fast with an exception if the result set lacks a column, for example after a
            // schema rename, rather than reading a wrong column.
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
            // getCount() is only a capacity hint; an empty result gives an empty list, never null.
            final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HabitoYDia _item;
                final Habito _tmpHabito;
                // A Habito is built only if at least one of its columns is non-null; if all twenty
                // are null the HabitoYDia gets a null habit. With the inner JOIN every row has a
                // matching HABITOS row, so in practice this is null only if all those columns are
                // null in the stored row.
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
                    // SQLite has no boolean type, so flags are stored as integers and any non-zero
                    // value is treated as true, for example 2 reads as true and 0 as false.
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
                } else {
                    _tmpHabito = null;
                }
                final HabitoXDia _tmpHabitoXDIA;
                // Same rule for the day record: it is null only when every HABITOXDIA column is
                // null. Once any column is non-null, nulls in the other columns are read as 0 for
                // numbers and false for flags, so the object cannot tell a stored null from a
                // stored zero.
                if (! (_cursor.isNull(_cursorIndexOfIdHxd) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
                    final int _tmpIdHabitoxDia;
                    _tmpIdHabitoxDia = _cursor.getInt(_cursorIndexOfIdHxd);
                    final String _tmpFecha;
                    _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
                    final float _tmpCantidadObjetivo;
                    _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
                    // The constructor takes the habit id, target amount and date; the remaining
                    // fields are set afterwards, so the constructor's own defaults for them are
                    // always overwritten by the row's values.
                    _tmpHabitoXDIA = new HabitoXDia(_tmpIdHabitoxDia,_tmpCantidadObjetivo,_tmpFecha);
                    final boolean _tmpIniciado;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
                    _tmpIniciado = _tmp_3 != 0;
                    _tmpHabitoXDIA.setIniciado(_tmpIniciado);
                    final boolean _tmpEstado;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
                    _tmpEstado = _tmp_4 != 0;
                    _tmpHabitoXDIA.setEstado(_tmpEstado);
                    final boolean _tmpDoneBoolean;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
                    _tmpDoneBoolean = _tmp_5 != 0;
                    _tmpHabitoXDIA.setDoneBoolean(_tmpDoneBoolean);
                    final float _tmpCantidadActual;
                    _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
                    _tmpHabitoXDIA.setCantidadActual(_tmpCantidadActual);
                    final int _tmpMes;
                    _tmpMes = _cursor.getInt(_cursorIndexOfMes);
                    _tmpHabitoXDIA.setMes(_tmpMes);
                    final int _tmpSemanaDelAño;
                    _tmpSemanaDelAño = _cursor.getInt(_cursorIndexOfSemanaDelAno);
                    _tmpHabitoXDIA.setSemanaDelAno(_tmpSemanaDelAño);
                    final int _tmpAño;
                    _tmpAño = _cursor.getInt(_cursorIndexOfAno);
                    _tmpHabitoXDIA.setAno(_tmpAño);
                    final int _tmpDia;
                    _tmpDia = _cursor.getInt(_cursorIndexOfDia);
                    _tmpHabitoXDIA.setDia(_tmpDia);
                    final int _tmpNum_racha;
                    _tmpNum_racha = _cursor.getInt(_cursorIndexOfNumRacha);
                    _tmpHabitoXDIA.setNumRacha(_tmpNum_racha);
                    final int _tmpDia_semana;
                    _tmpDia_semana = _cursor.getInt(_cursorIndexOfDiaSemana);
                    _tmpHabitoXDIA.setDiaSemana(_tmpDia_semana);
                    final String _tmpNota;
                    _tmpNota = _cursor.getString(_cursorIndexOfNota);
                    _tmpHabitoXDIA.setNota(_tmpNota);
                } else {
                    _tmpHabitoXDIA = null;
                }
                _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDIA);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HabitoXDia> getHabitosYDiasTrueExcluir(int idHab, String fechaExcluir) {
        // Returns the started and completed day records for one habit on every date except the
        // given one. Dates are compared as strings, so the exclusion only matches a value written
        // in exactly the same format.
        final String _sql = "SELECT * FROM HABITOXDIA WHERE id_HXD = ? AND iniciado = 1 AND estado = 1 AND fecha != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The int habit id is widened to long for binding; SQLite compares it against the integer
        // id_HXD column with no loss.
        _statement.bindLong(_argIndex, idHab);
        _argIndex = 2;
        // With a null exclusion date the test "fecha != NULL" is never true, so the query returns
        // no rows at all, not every row for the habit. Callers wanting "exclude nothing" must pass
        // a non-null string.
        if (fechaExcluir == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fechaExcluir);
        }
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
            // Unlike the joined query, each row here maps straight to a HabitoXDia with no
            // all-null check, so an item is never null; null numeric columns read as 0 and null
            // flags as false.
            final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HabitoXDia _item;
                final int _tmpIdHabitoxDia;
                _tmpIdHabitoxDia = _cursor.getInt(_cursorIndexOfIdHxd);
                final String _tmpFecha;
                _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
                final float _tmpCantidadObjetivo;
                // The target amount is read as a float, so large or fractional stored values may
                // lose precision when read.
                _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
                _item = new HabitoXDia(_tmpIdHabitoxDia,_tmpCantidadObjetivo,_tmpFecha);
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
                final int _tmpSemanaDelAño;
                _tmpSemanaDelAño = _cursor.getInt(_cursorIndexOfSemanaDelAno);
                _item.setSemanaDelAno(_tmpSemanaDelAño);
                final int _tmpAño;
                _tmpAño = _cursor.getInt(_cursorIndexOfAno);
                _item.setAno(_tmpAño);
                final int _tmpDia;
                _tmpDia = _cursor.getInt(_cursorIndexOfDia);
                _item.setDia(_tmpDia);
                final int _tmpNum_racha;
                _tmpNum_racha = _cursor.getInt(_cursorIndexOfNumRacha);
                _item.setNumRacha(_tmpNum_racha);
                final int _tmpDia_semana;
                _tmpDia_semana = _cursor.getInt(_cursorIndexOfDiaSemana);
                _item.setDiaSemana(_tmpDia_semana);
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
