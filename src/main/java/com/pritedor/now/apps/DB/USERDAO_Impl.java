package com.pritedor.now.apps.DB;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;

/**
 * Room data access object for the Habitos, HabitoXDia and AlarmaXHabito tables. Each statement
 * below is compiled once and reused through its adapter or shared statement, so the SQL text must
 * stay in step with the entity columns.
 */
public final class USERDAO_Impl implements USERDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfHabito;

    private final EntityInsertionAdapter __insertionAdapterOfHabitoXDia;

    private final EntityInsertionAdapter __insertionAdapterOfAlarmaXHabito;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfHabitoXDia;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfHabito;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlarmaXHabito;

    private final SharedSQLiteStatement __preparedStmtOfArchivarHabito;

    private final SharedSQLiteStatement __preparedStmtOfDesarchivarHabito;

    private final SharedSQLiteStatement __preparedStmtOfArchivarHabitoSetFechaFin;

    private final SharedSQLiteStatement __preparedStmtOfResetHabito;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHabitoYPadres;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHabito;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmaXHabito;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHabitosXDiaSemana;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHabitosXDiaMes;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRachas;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRachaDiasPorPeriodoWeek;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRachaDiasPorPeriodoMonth;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCantidadHabitosXDia;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHabitoXDia;

    private final SharedSQLiteStatement __preparedStmtOfBorrarTareasPendientesNoNecesarias;

    private final SharedSQLiteStatement __preparedStmtOfActualizarIdHabitoDeRecordatorios;

    private final SharedSQLiteStatement __preparedStmtOfReemplazarPadre;

    public USERDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHabito = new EntityInsertionAdapter<Habito>(__db) {
            @Override
            public String createQuery() {
                // The nullif turns an id of 0 into NULL, which makes SQLite assign a new rowid, so
                // a Habito built with id 0 is always stored as a new row. Because of OR IGNORE, a
                // row that hits a constraint is skipped rather than raising an error, and the
                // insert then reports -1 instead of a new id.
                return "INSERT OR IGNORE INTO `Habitos`(`id`,`idPadre`,`nombre`,`descripcion`,`fecha_inicio`,`fecha_fin`,`unidad`,`categoria`,`archivado`,`diasSemana`,`isTodo`,`isPendiente`,`alarmReminder`,`tipoCantidad`,`tipoFrecuencia`,`horaActividad`,`cantidadObjetivoActual`,`diasPorPeriodo`,`tipoPeriodo`,`prioridad`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Habito value) {
                // Parameter positions follow the column list in createQuery one to one. Adding or
                // reordering a column means changing both places together.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdPadre());
                if (value.getNombre() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNombre());
                }
                if (value.getDescripcion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescripcion());
                }
                if (value.getFecha_inicio() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFecha_inicio());
                }
                if (value.getFecha_fin() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFecha_fin());
                }
                if (value.getUnidad() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnidad());
                }
                stmt.bindLong(8, value.getCategoria());
                // Booleans are stored as 0 or 1 integers, and the read side has to treat them the
                // same way.
                final int _tmp = value.isArchivado() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                if (value.getDiasSemana() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDiasSemana());
                }
                final int _tmp_1 = value.isTodo() ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                final int _tmp_2 = value.isPendiente() ? 1 : 0;
                stmt.bindLong(12, _tmp_2);
                stmt.bindLong(13, value.getAlarmReminder());
                stmt.bindLong(14, value.getTipoCantidad());
                stmt.bindLong(15, value.getTipoFrecuencia());
                if (value.getHoraActividad() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getHoraActividad());
                }
                // The target amount is a fraction, so it is bound as a double rather than a long.
                stmt.bindDouble(17, value.getCantidadObjetivoActual());
                stmt.bindLong(18, value.getDiasPorPeriodo());
                stmt.bindLong(19, value.getTipoPeriodo());
                stmt.bindLong(20, value.getPrioridad());
            }
        };
        this.__insertionAdapterOfHabitoXDia = new EntityInsertionAdapter<HabitoXDia>(__db) {
            @Override
            public String createQuery() {
                // There is no nullif here, so id_HXD is always written exactly as given. OR IGNORE
                // silently drops a duplicate key and leaves the existing row unchanged.
                return "INSERT OR IGNORE INTO `HabitoXDia`(`id_HXD`,`fecha`,`iniciado`,`estado`,`doneBoolean`,`cantidadActual`,`mes`,`semanaDelAno`,`ano`,`dia`,`numRacha`,`diaSemana`,`cantidadObjetivo`,`nota`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HabitoXDia value) {
                stmt.bindLong(1, value.getId_HXD());
                if (value.getFecha() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFecha());
                }
                final int _tmp = value.isIniciado() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1 = value.getEstado() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2 = value.isDoneBoolean() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                stmt.bindDouble(6, value.getCantidadActual());
                stmt.bindLong(7, value.getMes());
                stmt.bindLong(8, value.getSemanaDelAno());
                stmt.bindLong(9, value.getAno());
                stmt.bindLong(10, value.getDia());
                stmt.bindLong(11, value.getNumRacha());
                stmt.bindLong(12, value.getDiaSemana());
                stmt.bindDouble(13, value.getCantidadObjetivo());
                if (value.getNota() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNota());
                }
            }
        };
        this.__insertionAdapterOfAlarmaXHabito = new EntityInsertionAdapter<AlarmaXHabito>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `AlarmaXHabito`(`idHabito`,`idAlarma`,`hora`,`horaFin`,`dias`,`tipoAlarma`,`sonar`,`vibrar`,`repetir`,`sonarSiempre`,`mensajeAlarma`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmaXHabito value) {
                stmt.bindLong(1, value.getIdHabito());
                stmt.bindLong(2, value.getIdAlarma());
                if (value.getHora() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHora());
                }
                if (value.getHoraFin() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHoraFin());
                }
                if (value.getDias() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDias());
                }
                stmt.bindLong(6, value.getTipoAlarma());
                final int _tmp = value.isSonar() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1 = value.isVibrar() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                stmt.bindLong(9, value.getRepetir());
                final int _tmp_2 = value.isSonarSiempre() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                if (value.getMensajeAlarma() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMensajeAlarma());
                }
            }
        };
        this.__updateAdapterOfHabitoXDia = new EntityDeletionOrUpdateAdapter<HabitoXDia>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on fecha together with id_HXD. Those same two values are
                // written back in the SET clause, so this update never moves a row to a different
                // key. A null fecha binds NULL, and "fecha = NULL" matches no row, so such an
                // object updates nothing.
                return "UPDATE OR ABORT `HabitoXDia` SET `id_HXD` = ?,`fecha` = ?,`iniciado` = ?,`estado` = ?,`doneBoolean` = ?,`cantidadActual` = ?,`mes` = ?,`semanaDelAno` = ?,`ano` = ?,`dia` = ?,`numRacha` = ?,`diaSemana` = ?,`cantidadObjetivo` = ?,`nota` = ? WHERE `fecha` = ? AND `id_HXD` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HabitoXDia value) {
                stmt.bindLong(1, value.getId_HXD());
                if (value.getFecha() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFecha());
                }
                final int _tmp = value.isIniciado() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1 = value.getEstado() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2 = value.isDoneBoolean() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                stmt.bindDouble(6, value.getCantidadActual());
                stmt.bindLong(7, value.getMes());
                stmt.bindLong(8, value.getSemanaDelAno());
                stmt.bindLong(9, value.getAno());
                stmt.bindLong(10, value.getDia());
                stmt.bindLong(11, value.getNumRacha());
                stmt.bindLong(12, value.getDiaSemana());
                stmt.bindDouble(13, value.getCantidadObjetivo());
                if (value.getNota() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNota());
                }
                // The key parameters 15 and 16 come after the fourteen SET parameters and must
                // stay in that order.
                if (value.getFecha() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getFecha());
                }
                stmt.bindLong(16, value.getId_HXD());
            }
        };
        this.__updateAdapterOfHabito = new EntityDeletionOrUpdateAdapter<Habito>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT cancels only this statement if it breaks a constraint; earlier changes
                // in the same transaction are kept. The id bound at position 21 picks the row.
                return "UPDATE OR ABORT `Habitos` SET `id` = ?,`idPadre` = ?,`nombre` = ?,`descripcion` = ?,`fecha_inicio` = ?,`fecha_fin` = ?,`unidad` = ?,`categoria` = ?,`archivado` = ?,`diasSemana` = ?,`isTodo` = ?,`isPendiente` = ?,`alarmReminder` = ?,`tipoCantidad` = ?,`tipoFrecuencia` = ?,`horaActividad` = ?,`cantidadObjetivoActual` = ?,`diasPorPeriodo` = ?,`tipoPeriodo` = ?,`prioridad` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Habito value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdPadre());
                if (value.getNombre() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNombre());
                }
                if (value.getDescripcion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescripcion());
                }
                if (value.getFecha_inicio() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFecha_inicio());
                }
                if (value.getFecha_fin() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFecha_fin());
                }
                if (value.getUnidad() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnidad());
                }
                stmt.bindLong(8, value.getCategoria());
                final int _tmp = value.isArchivado() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                if (value.getDiasSemana() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDiasSemana());
                }
                final int _tmp_1 = value.isTodo() ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                final int _tmp_2 = value.isPendiente() ? 1 : 0;
                stmt.bindLong(12, _tmp_2);
                stmt.bindLong(13, value.getAlarmReminder());
                stmt.bindLong(14, value.getTipoCantidad());
                stmt.bindLong(15, value.getTipoFrecuencia());
                if (value.getHoraActividad() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getHoraActividad());
                }
                stmt.bindDouble(17, value.getCantidadObjetivoActual());
                stmt.bindLong(18, value.getDiasPorPeriodo());
                stmt.bindLong(19, value.getTipoPeriodo());
                stmt.bindLong(20, value.getPrioridad());
                // This repeats the id as the WHERE key, after the twenty SET values.
                stmt.bindLong(21, value.getId());
            }
        };
        this.__updateAdapterOfAlarmaXHabito = new EntityDeletionOrUpdateAdapter<AlarmaXHabito>(__db) {
            @Override
            public String createQuery() {
                // An alarm row is identified by the pair idHabito and idAlarma. Both values are
                // bound again at 12 and 13 for the WHERE clause.
                return "UPDATE OR ABORT `AlarmaXHabito` SET `idHabito` = ?,`idAlarma` = ?,`hora` = ?,`horaFin` = ?,`dias` = ?,`tipoAlarma` = ?,`sonar` = ?,`vibrar` = ?,`repetir` = ?,`sonarSiempre` = ?,`mensajeAlarma` = ? WHERE `idHabito` = ? AND `idAlarma` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmaXHabito value) {
                stmt.bindLong(1, value.getIdHabito());
                stmt.bindLong(2, value.getIdAlarma());
                if (value.getHora() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHora());
                }
                if (value.getHoraFin() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHoraFin());
                }
                if (value.getDias() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDias());
                }
                stmt.bindLong(6, value.getTipoAlarma());
                final int _tmp = value.isSonar() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1 = value.isVibrar() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                stmt.bindLong(9, value.getRepetir());
                final int _tmp_2 = value.isSonarSiempre() ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                if (value.getMensajeAlarma() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMensajeAlarma());
                }
                stmt.bindLong(12, value.getIdHabito());
                stmt.bindLong(13, value.getIdAlarma());
            }
        };
        this.__preparedStmtOfArchivarHabito = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE HABITOS SET archivado = 1 WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDesarchivarHabito = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE HABITOS SET archivado = 0 WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfArchivarHabitoSetFechaFin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Archiving and setting the end date happen in one statement, so a row is never
                // left archived without its end date.
                final String _query = "UPDATE HABITOS SET archivado = 1, fecha_fin = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfResetHabito = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Resetting removes every day row for the habit, across all dates.
                final String _query = "DELETE FROM HABITOXDIA WHERE id_HXD = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHabitoYPadres = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This one call removes several kinds of row at once. It deletes the habit itself,
                // any habit whose idPadre equals the id or its negation, and any habit whose own
                // id is the negation. All four placeholders should receive the same value. For
                // example, with 5 it deletes ids 5 and -5 and every row whose idPadre is 5 or -5.
                final String _query = "DELETE FROM HABITOS WHERE id = ? OR idPadre = ? OR idPadre = ? * -1 OR id = ? * -1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHabito = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM HABITOS WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAlarmaXHabito = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Alarms are deleted by idAlarma alone, so this removes that alarm from every
                // habit it appears under.
                final String _query = "DELETE FROM alarmaxhabito WHERE idAlarma = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHabitosXDiaSemana = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This clears a whole week of day rows for one habit. The year and week number are
                // both needed to pin down a single week.
                final String _query = "DELETE FROM HabitoXDia WHERE id_HXD = ? AND ano = ? AND semanaDelAno = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHabitosXDiaMes = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This clears a whole month of day rows for one habit, keyed by year and month.
                final String _query = "DELETE FROM HabitoXDia WHERE id_HXD = ? AND ano = ? AND mes = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRachas = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows that carry the given streak number are renumbered, and a streak of 0
                // is never touched. This lets one streak be relabelled without disturbing the days
                // that are outside any streak.
                final String _query = "UPDATE HABITOXDIA SET numRacha = ? WHERE id_HXD = ? AND numRacha = ? AND numRacha > 0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRachaDiasPorPeriodoWeek = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This sets one streak number on every day row of the habit in a given week of a
                // given year. The year must be supplied, because week numbers repeat from year to
                // year.
                final String _query = "UPDATE HabitoXDia SET numRacha = ? WHERE id_HXD = ? AND semanaDelAno = ? AND ano = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRachaDiasPorPeriodoMonth = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This is the same as the weekly form, but grouped by month within the year.
                final String _query = "UPDATE HabitoXDia SET numRacha = ? WHERE id_HXD = ? AND mes = ? AND ano = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCantidadHabitosXDia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A new target applies only to day rows that have not been started (iniciado = 0).
                // Rows already in progress keep the target they began with.
                final String _query = "UPDATE HABITOXDIA SET cantidadObjetivo = ? WHERE id_HXD = ? AND iniciado = 0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHabitoXDia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This removes the single day row for one habit on one date.
                final String _query = "DELETE FROM habitoxdia WHERE id_HXD = ? AND fecha = ?";
                return _query;
            }
        };
        this.__preparedStmtOfBorrarTareasPendientesNoNecesarias = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The SQL is the same as in the single-day delete above, so changing one does not
                // change the other.
                final String _query = "DELETE FROM habitoxdia WHERE id_HXD = ? AND fecha = ?";
                return _query;
            }
        };
        this.__preparedStmtOfActualizarIdHabitoDeRecordatorios = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This moves every alarm attached to one habit id over to another, for example
                // after the habit was stored again under a new id.
                final String _query = "UPDATE AlarmaXHabito SET idHabito = ? WHERE idHabito = ?";
                return _query;
            }
        };
        this.__preparedStmtOfReemplazarPadre = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Repointing keeps the sign of idPadre: the integer division idPadre/abs(idPadre)
                // gives 1 or -1, which is then multiplied by the magnitude of the new parent. For
                // example, with idPadre -7, old 7 and new 12, the result is -1 * 12 = -12. A child
                // stored as +7 becomes +12 the same way.
                final String _query = "UPDATE HABITOS SET idPadre = (idPadre/abs(idPadre)) * abs(?) WHERE idPadre = ? OR idPadre = -1 * ?";
                return _query;
            }
        };
    }

    @Override
    public long insertHabito(final Habito habito) {
        // Room refuses a blocking call made from inside a coroutine transaction on its thread, so
        // this check throws before any transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // This returns the new rowid, or -1 when OR IGNORE skipped the row.
            final long _result = this.__insertionAdapterOfHabito.insertAndReturnId(habito);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction in the finally block rolls the transaction back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
