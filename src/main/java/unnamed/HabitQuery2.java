/*
 * Runs one SQL operation against the habit tables each time invoke is called with a
 * DatabaseConnection; opCode picks the operation. The constructor stores three ints and the op
 * code in final fields. In most operations those ints fill placeholders one, two and three in that
 * order, so what each int means (habit id, year, month, week, streak value, objective type)
 * depends on the op, not on the field names. Results come back as an Object: a boxed count or sum,
 * a GoalEntity or null, a list of PeriodValue, HabitDayEntity or HabitWithDay, or null after an
 * UPDATE or DELETE. Every branch closes its statement in a finally block, and any throwable leaves
 * through rethrowUnchecked.
 */
package unnamed;

import androidx.credentials.exceptions.efl.jtVKT;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no connection of its own: every call to invoke receives one. Since all fields are final,
 * the same instance can be invoked more than once and runs the same operation with the same values
 * each time.
 */
public final class HabitQuery2 implements ActivityPickCallback {
      /**
       * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and 3 and 11
       * share a branch. Any other value, including negatives, runs the default branch, which lists
       * zero-value statuses for a habit family.
       */
      private final int opCode;

      /**
       * Always bound to the first placeholder. For most ops it is a habit id, matched directly
       * against id_HXD or passed into the family sub-select. Cases 3, 7 and 11 bind it as the new
       * numRacha value, and case 6 binds it to four placeholders.
       */
      private final int habitId;

      /**
       * Bound to the second placeholder (the fifth in case 6). Depending on the op, the SQL
       * compares it to ano, mes, semanaDelAno, tipo, anioInicio or id_HXD, so callers must pass
       * whatever that op's SQL expects in this slot.
       */
      private final int year;

      /**
       * Bound to the third placeholder (the sixth in case 6). Depending on the op, the SQL
       * compares it to mes, ano, semanaDelAno, tipo, anioInicio or numRacha.
       */
      private final int period;

      /**
       * Only stores the values; no query runs until invoke. The parameter order (habitId, year,
       * period, opCode) puts opCode last, although it is the first field declared.
       */
      public HabitQuery2(final int habitId, final int year, final int period, final int opCode) {
         this.opCode = opCode;
         this.habitId = habitId;
         this.year = year;
         this.period = period;
      }

