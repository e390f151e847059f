/*
 * Runs one of thirty branches, cases 0 to 28 plus a default, each a fixed SQLite statement over a
 * habit-tracking schema, with the single integer key bound to every placeholder. A caller builds
 * an instance with a key and a branch number and passes a DatabaseConnection to invoke. invoke
 * prepares the statement, binds the key, steps through the result and maps rows into HabitTask,
 * HabitDay, Subtask, HabitReminder or CategoryStyle objects, a String or a count, then closes the
 * statement. Write branches return null, single lookups return one object or null, listings return
 * an ArrayList that is empty when no row matches, and aggregates return a boxed int. The instance
 * holds only its two final fields and keeps no state between calls.
 */
package unnamed;

import android.support.v4.graphics.drawable.PLH.SumtvRyq;

import androidx.core.widget.strings.ylcGWc;
import androidx.credentials.exceptions.efl.jtVKT;
import androidx.credentials.exceptions.restorecredential.qR.VmNmtOsfEpb;

import com.google.android.gms.common.api.strings.fHBD;
import com.google.common.cache.ojq.uTUUZYSarjkH;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.url.Lwar.ZwmagNvVc;

/**
 * Each instance is one bound request: the pair of key and queryType fully decides which SQL runs
 * and with what argument, so reusing an instance repeats exactly the same statement.
 */
public final class HabitQuery implements ActivityPickCallback {
  /**
   * Branch selector for invoke. Values 0 through 28 pick a numbered case, and every other value,
   * negative ones included, falls to the default branch, which deletes the HABITOXDIA rows for the
   * key.
   */
  public final int queryType;

  /**
   * Value bound to each placeholder in the chosen statement. Depending on the branch it acts as a
   * habit id, alarm id, subtask id, category id or objetivos row id. It is widened from int to
   * long before binding, so the bound value is exact.
   */
  public final int key;

  /**
   * Arguments arrive key first and branch second, the reverse of the field declaration order.
   * Swapping them still compiles but runs a different statement with a different id.
   */
  public HabitQuery(int key, int queryType) {
    this.queryType = queryType;
    this.key = key;
  }

