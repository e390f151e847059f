package com.pritedor.now.apps.DB;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access object for the Habitos, HabitoXDia and AlarmaXHabito tables. Each statement
 * below is compiled once and reused through its adapter or shared statement, so the SQL text must
 * stay in step with the entity columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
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

  /**
   * Insert wrappers open a transaction around the adapter call. An exception skips
   * setTransactionSuccessful, so endTransaction rolls the insert back.
   */
  @Override
  public void insertHabitoXDia(final HabitoXDia habitoXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHabitoXDia.insert(habitoXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction. A failure on any element rolls back every row
   * from this call. An empty list commits nothing.
   */
  @Override
  public void insertHabitoXDia(final ArrayList<HabitoXDia> habitoXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHabitoXDia.insert(habitoXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlarmaXHabito(final AlarmaXHabito alarmaXHabito) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmaXHabito.insert(alarmaXHabito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The update adapter matches the row by its key. An object whose key matches no row changes
   * nothing and raises no error.
   */
  @Override
  public void updateHabitXDay(final HabitoXDia habitoXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabitoXDia.handle(habitoXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All updates in the list share one transaction, so they commit or roll back together.
   */
  @Override
  public void updateHabitsXDay(final ArrayList<HabitoXDia> habitosXDia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabitoXDia.handleMultiple(habitosXDia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHabito(final Habito habitos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabito.handle(habitos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlarmaXHabito(final AlarmaXHabito alarmaXHabito) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmaXHabito.handle(alarmaXHabito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All updates in the batch share one transaction, so they commit or roll back together.
   */
  @Override
  public void updateHabitos(final ArrayList<Habito> habitos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHabito.handleMultiple(habitos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each single-statement method follows the same sequence. It checks that it is not inside a
   * suspending transaction, acquires the shared statement and binds arguments, then runs the
   * update in a transaction. The statement is released only after the transaction ends, so a
   * shared statement is never returned to its pool while still in use.
   */
  @Override
  public void archivarHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfArchivarHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in the finally block, so the shared statement is returned even when the
      // update throws. Otherwise later calls could not reuse it.
      __preparedStmtOfArchivarHabito.release(_stmt);
    }
  }

  /**
   * The binding and transaction pattern is the same as in archivarHabito, with its own shared
   * statement.
   */
  @Override
  public void desarchivarHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDesarchivarHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDesarchivarHabito.release(_stmt);
    }
  }

  /**
   * fechaFin is bound before the id, and null is passed through as SQL NULL rather than rejected.
   */
  @Override
  public void archivarHabitoSetFechaFin(final int idHabito, final String fechaFin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfArchivarHabitoSetFechaFin.acquire();
    int _argIndex = 1;
    if (fechaFin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fechaFin);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfArchivarHabitoSetFechaFin.release(_stmt);
    }
  }

  /**
   * The single id fills ?1. The update runs in its own transaction and the statement is released
   * afterwards.
   */
  @Override
  public void resetHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetHabito.release(_stmt);
    }
  }

  /**
   * The same idHabito is bound to all four placeholders, so the statement refers to the habit in
   * four places. Adding or removing a placeholder requires matching this count, or an unbound slot
   * is left as NULL.
   */
  @Override
  public void deleteHabitoYPadres(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitoYPadres.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitoYPadres.release(_stmt);
    }
  }

  /**
   * The single id fills ?1. Only this statement is executed; nothing else is touched here.
   */
  @Override
  public void deleteHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabito.release(_stmt);
    }
  }

  /**
   * The id parameter fills the only placeholder of this statement.
   */
  @Override
  public void deleteAlarmaXHabito(final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmaXHabito.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmaXHabito.release(_stmt);
    }
  }

  /**
   * idHabito, ano and semanaDelAno fill ?1 to ?3 in declaration order. Each call executes the
   * statement once, inside its own transaction.
   */
  @Override
  public void deleteHabitosXDiaSemana(final int idHabito, final int ano, final int semanaDelAno) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitosXDiaSemana.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ano);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, semanaDelAno);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitosXDiaSemana.release(_stmt);
    }
  }

  /**
   * Same binding layout as the weekly delete: idHabito, ano and mes fill ?1 to ?3.
   */
  @Override
  public void deleteHabitosXDiaMes(final int idHabito, final int ano, final int mes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitosXDiaMes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ano);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mes);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitosXDiaMes.release(_stmt);
    }
  }

  /**
   * numRachaNuevo and idHabito fill ?1 and ?2, and numRachaViejo fills ?3. The old streak number
   * comes last even though it is the first parameter.
   */
  @Override
  public void updateRachas(final int numRachaViejo, final int numRachaNuevo, final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRachas.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, numRachaNuevo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, numRachaViejo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRachas.release(_stmt);
    }
  }

  /**
   * The SQL placeholders take these values in a different order from the parameters: numRacha is
   * bound to ?1 and idHabito to ?2, then semanaDelAno and ano in order. Callers must pass values in the
   * declared parameter order; reordering the bindings here would silently swap the two values in
   * the update.
   */
  @Override
  public void updateRachaDiasPorPeriodoWeek(final int idHabito, final int numRacha, final int semanaDelAno, final int ano) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRachaDiasPorPeriodoWeek.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, numRacha);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, semanaDelAno);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, ano);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRachaDiasPorPeriodoWeek.release(_stmt);
    }
  }

  /**
   * Same binding order as the weekly variant: numRacha goes to ?1 and idHabito to ?2. Keep both methods
   * aligned if either statement's placeholders change.
   */
  @Override
  public void updateRachaDiasPorPeriodoMonth(final int idHabito, final int numRacha, final int mes, final int ano) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRachaDiasPorPeriodoMonth.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, numRacha);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mes);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, ano);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRachaDiasPorPeriodoMonth.release(_stmt);
    }
  }

  /**
   * The float is widened to double for binding. The float value is preserved exactly, but it is
   * stored as a REAL with float precision.
   */
  @Override
  public void updateCantidadHabitosXDia(final int id, final float cantidad) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCantidadHabitosXDia.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, cantidad);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCantidadHabitosXDia.release(_stmt);
    }
  }

  /**
   * idHabito fills ?1 and fecha fills ?2. A null fecha binds SQL NULL, and in SQL a comparison
   * with NULL never matches.
   */
  @Override
  public void deleteHabitoXDia(final int idHabito, final String fecha) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHabitoXDia.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    if (fecha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fecha);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHabitoXDia.release(_stmt);
    }
  }

  /**
   * The parameters are declared as (fecha, idHabito), but idHabito is bound to ?1 and fecha to ?2.
   * A null fecha is bound as SQL NULL rather than rejected.
   */
  @Override
  public void borrarTareasPendientesNoNecesarias(final String fecha, final int idHabito) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrarTareasPendientesNoNecesarias.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    if (fecha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fecha);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBorrarTareasPendientesNoNecesarias.release(_stmt);
    }
  }

  /**
   * idHabitoNuevo fills ?1 and idHabitoViejo fills ?2, in declaration order.
   */
  @Override
  public void actualizarIdHabitoDeRecordatorios(final int idHabitoNuevo, final int idHabitoViejo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfActualizarIdHabitoDeRecordatorios.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idHabitoNuevo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idHabitoViejo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfActualizarIdHabitoDeRecordatorios.release(_stmt);
    }
  }

  /**
   * padreInsertado fills ?1 and padreTachado fills both ?2 and ?3, so the statement refers to the
   * replaced parent twice. If the placeholder count changes, all three bindings must be revisited
   * together.
   */
  @Override
  public void reemplazarPadre(final int padreTachado, final int padreInsertado) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReemplazarPadre.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, padreInsertado);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, padreTachado);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, padreTachado);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReemplazarPadre.release(_stmt);
    }
  }

  /**
   * Returns an array with one entry per row where archivado is 0, in the order SQLite returns
   * them, since the query has no ORDER BY. An empty table yields a zero-length array, not null.
   */
  @Override
  public Habito[] getHabitosActivosArray() {
    final String _sql = "SELECT * FROM HABITOS WHERE archivado = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column lookups happen once, before the loop. getColumnIndexOrThrow throws if the table
      // lacks any of these columns, so a schema change must be mirrored here.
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
      // The array is sized from the cursor's row count up front. _index fills it sequentially, so
      // every slot is set once the loop finishes.
      final Habito[] _result = new Habito[_cursor.getCount()];
      int _index = 0;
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
        // Text columns are checked with isNull so that stored NULLs become Java null instead of
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        _item.setNombre(_tmpNombre);
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        _item.setDescripcion(_tmpDescripcion);
        final String _tmpFecha_inicio;
        if (_cursor.isNull(_cursorIndexOfFechaInicio)) {
          _tmpFecha_inicio = null;
        } else {
          _tmpFecha_inicio = _cursor.getString(_cursorIndexOfFechaInicio);
        }
        _item.setFecha_inicio(_tmpFecha_inicio);
        final String _tmpFecha_fin;
        if (_cursor.isNull(_cursorIndexOfFechaFin)) {
          _tmpFecha_fin = null;
        } else {
          _tmpFecha_fin = _cursor.getString(_cursorIndexOfFechaFin);
        }
        _item.setFecha_fin(_tmpFecha_fin);
        final String _tmpUnidad;
        if (_cursor.isNull(_cursorIndexOfUnidad)) {
          _tmpUnidad = null;
        } else {
          _tmpUnidad = _cursor.getString(_cursorIndexOfUnidad);
        }
        _item.setUnidad(_tmpUnidad);
        final int _tmpCategoria;
        _tmpCategoria = _cursor.getInt(_cursorIndexOfCategoria);
        _item.setCategoria(_tmpCategoria);
        final boolean _tmpArchivado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArchivado);
        // The boolean columns are stored as integers. Any non-zero value reads as true.
        _tmpArchivado = _tmp != 0;
        _item.setArchivado(_tmpArchivado);
        final String _tmpDiasSemana;
        if (_cursor.isNull(_cursorIndexOfDiasSemana)) {
          _tmpDiasSemana = null;
        } else {
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
        }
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
        if (_cursor.isNull(_cursorIndexOfHoraActividad)) {
          _tmpHoraActividad = null;
        } else {
          _tmpHoraActividad = _cursor.getString(_cursorIndexOfHoraActividad);
        }
        _item.setHoraActividad(_tmpHoraActividad);
        final float _tmpCantidadObjetivoActual;
        // The value is read as a float, so any higher precision stored in the column is narrowed.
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
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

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

