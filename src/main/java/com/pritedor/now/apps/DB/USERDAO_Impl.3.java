package com.pritedor.now.apps.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.pritedor.now.apps.Entities.Habito;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class USERDAO_Impl implements USERDAO {
    // This is the database that every query in this class runs against.
    private final RoomDatabase __db;


    @Override
    public Habito[] getHabitosActivosNoCreadosArray(ArrayList<Integer> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM HABITOS WHERE archivado = 0 AND id NOT IN (");
        final int _inputSize = ids.size();
        // An empty list yields "NOT IN ()". The method gives the SQL engine that text as it is;
        // callers should not rely on any particular result for it.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Each id in the list becomes exactly one "?" placeholder, so the bind count equals the
        // list size. Three ids give "NOT IN (?,?,?)" and an argument count of 3.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind positions start at 1, not 0. The loop must advance the index once per
        // element, in list order, or later values land on the wrong placeholder.
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null element is bound as SQL NULL. Under SQL rules, "id NOT IN (..., NULL)" is
            // never true for any row, so one null id makes the whole result empty.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Running this blocking query inside a suspending transaction is rejected here before any
        // cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once per query, not once per row. A renamed
            // or missing column throws before any row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdPadre = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
            final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
            final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
            final int _cursorIndexOfFechaInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_inicio");
            final int _cursorIndexOfFechaFin = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_fin");
            final int _cursorIndexOfUnidad = CursorUtil.getColumnIndexOrThrow(_cursor, "unidad");
            final int _cursorIndexOfCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
            // The "archivado" column is read through a variable named "Eliminado". The value still
            // goes to setArchivado.
            final int _cursorIndexOfEliminado = CursorUtil.getColumnIndexOrThrow(_cursor, "archivado");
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
            // The array is sized from the row count before iterating. Each row fills one slot
            // through the running index, so no slot stays null.
            final Habito[] _result = new Habito[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final Habito _item_1;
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
                _tmp = _cursor.getInt(_cursorIndexOfEliminado);
                // Room stores this flag as an integer. Any nonzero value reads as true; a SQL NULL
                // comes back from getInt as 0, so it reads as false.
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
                // The target amount is read as a float. A NULL column reads as 0.0.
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
                _result[_index] = _item_1;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Habito> getHabitosActivosNoTodo() {
        // The query has no placeholders, so the statement is acquired with zero bind arguments.
        final String _sql = "SELECT * FROM HABITOS WHERE archivado = 0 AND isTodo = 0 ORDER BY nombre";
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
            final int _cursorIndexOfEliminado = CursorUtil.getColumnIndexOrThrow(_cursor, "archivado");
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
            // The list is presized to the row count to avoid growth while filling it.
            final List<Habito> _result = new ArrayList<Habito>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                _tmp = _cursor.getInt(_cursorIndexOfEliminado);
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

    @Override
    public List<Habito> getHabitosActivosNoTodoFiltro(int filtroCategoria) {
        final String _sql = "SELECT * FROM HABITOS WHERE archivado = 0 AND isTodo = 0 AND categoria = ? ORDER BY nombre";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder takes the category at position 1. The int is widened to long for
        // binding.
        _statement.bindLong(_argIndex, filtroCategoria);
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
            final int _cursorIndexOfEliminado = CursorUtil.getColumnIndexOrThrow(_cursor, "archivado");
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
            while(_cursor.moveToNext()) {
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
                _tmp = _cursor.getInt(_cursorIndexOfEliminado);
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

    @Override
    public List<Habito> getHabitosArchivados() {
        // The archived flag is compared with 1 here, while the mapper treats any nonzero value as
        // archived, so rows stored with another nonzero value are not selected.
        final String _sql = "SELECT * FROM HABITOS WHERE archivado = 1 AND isTodo = 0 AND idPadre >= 0";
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
            final int _cursorIndexOfEliminado = CursorUtil.getColumnIndexOrThrow(_cursor, "archivado");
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
            while(_cursor.moveToNext()) {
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
                _tmp = _cursor.getInt(_cursorIndexOfEliminado);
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

}