  /**
   * The argument is cast to DatabaseConnection, so any other type throws ClassCastException, and
   * null throws NullPointerException at prepare. The return type depends on queryType (null, List,
   * single entity, Integer or String), and callers must cast to match the branch they requested.
   */
  @Override
  public final Object invoke(Object _connection) {
    // Every case follows the same pattern: prepare, bind, read, return from inside try. Because
    // the return sits inside try, the finally close runs after the result object is complete, and
    // it also runs when binding, stepping or mapping throws.
    switch(queryType) {
      case 0: {
        // Deletes the objetivos row whose id equals key. Here key is an objetivos id, and zero
        // matching rows is not an error.
        final String _sql = "DELETE FROM objetivos WHERE id = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        // SQLite parameter indexes start at 1, so the first placeholder is index 1, not 0.
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          // A write needs only one step to execute. The boolean from step is ignored because a
          // DELETE produces no result rows.
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 1: {
        // Selects the active subtasks of a whole habit family. The inner select matches any habit
        // whose id or idPadre equals key or its negation, so key 7 covers habits with id 7 or -7
        // and habits whose idPadre is 7 or -7. Only rows with vigente = 1 are kept, and they are
        // ordered by idSubtarea.
        final String _sql = "SELECT * FROM SubtareaXHabito WHERE idHabito IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND vigente = 1 ORDER BY idSubtarea";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          // Column positions are resolved once, by name, from the SELECT * result before the loop
          // and reused for every row. The mapping therefore does not depend on the physical column
          // order of the table.
          final int _cursorIndexOfIdSub = StatementColumns.getColumnIndex(_stmt, "idSubtarea");
          final int _cursorIndexOfIdHabito = StatementColumns.getColumnIndex(_stmt, "idHabito");
          final int _cursorIndexOfPrioridad = StatementColumns.getColumnIndex(_stmt, "prioridad");
          final int _cursorIndexOfNombre = StatementColumns.getColumnIndex(_stmt, "nombre");
          final int _cursorIndexOfVigente = StatementColumns.getColumnIndex(_stmt, "vigente");
          final List<Subtask> _result = new ArrayList<Subtask>();
          // step returns true once per result row, so the loop builds one Subtask per row and ends
          // when the rows run out.
          while (_stmt.step()) {
            Subtask currentItem;
            final int _tmpIdHabito;
            // The (int) cast keeps the low 32 bits of the stored long, so a stored value outside
            // the int range would wrap to a different number.
            _tmpIdHabito = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
            final String _tmpNombre;
            // nombre is the only column in this mapping checked for NULL. The integer columns are
            // read straight through getLong.
            if (_stmt.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _stmt.getText(_cursorIndexOfNombre);
            }
            // Subtask takes the habit id and the name in its constructor. The subtask id, priority
            // and active flag are assigned afterwards as plain fields.
            currentItem = new Subtask(_tmpIdHabito,_tmpNombre);
            currentItem.subtaskId = (int) (_stmt.getLong(_cursorIndexOfIdSub));
            currentItem.priority = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
            final boolean _tmpVigente;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfVigente));
            // Any non-zero vigente counts as true. The WHERE clause already keeps only vigente =
            // 1, so active is true for every subtask this branch returns.
            _tmpVigente = _tmp != 0;
            currentItem.active = _tmpVigente;
            _result.add(currentItem);
          }
          // An empty family, or a family with no active subtasks, yields an empty list, never
          // null.
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 2: {
        // Uses the same family filter as case 1, but inner-joins each subtask with its
        // SubtareaXDia rows through idSubtarea = id_SXH. A subtask with three day rows therefore
        // appears three times, and a subtask with no day rows is left out entirely.
        final String _sql = "SELECT sxh.*, sxd.* FROM SUBTAREAXHABITO sxh JOIN SubtareaXDia sxd ON sxh.idSubtarea = sxd.id_SXH WHERE idHabito IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND vigente = 1 ORDER BY idSubtarea";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdSub = StatementColumns.getColumnIndex(_stmt, "idSubtarea");
          final int _cursorIndexOfIdHabito = StatementColumns.getColumnIndex(_stmt, "idHabito");
          final int _cursorIndexOfPrioridad = StatementColumns.getColumnIndex(_stmt, "prioridad");
          final int _cursorIndexOfNombre = StatementColumns.getColumnIndex(_stmt, "nombre");
          final int _cursorIndexOfVigente = StatementColumns.getColumnIndex(_stmt, "vigente");
          final int _cursorIndexOfIdSXH = StatementColumns.getColumnIndex(_stmt, "id_SXH");
          // The name of the column that fills the day entity's date comes from a string constant
          // rather than a literal.
          final int _cursorIndexOfDate = StatementColumns.getColumnIndex(_stmt, SumtvRyq.XOFGWrxeRMBQo);
          final int _cursorIndexOfEstado = StatementColumns.getColumnIndex(_stmt, "estado");
          final List<SubtaskWithDay> _result = new ArrayList<SubtaskWithDay>();
          // Each result row produces one pair, so the list length equals the number of joined
          // subtask-day rows, not the number of subtasks.
          while (_stmt.step()) {
            final Subtask _tmpSubtask;
            // The subtask side becomes null only when all five of its columns are NULL in the row.
            // idSubtarea takes part in the join equality, so it cannot be NULL in a joined row,
            // and the subtask is always built here.
            if (_stmt.isNull(_cursorIndexOfIdSub) && _stmt.isNull(_cursorIndexOfIdHabito) && _stmt.isNull(_cursorIndexOfPrioridad) && _stmt.isNull(_cursorIndexOfNombre) && _stmt.isNull(_cursorIndexOfVigente)) {
              _tmpSubtask = null;
            } else {
              final int _tmpIdHabito;
              _tmpIdHabito = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
              final String _tmpNombre;
              if (_stmt.isNull(_cursorIndexOfNombre)) {
                _tmpNombre = null;
              } else {
                _tmpNombre = _stmt.getText(_cursorIndexOfNombre);
              }
              // The constructor needs the habit id and the name before the object exists, so both
              // are read before the remaining fields are assigned.
              _tmpSubtask = new Subtask(_tmpIdHabito,_tmpNombre);
              _tmpSubtask.subtaskId = (int) (_stmt.getLong(_cursorIndexOfIdSub));
              _tmpSubtask.priority = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
              final boolean _tmpVigente;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_cursorIndexOfVigente));
              _tmpVigente = _tmp != 0;
              _tmpSubtask.active = _tmpVigente;
            }
            final SubtaskDayEntity _tmpSubtaskDayEntity;
            // The day side is skipped only if id_SXH, the date and estado are all NULL. id_SXH is
            // the other half of the join equality and is never NULL in a result row, so a
            // SubtaskDayEntity is always built.
            if (_stmt.isNull(_cursorIndexOfIdSXH) && _stmt.isNull(_cursorIndexOfDate) && _stmt.isNull(_cursorIndexOfEstado)) {
              _tmpSubtaskDayEntity = null;
            } else {
              final int _tmpId_SXH;
              _tmpId_SXH = (int) (_stmt.getLong(_cursorIndexOfIdSXH));
              final String _tmpDate;
              if (_stmt.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _stmt.getText(_cursorIndexOfDate);
              }
              // The day entity is built from id_SXH and the date. completed is then set from
              // estado, where any non-zero value means true.
              _tmpSubtaskDayEntity = new SubtaskDayEntity(_tmpId_SXH,_tmpDate);
              final boolean _tmpEstado;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfEstado));
              _tmpEstado = _tmp_1 != 0;
              _tmpSubtaskDayEntity.completed = _tmpEstado;
            }
            // Pairs keep SQL order, which is idSubtarea ascending. The order of day rows within
            // one subtask is not specified by the query.
            final SubtaskWithDay _item = new SubtaskWithDay(_tmpSubtask,_tmpSubtaskDayEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 3: {
        // Picks the single AlarmaXHabito row with the smallest hora for the habit; when several
        // rows tie on hora, SQLite decides which one is returned. If hora holds text, the
        // comparison is by string, so the earliest row is the earliest time only when all values
        // share one zero-padded format.
        final String _sql = "SELECT * FROM AlarmaXHabito WHERE idHabito == ? ORDER BY hora ASC LIMIT 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdHabito = StatementColumns.getColumnIndex(_stmt, "idHabito");
          final int _cursorIndexOfIdHabitoAlarm = StatementColumns.getColumnIndex(_stmt, "idAlarma");
          final int _cursorIndexOfHabitoHora = StatementColumns.getColumnIndex(_stmt, "hora");
          final int _cursorIndexOfHoraFIn = StatementColumns.getColumnIndex(_stmt, "horaFin");
          final int _cursorIndexOfDiasMesSemana = StatementColumns.getColumnIndex(_stmt, "dias");
          final int _cursorIndexOfIdTipoAlarma = StatementColumns.getColumnIndex(_stmt, "tipoAlarma");
          final int _cursorIndexOfIdSonar = StatementColumns.getColumnIndex(_stmt, "sonar");
          final int _cursorIndexOfIdVibrar = StatementColumns.getColumnIndex(_stmt, "vibrar");
          // The name of the column that fills snoozeMinutes comes from a string constant here.
          // Cases 18, 19 and 27 use a literal name for the same field.
          final int _cursorIndexOfRepetir = StatementColumns.getColumnIndex(_stmt, fHBD.jITsjQ);
          final int _cursorIndexOfDaysBefore = StatementColumns.getColumnIndex(_stmt, "daysBefore");
          final int _cursorIndexOfSonarSiempre = StatementColumns.getColumnIndex(_stmt, "sonarSiempre");
          final int _cursorIndexOfMensajeAlarma = StatementColumns.getColumnIndex(_stmt, "mensajeAlarma");
          final HabitReminder _result;
          // No alarm for the habit gives null, so callers must check the result before reading any
          // field.
          if (_stmt.step()) {
            _result = new HabitReminder();
            _result.habitId = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
            _result.reminderId = (int) (_stmt.getLong(_cursorIndexOfIdHabitoAlarm));
            final String _tmpTime;
            if (_stmt.isNull(_cursorIndexOfHabitoHora)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_cursorIndexOfHabitoHora);
            }
            _result.time = _tmpTime;
            final String _tmpEndTime;
            if (_stmt.isNull(_cursorIndexOfHoraFIn)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _stmt.getText(_cursorIndexOfHoraFIn);
            }
            // horaFin is stored in the label field, not in a second time field.
            _result.label = _tmpEndTime;
            final String _tmpRepeation;
            if (_stmt.isNull(_cursorIndexOfDiasMesSemana)) {
              _tmpRepeation = null;
            } else {
              _tmpRepeation = _stmt.getText(_cursorIndexOfDiasMesSemana);
            }
            _result.daysOfWeek = _tmpRepeation;
            // tipoAlarma is copied as a raw int into notificationLevel, with no range check.
            _result.notificationLevel = (int) (_stmt.getLong(_cursorIndexOfIdTipoAlarma));
            final boolean _tmpVibrate;
            final int _tmp;
            // vibrate is filled from the sonar column, and enabled, just below, from the vibrar
            // column. Cases 18, 19, 20 and 27 use the same pairing, so every reminder reader stays
            // consistent only if all of them change together.
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIdSonar));
            _tmpVibrate = _tmp != 0;
            _result.vibrate = _tmpVibrate;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIdVibrar));
            _tmpEnabled = _tmp_1 != 0;
            _result.enabled = _tmpEnabled;
            _result.snoozeMinutes = (int) (_stmt.getLong(_cursorIndexOfRepetir));
            // daysBefore is copied into repeatType. Case 19 also uses daysBefore as its secondary
            // sort key.
            _result.repeatType = (int) (_stmt.getLong(_cursorIndexOfDaysBefore));
            final boolean _tmpSound;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSonarSiempre));
            _tmpSound = _tmp_2 != 0;
            // sonarSiempre fills sound, again with any non-zero value meaning true.
            _result.sound = _tmpSound;
            final String _tmpRingtoneTitle;
            if (_stmt.isNull(_cursorIndexOfMensajeAlarma)) {
              _tmpRingtoneTitle = null;
            } else {
              _tmpRingtoneTitle = _stmt.getText(_cursorIndexOfMensajeAlarma);
            }
            // mensajeAlarma fills ringtoneTitle and may be null, because the NULL check maps a
            // NULL column to a null field.
            _result.ringtoneTitle = _tmpRingtoneTitle;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 4: {
        // Counts the SUBTAREAXDIA rows for one subtask, taking key as the id_SXH value. COUNT
        // without GROUP BY always returns exactly one row, so an unknown subtask yields 0 from the
        // count itself; the 0 below covers only a step that returns false.
        final String _sql = "SELECT COUNT(*) FROM SUBTAREAXDIA WHERE id_SXH = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            // The result has a single column, so it is read by position 0 rather than looked up by
            // name.
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 5: {
        // The query text comes from a string constant. The code binds key at index 1 and reads the
        // first column of the first row as an int, or returns 0 when no row comes back.
        final String _sql = ZwmagNvVc.OhyThy;
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            // Only the first row is read; any further rows the query might produce are ignored.
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 6: {
        // Looks up one Categorias row by id; no matching row returns null.
        final String _sql = "SELECT * FROM Categorias WHERE id == ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdCategory = StatementColumns.getColumnIndex(_stmt, "id");
          // The category's name, color and icon live in cod_nombre, cod_color and cod_icono, so
          // the field names differ from the column names.
          final int _cursorIndexOfNombre = StatementColumns.getColumnIndex(_stmt, "cod_nombre");
          final int _cursorIndexOfcol = StatementColumns.getColumnIndex(_stmt, "cod_color");
          final int _cursorIndexOfIcon = StatementColumns.getColumnIndex(_stmt, "cod_icono");
          final CategoryStyle _result;
          if (_stmt.step()) {
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfIdCategory));
            final String _tmpNombre;
            if (_stmt.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _stmt.getText(_cursorIndexOfNombre);
            }
            final int _tmpColor;
            // Color and icon are stored as integers and narrowed to int, which keeps the low 32
            // bits of each stored value.
            _tmpColor = (int) (_stmt.getLong(_cursorIndexOfcol));
            final int _tmpIcon;
            _tmpIcon = (int) (_stmt.getLong(_cursorIndexOfIcon));
            // The constructor takes id, color, icon, name, which is not the order in which the
            // columns are read. A new field must go into the matching argument position.
            _result = new CategoryStyle(_tmpId,_tmpColor,_tmpIcon,_tmpNombre);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 7: {
        // Counts completed subtask-days (estado = 1) across the habit family. Day rows are joined
        // to their subtask through id_SXH = idSubtarea and kept when that subtask's idHabito is in
        // the family set. For example, habits 7 and -7 each with one subtask holding 2 and 3
        // completed rows give 5. Unlike cases 1 and 2, there is no vigente filter here.
        final String _sql = "SELECT COUNT(*) FROM SUBTAREAXDIA JOIN SUBTAREAXHABITO ON id_SXH = idSubtarea WHERE idHabito IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND estado = 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            // COUNT without GROUP BY always produces one row, so an empty family returns the
            // count's own 0 through this line.
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 8: {
        // Runs the same Categorias lookup and mapping as case 6. The two branches must be kept in
        // step if the Categorias columns change.
        final String _sql = "SELECT * FROM Categorias WHERE id == ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdCategory = StatementColumns.getColumnIndex(_stmt, "id");
          final int _cursorIndexOfNombre = StatementColumns.getColumnIndex(_stmt, "cod_nombre");
          final int _cursorIndexOfcol = StatementColumns.getColumnIndex(_stmt, "cod_color");
          final int _cursorIndexOfIcon = StatementColumns.getColumnIndex(_stmt, "cod_icono");
          final CategoryStyle _result;
          if (_stmt.step()) {
            final int _tmpId;
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfIdCategory));
            final String _tmpNombre;
            if (_stmt.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _stmt.getText(_cursorIndexOfNombre);
            }
            final int _tmpColor;
            _tmpColor = (int) (_stmt.getLong(_cursorIndexOfcol));
            final int _tmpIcon;
            _tmpIcon = (int) (_stmt.getLong(_cursorIndexOfIcon));
            _result = new CategoryStyle(_tmpId,_tmpColor,_tmpIcon,_tmpNombre);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 9: {
        // Deletes one alarm by idAlarma, so key is an alarm id in this branch, not a habit id.
        final String _sql = "DELETE FROM AlarmaXHabito WHERE idAlarma = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 10: {
        // Deletes the habit with id key, the one with id -key, and every habit whose idPadre is
        // key or -key. For example, key 5 removes ids 5 and -5 and all rows whose idPadre is 5 or
        // -5. The statement itself names only HABITOS.
        final String _sql = "DELETE FROM HABITOS WHERE id = ? OR idPadre = ? OR idPadre = ? * -1 OR id = ? * -1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          // The SQL has four placeholders, in the order id, idPadre, idPadre * -1 and id * -1, and
          // each is bound to the same key. An unbound SQLite parameter is NULL, so leaving one out
          // would make that comparison match nothing.
          _argIndex = 2;
          _stmt.bindLong(_argIndex, _tmpKey);
          _argIndex = 3;
          _stmt.bindLong(_argIndex, _tmpKey);
          _argIndex = 4;
          _stmt.bindLong(_argIndex, _tmpKey);
          // One step runs the whole multi-row DELETE; nothing is returned.
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 11: {
        // Resets numRacha to 0 on every HABITOXDIA row of the habit. Cases 15, 17, 23, 24 and 26
        // group or aggregate on numRacha, so after this runs they return 0 or no-streak results
        // for the habit.
        final String _sql = "UPDATE HABITOXDIA SET numRacha = 0 WHERE id_HXD = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 12: {
        // Pairs the habit with each of its HABITOXDIA rows. The extra id == ? sits in the ON
        // clause, which for an inner join filters the same way a WHERE clause would. A habit with
        // no day rows gives an empty list.
        final String _sql = "SELECT h.*, hxd.* FROM HABITOXDIA hxd JOIN HABITOS h ON h.id = hxd.id_HXD AND id == ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          // The name of the column that fills habitId comes from a string constant rather than a
          // literal.
          final int _cursorIndexOfId = StatementColumns.getColumnIndex(_stmt, ZwmagNvVc.xFkflQi);
          final int _cursorIndexOfIdPadre = StatementColumns.getColumnIndex(_stmt, "idPadre");
          final int _cursorIndexOfNombre = StatementColumns.getColumnIndex(_stmt, "nombre");
          final int _cursorIndexOfDescripcion = StatementColumns.getColumnIndex(_stmt, "descripcion");
          final int _cursorIndexOfFechaInicio = StatementColumns.getColumnIndex(_stmt, "fecha_inicio");
          final int _cursorIndexOfFechaFin = StatementColumns.getColumnIndex(_stmt, "fecha_fin");
          final int _cursorIndexOfUnidad = StatementColumns.getColumnIndex(_stmt, "unidad");
          final int _cursorIndexOfCategoria = StatementColumns.getColumnIndex(_stmt, "categoria");
          final int _cursorIndexOfArchivado = StatementColumns.getColumnIndex(_stmt, "archivado");
          final int _cursorIndexOfDiasSemana = StatementColumns.getColumnIndex(_stmt, "diasSemana");
          final int _cursorIndexOfRequiredSubtasks = StatementColumns.getColumnIndex(_stmt, "currentRequiredSubtasks");
          // The name of the column that fills parentKind comes from a string constant; case 14
          // uses the literal isTodo for the same field.
          final int _cursorIndexOfTodo = StatementColumns.getColumnIndex(_stmt, jtVKT.UQO);
          final int _cursorIndexOfPendiente = StatementColumns.getColumnIndex(_stmt, "isPendiente");
          final int _cursorIndexOfAlarmReminder = StatementColumns.getColumnIndex(_stmt, "alarmReminder");
          final int _cursorIndexOfTipoCantidad = StatementColumns.getColumnIndex(_stmt, "tipoCantidad");
          final int _cursorIndexOfTipoFrecuencia = StatementColumns.getColumnIndex(_stmt, "tipoFrecuencia");
          final int _cursorIndexOfHoraActividad = StatementColumns.getColumnIndex(_stmt, "horaActividad");
          final int _cursorIndexOfCantidadObjetivoActual = StatementColumns.getColumnIndex(_stmt, "cantidadObjetivoActual");
          final int _cursorIndexOfDiasPorPeriodo = StatementColumns.getColumnIndex(_stmt, "diasPorPeriodo");
          final int _cursorIndexOfTipoPeriodo = StatementColumns.getColumnIndex(_stmt, "tipoPeriodo");
          final int _cursorIndexOfTemplateId = StatementColumns.getColumnIndex(_stmt, "templateId");
          final int _cursorIndexOfPrioridad = StatementColumns.getColumnIndex(_stmt, "prioridad");
          final int _cursorIndexOfIdHXD = StatementColumns.getColumnIndex(_stmt, "id_HXD");
          final int _cursorIndexOfDate = StatementColumns.getColumnIndex(_stmt, "fecha");
          final int _cursorIndexOfIniciado = StatementColumns.getColumnIndex(_stmt, "iniciado");
          final int _cursorIndexOfEstado = StatementColumns.getColumnIndex(_stmt, "estado");
          final int _cursorIndexOfSkipped = StatementColumns.getColumnIndex(_stmt, fHBD.ywMHhQ);
          final int _cursorIndexOfDone = StatementColumns.getColumnIndex(_stmt, "doneBoolean");
          final int _cursorIndexOfCantidadActual = StatementColumns.getColumnIndex(_stmt, "cantidadActual");
          final int _cursorIndexOfMes = StatementColumns.getColumnIndex(_stmt, "mes");
          final int _cursorIndexOfSemanaDelAnio = StatementColumns.getColumnIndex(_stmt, "semanaDelAno");
          final int _cursorIndexOfAno = StatementColumns.getColumnIndex(_stmt, "ano");
          final int _cursorIndexOfDia = StatementColumns.getColumnIndex(_stmt, "dia");
          final int _cursorIndexOfNumRacha = StatementColumns.getColumnIndex(_stmt, "numRacha");
          final int _cursorIndexOfDiaSemana = StatementColumns.getColumnIndex(_stmt, "diaSemana");
          final int _cursorIndexOfCantidadObjetivo = StatementColumns.getColumnIndex(_stmt, "cantidadObjetivo");
          final int _cursorIndexOfNota = StatementColumns.getColumnIndex(_stmt, "nota");
          final List<HabitWithDay> _result = new ArrayList<HabitWithDay>();
          while (_stmt.step()) {
            final HabitTask _tmpHabit;
            // The habit side is null only when all 22 of its columns are NULL in the row. A single
            // non-null habit column is enough for a HabitTask to be built.
            if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIdPadre) && _stmt.isNull(_cursorIndexOfNombre) && _stmt.isNull(_cursorIndexOfDescripcion) && _stmt.isNull(_cursorIndexOfFechaInicio) && _stmt.isNull(_cursorIndexOfFechaFin) && _stmt.isNull(_cursorIndexOfUnidad) && _stmt.isNull(_cursorIndexOfCategoria) && _stmt.isNull(_cursorIndexOfArchivado) && _stmt.isNull(_cursorIndexOfDiasSemana) && _stmt.isNull(_cursorIndexOfRequiredSubtasks) && _stmt.isNull(_cursorIndexOfTodo) && _stmt.isNull(_cursorIndexOfPendiente) && _stmt.isNull(_cursorIndexOfAlarmReminder) && _stmt.isNull(_cursorIndexOfTipoCantidad) && _stmt.isNull(_cursorIndexOfTipoFrecuencia) && _stmt.isNull(_cursorIndexOfHoraActividad) && _stmt.isNull(_cursorIndexOfCantidadObjetivoActual) && _stmt.isNull(_cursorIndexOfDiasPorPeriodo) && _stmt.isNull(_cursorIndexOfTipoPeriodo) && _stmt.isNull(_cursorIndexOfTemplateId) && _stmt.isNull(_cursorIndexOfPrioridad)) {
              _tmpHabit = null;
            } else {
              _tmpHabit = new HabitTask();
              // idPadre is read into previousHabitId as a signed int, so the negative parent ids
              // matched by the family queries come through unchanged.
              _tmpHabit.habitId = (int) (_stmt.getLong(_cursorIndexOfId));
              _tmpHabit.previousHabitId = (int) (_stmt.getLong(_cursorIndexOfIdPadre));
              final String _tmpTitle;
              if (_stmt.isNull(_cursorIndexOfNombre)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_cursorIndexOfNombre);
              }
              _tmpHabit.title = _tmpTitle;
              final String _tmpNote;
              if (_stmt.isNull(_cursorIndexOfDescripcion)) {
                _tmpNote = null;
              } else {
                _tmpNote = _stmt.getText(_cursorIndexOfDescripcion);
              }
              _tmpHabit.note = _tmpNote;
              final String _tmpStartDate;
              if (_stmt.isNull(_cursorIndexOfFechaInicio)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _stmt.getText(_cursorIndexOfFechaInicio);
              }
              _tmpHabit.startDate = _tmpStartDate;
              final String _tmpEndDate;
              if (_stmt.isNull(_cursorIndexOfFechaFin)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _stmt.getText(_cursorIndexOfFechaFin);
              }
              _tmpHabit.endDate = _tmpEndDate;
              final String _tmpSubtitle;
              if (_stmt.isNull(_cursorIndexOfUnidad)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _stmt.getText(_cursorIndexOfUnidad);
              }
              _tmpHabit.subtitle = _tmpSubtitle;
              // categoria is copied into colorIndex as an int; no Categorias lookup happens here,
              // which is what cases 6 and 8 are for.
              _tmpHabit.colorIndex = (int) (_stmt.getLong(_cursorIndexOfCategoria));
              final boolean _tmpHasEndDate;
              final int _tmp;
              // archivado, the flag case 16 sets to 1, is what lands in hasEndDate.
              _tmp = (int) (_stmt.getLong(_cursorIndexOfArchivado));
              _tmpHasEndDate = _tmp != 0;
              _tmpHabit.hasEndDate = _tmpHasEndDate;
              final String _tmpReminderText;
              if (_stmt.isNull(_cursorIndexOfDiasSemana)) {
                _tmpReminderText = null;
              } else {
                _tmpReminderText = _stmt.getText(_cursorIndexOfDiasSemana);
              }
              _tmpHabit.reminderText = _tmpReminderText;
              // currentRequiredSubtasks goes to itemCount, alarmReminder to priority, tipoCantidad
              // to repeatCount and tipoFrecuencia to scheduleType. Trace data by column name, not
              // by field name.
              _tmpHabit.itemCount = (int) (_stmt.getLong(_cursorIndexOfRequiredSubtasks));
              _tmpHabit.parentKind = (int) (_stmt.getLong(_cursorIndexOfTodo));
              final boolean _tmpIsCopy;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPendiente));
              _tmpIsCopy = _tmp_1 != 0;
              _tmpHabit.isCopy = _tmpIsCopy;
              _tmpHabit.priority = (int) (_stmt.getLong(_cursorIndexOfAlarmReminder));
              _tmpHabit.repeatCount = (int) (_stmt.getLong(_cursorIndexOfTipoCantidad));
              _tmpHabit.scheduleType = (int) (_stmt.getLong(_cursorIndexOfTipoFrecuencia));
              final String _tmpLastTime;
              if (_stmt.isNull(_cursorIndexOfHoraActividad)) {
                _tmpLastTime = null;
              } else {
                _tmpLastTime = _stmt.getText(_cursorIndexOfHoraActividad);
              }
              _tmpHabit.lastTime = _tmpLastTime;
              // cantidadObjetivoActual is read as a double and narrowed to float, which keeps only
              // about seven significant decimal digits.
              _tmpHabit.progressRatio = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivoActual));
              // diasPorPeriodo, the per-period threshold that cases 15, 17 and 24 compare against,
              // is stored in sortOrder.
              _tmpHabit.sortOrder = (int) (_stmt.getLong(_cursorIndexOfDiasPorPeriodo));
              _tmpHabit.monthlyMode = (int) (_stmt.getLong(_cursorIndexOfTipoPeriodo));
              final String _tmpGroupKey;
              if (_stmt.isNull(_cursorIndexOfTemplateId)) {
                _tmpGroupKey = null;
              } else {
                _tmpGroupKey = _stmt.getText(_cursorIndexOfTemplateId);
              }
              _tmpHabit.groupKey = _tmpGroupKey;
              // prioridad fills position, while priority above came from the alarmReminder column.
              _tmpHabit.position = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
            }
            final HabitDay _tmpHabitDay;
            // The day side is skipped only when all 15 HABITOXDIA columns are NULL. id_HXD is part
            // of the join equality, so it is never NULL and a HabitDay is always built here.
            if (_stmt.isNull(_cursorIndexOfIdHXD) && _stmt.isNull(_cursorIndexOfDate) && _stmt.isNull(_cursorIndexOfIniciado) && _stmt.isNull(_cursorIndexOfEstado) && _stmt.isNull(_cursorIndexOfSkipped) && _stmt.isNull(_cursorIndexOfDone) && _stmt.isNull(_cursorIndexOfCantidadActual) && _stmt.isNull(_cursorIndexOfMes) && _stmt.isNull(_cursorIndexOfSemanaDelAnio) && _stmt.isNull(_cursorIndexOfAno) && _stmt.isNull(_cursorIndexOfDia) && _stmt.isNull(_cursorIndexOfNumRacha) && _stmt.isNull(_cursorIndexOfDiaSemana) && _stmt.isNull(_cursorIndexOfCantidadObjetivo) && _stmt.isNull(_cursorIndexOfNota)) {
              _tmpHabitDay = null;
            } else {
              final int _tmpId_HXD;
              _tmpId_HXD = (int) (_stmt.getLong(_cursorIndexOfIdHXD));
              final String _tmpDate;
              if (_stmt.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _stmt.getText(_cursorIndexOfDate);
              }
              final float _tmpGoalAmount;
              _tmpGoalAmount = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivo));
              // HabitDay needs id_HXD, the goal amount and the date in its constructor, so
              // cantidadObjetivo is read before the flags even though it is resolved last.
              _tmpHabitDay = new HabitDay(_tmpId_HXD,_tmpGoalAmount,_tmpDate);
              final boolean _tmpStarted;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIniciado));
              _tmpStarted = _tmp_2 != 0;
              _tmpHabitDay.started = _tmpStarted;
              final boolean _tmpActive;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfEstado));
              _tmpActive = _tmp_3 != 0;
              // estado becomes active. Cases 15, 17, 21, 24, 25 and 26 consider only rows where
              // estado equals 1.
              _tmpHabitDay.active = _tmpActive;
              final boolean _tmpSkipped;
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSkipped));
              _tmpSkipped = _tmp_4 != 0;
              _tmpHabitDay.skipped = _tmpSkipped;
              final boolean _tmpDone;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfDone));
              _tmpDone = _tmp_5 != 0;
              _tmpHabitDay.done = _tmpDone;
              // cantidadActual is narrowed from double to float, just like the goal amount.
              _tmpHabitDay.actualAmount = (float) (_stmt.getDouble(_cursorIndexOfCantidadActual));
              _tmpHabitDay.month = (int) (_stmt.getLong(_cursorIndexOfMes));
              _tmpHabitDay.weekOfYear = (int) (_stmt.getLong(_cursorIndexOfSemanaDelAnio));
              _tmpHabitDay.year = (int) (_stmt.getLong(_cursorIndexOfAno));
              _tmpHabitDay.dayOfMonth = (int) (_stmt.getLong(_cursorIndexOfDia));
              // numRacha is the streak number that case 11 resets to 0 and the streak branches
              // group on.
              _tmpHabitDay.streak = (int) (_stmt.getLong(_cursorIndexOfNumRacha));
              _tmpHabitDay.dayOfWeek = (int) (_stmt.getLong(_cursorIndexOfDiaSemana));
              final String _tmpNote_1;
              if (_stmt.isNull(_cursorIndexOfNota)) {
                _tmpNote_1 = null;
              } else {
                _tmpNote_1 = _stmt.getText(_cursorIndexOfNota);
              }
              _tmpHabitDay.note = _tmpNote_1;
            }
            // No ORDER BY is given, so the list follows whatever order SQLite returns, not
            // necessarily date order.
            final HabitWithDay _item = new HabitWithDay(_tmpHabit,_tmpHabitDay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 13: {
        // Runs a one-parameter write whose text comes from a string constant, binds key at index
        // 1, steps once and returns null.
        final String _sql = uTUUZYSarjkH.WEH;
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 14: {
        // Reads one habit row by exact id, without the sign or idPadre matching of the family
        // branches; no row gives null.
        final String _sql = "SELECT * FROM HABITOS WHERE id = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfId = StatementColumns.getColumnIndex(_stmt, "id");
          final int _cursorIndexOfIdPadre = StatementColumns.getColumnIndex(_stmt, "idPadre");
          final int _cursorIndexOfNombre = StatementColumns.getColumnIndex(_stmt, "nombre");
          final int _cursorIndexOfDescripcion = StatementColumns.getColumnIndex(_stmt, "descripcion");
          final int _cursorIndexOfFechaInicio = StatementColumns.getColumnIndex(_stmt, "fecha_inicio");
          final int _cursorIndexOfFechaFin = StatementColumns.getColumnIndex(_stmt, "fecha_fin");
          final int _cursorIndexOfUnidad = StatementColumns.getColumnIndex(_stmt, "unidad");
          final int _cursorIndexOfCategoria = StatementColumns.getColumnIndex(_stmt, "categoria");
          final int _cursorIndexOfArchivado = StatementColumns.getColumnIndex(_stmt, "archivado");
          final int _cursorIndexOfDiasSemana = StatementColumns.getColumnIndex(_stmt, "diasSemana");
          final int _cursorIndexOfRequiredSubtasks = StatementColumns.getColumnIndex(_stmt, "currentRequiredSubtasks");
          final int _cursorIndexOfTodo = StatementColumns.getColumnIndex(_stmt, "isTodo");
          final int _cursorIndexOfPendiente = StatementColumns.getColumnIndex(_stmt, "isPendiente");
          final int _cursorIndexOfAlarmReminder = StatementColumns.getColumnIndex(_stmt, "alarmReminder");
          final int _cursorIndexOfTipoCantidad = StatementColumns.getColumnIndex(_stmt, "tipoCantidad");
          final int _cursorIndexOfTipoFrecuencia = StatementColumns.getColumnIndex(_stmt, "tipoFrecuencia");
          final int _cursorIndexOfHoraActividad = StatementColumns.getColumnIndex(_stmt, "horaActividad");
          final int _cursorIndexOfCantidadObjetivoActual = StatementColumns.getColumnIndex(_stmt, "cantidadObjetivoActual");
          final int _cursorIndexOfDiasPorPeriodo = StatementColumns.getColumnIndex(_stmt, "diasPorPeriodo");
          final int _cursorIndexOfTipoPeriodo = StatementColumns.getColumnIndex(_stmt, "tipoPeriodo");
          final int _cursorIndexOfTemplateId = StatementColumns.getColumnIndex(_stmt, "templateId");
          final int _cursorIndexOfPrioridad = StatementColumns.getColumnIndex(_stmt, "prioridad");
          final HabitTask _result;
          // Only the first row is read, so if more than one row matched, only the first is
          // returned.
          if (_stmt.step()) {
            _result = new HabitTask();
            // The column-to-field mapping repeats the habit side of cases 12 and 28, so a change
            // to HabitTask's fields has to be made in all three branches.
            _result.habitId = (int) (_stmt.getLong(_cursorIndexOfId));
            _result.previousHabitId = (int) (_stmt.getLong(_cursorIndexOfIdPadre));
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfNombre)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfNombre);
            }
            _result.title = _tmpTitle;
            final String _tmpNote;
            if (_stmt.isNull(_cursorIndexOfDescripcion)) {
              _tmpNote = null;
            } else {
              _tmpNote = _stmt.getText(_cursorIndexOfDescripcion);
            }
            _result.note = _tmpNote;
            final String _tmpStartDate;
            if (_stmt.isNull(_cursorIndexOfFechaInicio)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _stmt.getText(_cursorIndexOfFechaInicio);
            }
            _result.startDate = _tmpStartDate;
            final String _tmpEndDate;
            if (_stmt.isNull(_cursorIndexOfFechaFin)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _stmt.getText(_cursorIndexOfFechaFin);
            }
            _result.endDate = _tmpEndDate;
            final String _tmpSubtitle;
            if (_stmt.isNull(_cursorIndexOfUnidad)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_cursorIndexOfUnidad);
            }
            _result.subtitle = _tmpSubtitle;
            _result.colorIndex = (int) (_stmt.getLong(_cursorIndexOfCategoria));
            final boolean _tmpHasEndDate;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfArchivado));
            _tmpHasEndDate = _tmp != 0;
            _result.hasEndDate = _tmpHasEndDate;
            final String _tmpReminderText;
            if (_stmt.isNull(_cursorIndexOfDiasSemana)) {
              _tmpReminderText = null;
            } else {
              _tmpReminderText = _stmt.getText(_cursorIndexOfDiasSemana);
            }
            _result.reminderText = _tmpReminderText;
            _result.itemCount = (int) (_stmt.getLong(_cursorIndexOfRequiredSubtasks));
            _result.parentKind = (int) (_stmt.getLong(_cursorIndexOfTodo));
            final boolean _tmpIsCopy;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPendiente));
            _tmpIsCopy = _tmp_1 != 0;
            _result.isCopy = _tmpIsCopy;
            _result.priority = (int) (_stmt.getLong(_cursorIndexOfAlarmReminder));
            _result.repeatCount = (int) (_stmt.getLong(_cursorIndexOfTipoCantidad));
            _result.scheduleType = (int) (_stmt.getLong(_cursorIndexOfTipoFrecuencia));
            final String _tmpLastTime;
            if (_stmt.isNull(_cursorIndexOfHoraActividad)) {
              _tmpLastTime = null;
            } else {
              _tmpLastTime = _stmt.getText(_cursorIndexOfHoraActividad);
            }
            _result.lastTime = _tmpLastTime;
            // Narrowing the double to float here can change the value slightly, for the same
            // reason as in case 12.
            _result.progressRatio = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivoActual));
            _result.sortOrder = (int) (_stmt.getLong(_cursorIndexOfDiasPorPeriodo));
            _result.monthlyMode = (int) (_stmt.getLong(_cursorIndexOfTipoPeriodo));
            final String _tmpGroupKey;
            if (_stmt.isNull(_cursorIndexOfTemplateId)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _stmt.getText(_cursorIndexOfTemplateId);
            }
            _result.groupKey = _tmpGroupKey;
            _result.position = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 15: {
        // Counts, per streak number, the years in which the habit met its target. The inner query
        // keeps completed, unskipped rows with a positive numRacha and counts them per ano. The
        // outer query keeps years whose count reaches the habit's diasPorPeriodo, groups them by
        // the numRacha each year carries and returns the largest group size. Example: a threshold
        // of 200, two years with 210 and 250 rows under numRacha 3, and one year with 50, gives 2.
        final String _sql = "SELECT COUNT(*) FROM(SELECT COUNT(numRacha) as contar, ano, numRacha FROM HabitoXDia WHERE id_HXD = ? AND numRacha > 0 AND estado = 1 AND skipped = 0 GROUP BY ano) WHERE contar >= (SELECT diasPorPeriodo FROM Habitos WHERE id = ?) GROUP BY numRacha ORDER BY 1 DESC LIMIT 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          // The key fills both placeholders: it is the id_HXD of the day rows and the Habitos id
          // whose diasPorPeriodo sets the threshold.
          _argIndex = 2;
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          // If no year qualifies, or the habit row is missing so the threshold subquery is NULL,
          // the outer GROUP BY yields no rows. step then returns false and 0 is returned.
          if (_stmt.step()) {
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 16: {
        // Sets archivado to 1 for one habit by id. The row stays in HABITOS, and this statement
        // changes no other table.
        final String _sql = "UPDATE HABITOS SET archivado = 1 WHERE id = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 17: {
        // Same scheme as case 15, but the inner grouping is by month and year, so each period is
        // one calendar month of one year. Example: a threshold of 20 and months with 22, 25 and 10
        // qualifying rows, all under numRacha 1, gives 2, because the 10-row month falls below the
        // threshold.
        final String _sql = "SELECT COUNT(*) FROM (SELECT COUNT(numRacha) as contar, mes, ano, numRacha FROM HabitoXDia WHERE id_HXD = ? AND numRacha > 0 AND estado = 1 AND skipped = 0 GROUP BY mes, ano) WHERE contar >= (SELECT diasPorPeriodo FROM Habitos WHERE id = ?) GROUP BY numRacha ORDER BY 1 DESC LIMIT 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          _argIndex = 2;
          // Binding order matters: index 1 is the id_HXD filter inside the subquery and index 2 is
          // the Habitos id in the threshold lookup, and both take key.
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 18: {
        // Loads a single alarm by idAlarma; no row gives null. The mapping matches case 3 column
        // for column, with every column name written as a literal.
        final String _sql = "SELECT * FROM AlarmaXHabito WHERE idAlarma = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdHabito = StatementColumns.getColumnIndex(_stmt, "idHabito");
          final int _cursorIndexOfIdHabitoAlarm = StatementColumns.getColumnIndex(_stmt, "idAlarma");
          final int _cursorIndexOfHabitoHora = StatementColumns.getColumnIndex(_stmt, "hora");
          final int _cursorIndexOfHoraFIn = StatementColumns.getColumnIndex(_stmt, "horaFin");
          final int _cursorIndexOfDiasMesSemana = StatementColumns.getColumnIndex(_stmt, "dias");
          final int _cursorIndexOfIdTipoAlarma = StatementColumns.getColumnIndex(_stmt, "tipoAlarma");
          final int _cursorIndexOfIdSonar = StatementColumns.getColumnIndex(_stmt, "sonar");
          final int _cursorIndexOfIdVibrar = StatementColumns.getColumnIndex(_stmt, "vibrar");
          final int _cursorIndexOfRepetir = StatementColumns.getColumnIndex(_stmt, "repetir");
          final int _cursorIndexOfDaysBefore = StatementColumns.getColumnIndex(_stmt, "daysBefore");
          final int _cursorIndexOfSonarSiempre = StatementColumns.getColumnIndex(_stmt, "sonarSiempre");
          final int _cursorIndexOfMensajeAlarma = StatementColumns.getColumnIndex(_stmt, "mensajeAlarma");
          final HabitReminder _result;
          // idAlarma is matched exactly, so at most the first matching row is mapped and any later
          // ones are not read.
          if (_stmt.step()) {
            _result = new HabitReminder();
            _result.habitId = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
            _result.reminderId = (int) (_stmt.getLong(_cursorIndexOfIdHabitoAlarm));
            final String _tmpTime;
            if (_stmt.isNull(_cursorIndexOfHabitoHora)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_cursorIndexOfHabitoHora);
            }
            _result.time = _tmpTime;
            final String _tmpEndTime;
            if (_stmt.isNull(_cursorIndexOfHoraFIn)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _stmt.getText(_cursorIndexOfHoraFIn);
            }
            _result.label = _tmpEndTime;
            final String _tmpRepeation;
            if (_stmt.isNull(_cursorIndexOfDiasMesSemana)) {
              _tmpRepeation = null;
            } else {
              _tmpRepeation = _stmt.getText(_cursorIndexOfDiasMesSemana);
            }
            _result.daysOfWeek = _tmpRepeation;
            _result.notificationLevel = (int) (_stmt.getLong(_cursorIndexOfIdTipoAlarma));
            final boolean _tmpVibrate;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIdSonar));
            _tmpVibrate = _tmp != 0;
            _result.vibrate = _tmpVibrate;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIdVibrar));
            _tmpEnabled = _tmp_1 != 0;
            _result.enabled = _tmpEnabled;
            _result.snoozeMinutes = (int) (_stmt.getLong(_cursorIndexOfRepetir));
            _result.repeatType = (int) (_stmt.getLong(_cursorIndexOfDaysBefore));
            final boolean _tmpSound;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSonarSiempre));
            _tmpSound = _tmp_2 != 0;
            _result.sound = _tmpSound;
            final String _tmpRingtoneTitle;
            if (_stmt.isNull(_cursorIndexOfMensajeAlarma)) {
              _tmpRingtoneTitle = null;
            } else {
              _tmpRingtoneTitle = _stmt.getText(_cursorIndexOfMensajeAlarma);
            }
            _result.ringtoneTitle = _tmpRingtoneTitle;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 19: {
        // Lists every alarm of the habit ordered by hora, then by daysBefore for alarms sharing
        // the same hora. An empty list means the habit has no alarms.
        final String _sql = "SELECT * FROM AlarmaXHabito WHERE idHabito == ? ORDER BY hora, daysBefore";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdHabito = StatementColumns.getColumnIndex(_stmt, "idHabito");
          final int _cursorIndexOfIdHabitoAlarm = StatementColumns.getColumnIndex(_stmt, "idAlarma");
          final int _cursorIndexOfHabitoHora = StatementColumns.getColumnIndex(_stmt, "hora");
          final int _cursorIndexOfHoraFIn = StatementColumns.getColumnIndex(_stmt, "horaFin");
          final int _cursorIndexOfDiasMesSemana = StatementColumns.getColumnIndex(_stmt, "dias");
          final int _cursorIndexOfIdTipoAlarma = StatementColumns.getColumnIndex(_stmt, "tipoAlarma");
          final int _cursorIndexOfIdSonar = StatementColumns.getColumnIndex(_stmt, "sonar");
          final int _cursorIndexOfIdVibrar = StatementColumns.getColumnIndex(_stmt, "vibrar");
          final int _cursorIndexOfRepetir = StatementColumns.getColumnIndex(_stmt, "repetir");
          final int _cursorIndexOfDaysBefore = StatementColumns.getColumnIndex(_stmt, "daysBefore");
          final int _cursorIndexOfSonarSiempre = StatementColumns.getColumnIndex(_stmt, "sonarSiempre");
          final int _cursorIndexOfMensajeAlarma = StatementColumns.getColumnIndex(_stmt, "mensajeAlarma");
          final List<HabitReminder> _result = new ArrayList<HabitReminder>();
          // Each row gets a fresh HabitReminder, so list entries never share an instance.
          while (_stmt.step()) {
            final HabitReminder _item;
            _item = new HabitReminder();
            _item.habitId = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
            _item.reminderId = (int) (_stmt.getLong(_cursorIndexOfIdHabitoAlarm));
            final String _tmpTime;
            if (_stmt.isNull(_cursorIndexOfHabitoHora)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_cursorIndexOfHabitoHora);
            }
            _item.time = _tmpTime;
            final String _tmpEndTime;
            if (_stmt.isNull(_cursorIndexOfHoraFIn)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _stmt.getText(_cursorIndexOfHoraFIn);
            }
            _item.label = _tmpEndTime;
            final String _tmpRepeation;
            if (_stmt.isNull(_cursorIndexOfDiasMesSemana)) {
              _tmpRepeation = null;
            } else {
              _tmpRepeation = _stmt.getText(_cursorIndexOfDiasMesSemana);
            }
            _item.daysOfWeek = _tmpRepeation;
            _item.notificationLevel = (int) (_stmt.getLong(_cursorIndexOfIdTipoAlarma));
            final boolean _tmpVibrate;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIdSonar));
            _tmpVibrate = _tmp != 0;
            _item.vibrate = _tmpVibrate;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIdVibrar));
            _tmpEnabled = _tmp_1 != 0;
            _item.enabled = _tmpEnabled;
            _item.snoozeMinutes = (int) (_stmt.getLong(_cursorIndexOfRepetir));
            _item.repeatType = (int) (_stmt.getLong(_cursorIndexOfDaysBefore));
            final boolean _tmpSound;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSonarSiempre));
            _tmpSound = _tmp_2 != 0;
            _item.sound = _tmpSound;
            final String _tmpRingtoneTitle;
            if (_stmt.isNull(_cursorIndexOfMensajeAlarma)) {
              _tmpRingtoneTitle = null;
            } else {
              _tmpRingtoneTitle = _stmt.getText(_cursorIndexOfMensajeAlarma);
            }
            _item.ringtoneTitle = _tmpRingtoneTitle;
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 20: {
        // Same listing as case 19 but without ORDER BY, so the order is whatever SQLite returns;
        // case 19 is the one to use where order matters.
        final String _sql = "SELECT * FROM AlarmaXHabito WHERE idHabito == ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdHabito = StatementColumns.getColumnIndex(_stmt, "idHabito");
          final int _cursorIndexOfIdHabitoAlarm = StatementColumns.getColumnIndex(_stmt, "idAlarma");
          final int _cursorIndexOfHabitoHora = StatementColumns.getColumnIndex(_stmt, "hora");
          final int _cursorIndexOfHoraFIn = StatementColumns.getColumnIndex(_stmt, "horaFin");
          final int _cursorIndexOfDiasMesSemana = StatementColumns.getColumnIndex(_stmt, "dias");
          final int _cursorIndexOfIdTipoAlarma = StatementColumns.getColumnIndex(_stmt, "tipoAlarma");
          final int _cursorIndexOfIdSonar = StatementColumns.getColumnIndex(_stmt, "sonar");
          final int _cursorIndexOfIdVibrar = StatementColumns.getColumnIndex(_stmt, "vibrar");
          final int _cursorIndexOfRepetir = StatementColumns.getColumnIndex(_stmt, "repetir");
          final int _cursorIndexOfDaysBefore = StatementColumns.getColumnIndex(_stmt, "daysBefore");
          final int _cursorIndexOfSonarSiempre = StatementColumns.getColumnIndex(_stmt, "sonarSiempre");
          // The name of the column that fills ringtoneTitle comes from a string constant here.
          final int _cursorIndexOfMensajeAlarma = StatementColumns.getColumnIndex(_stmt, ZwmagNvVc.cphxgFAMh);
          final List<HabitReminder> _result = new ArrayList<HabitReminder>();
          while (_stmt.step()) {
            final HabitReminder _item;
            _item = new HabitReminder();
            _item.habitId = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
            _item.reminderId = (int) (_stmt.getLong(_cursorIndexOfIdHabitoAlarm));
            final String _tmpTime;
            if (_stmt.isNull(_cursorIndexOfHabitoHora)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_cursorIndexOfHabitoHora);
            }
            _item.time = _tmpTime;
            final String _tmpEndTime;
            if (_stmt.isNull(_cursorIndexOfHoraFIn)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _stmt.getText(_cursorIndexOfHoraFIn);
            }
            _item.label = _tmpEndTime;
            final String _tmpRepeation;
            if (_stmt.isNull(_cursorIndexOfDiasMesSemana)) {
              _tmpRepeation = null;
            } else {
              _tmpRepeation = _stmt.getText(_cursorIndexOfDiasMesSemana);
            }
            _item.daysOfWeek = _tmpRepeation;
            _item.notificationLevel = (int) (_stmt.getLong(_cursorIndexOfIdTipoAlarma));
            final boolean _tmpVibrate;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIdSonar));
            _tmpVibrate = _tmp != 0;
            _item.vibrate = _tmpVibrate;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIdVibrar));
            _tmpEnabled = _tmp_1 != 0;
            _item.enabled = _tmpEnabled;
            _item.snoozeMinutes = (int) (_stmt.getLong(_cursorIndexOfRepetir));
            _item.repeatType = (int) (_stmt.getLong(_cursorIndexOfDaysBefore));
            final boolean _tmpSound;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSonarSiempre));
            _tmpSound = _tmp_2 != 0;
            _item.sound = _tmpSound;
            final String _tmpRingtoneTitle;
            if (_stmt.isNull(_cursorIndexOfMensajeAlarma)) {
              _tmpRingtoneTitle = null;
            } else {
              _tmpRingtoneTitle = _stmt.getText(_cursorIndexOfMensajeAlarma);
            }
            _item.ringtoneTitle = _tmpRingtoneTitle;
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 21: {
        // Returns the habit's day rows that are both started (iniciado = 1) and in state 1,
        // unordered. Each row maps to a HabitDay the same way as the day side of case 12.
        final String _sql = "SELECT * FROM HABITOXDIA WHERE id_HXD = ? AND iniciado = 1 AND estado = 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdHXD = StatementColumns.getColumnIndex(_stmt, "id_HXD");
          final int _cursorIndexOfDate = StatementColumns.getColumnIndex(_stmt, "fecha");
          final int _cursorIndexOfIniciado = StatementColumns.getColumnIndex(_stmt, "iniciado");
          // The name of the column that fills active comes from a string constant here.
          final int _cursorIndexOfEstado = StatementColumns.getColumnIndex(_stmt, ylcGWc.BCHuiBuN);
          final int _cursorIndexOfSkipped = StatementColumns.getColumnIndex(_stmt, "skipped");
          final int _cursorIndexOfDone = StatementColumns.getColumnIndex(_stmt, "doneBoolean");
          final int _cursorIndexOfCantidadActual = StatementColumns.getColumnIndex(_stmt, "cantidadActual");
          final int _cursorIndexOfMes = StatementColumns.getColumnIndex(_stmt, "mes");
          final int _cursorIndexOfSemanaDelAnio = StatementColumns.getColumnIndex(_stmt, "semanaDelAno");
          final int _cursorIndexOfAno = StatementColumns.getColumnIndex(_stmt, "ano");
          final int _cursorIndexOfDia = StatementColumns.getColumnIndex(_stmt, "dia");
          final int _cursorIndexOfNumRacha = StatementColumns.getColumnIndex(_stmt, "numRacha");
          final int _cursorIndexOfDiaSemana = StatementColumns.getColumnIndex(_stmt, "diaSemana");
          final int _cursorIndexOfCantidadObjetivo = StatementColumns.getColumnIndex(_stmt, "cantidadObjetivo");
          final int _cursorIndexOfNota = StatementColumns.getColumnIndex(_stmt, "nota");
          final List<HabitDay> _result = new ArrayList<HabitDay>();
          while (_stmt.step()) {
            final HabitDay _item;
            final int _tmpId_HXD;
            _tmpId_HXD = (int) (_stmt.getLong(_cursorIndexOfIdHXD));
            final String _tmpDate;
            if (_stmt.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _stmt.getText(_cursorIndexOfDate);
            }
            final float _tmpGoalAmount;
            _tmpGoalAmount = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivo));
            // The constructor again takes id, goal amount and date first, so cantidadObjetivo is
            // read before the flag fields.
            _item = new HabitDay(_tmpId_HXD,_tmpGoalAmount,_tmpDate);
            final boolean _tmpStarted;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIniciado));
            _tmpStarted = _tmp != 0;
            _item.started = _tmpStarted;
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfEstado));
            _tmpActive = _tmp_1 != 0;
            // The WHERE clause fixes iniciado and estado to 1, so started and active are true for
            // every returned item.
            _item.active = _tmpActive;
            final boolean _tmpSkipped;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSkipped));
            _tmpSkipped = _tmp_2 != 0;
            _item.skipped = _tmpSkipped;
            final boolean _tmpDone;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfDone));
            _tmpDone = _tmp_3 != 0;
            _item.done = _tmpDone;
            _item.actualAmount = (float) (_stmt.getDouble(_cursorIndexOfCantidadActual));
            _item.month = (int) (_stmt.getLong(_cursorIndexOfMes));
            _item.weekOfYear = (int) (_stmt.getLong(_cursorIndexOfSemanaDelAnio));
            _item.year = (int) (_stmt.getLong(_cursorIndexOfAno));
            _item.dayOfMonth = (int) (_stmt.getLong(_cursorIndexOfDia));
            _item.streak = (int) (_stmt.getLong(_cursorIndexOfNumRacha));
            _item.dayOfWeek = (int) (_stmt.getLong(_cursorIndexOfDiaSemana));
            final String _tmpNote;
            if (_stmt.isNull(_cursorIndexOfNota)) {
              _tmpNote = null;
            } else {
              _tmpNote = _stmt.getText(_cursorIndexOfNota);
            }
            _item.note = _tmpNote;
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 22: {
        // Returns the nota of one day row for the habit. With LIMIT 1 and no ORDER BY, which row
        // is used is unspecified when several exist.
        final String _sql = "SELECT nota FROM habitoxdia WHERE id_HXD = ? LIMIT 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final String _result;
          if (_stmt.step()) {
            // Null comes back both when the habit has no day row and when that row's nota is NULL;
            // the caller cannot tell the two cases apart.
            if (_stmt.isNull(0)) {
              _result = null;
            } else {
              _result = _stmt.getText(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 23: {
        // Returns the highest streak number among the habit's day rows. MAX without GROUP BY
        // always produces one row, so a habit with no day rows reaches getLong with a NULL value
        // rather than taking the 0 branch.
        final String _sql = "SELECT MAX(numRacha) FROM HABITOXDIA WHERE id_HXD = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 24: {
        // Week-based version of cases 15 and 17. Rows with semanaDelAno 55 are moved to week 1 of
        // the following year before grouping, so a row with semanaDelAno 55 and ano Y is counted
        // in the group for week 1 of year Y + 1. GROUP BY 3, 4 refers to the third and fourth
        // select items, semanaAux and anio.
        final String _sql = "SELECT COUNT(*) FROM (SELECT COUNT(numRacha) as contar, numRacha, CASE WHEN semanaDelAno = 55 THEN 1 ELSE semanaDelAno END AS semanaAux, CASE WHEN semanaDelAno = 55 THEN (ano + 1) ELSE ano END AS 'anio' FROM HabitoXDia WHERE id_HXD = ? AND numRacha > 0 AND skipped = 0 AND estado = 1 GROUP BY 3, 4) WHERE contar >= (SELECT diasPorPeriodo FROM Habitos WHERE id = ?) GROUP BY numRacha ORDER BY 1 DESC LIMIT 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          _argIndex = 2;
          // The second placeholder again takes key, as the Habitos id for the diasPorPeriodo
          // threshold.
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            // A single-column result read by position. When no week qualifies there is no row, and
            // the fallback gives 0.
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 25: {
        // Counts all of the habit's day rows in state 1. Unlike the streak branches, skipped rows
        // and rows with numRacha 0 are included.
        final String _sql = "Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 26: {
        // Returns the longest streak length. Qualifying rows are grouped by numRacha, each group's
        // size is that streak's length, and MAX picks the largest. Example: streaks 1, 2 and 3
        // holding 4, 9 and 2 rows give 9. With no qualifying rows, MAX returns one NULL row rather
        // than no row.
        final String _sql = "SELECT MAX(racha) FROM (SELECT COUNT(*) as racha FROM HABITOXDIA WHERE id_HXD = ? AND numRacha > 0 AND estado = 1 AND skipped = 0 GROUP BY numRacha)";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _result;
          if (_stmt.step()) {
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 27: {
        // Same earliest-alarm lookup and mapping as case 3, with every column name written as a
        // literal. Both branches must change together if AlarmaXHabito changes.
        final String _sql = "SELECT * FROM AlarmaXHabito WHERE idHabito == ? ORDER BY hora ASC LIMIT 1";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfIdHabito = StatementColumns.getColumnIndex(_stmt, "idHabito");
          final int _cursorIndexOfIdHabitoAlarm = StatementColumns.getColumnIndex(_stmt, "idAlarma");
          final int _cursorIndexOfHabitoHora = StatementColumns.getColumnIndex(_stmt, "hora");
          final int _cursorIndexOfHoraFIn = StatementColumns.getColumnIndex(_stmt, "horaFin");
          final int _cursorIndexOfDiasMesSemana = StatementColumns.getColumnIndex(_stmt, "dias");
          final int _cursorIndexOfIdTipoAlarma = StatementColumns.getColumnIndex(_stmt, "tipoAlarma");
          final int _cursorIndexOfIdSonar = StatementColumns.getColumnIndex(_stmt, "sonar");
          final int _cursorIndexOfIdVibrar = StatementColumns.getColumnIndex(_stmt, "vibrar");
          final int _cursorIndexOfRepetir = StatementColumns.getColumnIndex(_stmt, "repetir");
          final int _cursorIndexOfDaysBefore = StatementColumns.getColumnIndex(_stmt, "daysBefore");
          final int _cursorIndexOfSonarSiempre = StatementColumns.getColumnIndex(_stmt, "sonarSiempre");
          final int _cursorIndexOfMensajeAlarma = StatementColumns.getColumnIndex(_stmt, "mensajeAlarma");
          final HabitReminder _result;
          if (_stmt.step()) {
            _result = new HabitReminder();
            _result.habitId = (int) (_stmt.getLong(_cursorIndexOfIdHabito));
            _result.reminderId = (int) (_stmt.getLong(_cursorIndexOfIdHabitoAlarm));
            final String _tmpTime;
            if (_stmt.isNull(_cursorIndexOfHabitoHora)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_cursorIndexOfHabitoHora);
            }
            _result.time = _tmpTime;
            final String _tmpEndTime;
            if (_stmt.isNull(_cursorIndexOfHoraFIn)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _stmt.getText(_cursorIndexOfHoraFIn);
            }
            _result.label = _tmpEndTime;
            final String _tmpRepeation;
            if (_stmt.isNull(_cursorIndexOfDiasMesSemana)) {
              _tmpRepeation = null;
            } else {
              _tmpRepeation = _stmt.getText(_cursorIndexOfDiasMesSemana);
            }
            _result.daysOfWeek = _tmpRepeation;
            _result.notificationLevel = (int) (_stmt.getLong(_cursorIndexOfIdTipoAlarma));
            final boolean _tmpVibrate;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIdSonar));
            _tmpVibrate = _tmp != 0;
            _result.vibrate = _tmpVibrate;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIdVibrar));
            _tmpEnabled = _tmp_1 != 0;
            _result.enabled = _tmpEnabled;
            _result.snoozeMinutes = (int) (_stmt.getLong(_cursorIndexOfRepetir));
            _result.repeatType = (int) (_stmt.getLong(_cursorIndexOfDaysBefore));
            final boolean _tmpSound;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfSonarSiempre));
            _tmpSound = _tmp_2 != 0;
            _result.sound = _tmpSound;
            final String _tmpRingtoneTitle;
            if (_stmt.isNull(_cursorIndexOfMensajeAlarma)) {
              _tmpRingtoneTitle = null;
            } else {
              _tmpRingtoneTitle = _stmt.getText(_cursorIndexOfMensajeAlarma);
            }
            _result.ringtoneTitle = _tmpRingtoneTitle;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 28: {
        // Habit-with-day listing like case 12, but with an explicit INNER JOIN and the id filter
        // in a WHERE clause. It returns the same pairs, again with no guaranteed order.
        final String _sql = "SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE id = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          final int _cursorIndexOfId = StatementColumns.getColumnIndex(_stmt, "id");
          final int _cursorIndexOfIdPadre = StatementColumns.getColumnIndex(_stmt, "idPadre");
          final int _cursorIndexOfNombre = StatementColumns.getColumnIndex(_stmt, "nombre");
          final int _cursorIndexOfDescripcion = StatementColumns.getColumnIndex(_stmt, "descripcion");
          final int _cursorIndexOfFechaInicio = StatementColumns.getColumnIndex(_stmt, "fecha_inicio");
          final int _cursorIndexOfFechaFin = StatementColumns.getColumnIndex(_stmt, "fecha_fin");
          final int _cursorIndexOfUnidad = StatementColumns.getColumnIndex(_stmt, "unidad");
          final int _cursorIndexOfCategoria = StatementColumns.getColumnIndex(_stmt, "categoria");
          final int _cursorIndexOfArchivado = StatementColumns.getColumnIndex(_stmt, "archivado");
          final int _cursorIndexOfDiasSemana = StatementColumns.getColumnIndex(_stmt, "diasSemana");
          final int _cursorIndexOfRequiredSubtasks = StatementColumns.getColumnIndex(_stmt, "currentRequiredSubtasks");
          final int _cursorIndexOfTodo = StatementColumns.getColumnIndex(_stmt, "isTodo");
          final int _cursorIndexOfPendiente = StatementColumns.getColumnIndex(_stmt, "isPendiente");
          final int _cursorIndexOfAlarmReminder = StatementColumns.getColumnIndex(_stmt, "alarmReminder");
          final int _cursorIndexOfTipoCantidad = StatementColumns.getColumnIndex(_stmt, "tipoCantidad");
          final int _cursorIndexOfTipoFrecuencia = StatementColumns.getColumnIndex(_stmt, "tipoFrecuencia");
          final int _cursorIndexOfHoraActividad = StatementColumns.getColumnIndex(_stmt, "horaActividad");
          final int _cursorIndexOfCantidadObjetivoActual = StatementColumns.getColumnIndex(_stmt, "cantidadObjetivoActual");
          final int _cursorIndexOfDiasPorPeriodo = StatementColumns.getColumnIndex(_stmt, "diasPorPeriodo");
          final int _cursorIndexOfTipoPeriodo = StatementColumns.getColumnIndex(_stmt, "tipoPeriodo");
          final int _cursorIndexOfTemplateId = StatementColumns.getColumnIndex(_stmt, "templateId");
          final int _cursorIndexOfPrioridad = StatementColumns.getColumnIndex(_stmt, "prioridad");
          final int _cursorIndexOfIdHXD = StatementColumns.getColumnIndex(_stmt, "id_HXD");
          final int _cursorIndexOfDate = StatementColumns.getColumnIndex(_stmt, "fecha");
          final int _cursorIndexOfIniciado = StatementColumns.getColumnIndex(_stmt, "iniciado");
          final int _cursorIndexOfEstado = StatementColumns.getColumnIndex(_stmt, "estado");
          final int _cursorIndexOfSkipped = StatementColumns.getColumnIndex(_stmt, "skipped");
          final int _cursorIndexOfDone = StatementColumns.getColumnIndex(_stmt, "doneBoolean");
          // The name of the column that fills actualAmount comes from a string constant here.
          final int _cursorIndexOfCantidadActual = StatementColumns.getColumnIndex(_stmt, VmNmtOsfEpb.tgvmnR);
          final int _cursorIndexOfMes = StatementColumns.getColumnIndex(_stmt, "mes");
          final int _cursorIndexOfSemanaDelAnio = StatementColumns.getColumnIndex(_stmt, "semanaDelAno");
          final int _cursorIndexOfAno = StatementColumns.getColumnIndex(_stmt, "ano");
          final int _cursorIndexOfDia = StatementColumns.getColumnIndex(_stmt, "dia");
          final int _cursorIndexOfNumRacha = StatementColumns.getColumnIndex(_stmt, "numRacha");
          final int _cursorIndexOfDiaSemana = StatementColumns.getColumnIndex(_stmt, "diaSemana");
          final int _cursorIndexOfCantidadObjetivo = StatementColumns.getColumnIndex(_stmt, "cantidadObjetivo");
          final int _cursorIndexOfNota = StatementColumns.getColumnIndex(_stmt, "nota");
          final List<HabitWithDay> _result = new ArrayList<HabitWithDay>();
          while (_stmt.step()) {
            final HabitTask _tmpHabit;
            // Uses the same all-22-columns-NULL test as case 12, so a single non-null habit column
            // is enough to build the HabitTask.
            if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfIdPadre) && _stmt.isNull(_cursorIndexOfNombre) && _stmt.isNull(_cursorIndexOfDescripcion) && _stmt.isNull(_cursorIndexOfFechaInicio) && _stmt.isNull(_cursorIndexOfFechaFin) && _stmt.isNull(_cursorIndexOfUnidad) && _stmt.isNull(_cursorIndexOfCategoria) && _stmt.isNull(_cursorIndexOfArchivado) && _stmt.isNull(_cursorIndexOfDiasSemana) && _stmt.isNull(_cursorIndexOfRequiredSubtasks) && _stmt.isNull(_cursorIndexOfTodo) && _stmt.isNull(_cursorIndexOfPendiente) && _stmt.isNull(_cursorIndexOfAlarmReminder) && _stmt.isNull(_cursorIndexOfTipoCantidad) && _stmt.isNull(_cursorIndexOfTipoFrecuencia) && _stmt.isNull(_cursorIndexOfHoraActividad) && _stmt.isNull(_cursorIndexOfCantidadObjetivoActual) && _stmt.isNull(_cursorIndexOfDiasPorPeriodo) && _stmt.isNull(_cursorIndexOfTipoPeriodo) && _stmt.isNull(_cursorIndexOfTemplateId) && _stmt.isNull(_cursorIndexOfPrioridad)) {
              _tmpHabit = null;
            } else {
              _tmpHabit = new HabitTask();
              _tmpHabit.habitId = (int) (_stmt.getLong(_cursorIndexOfId));
              _tmpHabit.previousHabitId = (int) (_stmt.getLong(_cursorIndexOfIdPadre));
              final String _tmpTitle;
              if (_stmt.isNull(_cursorIndexOfNombre)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _stmt.getText(_cursorIndexOfNombre);
              }
              _tmpHabit.title = _tmpTitle;
              final String _tmpNote;
              if (_stmt.isNull(_cursorIndexOfDescripcion)) {
                _tmpNote = null;
              } else {
                _tmpNote = _stmt.getText(_cursorIndexOfDescripcion);
              }
              _tmpHabit.note = _tmpNote;
              final String _tmpStartDate;
              if (_stmt.isNull(_cursorIndexOfFechaInicio)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _stmt.getText(_cursorIndexOfFechaInicio);
              }
              _tmpHabit.startDate = _tmpStartDate;
              final String _tmpEndDate;
              if (_stmt.isNull(_cursorIndexOfFechaFin)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _stmt.getText(_cursorIndexOfFechaFin);
              }
              _tmpHabit.endDate = _tmpEndDate;
              final String _tmpSubtitle;
              if (_stmt.isNull(_cursorIndexOfUnidad)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _stmt.getText(_cursorIndexOfUnidad);
              }
              _tmpHabit.subtitle = _tmpSubtitle;
              _tmpHabit.colorIndex = (int) (_stmt.getLong(_cursorIndexOfCategoria));
              final boolean _tmpHasEndDate;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_cursorIndexOfArchivado));
              _tmpHasEndDate = _tmp != 0;
              _tmpHabit.hasEndDate = _tmpHasEndDate;
              final String _tmpReminderText;
              if (_stmt.isNull(_cursorIndexOfDiasSemana)) {
                _tmpReminderText = null;
              } else {
                _tmpReminderText = _stmt.getText(_cursorIndexOfDiasSemana);
              }
              _tmpHabit.reminderText = _tmpReminderText;
              _tmpHabit.itemCount = (int) (_stmt.getLong(_cursorIndexOfRequiredSubtasks));
              _tmpHabit.parentKind = (int) (_stmt.getLong(_cursorIndexOfTodo));
              final boolean _tmpIsCopy;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPendiente));
              _tmpIsCopy = _tmp_1 != 0;
              _tmpHabit.isCopy = _tmpIsCopy;
              _tmpHabit.priority = (int) (_stmt.getLong(_cursorIndexOfAlarmReminder));
              _tmpHabit.repeatCount = (int) (_stmt.getLong(_cursorIndexOfTipoCantidad));
              _tmpHabit.scheduleType = (int) (_stmt.getLong(_cursorIndexOfTipoFrecuencia));
              final String _tmpLastTime;
              if (_stmt.isNull(_cursorIndexOfHoraActividad)) {
                _tmpLastTime = null;
              } else {
                _tmpLastTime = _stmt.getText(_cursorIndexOfHoraActividad);
              }
              _tmpHabit.lastTime = _tmpLastTime;
              _tmpHabit.progressRatio = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivoActual));
              _tmpHabit.sortOrder = (int) (_stmt.getLong(_cursorIndexOfDiasPorPeriodo));
              _tmpHabit.monthlyMode = (int) (_stmt.getLong(_cursorIndexOfTipoPeriodo));
              final String _tmpGroupKey;
              if (_stmt.isNull(_cursorIndexOfTemplateId)) {
                _tmpGroupKey = null;
              } else {
                _tmpGroupKey = _stmt.getText(_cursorIndexOfTemplateId);
              }
              _tmpHabit.groupKey = _tmpGroupKey;
              _tmpHabit.position = (int) (_stmt.getLong(_cursorIndexOfPrioridad));
            }
            final HabitDay _tmpHabitDay;
            // id_HXD takes part in the join equality and cannot be NULL, so this test never passes
            // and every row carries a HabitDay.
            if (_stmt.isNull(_cursorIndexOfIdHXD) && _stmt.isNull(_cursorIndexOfDate) && _stmt.isNull(_cursorIndexOfIniciado) && _stmt.isNull(_cursorIndexOfEstado) && _stmt.isNull(_cursorIndexOfSkipped) && _stmt.isNull(_cursorIndexOfDone) && _stmt.isNull(_cursorIndexOfCantidadActual) && _stmt.isNull(_cursorIndexOfMes) && _stmt.isNull(_cursorIndexOfSemanaDelAnio) && _stmt.isNull(_cursorIndexOfAno) && _stmt.isNull(_cursorIndexOfDia) && _stmt.isNull(_cursorIndexOfNumRacha) && _stmt.isNull(_cursorIndexOfDiaSemana) && _stmt.isNull(_cursorIndexOfCantidadObjetivo) && _stmt.isNull(_cursorIndexOfNota)) {
              _tmpHabitDay = null;
            } else {
              final int _tmpId_HXD;
              _tmpId_HXD = (int) (_stmt.getLong(_cursorIndexOfIdHXD));
              final String _tmpDate;
              if (_stmt.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _stmt.getText(_cursorIndexOfDate);
              }
              final float _tmpGoalAmount;
              _tmpGoalAmount = (float) (_stmt.getDouble(_cursorIndexOfCantidadObjetivo));
              // The goal amount and date are read first because the HabitDay constructor needs
              // them alongside id_HXD.
              _tmpHabitDay = new HabitDay(_tmpId_HXD,_tmpGoalAmount,_tmpDate);
              final boolean _tmpStarted;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIniciado));
              _tmpStarted = _tmp_2 != 0;
              _tmpHabitDay.started = _tmpStarted;
              final boolean _tmpActive;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfEstado));
              _tmpActive = _tmp_3 != 0;
              _tmpHabitDay.active = _tmpActive;
              final boolean _tmpSkipped;
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSkipped));
              _tmpSkipped = _tmp_4 != 0;
              _tmpHabitDay.skipped = _tmpSkipped;
              final boolean _tmpDone;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfDone));
              _tmpDone = _tmp_5 != 0;
              _tmpHabitDay.done = _tmpDone;
              _tmpHabitDay.actualAmount = (float) (_stmt.getDouble(_cursorIndexOfCantidadActual));
              _tmpHabitDay.month = (int) (_stmt.getLong(_cursorIndexOfMes));
              _tmpHabitDay.weekOfYear = (int) (_stmt.getLong(_cursorIndexOfSemanaDelAnio));
              _tmpHabitDay.year = (int) (_stmt.getLong(_cursorIndexOfAno));
              _tmpHabitDay.dayOfMonth = (int) (_stmt.getLong(_cursorIndexOfDia));
              _tmpHabitDay.streak = (int) (_stmt.getLong(_cursorIndexOfNumRacha));
              _tmpHabitDay.dayOfWeek = (int) (_stmt.getLong(_cursorIndexOfDiaSemana));
              final String _tmpNote_1;
              if (_stmt.isNull(_cursorIndexOfNota)) {
                _tmpNote_1 = null;
              } else {
                _tmpNote_1 = _stmt.getText(_cursorIndexOfNota);
              }
              _tmpHabitDay.note = _tmpNote_1;
            }
            // Each pair is appended in result order; an unknown habit id gives an empty list
            // rather than null.
            final HabitWithDay _item = new HabitWithDay(_tmpHabit,_tmpHabitDay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      default: {
        // Reached for every queryType not listed above, including negative values and values over
        // 28. It deletes all HABITOXDIA rows of the habit whose id_HXD equals key.
        final String _sql = "DELETE FROM HABITOXDIA WHERE id_HXD = ?";
        final SqlStatement _stmt = ((DatabaseConnection) _connection).prepare(_sql);
        int _argIndex = 1;
        final long _tmpKey = key;
        try {
          _stmt.bindLong(_argIndex, _tmpKey);
          // One step runs the delete for every matching day row; nothing is returned.
          _stmt.step();
          return null;
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