      /**
       * Op 9: returns the highest numRacha among one habit's day rows. The second int is matched
       * against mes and the third against ano. An aggregate without GROUP BY returns one row, so
       * step() finds it, and the value is read with getLong and narrowed to int.
       */
      private final Object maxStreakByMonth(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT MAX(hxd.numRacha) FROM HABITOXDIA hxd WHERE id_HXD = ? AND mes = ? AND ano = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            // Closing in finally releases the statement even when bind, step or a getter throws;
            // each helper below follows the same pattern.
            _stmt.close();
         }
      }

      /**
       * Op 8: counts one habit's day rows with estado = 1, taking the second int as ano and the
       * third as mes. Skipped rows are not excluded. Example: ints (12, y, 3) count habit 12's
       * days with estado = 1 in month 3 of year y.
       */
      private final Object countCompletedByYearMonth(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1 AND ano = ? AND mes = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 10: the same count as op 8, but the second int is matched against mes and the third
       * against ano. The placeholder order is the reverse of op 8, so the same caller values give
       * a different filter. Example: op 10 needs (12, 3, y) to match what op 8 matches with (12,
       * y, 3).
       */
      private final Object countCompletedByMonth(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1 AND mes = ? AND ano = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 15: counts one habit's rows with estado = 1 and skipped = 0. The second int is matched
       * against semanaDelAno and the third against ano. A day that is both done and skipped is
       * left out of this count.
       */
      private final Object countCompletedByWeek(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1 AND semanaDelAno = ? AND ano = ? AND skipped = 0");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 12: counts estado = 1, skipped = 0 day rows for a whole habit family. The sub-select
       * takes every Habitos row whose id or idPadre equals the first int or its negation. With
       * first int 4, this covers habit 4, a row with id -4, and every row whose idPadre is 4 or
       * -4. Their day rows are counted together, with the second int as semanaDelAno and the third
       * as ano.
       */
      private final Object countWeekFamilyCompleted(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND estado = 1 AND semanaDelAno = ? AND ano = ? AND skipped = 0");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 13: counts one habit's estado = 1 rows with no condition on skipped. The second int is
       * semanaDelAno and the third is ano. For the same ints, this count exceeds op 15's by the
       * number of skipped days marked estado = 1.
       */
      private final Object countCompletedByWeekNoSkip(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1 AND semanaDelAno = ? AND ano = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 14: the family form of the monthly count. Day rows of every habit matched by the first
       * int (id or idPadre equal to it or its negation) are counted when estado = 1 and skipped =
       * 0. The second int is mes and the third is ano.
       */
      private final Object countMonthFamilyCompleted(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND estado = 1 AND mes = ? AND ano = ? AND skipped = 0");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 16: counts one habit's estado = 1, skipped = 0 rows, with mes as the second int and ano
       * as the third. It matches op 10 except that skipped days are left out.
       */
      private final Object countCompletedByMonthNoSkip(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HABITOXDIA WHERE id_HXD = ? AND estado = 1 AND mes = ? AND ano = ? AND skipped = 0");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 17: sums cantidadActual over one habit's day rows, with ANO as the second int and mes
       * as the third. There is no estado or iniciado filter, so every day row in the month adds
       * its amount. The sum is read with getDouble and returned as a Double. Unquoted identifiers
       * are case-insensitive in SQL, so ANO and ano name the same column.
       */
      private final Object sumAmountByMonth(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND mes = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return _stmt.getDouble(0);
            } else {
               return 0.0D;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 18: sums cantidadActual over the day rows of the whole family of the first int, for ano
       * equal to the second int and semanaDelAno equal to the third. The result is returned as a
       * Double.
       */
      private final Object sumAmountByWeekFamily(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ANO = ? AND semanaDelAno = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return _stmt.getDouble(0);
            } else {
               return 0.0D;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 19: the single-habit form of op 18. It sums one habit's cantidadActual for ano equal to
       * the second int and semanaDelAno equal to the third, returned as a Double.
       */
      private final Object sumAmountByWeek(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD = ? AND ANO = ? AND semanaDelAno = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return _stmt.getDouble(0);
            } else {
               return 0.0D;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 20: sums cantidadActual over the family's day rows for ano equal to the second int and
       * mes equal to the third. The result is returned as a Double.
       */
      private final Object sumAmountByMonthFamily(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT SUM(cantidadActual) FROM HABITOXDIA WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ANO = ? AND mes = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return _stmt.getDouble(0);
            } else {
               return 0.0D;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 21: builds one PeriodValue per started day of one habit, with the second int as ano and
       * the third as mes. value comes from cantidadActual, field from dia, and state from the CASE
       * column. The list is empty, not null, when no row matches.
       */
      private final Object listDailyStatuses(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         // The WHERE keeps only iniciado = 1 rows, so the first WHEN (iniciado = 0) cannot match
         // here. States come out as 2 for skipped, 1 for estado = 1 and 0 otherwise, and skipped
         // is tested first. Example: a row with skipped = 1 and estado = 1 gets state 2.
         final SqlStatement _stmt = _connection.query("SELECT hxd.cantidadActual as valor, hxd.dia as campo, (CASE WHEN (iniciado = 0 AND skipped = 0) THEN 3 WHEN skipped = 1 THEN 2 WHEN estado = 1 THEN 1 ELSE 0 END) as estado FROM HABITOXDIA hxd WHERE id_HXD = ? AND ano = ? AND mes = ? AND iniciado = 1 ORDER BY dia");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            final List<PeriodValue> _result = new ArrayList<PeriodValue>();
            while (_stmt.step()) {
               final PeriodValue _item;
               _item = new PeriodValue();
               _item.value = _stmt.getDouble(0);
               _item.field = (int) _stmt.getLong(1);
               // The CASE ends in ELSE 0, so this column always holds a value; state is still
               // stored as a boxed Integer.
               _item.state = _stmt.isNull(2) ? null : (int) _stmt.getLong(2);
               _result.add(_item);
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 22: counts the family's estado = 1, skipped = 0 day rows, with ano as the second int
       * and semanaDelAno as the third. It uses the same filters as op 12 with those two
       * placeholders swapped.
       */
      private final Object countWeekHabitCompleted(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HabitoXDia hxd WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ano = ? AND skipped = 0 AND semanaDelAno = ? AND estado = 1");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 23: counts one habit's estado = 1, skipped = 0 rows, with ano as the second int and
       * semanaDelAno as the third. It matches the rows op 15 counts when the second and third ints
       * are given in the other order.
       */
      private final Object countWeekCompleted(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT COUNT(*) FROM HabitoXDia hxd WHERE id_HXD = ?  AND ano = ? AND skipped = 0 AND semanaDelAno = ? AND estado = 1");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 24: sums cantidadActual over started (iniciado 1) day rows of the whole family, with
       * ano as the second int and semanaDelAno as the third. The sum is read through getLong and
       * narrowed to int, so this op returns an Integer, unlike ops 17 to 20, which return a
       * Double.
       */
      private final Object sumWeekFamilyStarted(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT SUM(cantidadActual) FROM HabitoXDia hxd WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ano = ? AND iniciado == 1 AND semanaDelAno = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 25: the single-habit form of op 24. It sums cantidadActual over one habit's started
       * rows for ano equal to the second int and semanaDelAno equal to the third, returned as an
       * Integer.
       */
      private final Object sumWeekStarted(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT SUM(cantidadActual) FROM HabitoXDia hxd WHERE id_HXD = ? AND ano = ? AND iniciado == 1 AND semanaDelAno = ?");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            if (_stmt.step()) {
               return (int) _stmt.getLong(0);
            } else {
               return 0;
            }
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 26: runs the same SQL as case 1. It returns the newest objetivos row for the family of
       * the first int whose tipo equals the second int and whose anioInicio is at most the third.
       * ORDER BY anioInicio DESC LIMIT 1 keeps one row, and null is returned when none matches.
       * When two rows share the highest anioInicio, the SQL does not fix which one is returned.
       */
      private final Object findLatestObjective(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT * FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND tipo = ? AND anioInicio <= ? ORDER BY anioInicio DESC LIMIT 1");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            // Column positions are looked up by name once, before step(), so the mapping below
            // does not depend on the column order SELECT * produces.
            final int _columnIndexOfId = CloseableUtils.columnIndex(_stmt, jtVKT.UQrhodAqi);
            final int _columnIndexOfIdHabitoPadre = CloseableUtils.columnIndex(_stmt, "idHabitoPadre");
            final int _columnIndexOfCantidadObjetivo = CloseableUtils.columnIndex(_stmt, "cantidadObjetivo");
            final int _columnIndexOfTipo = CloseableUtils.columnIndex(_stmt, "tipo");
            final int _columnIndexOfCriterio = CloseableUtils.columnIndex(_stmt, "criterio");
            final int _columnIndexOfAnioInicio = CloseableUtils.columnIndex(_stmt, "anioInicio");
            final int _columnIndexOfMesInicio = CloseableUtils.columnIndex(_stmt, "mesInicio");
            final int _columnIndexOfDiaInicio = CloseableUtils.columnIndex(_stmt, "diaInicio");
            final GoalEntity _result;
            if (_stmt.step()) {
               // id, idHabitoPadre and cantidadObjetivo are read as nullable boxes. tipo, criterio
               // and the three start-date parts are read as plain ints through getLong.
               final Integer _tmpId;
               if (_stmt.isNull(_columnIndexOfId)) {
                  _tmpId = null;
               } else {
                  _tmpId = (int) _stmt.getLong(_columnIndexOfId);
               }
               final Integer _tmpIdHabitoPadre;
               if (_stmt.isNull(_columnIndexOfIdHabitoPadre)) {
                  _tmpIdHabitoPadre = null;
               } else {
                  _tmpIdHabitoPadre = (int) _stmt.getLong(_columnIndexOfIdHabitoPadre);
               }
               final Double _tmpCantidadObjetivo;
               if (_stmt.isNull(_columnIndexOfCantidadObjetivo)) {
                  _tmpCantidadObjetivo = null;
               } else {
                  _tmpCantidadObjetivo = _stmt.getDouble(_columnIndexOfCantidadObjetivo);
               }
               final int _tmpTipo;
               _tmpTipo = (int) _stmt.getLong(_columnIndexOfTipo);
               final int _tmpCriterio;
               _tmpCriterio = (int) _stmt.getLong(_columnIndexOfCriterio);
               final int _tmpAnioInicio;
               _tmpAnioInicio = (int) _stmt.getLong(_columnIndexOfAnioInicio);
               final int _tmpMesInicio;
               _tmpMesInicio = (int) _stmt.getLong(_columnIndexOfMesInicio);
               final int _tmpDiaInicio;
               _tmpDiaInicio = (int) _stmt.getLong(_columnIndexOfDiaInicio);
               _result = new GoalEntity(_tmpId,_tmpIdHabitoPadre,_tmpCantidadObjetivo,_tmpTipo,_tmpCriterio,_tmpAnioInicio,_tmpMesInicio,_tmpDiaInicio);
            } else {
               _result = null;
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 27: returns the same rows, order and state mapping as op 21, but the value column is
       * the literal 0. Every PeriodValue.value is therefore 0, and only dia and state carry
       * information.
       */
      private final Object listZeroValueStatuses(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT 0 as valor, hxd.dia as campo, (CASE WHEN (iniciado = 0 AND skipped = 0) THEN 3 WHEN skipped = 1 THEN 2 WHEN estado = 1 THEN 1 ELSE 0 END) as estado FROM HABITOXDIA hxd WHERE id_HXD = ? AND ano = ? AND mes = ? AND iniciado = 1 ORDER BY dia");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            final List<PeriodValue> _result = new ArrayList<PeriodValue>();
            while (_stmt.step()) {
               final PeriodValue _item;
               _item = new PeriodValue();
               _item.value = _stmt.getDouble(0);
               _item.field = (int) _stmt.getLong(1);
               _item.state = _stmt.isNull(2) ? null : (int) _stmt.getLong(2);
               _result.add(_item);
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }

      /**
       * Op 28: the family form of op 21. Started days of every habit matched by the first int are
       * merged into one list sorted by dia, so the same dia can appear once per habit that has a
       * row for it.
       */
      private final Object listFamilyDailyStatuses(final DatabaseConnection _connection) throws Exception {
         final int habitId = this.habitId;
         final int year = this.year;
         final int period = this.period;
         final SqlStatement _stmt = _connection.query("SELECT hxd.cantidadActual as valor, hxd.dia as campo, (CASE WHEN (iniciado = 0 AND skipped = 0) THEN 3 WHEN skipped = 1 THEN 2 WHEN estado = 1 THEN 1 ELSE 0 END) as estado FROM HABITOXDIA hxd WHERE id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ano = ? AND mes = ? AND iniciado = 1 ORDER BY dia");
         try {
            _stmt.bind(1, (long) habitId);
            _stmt.bind(2, (long) year);
            _stmt.bind(3, (long) period);
            final List<PeriodValue> _result = new ArrayList<PeriodValue>();
            while (_stmt.step()) {
               final PeriodValue _item;
               _item = new PeriodValue();
               _item.value = _stmt.getDouble(0);
               _item.field = (int) _stmt.getLong(1);
               _item.state = _stmt.isNull(2) ? null : (int) _stmt.getLong(2);
               _result.add(_item);
            }
            return _result;
         } finally {
            _stmt.close();
         }
      }

      // Runs the query chosen by opCode; the three ints are bound to the statement's parameters in order.
      @Override
      public final Object invoke(final Object connection) {
         // The try covers the casts and every branch. A ClassCastException, raised when the
         // argument is not a DatabaseConnection, also leaves through rethrowUnchecked unchanged.
         try {
            // These locals copy the fields once; every inline branch below binds the copies, while
            // the helper methods read the fields themselves.
            final int habitId = this.habitId;
            final int year = this.year;
            final int period = this.period;
            switch (this.opCode) {
               // Deletes objectives for the whole family of the first int whose anioInicio equals
               // the second int and whose tipo equals the third. step() runs the statement once,
               // and the branch returns null without reporting how many rows were removed.
               case 0: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("DELETE FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND anioInicio = ? AND tipo = ?");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     _stmt.step();
                  } finally {
                     _stmt.close();
                  }
                  return null;
               }
               // Runs the same query and mapping as op 26, with the id column looked up by the
               // literal name. It returns the single newest matching GoalEntity, or null.
               case 1: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("SELECT * FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND tipo = ? AND anioInicio <= ? ORDER BY anioInicio DESC LIMIT 1");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     final int _columnIndexOfId = CloseableUtils.columnIndex(_stmt, "id");
                     final int _columnIndexOfIdHabitoPadre = CloseableUtils.columnIndex(_stmt, "idHabitoPadre");
                     final int _columnIndexOfCantidadObjetivo = CloseableUtils.columnIndex(_stmt, "cantidadObjetivo");
                     final int _columnIndexOfTipo = CloseableUtils.columnIndex(_stmt, "tipo");
                     final int _columnIndexOfCriterio = CloseableUtils.columnIndex(_stmt, "criterio");
                     final int _columnIndexOfAnioInicio = CloseableUtils.columnIndex(_stmt, "anioInicio");
                     final int _columnIndexOfMesInicio = CloseableUtils.columnIndex(_stmt, "mesInicio");
                     final int _columnIndexOfDiaInicio = CloseableUtils.columnIndex(_stmt, "diaInicio");
                     final GoalEntity _result;
                     if (_stmt.step()) {
                        final Integer _tmpId = _stmt.isNull(_columnIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfId));
                        final Integer _tmpIdHabitoPadre = _stmt.isNull(_columnIndexOfIdHabitoPadre) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfIdHabitoPadre));
                        final Double _tmpCantidadObjetivo = _stmt.isNull(_columnIndexOfCantidadObjetivo) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfCantidadObjetivo));
                        final int _tmpTipo = (int) _stmt.getLong(_columnIndexOfTipo);
                        final int _tmpCriterio = (int) _stmt.getLong(_columnIndexOfCriterio);
                        final int _tmpAnioInicio = (int) _stmt.getLong(_columnIndexOfAnioInicio);
                        final int _tmpMesInicio = (int) _stmt.getLong(_columnIndexOfMesInicio);
                        final int _tmpDiaInicio = (int) _stmt.getLong(_columnIndexOfDiaInicio);
                        _result = new GoalEntity(_tmpId,_tmpIdHabitoPadre,_tmpCantidadObjetivo,_tmpTipo,_tmpCriterio,_tmpAnioInicio,_tmpMesInicio,_tmpDiaInicio);
                     } else {
                        _result = null;
                     }
                     return _result;
                  } finally {
                     _stmt.close();
                  }
               }
               // Counts one habit's estado = 1 rows with ano equal to the second int and
               // semanaDelAno equal to the third. Skipped days are included, unlike op 23.
               case 2: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("SELECT COUNT(*) FROM HabitoXDia WHERE id_HXD = ? AND estado = 1 AND ano = ? AND semanaDelAno = ?");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     if (_stmt.step()) {
                        return (int) _stmt.getLong(0);
                     } else {
                        return 0;
                     }
                  } finally {
                     _stmt.close();
                  }
               }
               // Ops 3 and 11 both run this UPDATE. The first int is the new numRacha, the second
               // is the id_HXD, and the third is the numRacha to replace; rows whose numRacha is 0
               // or less are never touched. Example: ints (5, 12, 3) set numRacha to 5 on each of
               // habit 12's rows that hold 3, while ints (0, 12, 0) change nothing.
               case 3:
               case 11: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("UPDATE HABITOXDIA SET numRacha = ? WHERE id_HXD = ? AND numRacha = ? AND numRacha > 0");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     _stmt.step();
                  } finally {
                     _stmt.close();
                  }
                  return null;
               }
               // Joins each habit with its day rows for one habit id, with ano equal to the second
               // int and mes equal to the third, in dia order. It returns one HabitWithDay per
               // row, and the list is empty when no day row matches.
               case 4: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("SELECT * FROM HABITOS h JOIN HABITOXDIA hxd ON hxd.id_HXD = h.id WHERE hxd.id_HXD = ? AND hxd.ano = ? AND hxd.mes = ? ORDER BY dia");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     // SELECT * over the join returns the columns of both tables, and every index
                     // here is resolved by name through CloseableUtils.columnIndex.
                     final int _columnIndexOfId = CloseableUtils.columnIndex(_stmt, "id");
                     final int _columnIndexOfIdPadre = CloseableUtils.columnIndex(_stmt, "idPadre");
                     final int _columnIndexOfNombre = CloseableUtils.columnIndex(_stmt, "nombre");
                     final int _columnIndexOfDescripcion = CloseableUtils.columnIndex(_stmt, "descripcion");
                     final int _columnIndexOfFechaInicio = CloseableUtils.columnIndex(_stmt, "fecha_inicio");
                     final int _columnIndexOfFechaFin = CloseableUtils.columnIndex(_stmt, "fecha_fin");
                     final int _columnIndexOfUnidad = CloseableUtils.columnIndex(_stmt, "unidad");
                     final int _columnIndexOfCategoria = CloseableUtils.columnIndex(_stmt, "categoria");
                     final int _columnIndexOfArchivado = CloseableUtils.columnIndex(_stmt, "archivado");
                     final int _columnIndexOfDiasSemana = CloseableUtils.columnIndex(_stmt, "diasSemana");
                     final int _columnIndexOfCurrentRequiredSubtasks = CloseableUtils.columnIndex(_stmt, "currentRequiredSubtasks");
                     final int _columnIndexOfIsTodo = CloseableUtils.columnIndex(_stmt, "isTodo");
                     final int _columnIndexOfIsPendiente = CloseableUtils.columnIndex(_stmt, "isPendiente");
                     final int _columnIndexOfAlarmReminder = CloseableUtils.columnIndex(_stmt, "alarmReminder");
                     final int _columnIndexOfTipoCantidad = CloseableUtils.columnIndex(_stmt, "tipoCantidad");
                     final int _columnIndexOfTipoFrecuencia = CloseableUtils.columnIndex(_stmt, "tipoFrecuencia");
                     final int _columnIndexOfHoraActividad = CloseableUtils.columnIndex(_stmt, "horaActividad");
                     final int _columnIndexOfCantidadObjetivoActual = CloseableUtils.columnIndex(_stmt, "cantidadObjetivoActual");
                     final int _columnIndexOfDiasPorPeriodo = CloseableUtils.columnIndex(_stmt, "diasPorPeriodo");
                     final int _columnIndexOfTipoPeriodo = CloseableUtils.columnIndex(_stmt, "tipoPeriodo");
                     final int _columnIndexOfTemplateId = CloseableUtils.columnIndex(_stmt, "templateId");
                     final int _columnIndexOfPrioridad = CloseableUtils.columnIndex(_stmt, "prioridad");
                     final int _columnIndexOfIdHxd = CloseableUtils.columnIndex(_stmt, "id_HXD");
                     final int _columnIndexOfFecha = CloseableUtils.columnIndex(_stmt, "fecha");
                     final int _columnIndexOfIniciado = CloseableUtils.columnIndex(_stmt, "iniciado");
                     final int _columnIndexOfEstado = CloseableUtils.columnIndex(_stmt, "estado");
                     final int _columnIndexOfSkipped = CloseableUtils.columnIndex(_stmt, "skipped");
                     final int _columnIndexOfDoneBoolean = CloseableUtils.columnIndex(_stmt, "doneBoolean");
                     final int _columnIndexOfCantidadActual = CloseableUtils.columnIndex(_stmt, "cantidadActual");
                     final int _columnIndexOfMes = CloseableUtils.columnIndex(_stmt, "mes");
                     final int _columnIndexOfSemanaDelAno = CloseableUtils.columnIndex(_stmt, "semanaDelAno");
                     final int _columnIndexOfAno = CloseableUtils.columnIndex(_stmt, "ano");
                     final int _columnIndexOfDia = CloseableUtils.columnIndex(_stmt, "dia");
                     final int _columnIndexOfNumRacha = CloseableUtils.columnIndex(_stmt, "numRacha");
                     final int _columnIndexOfDiaSemana = CloseableUtils.columnIndex(_stmt, "diaSemana");
                     final int _columnIndexOfCantidadObjetivo = CloseableUtils.columnIndex(_stmt, "cantidadObjetivo");
                     final int _columnIndexOfNota = CloseableUtils.columnIndex(_stmt, "nota");
                     final List<HabitWithDay> _result = new ArrayList<HabitWithDay>();
                     while (_stmt.step()) {
                        final HabitEntity _habit;
                        // The habit part is null only when all 22 of its listed columns are NULL.
                        // Otherwise the entity is built with archivado and isPendiente taken as
                        // value != 0, text columns left null when NULL, and cantidadObjetivoActual
                        // narrowed to float.
                        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfIdPadre) && _stmt.isNull(_columnIndexOfNombre)
                              && _stmt.isNull(_columnIndexOfDescripcion) && _stmt.isNull(_columnIndexOfFechaInicio) && _stmt.isNull(_columnIndexOfFechaFin)
                              && _stmt.isNull(_columnIndexOfUnidad) && _stmt.isNull(_columnIndexOfCategoria) && _stmt.isNull(_columnIndexOfArchivado)
                              && _stmt.isNull(_columnIndexOfDiasSemana) && _stmt.isNull(_columnIndexOfCurrentRequiredSubtasks) && _stmt.isNull(_columnIndexOfIsTodo)
                              && _stmt.isNull(_columnIndexOfIsPendiente) && _stmt.isNull(_columnIndexOfAlarmReminder) && _stmt.isNull(_columnIndexOfTipoCantidad)
                              && _stmt.isNull(_columnIndexOfTipoFrecuencia) && _stmt.isNull(_columnIndexOfHoraActividad) && _stmt.isNull(_columnIndexOfCantidadObjetivoActual)
                              && _stmt.isNull(_columnIndexOfDiasPorPeriodo) && _stmt.isNull(_columnIndexOfTipoPeriodo) && _stmt.isNull(_columnIndexOfTemplateId)
                              && _stmt.isNull(_columnIndexOfPrioridad)) {
                           _habit = null;
                        } else {
                           _habit = new HabitEntity();
                           _habit.id = (int) _stmt.getLong(_columnIndexOfId);
                           _habit.idPadre = (int) _stmt.getLong(_columnIndexOfIdPadre);
                           _habit.nombre = _stmt.isNull(_columnIndexOfNombre) ? null : _stmt.getText(_columnIndexOfNombre);
                           _habit.descripcion = _stmt.isNull(_columnIndexOfDescripcion) ? null : _stmt.getText(_columnIndexOfDescripcion);
                           _habit.fechaInicio = _stmt.isNull(_columnIndexOfFechaInicio) ? null : _stmt.getText(_columnIndexOfFechaInicio);
                           _habit.fechaFin = _stmt.isNull(_columnIndexOfFechaFin) ? null : _stmt.getText(_columnIndexOfFechaFin);
                           _habit.unidad = _stmt.isNull(_columnIndexOfUnidad) ? null : _stmt.getText(_columnIndexOfUnidad);
                           _habit.categoria = (int) _stmt.getLong(_columnIndexOfCategoria);
                           _habit.archivado = (int) _stmt.getLong(_columnIndexOfArchivado) != 0;
                           _habit.diasSemana = _stmt.isNull(_columnIndexOfDiasSemana) ? null : _stmt.getText(_columnIndexOfDiasSemana);
                           _habit.currentRequiredSubtasks = (int) _stmt.getLong(_columnIndexOfCurrentRequiredSubtasks);
                           _habit.isTodo = (int) _stmt.getLong(_columnIndexOfIsTodo);
                           _habit.isPendiente = (int) _stmt.getLong(_columnIndexOfIsPendiente) != 0;
                           _habit.alarmReminder = (int) _stmt.getLong(_columnIndexOfAlarmReminder);
                           _habit.tipoCantidad = (int) _stmt.getLong(_columnIndexOfTipoCantidad);
                           _habit.tipoFrecuencia = (int) _stmt.getLong(_columnIndexOfTipoFrecuencia);
                           _habit.horaActividad = _stmt.isNull(_columnIndexOfHoraActividad) ? null : _stmt.getText(_columnIndexOfHoraActividad);
                           _habit.cantidadObjetivoActual = (float) _stmt.getDouble(_columnIndexOfCantidadObjetivoActual);
                           _habit.diasPorPeriodo = (int) _stmt.getLong(_columnIndexOfDiasPorPeriodo);
                           _habit.tipoPeriodo = (int) _stmt.getLong(_columnIndexOfTipoPeriodo);
                           _habit.templateId = _stmt.isNull(_columnIndexOfTemplateId) ? null : _stmt.getText(_columnIndexOfTemplateId);
                           _habit.prioridad = (int) _stmt.getLong(_columnIndexOfPrioridad);
                        }
                        final HabitDayEntity _day;
                        // Likewise, the day part is null only when all 15 of its columns are NULL.
                        if (_stmt.isNull(_columnIndexOfIdHxd) && _stmt.isNull(_columnIndexOfFecha) && _stmt.isNull(_columnIndexOfIniciado)
                              && _stmt.isNull(_columnIndexOfEstado) && _stmt.isNull(_columnIndexOfSkipped) && _stmt.isNull(_columnIndexOfDoneBoolean)
                              && _stmt.isNull(_columnIndexOfCantidadActual) && _stmt.isNull(_columnIndexOfMes) && _stmt.isNull(_columnIndexOfSemanaDelAno)
                              && _stmt.isNull(_columnIndexOfAno) && _stmt.isNull(_columnIndexOfDia) && _stmt.isNull(_columnIndexOfNumRacha)
                              && _stmt.isNull(_columnIndexOfDiaSemana) && _stmt.isNull(_columnIndexOfCantidadObjetivo) && _stmt.isNull(_columnIndexOfNota)) {
                           _day = null;
                        } else {
                           // The constructor takes id_HXD, the target amount narrowed to float,
                           // and the fecha text. The other fields are assigned afterwards, with
                           // iniciado, estado, skipped and doneBoolean taken as value != 0.
                           final int _tmpIdHxd = (int) _stmt.getLong(_columnIndexOfIdHxd);
                           final String _tmpFecha = _stmt.isNull(_columnIndexOfFecha) ? null : _stmt.getText(_columnIndexOfFecha);
                           final float _tmpCantidadObjetivo = (float) _stmt.getDouble(_columnIndexOfCantidadObjetivo);
                           _day = new HabitDayEntity(_tmpIdHxd, _tmpCantidadObjetivo, _tmpFecha);
                           _day.iniciado = (int) _stmt.getLong(_columnIndexOfIniciado) != 0;
                           _day.estado = (int) _stmt.getLong(_columnIndexOfEstado) != 0;
                           _day.skipped = (int) _stmt.getLong(_columnIndexOfSkipped) != 0;
                           _day.doneBoolean = (int) _stmt.getLong(_columnIndexOfDoneBoolean) != 0;
                           _day.cantidadActual = (float) _stmt.getDouble(_columnIndexOfCantidadActual);
                           _day.mes = (int) _stmt.getLong(_columnIndexOfMes);
                           _day.semanaDelAno = (int) _stmt.getLong(_columnIndexOfSemanaDelAno);
                           _day.ano = (int) _stmt.getLong(_columnIndexOfAno);
                           _day.dia = (int) _stmt.getLong(_columnIndexOfDia);
                           _day.numRacha = (int) _stmt.getLong(_columnIndexOfNumRacha);
                           _day.diaSemana = (int) _stmt.getLong(_columnIndexOfDiaSemana);
                           _day.nota = _stmt.isNull(_columnIndexOfNota) ? null : _stmt.getText(_columnIndexOfNota);
                        }
                        // Each result row yields one pair, so a habit with many day rows appears
                        // once per day.
                        _result.add(new HabitWithDay(_habit, _day));
                     }
                     return _result;
                  } finally {
                     _stmt.close();
                  }
               }
               // Returns the highest numRacha of one habit for semanaDelAno equal to the second
               // int and ano equal to the third. The single aggregate row is read through getLong
               // and narrowed to int.
               case 5: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("SELECT MAX(hxd.numRacha) FROM HABITOXDIA hxd WHERE id_HXD = ? AND semanaDelAno = ? AND ano = ?");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     if (_stmt.step()) {
                        return (int) _stmt.getLong(0);
                     } else {
                        return 0;
                     }
                  } finally {
                     _stmt.close();
                  }
               }
               // This SQL has six placeholders. The first int fills the four family tests (idPadre
               // or id equal to it or to its negation), the second is matched against mes and the
               // third against ano. Only days whose nota is neither NULL nor empty come back, as
               // HabitDayEntity rows in dia order.
               case 6: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("SELECT hxd.* FROM Habitos h JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE  nota IS NOT NULL AND nota != '' AND (h.idPadre = ? OR h.idPadre = -1  * ? OR id = ? OR id = -1 * ?) AND mes = ? AND ano = ? ORDER BY hxd.dia");
                  try {
                     // The habit id is widened to long once, so the same value can be bound to
                     // placeholders 1 through 4.
                     final long _habitId = habitId;
                     _stmt.bind(1, _habitId);
                     _stmt.bind(2, _habitId);
                     _stmt.bind(3, _habitId);
                     _stmt.bind(4, _habitId);
                     _stmt.bind(5, (long) year);
                     _stmt.bind(6, (long) period);
                     final int _columnIndexOfIdHxd = CloseableUtils.columnIndex(_stmt, "id_HXD");
                     final int _columnIndexOfFecha = CloseableUtils.columnIndex(_stmt, "fecha");
                     final int _columnIndexOfIniciado = CloseableUtils.columnIndex(_stmt, "iniciado");
                     final int _columnIndexOfEstado = CloseableUtils.columnIndex(_stmt, "estado");
                     final int _columnIndexOfSkipped = CloseableUtils.columnIndex(_stmt, "skipped");
                     final int _columnIndexOfDoneBoolean = CloseableUtils.columnIndex(_stmt, "doneBoolean");
                     final int _columnIndexOfCantidadActual = CloseableUtils.columnIndex(_stmt, "cantidadActual");
                     final int _columnIndexOfMes = CloseableUtils.columnIndex(_stmt, "mes");
                     final int _columnIndexOfSemanaDelAno = CloseableUtils.columnIndex(_stmt, "semanaDelAno");
                     final int _columnIndexOfAno = CloseableUtils.columnIndex(_stmt, "ano");
                     final int _columnIndexOfDia = CloseableUtils.columnIndex(_stmt, "dia");
                     final int _columnIndexOfNumRacha = CloseableUtils.columnIndex(_stmt, "numRacha");
                     final int _columnIndexOfDiaSemana = CloseableUtils.columnIndex(_stmt, "diaSemana");
                     final int _columnIndexOfCantidadObjetivo = CloseableUtils.columnIndex(_stmt, "cantidadObjetivo");
                     final int _columnIndexOfNota = CloseableUtils.columnIndex(_stmt, "nota");
                     final List<HabitDayEntity> _result = new ArrayList<HabitDayEntity>();
                     // Unlike case 4, there is no all-NULL check here: every row becomes a
                     // HabitDayEntity with the same field mapping.
                     while (_stmt.step()) {
                        final int _tmpIdHxd = (int) _stmt.getLong(_columnIndexOfIdHxd);
                        final String _tmpFecha = _stmt.isNull(_columnIndexOfFecha) ? null : _stmt.getText(_columnIndexOfFecha);
                        final float _tmpCantidadObjetivo = (float) _stmt.getDouble(_columnIndexOfCantidadObjetivo);
                        final HabitDayEntity _item = new HabitDayEntity(_tmpIdHxd, _tmpCantidadObjetivo, _tmpFecha);
                        _item.iniciado = (int) _stmt.getLong(_columnIndexOfIniciado) != 0;
                        _item.estado = (int) _stmt.getLong(_columnIndexOfEstado) != 0;
                        _item.skipped = (int) _stmt.getLong(_columnIndexOfSkipped) != 0;
                        _item.doneBoolean = (int) _stmt.getLong(_columnIndexOfDoneBoolean) != 0;
                        _item.cantidadActual = (float) _stmt.getDouble(_columnIndexOfCantidadActual);
                        _item.mes = (int) _stmt.getLong(_columnIndexOfMes);
                        _item.semanaDelAno = (int) _stmt.getLong(_columnIndexOfSemanaDelAno);
                        _item.ano = (int) _stmt.getLong(_columnIndexOfAno);
                        _item.dia = (int) _stmt.getLong(_columnIndexOfDia);
                        _item.numRacha = (int) _stmt.getLong(_columnIndexOfNumRacha);
                        _item.diaSemana = (int) _stmt.getLong(_columnIndexOfDiaSemana);
                        _item.nota = _stmt.isNull(_columnIndexOfNota) ? null : _stmt.getText(_columnIndexOfNota);
                        _result.add(_item);
                     }
                     return _result;
                  } finally {
                     _stmt.close();
                  }
               }
               // Sets numRacha to the first int on every day row with id_HXD equal to the second
               // int and ano equal to the third, whatever each row's current numRacha, then
               // returns null. Example: ints (0, 12, y) reset every streak count of habit 12 in
               // year y.
               case 7: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("UPDATE HabitoXDia SET numRacha = ? WHERE id_HXD = ? AND ano = ?");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     _stmt.step();
                  } finally {
                     _stmt.close();
                  }
                  return null;
               }
               // Ops 8 to 28, except 11, delegate to the private helpers above; each one reads the
               // fields and closes its own statement.
               case 8:
                  return this.countCompletedByYearMonth((DatabaseConnection) connection);
               case 9:
                  return this.maxStreakByMonth((DatabaseConnection) connection);
               case 10:
                  return this.countCompletedByMonth((DatabaseConnection) connection);
               case 12:
                  return this.countWeekFamilyCompleted((DatabaseConnection) connection);
               case 13:
                  return this.countCompletedByWeekNoSkip((DatabaseConnection) connection);
               case 14:
                  return this.countMonthFamilyCompleted((DatabaseConnection) connection);
               case 15:
                  return this.countCompletedByWeek((DatabaseConnection) connection);
               case 16:
                  return this.countCompletedByMonthNoSkip((DatabaseConnection) connection);
               case 17:
                  return this.sumAmountByMonth((DatabaseConnection) connection);
               case 18:
                  return this.sumAmountByWeekFamily((DatabaseConnection) connection);
               case 19:
                  return this.sumAmountByWeek((DatabaseConnection) connection);
               case 20:
                  return this.sumAmountByMonthFamily((DatabaseConnection) connection);
               case 21:
                  return this.listDailyStatuses((DatabaseConnection) connection);
               case 22:
                  return this.countWeekHabitCompleted((DatabaseConnection) connection);
               case 23:
                  return this.countWeekCompleted((DatabaseConnection) connection);
               case 24:
                  return this.sumWeekFamilyStarted((DatabaseConnection) connection);
               case 25:
                  return this.sumWeekStarted((DatabaseConnection) connection);
               case 26:
                  return this.findLatestObjective((DatabaseConnection) connection);
               case 27:
                  return this.listZeroValueStatuses((DatabaseConnection) connection);
               case 28:
                  return this.listFamilyDailyStatuses((DatabaseConnection) connection);
               // Reached by every op code outside 0 to 28, including negatives. It is the family
               // form of op 27: dia and state for every started day of the family, with value
               // fixed at 0, the second int as ano and the third as mes.
               default: {
                  final SqlStatement _stmt = ((DatabaseConnection) connection).query("SELECT 0 as valor, hxd.dia as campo, (CASE WHEN (iniciado = 0 AND skipped = 0) THEN 3 WHEN skipped = 1 THEN 2 WHEN estado = 1 THEN 1 ELSE 0 END) as estado FROM HABITOXDIA hxd WHERE  id_HXD IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND ano = ? AND mes = ? AND iniciado = 1 ORDER BY dia");
                  try {
                     _stmt.bind(1, (long) habitId);
                     _stmt.bind(2, (long) year);
                     _stmt.bind(3, (long) period);
                     final List<PeriodValue> _result = new ArrayList<PeriodValue>();
                     while (_stmt.step()) {
                        final PeriodValue _item;
                        _item = new PeriodValue();
                        _item.value = _stmt.getDouble(0);
                        _item.field = (int) _stmt.getLong(1);
                        _item.state = _stmt.isNull(2) ? null : (int) _stmt.getLong(2);
                        _result.add(_item);
                     }
                     return _result;
                  } finally {
                     _stmt.close();
                  }
               }
            }
         } catch (Throwable thrown) {
            // Passing the caught throwable to rethrowUnchecked lets checked exceptions from the
            // helpers escape invoke, whose signature declares none, without wrapping them.
            throw rethrowUnchecked(thrown);
         }
      }

      /**
       * The cast to T is erased, so the original throwable object is thrown as it is. At the call
       * site T is inferred as RuntimeException, so the compiler requires no throws clause there.
       * The method never returns normally; the throw in front of the call only lets the compiler
       * see that invoke ends at that point.
       */
      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