/*
 * Room-generated data access code. The join queries over habits and their daily
 * records map each result row into a HabitoYDia pair.
 */
  /**
   * Returns every non-archived habit paired with its daily record for the given date, sorted by
   * habit name. Returns an empty list, never null, when nothing matches.
   */
  @Override
  public List<HabitoYDia> getHabitosYDiaFecha(String fecha) {
    // The date is compared as text for exact equality, so the caller must pass it in the same
    // string format stored in HABITOXDIA.fecha. Archived habits are left out here, unlike the
    // to-do query below.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE hxd.fecha = ? AND h.archivado = 0 ORDER BY h.nombre";
    // The argument count of 1 must match the single ? placeholder; adding a filter means raising
    // this number and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and "fecha = NULL" never evaluates true, so a null argument
    // yields an empty list rather than an error.
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    // Blocking queries are refused while a suspending transaction is active; this call throws in
    // that case before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place on this thread and must stay open until the loop below ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up once by column name, not by position, so the order of columns in
      // SELECT does not matter. A renamed or missing column throws here, before any row is read,
      // so entity field renames must be mirrored in the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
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
      // The list is sized from the row count so it does not grow while filling; zero rows give an
      // empty list.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HabitoYDia _item;
        final Habito _tmpHabito;
        // A Habito is built unless every one of its columns is NULL. With the INNER JOIN a matched
        // row always has a habit, so the null branch is reached only if all those columns really
        // are NULL.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          // SQLite cursors return 0 for a NULL numeric column and null for a NULL text column, so
          // a partly null row still builds an object, with zeros and nulls in place.
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfId_2));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmp;
          // Booleans are stored as integers; any non-zero value reads as true, and 0 or NULL reads
          // as false. For example, a stored 2 still gives true.
          _tmp = _cursor.getInt(_cursorIndexOfArchivado) != 0;
          _tmpHabito.setArchivado(_tmp);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo) != 0;
          _tmpHabito.setTodo(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente) != 0;
          _tmpHabito.setPendiente(_tmp_2);
          _tmpHabito.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
          _tmpHabito.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
          _tmpHabito.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
          _tmpHabito.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
          // The target amount is read as a float, so fractional values such as 2.5 survive;
          // integer storage would cut them to 2.
          _tmpHabito.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
          _tmpHabito.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
          _tmpHabito.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
          _tmpHabito.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
        } else {
          _tmpHabito = null;
        }
        final HabitoXDia _tmpHabitoXDia;
        // Same rule for the daily record: it is null only when all fourteen of its columns are
        // NULL.
        if (!(_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_hxd;
          _tmpId_hxd = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // Id, target amount and date go through the constructor; every other field is set
          // afterwards, so the constructor's argument order (id, amount, date) must be kept when
          // reading these three values.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_hxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado) != 0;
          _tmpHabitoXDia.setIniciado(_tmp_3);
          final boolean _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado) != 0;
          _tmpHabitoXDia.setEstado(_tmp_4);
          final boolean _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean) != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmp_5);
          _tmpHabitoXDia.setCantidadActual(_cursor.getFloat(_cursorIndexOfCantidadActual));
          _tmpHabitoXDia.setMes(_cursor.getInt(_cursorIndexOfMes));
          _tmpHabitoXDia.setSemanaDelAno(_cursor.getInt(_cursorIndexOfSemanaDelAno));
          _tmpHabitoXDia.setAno(_cursor.getInt(_cursorIndexOfAno));
          _tmpHabitoXDia.setDia(_cursor.getInt(_cursorIndexOfDia));
          _tmpHabitoXDia.setNumRacha(_cursor.getInt(_cursorIndexOfNumRacha));
          _tmpHabitoXDia.setDiaSemana(_cursor.getInt(_cursorIndexOfDiaSemana));
          _tmpHabitoXDia.setNota(_cursor.getString(_cursorIndexOfNota));
        } else {
          _tmpHabitoXDia = null;
        }
        // Either side of the pair may be null under the all-NULL rules above, so consumers should
        // check both before use.
        _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's shared pool; it must not be touched after this line, and
      // it is released only after the cursor that used it is closed.
      _statement.release();
    }
  }

  /**
   * Returns the habits flagged as to-do that have a record for the given day, sorted by name.
   * Unlike the method above, there is no archived filter, so archived to-do items are included.
   */
  @Override
  public List<HabitoYDia> getHYDTareasDeHoy(String hoy) {
    // isTodo is unqualified; it resolves to the HABITOS column because it is the only column with
    // that name in the join. The date must match the stored text exactly, as above.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE hxd.fecha = ? AND isTodo = 1 ORDER BY h.nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null day binds NULL and so matches no row, giving an empty list.
    if (hoy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hoy);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same name-based index lookup as the method above; both queries select the same columns, so
      // a schema change must be applied to both.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idPadre");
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
      // Presized from the row count; an empty result gives an empty, non-null list.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HabitoYDia _item;
        final Habito _tmpHabito;
        // Habit side is null only if every habit column is NULL.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfId_2));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmp;
          // Non-zero means true; 0 or NULL means false.
          _tmp = _cursor.getInt(_cursorIndexOfArchivado) != 0;
          _tmpHabito.setArchivado(_tmp);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo) != 0;
          _tmpHabito.setTodo(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente) != 0;
          _tmpHabito.setPendiente(_tmp_2);
          _tmpHabito.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
          _tmpHabito.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
          _tmpHabito.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
          _tmpHabito.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
          _tmpHabito.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
          _tmpHabito.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
          _tmpHabito.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
          _tmpHabito.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
        } else {
          _tmpHabito = null;
        }
        final HabitoXDia _tmpHabitoXDia;
        // Daily record side is null only if every one of its columns is NULL.
        if (!(_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_hxd;
          _tmpId_hxd = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // Constructor order is id, target amount, date; the remaining fields follow through
          // setters.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_hxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado) != 0;
          _tmpHabitoXDia.setIniciado(_tmp_3);
          final boolean _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado) != 0;
          _tmpHabitoXDia.setEstado(_tmp_4);
          final boolean _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean) != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmp_5);
          _tmpHabitoXDia.setCantidadActual(_cursor.getFloat(_cursorIndexOfCantidadActual));
          _tmpHabitoXDia.setMes(_cursor.getInt(_cursorIndexOfMes));
          _tmpHabitoXDia.setSemanaDelAno(_cursor.getInt(_cursorIndexOfSemanaDelAno));
          _tmpHabitoXDia.setAno(_cursor.getInt(_cursorIndexOfAno));
          _tmpHabitoXDia.setDia(_cursor.getInt(_cursorIndexOfDia));
          _tmpHabitoXDia.setNumRacha(_cursor.getInt(_cursorIndexOfNumRacha));
          _tmpHabitoXDia.setDiaSemana(_cursor.getInt(_cursorIndexOfDiaSemana));
          _tmpHabitoXDia.setNota(_cursor.getString(_cursorIndexOfNota));
        } else {
          _tmpHabitoXDia = null;
        }
        _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is given back last, after its cursor is closed, and must not be
      // reused by this call.
      _statement.release();
    }
  }

  @Override
  public List<HabitoYDia> getTodosLosHabitosYDiaFecha(final String fecha) {
    // Join on h.id = hxd.id_HXD, so each HABITOXDIA row counts as a day entry of the habit whose
    // id it carries. A habit with no entry for the given fecha is left out entirely, not returned
    // with a null day. Rows come back sorted by habit name.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE hxd.fecha = ? ORDER BY h.nombre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL "= NULL" never matches, so a null fecha binds NULL and yields an empty list rather than
    // an error.
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    // This must run before the query. It makes Room reject the call when it is made in a state
    // where a blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both released in the finally block below. Any early
    // return or exception added inside the try still frees them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name in the combined "h.*, hxd.*" result, so both tables must
      // keep distinct column names. If both tables had a column with the same name, this lookup
      // would return only one of them, and the other entity would silently read the wrong value.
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
      // The capacity is only a size hint. The list grows from the rows actually read, so an empty
      // result gives an empty list, never null.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Habito _tmpHabito;
        // A Habito is built unless every one of its columns is NULL. A row with only some NULL
        // columns still produces an object, and the NULL int columns read back as 0.
        if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfIdPadre));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmpArchivado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfArchivado);
          // Booleans are stored as integers. Any nonzero value reads as true, so 1 and, for
          // example, 2 both map to true.
          _tmpArchivado = _tmp != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmpTodo;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpTodo = _tmp_1 != 0;
          _tmpHabito.setTodo(_tmpTodo);
          final boolean _tmpPendiente;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpPendiente = _tmp_2 != 0;
          _tmpHabito.setPendiente(_tmpPendiente);
          _tmpHabito.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
          _tmpHabito.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
          _tmpHabito.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
          _tmpHabito.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
          // The target amount is read as a float. Values written with more precision than a float
          // holds come back rounded.
          _tmpHabito.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
          _tmpHabito.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
          _tmpHabito.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
          _tmpHabito.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
        } else {
          _tmpHabito = null;
        }
        final HabitoXDia _tmpHabitoXDia;
        // The same all-columns-NULL rule applies to the day entry. After an inner join a matched
        // row always has its id_HXD set, so a null HabitoXDia here would need every one of these
        // columns to be NULL.
        if ( ! (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_HXD;
          _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // id_HXD, cantidadObjetivo and fecha go through the constructor. Everything else is
          // applied afterwards through setters, so the constructor's own defaults for those fields
          // are overwritten here.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp_3 != 0;
          _tmpHabitoXDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _tmpHabitoXDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmpDoneBoolean);
          _tmpHabitoXDia.setCantidadActual(_cursor.getFloat(_cursorIndexOfCantidadActual));
          _tmpHabitoXDia.setMes(_cursor.getInt(_cursorIndexOfMes));
          _tmpHabitoXDia.setSemanaDelAno(_cursor.getInt(_cursorIndexOfSemanaDelAno));
          _tmpHabitoXDia.setAno(_cursor.getInt(_cursorIndexOfAno));
          _tmpHabitoXDia.setDia(_cursor.getInt(_cursorIndexOfDia));
          _tmpHabitoXDia.setNumRacha(_cursor.getInt(_cursorIndexOfNumRacha));
          _tmpHabitoXDia.setDiaSemana(_cursor.getInt(_cursorIndexOfDiaSemana));
          _tmpHabitoXDia.setNota(_cursor.getString(_cursorIndexOfNota));
        } else {
          _tmpHabitoXDia = null;
        }
        // Each result pairs the habit with that single day entry. A habit matched on several days
        // would appear once per day, although the fecha filter limits this to one date.
        final HabitoYDia _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Releasing returns the statement to
      // Room's pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HabitoYDia[] getHabitosYDiaSemana(final int idHabito, final String[] fechas) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only idHabito and the dates are bound as parameters. The SQL text itself contains no caller
    // data.
    _stringBuilder.append("SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE h.id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND hxd.fecha IN (");
    // This reads fechas.length, so a null array throws NullPointerException before any query runs.
    final int _inputSize = fechas.length;
    // One "?" is emitted per date. For example, 3 dates give "IN (?,?,?)" and 4 bound arguments in
    // total. An empty array produces "IN ()", which SQLite accepts and which matches no row, so
    // the result is an empty array.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal 1 for idHabito plus one per date. Otherwise binding past the
    // acquired size fails.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indices are 1-based. Index 1 is the habit id, and the dates start at 2, in array order.
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    for (String _item : fechas) {
      // A null date binds NULL. NULL never matches inside IN, so it adds nothing to the result but
      // still takes a slot.
      if (_item == null) {
        // Duplicate dates in the array do not duplicate rows. IN tests membership, so each stored
        // row matches at most once.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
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
      // The array is sized from getCount before iterating, and _index fills it in cursor order.
      // The array length therefore always equals the number of rows read, with no trailing nulls.
      final HabitoYDia[] _result = new HabitoYDia[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final HabitoYDia _item_1;
        final Habito _tmpHabito;
        // The Habito is null only when all of its columns are NULL. Partly NULL rows still yield
        // an object, with 0, false or null in the missing fields.
        if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad))) {
          _tmpHabito = new Habito();
          _tmpHabito.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpHabito.setIdPadre(_cursor.getInt(_cursorIndexOfIdPadre));
          _tmpHabito.setNombre(_cursor.getString(_cursorIndexOfNombre));
          _tmpHabito.setDescripcion(_cursor.getString(_cursorIndexOfDescripcion));
          _tmpHabito.setFecha_inicio(_cursor.getString(_cursorIndexOfFechaInicio));
          _tmpHabito.setFecha_fin(_cursor.getString(_cursorIndexOfFechaFin));
          _tmpHabito.setUnidad(_cursor.getString(_cursorIndexOfUnidad));
          _tmpHabito.setCategoria(_cursor.getInt(_cursorIndexOfCategoria));
          final boolean _tmpArchivado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfArchivado);
          _tmpArchivado = _tmp != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          _tmpHabito.setDiasSemana(_cursor.getString(_cursorIndexOfDiasSemana));
          final boolean _tmpTodo;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpTodo = _tmp_1 != 0;
          _tmpHabito.setTodo(_tmpTodo);
          final boolean _tmpPendiente;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpPendiente = _tmp_2 != 0;
          _tmpHabito.setPendiente(_tmpPendiente);
          _tmpHabito.setAlarmReminder(_cursor.getInt(_cursorIndexOfAlarmReminder));
          _tmpHabito.setTipoCantidad(_cursor.getInt(_cursorIndexOfTipoCantidad));
          _tmpHabito.setTipoFrecuencia(_cursor.getInt(_cursorIndexOfTipoFrecuencia));
          _tmpHabito.setHoraActividad(_cursor.getString(_cursorIndexOfHoraActividad));
          _tmpHabito.setCantidadObjetivoActual(_cursor.getFloat(_cursorIndexOfCantidadObjetivoActual));
          _tmpHabito.setDiasPorPeriodo(_cursor.getInt(_cursorIndexOfDiasPorPeriodo));
          _tmpHabito.setTipoPeriodo(_cursor.getInt(_cursorIndexOfTipoPeriodo));
          _tmpHabito.setPrioridad(_cursor.getInt(_cursorIndexOfPrioridad));
        } else {
          _tmpHabito = null;
        }
        final HabitoXDia _tmpHabitoXDia;
        // The HabitoXDia is built unless all of its columns are NULL, which mirrors the Habito
        // check above.
        if ( ! (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpId_HXD;
          _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // The three key fields are passed to the constructor, and the rest are set afterwards in
          // the same order as the list query.
          _tmpHabitoXDia = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp_3 != 0;
          _tmpHabitoXDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _tmpHabitoXDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmpDoneBoolean);
          _tmpHabitoXDia.setCantidadActual(_cursor.getFloat(_cursorIndexOfCantidadActual));
          _tmpHabitoXDia.setMes(_cursor.getInt(_cursorIndexOfMes));
          _tmpHabitoXDia.setSemanaDelAno(_cursor.getInt(_cursorIndexOfSemanaDelAno));
          _tmpHabitoXDia.setAno(_cursor.getInt(_cursorIndexOfAno));
          _tmpHabitoXDia.setDia(_cursor.getInt(_cursorIndexOfDia));
          _tmpHabitoXDia.setNumRacha(_cursor.getInt(_cursorIndexOfNumRacha));
          _tmpHabitoXDia.setDiaSemana(_cursor.getInt(_cursorIndexOfDiaSemana));
          _tmpHabitoXDia.setNota(_cursor.getString(_cursorIndexOfNota));
        } else {
          _tmpHabitoXDia = null;
        }
        _item_1 = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result[_index] = _item_1;
        _index++;
      }
      return _result;
    } finally {
      // Closing and releasing happen in the finally block, so a failed column lookup above still
      // frees the cursor and the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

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

/**
 * Room DAO implementation that maps rows of HABITOS, and of HABITOS joined with HABITOXDIA, onto
 * Habito, HabitoXDia and HabitoYDia objects. Every query acquires a pooled statement, runs it on
 * the calling thread and hands the statement back in a finally block.
 */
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

/**
 * Room DAO for HABITOXDIA rows. Each query acquires a pooled statement and always closes the
 * cursor and releases the statement in a finally block.
 */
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

  @Override
  public List<HabitoXDia> getHabitoXDias(final ArrayList<Integer> id_HXD,
      final ArrayList<String> dias) {
    // Placeholders are generated to match the list sizes, so any number of ids and dates can be
    // passed. An empty list produces "in ()". SQLite accepts that and matches nothing, so the
    // method returns an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HABITOXDIA WHERE id_HXD in (");
    final int _inputSize = id_HXD.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND fecha in (");
    final int _inputSize_1 = dias.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every ? gets a binding slot. The id slots come first at 1..n, followed by the date slots.
    // For example, 2 ids and 3 dates need 5 slots, with the dates at positions 3 to 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : id_HXD) {
      // A null id is bound as SQL NULL. Since NULL never equals anything under IN, that entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The date bindings start right after the last id slot. This matches the order of the two IN
    // lists in the SQL text.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : dias) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Room refuses a blocking query here while a suspending transaction is open on this thread.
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
      // The list is presized to the row count. Rows are added in cursor order, and the query has
      // no ORDER BY.
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId_HXD;
        _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantidadObjetivo;
        _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        // id_HXD, cantidadObjetivo and fecha go through the constructor. The remaining columns are
        // applied with setters afterwards.
        final HabitoXDia _item_2 = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
        final boolean _tmpIniciado;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIniciado);
        // Booleans are stored as integers, so any nonzero value reads as true.
        _tmpIniciado = _tmp != 0;
        _item_2.setIniciado(_tmpIniciado);
        final boolean _tmpEstado;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEstado);
        _tmpEstado = _tmp_1 != 0;
        _item_2.setEstado(_tmpEstado);
        final boolean _tmpDoneBoolean;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDoneBoolean);
        _tmpDoneBoolean = _tmp_2 != 0;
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
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HabitoYDia getHabitoYDia(final int id, final String dia) {
    // The unqualified "id" and "fecha" in the WHERE clause must each exist in only one of the two
    // joined tables, or SQLite rejects the query as ambiguous. Only the first matching row is
    // read.
    final String _sql = "SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD WHERE id = ? AND fecha = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (dia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dia);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // h.* and hxd.* are both selected, so a column name present in both tables would resolve to
      // a single index. The lookups below assume the two tables have no shared column names other
      // than those listed.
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
      // No matching row returns null rather than a HabitoYDia with empty parts.
      if (_cursor.moveToFirst()) {
        final Habito _tmpHabito;
        // With the JOIN, every row has matching h and hxd columns. This all-null test can only
        // yield null if every selected column is NULL. The Habito is built only when at least one
        // of its columns holds a value.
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
        }
        final HabitoXDia _tmpHabitoXDia;
        // The HabitoXDia is set to null only when all of its columns are NULL. Otherwise it is
        // built, and any NULL numeric column reads as 0.
        if (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota)) {
          _tmpHabitoXDia = null;
        } else {
          final int _tmpId_HXD;
          _tmpId_HXD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          _tmpHabitoXDia = new HabitoXDia(_tmpId_HXD,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp_3 != 0;
          _tmpHabitoXDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _tmpHabitoXDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmpDoneBoolean);
          final float _tmpCantidadActual;
          _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
          _tmpHabitoXDia.setCantidadActual(_tmpCantidadActual);
          final int _tmpMes;
          _tmpMes = _cursor.getInt(_cursorIndexOfMes);
          _tmpHabitoXDia.setMes(_tmpMes);
          final int _tmpSemanaDelAno;
          _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
          _tmpHabitoXDia.setSemanaDelAno(_tmpSemanaDelAno);
          final int _tmpAno;
          _tmpAno = _cursor.getInt(_cursorIndexOfAno);
          _tmpHabitoXDia.setAno(_tmpAno);
          final int _tmpDia;
          _tmpDia = _cursor.getInt(_cursorIndexOfDia);
          _tmpHabitoXDia.setDia(_tmpDia);
          final int _tmpNumRacha;
          _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
          _tmpHabitoXDia.setNumRacha(_tmpNumRacha);
          final int _tmpDiaSemana;
          _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
          _tmpHabitoXDia.setDiaSemana(_tmpDiaSemana);
          final String _tmpNota;
          _tmpNota = _cursor.getString(_cursorIndexOfNota);
          _tmpHabitoXDia.setNota(_tmpNota);
        }
        _result = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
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
  public int countDiasFalseFrec0(final int id) {
    // This counts the habit's days that were started (iniciado = 1) but not completed (estado =
    // 0), across all weekdays.
    final String _sql = "Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 0 AND iniciado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT always returns one row, so the 0 fallback applies only to an empty cursor.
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
  public int countDiasFalseFrec1(final int id, final int[] diasSemana) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ");
    _stringBuilder.append("?");
    // This is the same count restricted to the given weekday numbers. An empty array produces "in
    // ()" and a count of 0.
    _stringBuilder.append(" AND estado = 0 AND iniciado = 1 AND diaSemana in (");
    final int _inputSize = diasSemana.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Slot 1 holds the id, and the weekday values fill slots 2 onward. For example, {1,3} takes
    // slots 2 and 3 out of an argCount of 3.
    _argIndex = 2;
    for (int _item : diasSemana) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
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
  public int getRachaMaximaFrec0y1(final int id) {
    // Rows that share a numRacha value form one streak. Rows with numRacha 0 or below are
    // excluded, so they never count toward a streak. The inner query counts the rows in each
    // streak, and the outer query takes the largest count. For example, streak 1 with 3 rows and
    // streak 2 with 5 rows return 5.
    final String _sql = "SELECT MAX(racha) FROM (SELECT COUNT(*) as racha FROM HABITOXDIA WHERE id_HXD = ? AND numRacha > 0 GROUP BY numRacha)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // MAX over no rows yields one row holding SQL NULL, not an empty cursor. getInt on that
        // NULL is relied on here to produce 0 for a habit with no streak rows.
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
  public int getRachaMaximaFrec20(final int id_habito) {
    // Week number 55 is folded into week 1 of the following year (ano + 1), so those rows count as
    // the same week as week 1. The inner query groups by the adjusted week and year, and the outer
    // query counts the distinct weeks within each numRacha group. The result is the longest streak
    // measured in weeks. SQLite keeps the numRacha of an arbitrary row in each week group, so a
    // week that mixes two streak numbers is credited to only one of them.
    final String _sql = "SELECT MAX(contar) FROM(SELECT COUNT(numRacha) contar FROM(SELECT numRacha, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaAux, CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END AS 'anio' FROM HabitoXDia WHERE id_HXD = ? AND numRacha > 0 GROUP BY 2, 3) GROUP BY numRacha)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_habito);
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
  public int getRachaMaximaFrec21(final int id_habito) {
    // The month version of the streak query groups by (mes, ano) and then counts the months within
    // each numRacha. Each month group carries the numRacha of an arbitrary row, the same as in the
    // weekly query.
    final String _sql = "SELECT MAX(contar) FROM(SELECT COUNT(numRacha) as contar FROM(SELECT numRacha, mes, ano FROM HabitoXDia WHERE id_HXD = ? AND numRacha > 0 GROUP BY mes, ano) GROUP BY numRacha)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_habito);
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
  public int getCountDiasDone(final int id) {
    // This counts every completed day (estado = 1) of the habit with no date limit.
    final String _sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
  public int getCountDiasDoneAno(final int id, final int ANO) {
    // This is the completed-day count limited to one year. SQLite column names ignore case, so ANO
    // matches the ano column.
    final String _sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ANO);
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
  public int getCountDiasDoneMes(final int id, final int ANO, final int MES) {
    // This is the completed-day count limited to one month of one year. The year and month are
    // bound in the same order as they appear in the SQL.
    final String _sql = "SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND MES = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ANO);
    _argIndex = 3;
    _statement.bindLong(_argIndex, MES);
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

  /**
   * Returns the completed day records (estado = 1) of a single habit for the given year and month.
   * The habit is matched on id_HXD, and the result is an empty list when nothing matches.
   */
  @Override
  public List<HabitoXDia> getHabitosXDiaDoneMonth(final int idHabito, final int ano,
                                                  final int mes) {
    // SQLite treats column names case-insensitively, so ANO and MES here refer to the same columns
    // the cursor later reads as "ano" and "mes".
    final String _sql = "SELECT * " +
            "FROM HABITOXDIA " +
            "WHERE id_HXD = ? AND ANO = ? AND MES = ? AND estado = 1";
    // The argument count passed to acquire must equal the number of ? placeholders; there are
    // three here: habit, year and month.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idHabito);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, mes);
    // Room rejects a blocking query made from inside a suspending transaction. This check makes
    // that misuse fail immediately instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once, before the loop, so each row is read by index rather
      // than by name.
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
      // The list is pre-sized to the row count, so a month with 20 completed days allocates
      // exactly 20 slots.
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoXDia _item;
        final int _tmpIdHabHxD;
        _tmpIdHabHxD = _cursor.getInt(_cursorIndexOfIdHXD);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantObjHxD;
        _tmpCantObjHxD = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        // Id, date and target quantity go through the constructor; every other field is applied
        // through setters afterwards. A setter that depends on these three therefore sees them
        // already set.
        _item = new HabitoXDia(_tmpIdHabHxD,_tmpCantObjHxD,_tmpFecha);
        final boolean _tmpIniciado;
        final int _tmp;
        // Booleans are stored as integers; any non-zero value reads as true, so both 1 and 2 map
        // to true.
        _tmp = _cursor.getInt(_cursorIndexOfIniciado);
        _tmpIniciado = _tmp != 0;
        _item.setIniciado(_tmpIniciado);
        final boolean _tmpEstado;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEstado);
        // Because of the estado = 1 filter, estado is always true for every item returned here.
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

  /**
   * Returns each completed day record in the given month paired with its habit, for every habit
   * whose parent id is idPadre or its negation. Only rows with estado = 1 are included. If nothing
   * matches, the list is empty, not null.
   */
  @Override
  public List<HabitoYDia> getHabitosYDiaDoneMonthIdPadre(final int idPadre, final int ano,
                                                         final int mes) {
    // The IN list matches a parent id stored either as given or negated, so idPadre = 7 returns
    // rows whose idPadre is 7 or -7. Both placeholders take the same value and are bound
    // separately below, which is why the statement is acquired with 4 arguments rather than 3.
    final String _sql = "SELECT * " +
            "FROM HABITOXDIA hxd INNER JOIN HABITOS ON id_HXD = id " +
            "WHERE idPadre in(?, -1 * ?) AND ANO = ? AND MES = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in the order they appear in the SQL: first the plain
    // parent id, then the one that gets negated, then the year, then the month. Reordering the
    // WHERE clause means reordering these binds.
    _statement.bindLong(_argIndex, idPadre);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idPadre);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 4;
    _statement.bindLong(_argIndex, mes);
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
      // These lookups throw IllegalArgumentException if the joined result lacks a column, so
      // renaming a field in HABITOS breaks this query at run time rather than at compile time.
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
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoYDia _item;
        final HabitoXDia _tmpHabitoXDia;
        // A HabitoXDia is built only if at least one of its columns is non-null. If every column
        // is null, the pair holds null for that side, so callers of HabitoYDia must handle a null
        // day part. With the INNER JOIN on id_HXD = id, a matched row always carries a non-null
        // id_HXD, so this branch is normally taken.
        if (! (_cursor.isNull(_cursorIndexOfIdHXD) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota))) {
          final int _tmpIdHabHxD;
          _tmpIdHabHxD = _cursor.getInt(_cursorIndexOfIdHXD);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantObjHxD;
          _tmpCantObjHxD = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          _tmpHabitoXDia = new HabitoXDia(_tmpIdHabHxD,_tmpCantObjHxD,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIniciado);
          _tmpIniciado = _tmp != 0;
          _tmpHabitoXDia.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_1 != 0;
          _tmpHabitoXDia.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_2 != 0;
          _tmpHabitoXDia.setDoneBoolean(_tmpDoneBoolean);
          final float _tmpCantidadActual;
          _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
          _tmpHabitoXDia.setCantidadActual(_tmpCantidadActual);
          final int _tmpMes;
          _tmpMes = _cursor.getInt(_cursorIndexOfMes);
          _tmpHabitoXDia.setMes(_tmpMes);
          final int _tmpSemanaDelAno;
          _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
          _tmpHabitoXDia.setSemanaDelAno(_tmpSemanaDelAno);
          final int _tmpAno;
          _tmpAno = _cursor.getInt(_cursorIndexOfAno);
          _tmpHabitoXDia.setAno(_tmpAno);
          final int _tmpDia;
          _tmpDia = _cursor.getInt(_cursorIndexOfDia);
          _tmpHabitoXDia.setDia(_tmpDia);
          final int _tmpNumRacha;
          _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
          _tmpHabitoXDia.setNumRacha(_tmpNumRacha);
          final int _tmpDiaSemana;
          _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
          _tmpHabitoXDia.setDiaSemana(_tmpDiaSemana);
          final String _tmpNota;
          _tmpNota = _cursor.getString(_cursorIndexOfNota);
          _tmpHabitoXDia.setNota(_tmpNota);
        }  else  {
          _tmpHabitoXDia = null;
        }
        final Habito _tmpHabito;
        // The same rule applies to the Habito side: it becomes null only when all twenty habit
        // columns are null in the row. Adding a column to Habito means adding it both to this
        // check and to the column lookups above, or a row with only that column set would be
        // dropped.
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
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchivado);
          _tmpArchivado = _tmp_3 != 0;
          _tmpHabito.setArchivado(_tmpArchivado);
          final String _tmpDiasSemana;
          _tmpDiasSemana = _cursor.getString(_cursorIndexOfDiasSemana);
          _tmpHabito.setDiasSemana(_tmpDiasSemana);
          final boolean _tmpIsTodo;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsTodo);
          _tmpIsTodo = _tmp_4 != 0;
          _tmpHabito.setTodo(_tmpIsTodo);
          final boolean _tmpIsPendiente;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPendiente);
          _tmpIsPendiente = _tmp_5 != 0;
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
        }  else  {
          _tmpHabito = null;
        }
        // The pair is assembled even when one side is null; the list never skips a row from the
        // cursor.
        _item = new HabitoYDia(_tmpHabito,_tmpHabitoXDia);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, matching the order used by the other
      // queries in this class.
      _statement.release();
    }
  }

  /**
   * Counts the completed days of one habit in one week of the year. The filter is the same as in
   * getHabitosXDiaDoneWeek, so the result equals the size of that list for the same arguments.
   */
  @Override
  public int getCountDiasDoneWeek(final int id, final int ano, final int numeroSemanaDelAno) {
    final String _sql = "SELECT COUNT(*) " +
            "FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND semanaDelAno = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, numeroSemanaDelAno);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row, but if the cursor is somehow empty the method reports 0
      // instead of failing.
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

  /**
   * Returns the completed day records of one habit in the given week of the year. Week numbers are
   * compared only together with the year, so week 1 of two different years is never mixed.
   */
  @Override
  public List<HabitoXDia> getHabitosXDiaDoneWeek(final int id, final int ano,
                                                 final int numeroSemanaDelAno) {
    // Both id and week number are bound as integers. The week value must use the same numbering as
    // was stored in semanaDelAno, or nothing will match.
    final String _sql = "SELECT * " +
            "FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND semanaDelAno = ? AND estado = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, numeroSemanaDelAno);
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
      final List<HabitoXDia> _result = new ArrayList<HabitoXDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HabitoXDia _item;
        final int _tmpIdHabHxD;
        _tmpIdHabHxD = _cursor.getInt(_cursorIndexOfIdHXD);
        final String _tmpFecha;
        _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        final float _tmpCantObjHxD;
        _tmpCantObjHxD = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
        _item = new HabitoXDia(_tmpIdHabHxD,_tmpCantObjHxD,_tmpFecha);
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
      // The caller owns the returned list; the cursor it was read from is already closed when this
      // method returns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room DAO whose queries run synchronously on the calling thread. Each method acquires a pooled
 * RoomSQLiteQuery and releases it in finally together with the cursor, so a thrown exception does
 * not leak either one.
 */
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

/**
 * Room DAO implementation that runs fixed SQL against the habit tables and maps cursor rows into
 * Habito, HabitoXDia and HabitoYDia objects by column name.
 */
    @Override
    public HabitoYDia getHabitoYDiaDeHoy(final int idHabito, final String hoy) {
        // The join matches the habit's id against id_HXD, so a day row is tied to its habit by
        // that id. Columns are later looked up by name across both tables, so a column name that
        // exists in both Habitos and HabitoXDia would resolve to only one of them.
        final String _sql = "SELECT h.*, hxd.* FROM Habitos h JOIN HabitoXDia hxd ON id = id_HXD WHERE id_HXD = ? AND fecha = ?";
        // The argument count passed to acquire must equal the number of placeholders in the SQL,
        // here the id and the date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idHabito);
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

/**
 * Room query implementations that read habits and their daily schedule records
 * from the database and map each result row into entity objects.
 */
  /**
   * Joins each habit with its rows in HABITOXDIA on h.id = hxd.id_HXD. Each joined row becomes one
   * HabitoYDia that holds both the habit and that day's record, so a habit with three daily
   * records yields three elements.
   */
  @Override
  public List<HabitoYDia> getHabitosXDiaHabito(final int id) {
    final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder numbering starts at 1. The count given to acquire must equal the number of ?
    // marks in the SQL.
    _statement.bindLong(_argIndex, id);
    // Room requires this check before a blocking query. It throws if the call is made from inside
    // a suspending transaction, where running the query on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up by name and throws if the column is absent. A renamed or
      // dropped column therefore fails here rather than silently reading the wrong data. The names
      // must match the ones in the result set exactly.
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
      // The list is sized to the row count up front, so it never grows while rows are added. A
      // query with no rows returns an empty list, never null.
      final List<HabitoYDia> _result = new ArrayList<HabitoYDia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habito _item;
        // A habit whose columns are all null maps to a null entity
        final boolean _tmpIsNull;
        // A habit entity is left null only when every habit column in the row is null. If even one
        // column holds a value, a Habito is built and the remaining nulls are read through getInt,
        // getFloat and getString. Any new habit column must be added both to this check and to the
        // mapping below.
        _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdPadre) && _cursor.isNull(_cursorIndexOfNombre) && _cursor.isNull(_cursorIndexOfDescripcion) && _cursor.isNull(_cursorIndexOfFechaInicio) && _cursor.isNull(_cursorIndexOfFechaFin) && _cursor.isNull(_cursorIndexOfUnidad) && _cursor.isNull(_cursorIndexOfCategoria) && _cursor.isNull(_cursorIndexOfArchivado) && _cursor.isNull(_cursorIndexOfDiasSemana) && _cursor.isNull(_cursorIndexOfIsTodo) && _cursor.isNull(_cursorIndexOfIsPendiente) && _cursor.isNull(_cursorIndexOfAlarmReminder) && _cursor.isNull(_cursorIndexOfTipoCantidad) && _cursor.isNull(_cursorIndexOfTipoFrecuencia) && _cursor.isNull(_cursorIndexOfHoraActividad) && _cursor.isNull(_cursorIndexOfCantidadObjetivoActual) && _cursor.isNull(_cursorIndexOfDiasPorPeriodo) && _cursor.isNull(_cursorIndexOfTipoPeriodo) && _cursor.isNull(_cursorIndexOfPrioridad);
        if (_tmpIsNull) {
          _item = null;
        } else {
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
          // SQLite has no boolean type, so the flag is stored as an integer. Any non-zero value
          // reads as true: 1 and 2 both give true, and only 0 gives false.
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
          // cantidadObjetivoActual is read as a float, so fractional targets such as 2.5 are kept.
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
        }
        final HabitoXDia _item_1;
        final boolean _tmpIsNull_1;
        // The same all-columns-null rule applies to the daily record. A HabitoYDia can therefore
        // carry a null HabitoXDia, so callers must check each half before using it.
        _tmpIsNull_1 = _cursor.isNull(_cursorIndexOfIdHxd) && _cursor.isNull(_cursorIndexOfFecha) && _cursor.isNull(_cursorIndexOfIniciado) && _cursor.isNull(_cursorIndexOfEstado) && _cursor.isNull(_cursorIndexOfDoneBoolean) && _cursor.isNull(_cursorIndexOfCantidadActual) && _cursor.isNull(_cursorIndexOfMes) && _cursor.isNull(_cursorIndexOfSemanaDelAno) && _cursor.isNull(_cursorIndexOfAno) && _cursor.isNull(_cursorIndexOfDia) && _cursor.isNull(_cursorIndexOfNumRacha) && _cursor.isNull(_cursorIndexOfDiaSemana) && _cursor.isNull(_cursorIndexOfCantidadObjetivo) && _cursor.isNull(_cursorIndexOfNota);
        if (_tmpIsNull_1) {
          _item_1 = null;
        } else {
          final int _tmpIdHxd;
          _tmpIdHxd = _cursor.getInt(_cursorIndexOfIdHxd);
          final String _tmpFecha;
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
          final float _tmpCantidadObjetivo;
          _tmpCantidadObjetivo = _cursor.getFloat(_cursorIndexOfCantidadObjetivo);
          // HabitoXDia takes id_HXD, cantidadObjetivo and fecha through its constructor, so those
          // three are read before the object exists. The other fields are filled in afterwards
          // through setters.
          _item_1 = new HabitoXDia(_tmpIdHxd,_tmpCantidadObjetivo,_tmpFecha);
          final boolean _tmpIniciado;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIniciado);
          // The same integer-to-boolean rule applies here: any non-zero value stored for iniciado
          // reads as true.
          _tmpIniciado = _tmp_3 != 0;
          _item_1.setIniciado(_tmpIniciado);
          final boolean _tmpEstado;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfEstado);
          _tmpEstado = _tmp_4 != 0;
          _item_1.setEstado(_tmpEstado);
          final boolean _tmpDoneBoolean;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDoneBoolean);
          _tmpDoneBoolean = _tmp_5 != 0;
          _item_1.setDoneBoolean(_tmpDoneBoolean);
          final float _tmpCantidadActual;
          // cantidadActual is also read as a float, so partial progress such as 0.5 is kept rather
          // than truncated.
          _tmpCantidadActual = _cursor.getFloat(_cursorIndexOfCantidadActual);
          _item_1.setCantidadActual(_tmpCantidadActual);
          final int _tmpMes;
          _tmpMes = _cursor.getInt(_cursorIndexOfMes);
          _item_1.setMes(_tmpMes);
          final int _tmpSemanaDelAno;
          _tmpSemanaDelAno = _cursor.getInt(_cursorIndexOfSemanaDelAno);
          _item_1.setSemanaDelAno(_tmpSemanaDelAno);
          final int _tmpAno;
          _tmpAno = _cursor.getInt(_cursorIndexOfAno);
          _item_1.setAno(_tmpAno);
          final int _tmpDia;
          _tmpDia = _cursor.getInt(_cursorIndexOfDia);
          _item_1.setDia(_tmpDia);
          final int _tmpNumRacha;
          _tmpNumRacha = _cursor.getInt(_cursorIndexOfNumRacha);
          _item_1.setNumRacha(_tmpNumRacha);
          final int _tmpDiaSemana;
          _tmpDiaSemana = _cursor.getInt(_cursorIndexOfDiaSemana);
          _item_1.setDiaSemana(_tmpDiaSemana);
          final String _tmpNota;
          _tmpNota = _cursor.getString(_cursorIndexOfNota);
          _item_1.setNota(_tmpNota);
        }
        final HabitoYDia _item_2;
        // Pairs the habit with its daily record from the same row. One side may be null under the
        // rules above, but the pair object itself is always created and added.
        _item_2 = new HabitoYDia(_item,_item_1);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads whole HABITOS rows and maps every column onto a Habito through its setters.
   */
  @Override
  public List<Habito> getSchedulesDeHabito(final int id) {
    // Returns the habit with this id and every schedule row linked to it. A row matches when its
    // id or idPadre equals the id or its negation, so for id 5 the rows with id 5, id -5, idPadre
    // 5 or idPadre -5 all count. Rows with id 0 are always left out, even when id 0 is passed, and
    // the newest ids come first because of the descending sort.
    final String _sql = "SELECT * FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 ORDER BY id DESC";
    // All four placeholders take the same id, one for each of the four OR branches. If the SQL
    // gains or loses a ?, this count and the bindings below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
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
      while(_cursor.moveToNext()) {
        final Habito _item;
        // This query reads only the HABITOS table, so there is no all-null check here. Every row
        // becomes a non-null Habito.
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
   * Same as getSchedulesDeHabito, but with one id removed from the result.
   */
  @Override
  public List<Habito> getSchedulesDeHabitoExcluir(final int id, final int idExcluir) {
    // Same match as getSchedulesDeHabito, with one more filter that drops the row whose id equals
    // idExcluir. For id 5 and idExcluir -5, rows with id 5 or idPadre 5 or -5 are returned, but
    // not row -5. Only an exact id match is dropped, so passing 5 does not also drop -5.
    final String _sql = "SELECT * FROM HABITOS WHERE (id = ? OR id = ? * -1 OR idPadre = ? OR idPadre = ? * -1) AND id != 0 AND id != ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
    _argIndex = 5;
    // The fifth placeholder is the id != ? filter, so idExcluir must be bound last to keep the
    // binding order in step with the SQL.
    _statement.bindLong(_argIndex, idExcluir);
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
      while(_cursor.moveToNext()) {
        final Habito _item;
        // As in getSchedulesDeHabito, every row becomes a non-null Habito, because no join can
        // produce an all-null row here.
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
