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
 * Room DAO implementation that runs fixed SQL against the habit tables and maps cursor rows into
 * Habito, HabitoXDia and HabitoYDia objects by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class USERDAO_Impl implements USERDAO {
    // Every query runs against this database. Each method opens and closes its own cursor, so no
    // cursor state is kept between calls.
    private final RoomDatabase __db;

    @Override
    public HabitoYDia getHabitoYDiaDeHoy(final int idyfecha, final String hoy) {
        // The join matches the habit's id against id_HXD, so a day row is tied to its habit by
        // that id. Columns are later looked up by name across both tables, so a column name that
        // exists in both Habitos and HabitoXDia would resolve to only one of them.
        final String _sql = "SELECT h.*, hxd.* FROM Habitos h JOIN HabitoXDia hxd ON id = id_HXD WHERE id_HXD = ? AND fecha = ?";
        // The argument count passed to acquire must equal the number of placeholders in the SQL,
        // here the id and the date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idyfecha);
        _argIndex = 2;
        // A null date binds SQL NULL. Because "fecha = NULL" is never true in SQL, a null date
        // always gives a null result and never matches rows whose fecha is null.
        if (hoy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hoy);
        }
        // Room throws here if this blocking query is called from inside a suspending transaction,
        // rather than letting it risk a deadlock.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // getColumnIndexOrThrow fails fast when a column is missing, so renaming a column in
            // the schema breaks this query at run time instead of silently reading the wrong data.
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
            // Only the first matching row is used. If several HabitoXDia rows share the same id
            // and date, the others are silently ignored. If no row matches, the method returns
            // null, not a HabitoYDia with two null parts.
            if (_cursor.moveToFirst()) {
                final Habito _cursorHabito;
                // The Habito is built only when at least one of its columns is non-null. If every
                // habit column in the row is null, the habit side becomes null instead of a Habito
                // full of zeros and nulls. A column added to Habito must be added to this check
                // too, or a row holding only that column would be taken as absent.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
                    _cursorHabito = new Habito();
                    final int _tmpId;
                    // A NULL in an int or float column is read as 0 here and a NULL string stays
                    // null. Once a side passes the all-null check, its individual null fields
                    // cannot be told apart from real zeros.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _cursorHabito.setId(_tmpId);
                    final int _tmpIdPadre;
                    _tmpIdPadre = _cursor.getInt(_cursorIndexOfIdPadre);
                    _cursorHabito.setIdPadre(_tmpIdPadre);
                    final String _tmpNombre;
                    _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
                    _cursorHabito.setNombre(_tmpNombre);
                    final String _tmpDescripcion;
                    _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
                    _cursorHabito.setDescripcion(_tmpDescripcion);
                    final String _tmpFecha_inicio;
                    _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
                    _cursorHabito.setFecha_inicio(_tmpFecha_inicio);
                    final String _tmpFecha_fin;
                    _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
                    _cursorHabito.setFecha_fin(_tmpFecha_fin);
                    final String _tmpUnidad;
                    _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
                    _cursorHabito.setUnidad(_tmpUnidad);
                    final int _tmpCategoria;
                    _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
                    _cursorHabito.setCategoria(_tmpCategoria);
                    final boolean _tmpArchivado;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfArchivado);
                    // Booleans are stored as integers. Any nonzero value reads as true, so a
                    // stored 2 counts as true just like 1.
                    _tmpArchivado = _tmp != 0;
                    _cursorHabito.setArchivado(_tmpArchivado);
                    final String _tmpDiasSemana;
                    _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
                    _cursorHabito.setDiasSemana(_tmpDiasSemana);
                    final boolean _tmpIsTodo;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
                    _tmpIsTodo = _tmp_1 != 0;
                    _cursorHabito.setTodo(_tmpIsTodo);
                    final boolean _tmpIsPendiente;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
                    _tmpIsPendiente = _tmp_2 != 0;
                    _cursorHabito.setPendiente(_tmpIsPendiente);
                    final int _tmpAlarmReminder;
                    _tmpAlarmReminder = _cursor.getInt(_cursorIndexOfAlarmReminder);
                    _cursorHabito.setAlarmReminder(_tmpAlarmReminder);
                    final int _tmpTipoCantidad;
                    _tmpTipoCantidad = _cursor.getInt(_cursorIndexOfTipoCantidad);
                    _cursorHabito.setTipoCantidad(_tmpTipoCantidad);
                    final int _tmpTipoFrecuencia;
                    _tmpTipoFrecuencia = _cursor.getInt(_cursorIndexOfTipoFrecuencia);
                    _cursorHabito.setTipoFrecuencia(_tmpTipoFrecuencia);
                    final String _tmpHoraActividad;
                    _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
                    _cursorHabito.setHoraActividad(_tmpHoraActividad);
                    final float _tmpCantidadObjetivoActual;
                    _tmpCantidadObjetivoActual = _cursor.getFloat(_cursorIndexOfCantidadObjetivoActual);
                    _cursorHabito.setCantidadObjetivoActual(_tmpCantidadObjetivoActual);
                    final int _tmpDiasPorPeriodo;
                    _tmpDiasPorPeriodo = _cursor.getInt(_cursorIndexOfDiasPorPeriodo);
                    _cursorHabito.setDiasPorPeriodo(_tmpDiasPorPeriodo);
                    final int _tmpTipoPeriodo;
                    _tmpTipoPeriodo = _cursor.getInt(_cursorIndexOfTipoPeriodo);
                    _cursorHabito.setTipoPeriodo(_tmpTipoPeriodo);
                    final int _tmpPrioridad;
                    _tmpPrioridad = _cursor.getInt(_cursorIndexOfPrioridad);
                    _cursorHabito.setPrioridad(_tmpPrioridad);
                } else {
                    _cursorHabito = null;
                }
                final HabitoXDia _cursorHabitoXDia;
                // The same all-null rule applies to the HabitoXDia side. The check must list every
                // column that is read below, and the column lookups above must list them as well.
                if (!(_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
                    final int _tmpIdHXD;
                    _tmpIdHXD = _cursor.getInt(_cursorIndexOfIdHXD);
                    final String _tmpFecha;
                    _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
                    final float _tmpCantidadObjetivo;
                    _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
                    // The constructor takes the id, the target amount and the date. Every other
                    // field is then set one at a time, so the order of the setters below does not
                    // matter.
                    _cursorHabitoXDia = new HabitoXDia(_tmpIdHXD,_tmpCantidadObjetivo,_tmpFecha);
                    final boolean _tmpIniciado;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
                    _tmpIniciado = _tmp_3 != 0;
                    _cursorHabitoXDia.setIniciado(_tmpIniciado);
                    final boolean _tmpEstado;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
                    _tmpEstado = _tmp_4 != 0;
                    _cursorHabitoXDia.setEstado(_tmpEstado);
                    final boolean _tmpDoneBoolean;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
                    _tmpDoneBoolean = _tmp_5 != 0;
                    _cursorHabitoXDia.setDoneBoolean(_tmpDoneBoolean);
                    final float _tmpCantidadActual;
                    _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
                    _cursorHabitoXDia.setCantidadActual(_tmpCantidadActual);
                    final int _tmpMes;
                    _tmpMes = _cursor.getInt(_cursorIndexOfMes);
                    _cursorHabitoXDia.setMes(_tmpMes);
                    final int _tmpSemanaDelAno;
                    _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
                    _cursorHabitoXDia.setSemanaDelAno(_tmpSemanaDelAno);
                    final int _tmpAno;
                    _tmpAno = _cursor.getInt(_cursorIndexOfAno);
                    _cursorHabitoXDia.setAno(_tmpAno);
                    final int _tmpDia;
                    _tmpDia = _cursor.getInt(_cursorIndexOfDia);
                    _cursorHabitoXDia.setDia(_tmpDia);
                    final int _tmpNumRacha;
                    _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
                    _cursorHabitoXDia.setNumRacha(_tmpNumRacha);
                    final int _tmpDiaSemana;
                    _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
                    _cursorHabitoXDia.setDiaSemana(_tmpDiaSemana);
                    final String _tmpNota;
                    _tmpNota = _cursor.getString(_cursorIndexOfNota);
                    _cursorHabitoXDia.setNota(_tmpNota);
                } else {
                    _cursorHabitoXDia = null;
                }
                _result = new HabitoYDia(_cursorHabito,_cursorHabitoXDia);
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
    public int contarSemanaEnFuerzaHabito(final int idHabito, final int anio, final int semana) {
        // Counts the day rows of one habit in a given year and week of the year where estado is
        // stored as 1. Rows whose estado holds any other nonzero value are not counted, even
        // though the mappers read them as true.
        final String _sql = "SELECT COUNT(*) FROM HabitoXDia WHERE id_HXD = ? AND estado = 1 AND ano = ? AND semanaDelAno = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idHabito);
        _argIndex = 2;
        // The year and the week are matched separately. The same week number in two different
        // years is therefore never counted together. For example, week 1 of year A and week 1 of
        // year B stay apart.
        _statement.bindLong(_argIndex, anio);
        _argIndex = 3;
        _statement.bindLong(_argIndex, semana);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) always returns exactly one row, so the 0 fallback only guards against an
            // empty cursor. No match gives 0 from the query itself.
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
    public int contarMesEnFuerzaHabito(final int idHabito, final int anio, final int mes) {
        // Same count as the weekly one, but filtered by month within the year. The month number
        // must use the same numbering that was stored in the mes column.
        final String _sql = "SELECT COUNT(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1 AND ano = ? AND mes = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idHabito);
        _argIndex = 2;
        _statement.bindLong(_argIndex, anio);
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
    public List<HabitoXDia> getHabitosXDia() {
        // Returns every HabitoXDia row with no filter and no ordering, so the list order is
        // whatever SQLite yields. On an empty table the list is empty, never null.
        final String _sql = "SELECT * FROM HabitoXDia";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            // The list is sized from the row count up front, so it does not need to grow while
            // rows are added.
            final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, including
            // the first.
            while (_cursor.moveToNext()) {
                final HabitoXDia _item;
                final int _tmpIdHXD;
                _tmpIdHXD = _cursor.getInt(_cursorIndexOfIdHXD);
                final String _tmpFecha;
                _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
                final float _tmpCantidadObjetivo;
                _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
                // Unlike the joined query, rows here are always mapped with no all-null check, so
                // each row in the table yields one object.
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
