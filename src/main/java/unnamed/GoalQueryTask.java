/*
 * Runs one database operation, chosen by queryKind, on goal rows tied to the habit, type and start
 * day held in the fields. Kind 1 deletes goals on that exact start day. Kind 2, and any value
 * outside 0 to 3, returns the goal that starts latest on or before the day. Kind 3 returns the
 * earliest goal starting strictly after it, and kind 0 runs a query held in a constant with the
 * same eight bindings. Each read maps at most one row into a GoalEntity or yields null, and every
 * statement is closed before the result leaves.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.fpL.atPibaMpqZFb;
import com.google.android.gms.common.api.strings.fHBD;

/**
 * Runs one of several goal queries against a database connection, chosen by {@code queryKind}.
 */
public final class GoalQueryTask implements ActivityPickCallback {
  /**
   * Selects the branch in invoke: 0 to 3 have their own queries, and every other value falls to
   * the same search as 2.
   */
  public final int queryKind;

  /**
   * Matched against each habit's id, its negation, its idPadre or that value negated, so 7 picks
   * habits with id 7 or -7 and those whose idPadre is 7 or -7.
   */
  public final int habitId;

  /**
   * Bound to the tipo column in every query.
   */
  public final int type;

  /**
   * Together with month and day, forms the start day that the queries compare against anioInicio,
   * mesInicio and diaInicio.
   */
  public final int year;

  public final int month;

  public final int day;

  /**
   * The argument order differs from the field order: queryKind comes last.
   */
  public GoalQueryTask(final int habitId, final int type, final int year, final int month,
      final int day, final int queryKind) {
    this.queryKind = queryKind;
    this.habitId = habitId;
    this.type = type;
    this.year = year;
    this.month = month;
    this.day = day;
  }

  /**
   * connection must be a DatabaseConnection; any other object throws ClassCastException, which the
   * catch below rethrows. Returns a GoalEntity or null for the reads, and always null for the
   * delete.
   */
  @Override
  public final Object invoke(final Object connection) {
    try {
      // Name of the column read as GoalEntity's fourth argument, fetched once and shared by all
      // reading branches.
      final String fourthColumnName = fHBD.fNjIaztcW;
      switch (this.queryKind) {
        case 0: {
          final SqlStatement stm = ((DatabaseConnection) connection).prepareStatement(atPibaMpqZFb.Ehhvej);
          GoalEntity goal = null;
          try {
            // The eight values are bound in the same order as in kind 2, so the query held in the
            // constant must take its parameters in that order.
            stm.bindValue(1, (long) this.habitId);
            stm.bindValue(2, (long) this.type);
            stm.bindValue(3, (long) this.year);
            stm.bindValue(4, (long) this.year);
            stm.bindValue(5, (long) this.month);
            stm.bindValue(6, (long) this.year);
            stm.bindValue(7, (long) this.month);
            stm.bindValue(8, (long) this.day);
            // Column positions are looked up by name through mMinWidth.getColumnIndex on the
            // prepared statement, so the mapping does not depend on the column order the SELECT
            // yields.
            final int idColumn = mMinWidth.getColumnIndex(stm, "id");
            final int habitIdColumn = mMinWidth.getColumnIndex(stm, "idHabitoPadre");
            final int totalColumn = mMinWidth.getColumnIndex(stm, "cantidadObjetivo");
            final int fourthColumn = mMinWidth.getColumnIndex(stm, fourthColumnName);
            final int criterionColumn = mMinWidth.getColumnIndex(stm, "criterio");
            final int yearColumn = mMinWidth.getColumnIndex(stm, "anioInicio");
            final int monthColumn = mMinWidth.getColumnIndex(stm, "mesInicio");
            final int dayColumn = mMinWidth.getColumnIndex(stm, "diaInicio");
            // step returns false when no row matches, which leaves goal null.
            if (stm.step()) {
              // id, idHabitoPadre and cantidadObjetivo are checked for NULL and kept as null. The
              // other five columns are read with getLong and cast to int, which keeps only the low
              // 32 bits.
              final Integer id = stm.isNull(idColumn) ? null : Integer.valueOf((int) stm.getLong(idColumn));
              final Integer parentHabitId = stm.isNull(habitIdColumn) ? null : Integer.valueOf((int) stm.getLong(habitIdColumn));
              final Double total = stm.isNull(totalColumn) ? null : Double.valueOf(stm.getDouble(totalColumn));
              goal = new GoalEntity(id, parentHabitId, total, (int) stm.getLong(fourthColumn),
                  (int) stm.getLong(criterionColumn), (int) stm.getLong(yearColumn),
                  (int) stm.getLong(monthColumn), (int) stm.getLong(dayColumn));
            }
          } finally {
            // Closing in finally releases the statement even when binding or reading throws.
            stm.close();
          }
          return goal;
        }
        case 1: {
          // Deletes only goals whose start matches year, month and day exactly and whose tipo
          // matches. Unlike the reads, the date is bound before the type here. Returns null
          // whether or not any rows were removed.
          final SqlStatement stm = ((DatabaseConnection) connection).prepareStatement(
              "DELETE FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND anioInicio = ? AND mesInicio = ? AND diaInicio = ? AND tipo = ?");
          try {
            stm.bindValue(1, (long) this.habitId);
            stm.bindValue(2, (long) this.year);
            stm.bindValue(3, (long) this.month);
            stm.bindValue(4, (long) this.day);
            stm.bindValue(5, (long) this.type);
            // A single step runs the DELETE; no row is read back.
            stm.step();
          } finally {
            stm.close();
          }
          return null;
        }
        case 2: {
          // Compares the start as a (year, month, day) tuple. With year and month equal to a
          // goal's, day 10 matches a goal starting on day 10, but day 9 does not. The descending
          // sort with LIMIT 1 keeps the latest such goal.
          final SqlStatement stm = ((DatabaseConnection) connection).prepareStatement(
              "SELECT * FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND tipo = ? AND (anioInicio < ? OR (anioInicio = ? AND mesInicio < ?) OR (anioInicio = ? AND mesInicio = ? AND diaInicio <= ?)) ORDER BY anioInicio DESC, mesInicio DESC, diaInicio DESC LIMIT 1");
          GoalEntity goal = null;
          try {
            stm.bindValue(1, (long) this.habitId);
            stm.bindValue(2, (long) this.type);
            // year is bound three times, once for each OR branch of the date test, and month
            // twice.
            stm.bindValue(3, (long) this.year);
            stm.bindValue(4, (long) this.year);
            stm.bindValue(5, (long) this.month);
            stm.bindValue(6, (long) this.year);
            stm.bindValue(7, (long) this.month);
            stm.bindValue(8, (long) this.day);
            final int idColumn = mMinWidth.getColumnIndex(stm, "id");
            final int habitIdColumn = mMinWidth.getColumnIndex(stm, "idHabitoPadre");
            final int totalColumn = mMinWidth.getColumnIndex(stm, "cantidadObjetivo");
            final int fourthColumn = mMinWidth.getColumnIndex(stm, fourthColumnName);
            final int criterionColumn = mMinWidth.getColumnIndex(stm, "criterio");
            final int yearColumn = mMinWidth.getColumnIndex(stm, "anioInicio");
            final int monthColumn = mMinWidth.getColumnIndex(stm, "mesInicio");
            final int dayColumn = mMinWidth.getColumnIndex(stm, "diaInicio");
            if (stm.step()) {
              final Integer id = stm.isNull(idColumn) ? null : Integer.valueOf((int) stm.getLong(idColumn));
              final Integer parentHabitId = stm.isNull(habitIdColumn) ? null : Integer.valueOf((int) stm.getLong(habitIdColumn));
              final Double total = stm.isNull(totalColumn) ? null : Double.valueOf(stm.getDouble(totalColumn));
              goal = new GoalEntity(id, parentHabitId, total, (int) stm.getLong(fourthColumn),
                  (int) stm.getLong(criterionColumn), (int) stm.getLong(yearColumn),
                  (int) stm.getLong(monthColumn), (int) stm.getLong(dayColumn));
            }
          } finally {
            stm.close();
          }
          return goal;
        }
        case 3: {
          // All three date branches use strict comparisons, so a goal starting exactly on the
          // given day is excluded. The ascending sort with LIMIT 1 keeps the earliest later goal.
          final SqlStatement stm = ((DatabaseConnection) connection).prepareStatement(
              "SELECT * FROM Objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND tipo = ? AND (anioInicio > ? OR (anioInicio = ? AND mesInicio > ?) OR (anioInicio = ? AND mesInicio = ? AND diaInicio > ?)) ORDER BY anioInicio ASC, mesInicio ASC, diaInicio ASC LIMIT 1");
          GoalEntity goal = null;
          try {
            stm.bindValue(1, (long) this.habitId);
            stm.bindValue(2, (long) this.type);
            stm.bindValue(3, (long) this.year);
            stm.bindValue(4, (long) this.year);
            stm.bindValue(5, (long) this.month);
            stm.bindValue(6, (long) this.year);
            stm.bindValue(7, (long) this.month);
            stm.bindValue(8, (long) this.day);
            final int idColumn = mMinWidth.getColumnIndex(stm, "id");
            final int habitIdColumn = mMinWidth.getColumnIndex(stm, "idHabitoPadre");
            final int totalColumn = mMinWidth.getColumnIndex(stm, "cantidadObjetivo");
            final int fourthColumn = mMinWidth.getColumnIndex(stm, fourthColumnName);
            final int criterionColumn = mMinWidth.getColumnIndex(stm, "criterio");
            final int yearColumn = mMinWidth.getColumnIndex(stm, "anioInicio");
            final int monthColumn = mMinWidth.getColumnIndex(stm, "mesInicio");
            final int dayColumn = mMinWidth.getColumnIndex(stm, "diaInicio");
            if (stm.step()) {
              final Integer id = stm.isNull(idColumn) ? null : Integer.valueOf((int) stm.getLong(idColumn));
              final Integer parentHabitId = stm.isNull(habitIdColumn) ? null : Integer.valueOf((int) stm.getLong(habitIdColumn));
              final Double total = stm.isNull(totalColumn) ? null : Double.valueOf(stm.getDouble(totalColumn));
              goal = new GoalEntity(id, parentHabitId, total, (int) stm.getLong(fourthColumn),
                  (int) stm.getLong(criterionColumn), (int) stm.getLong(yearColumn),
                  (int) stm.getLong(monthColumn), (int) stm.getLong(dayColumn));
            }
          } finally {
            stm.close();
          }
          return goal;
        }
        default: {
          // Any queryKind outside 0 to 3 runs the same on-or-before search as kind 2.
          final SqlStatement stm = ((DatabaseConnection) connection).prepareStatement(
              "SELECT * FROM objetivos WHERE idHabitoPadre IN  (SELECT id FROM Habitos WHERE ? IN (id, -1 * id, idPadre, -1 * idPadre))  AND tipo = ? AND (anioInicio < ? OR (anioInicio = ? AND mesInicio < ?) OR (anioInicio = ? AND mesInicio = ? AND diaInicio <= ?)) ORDER BY anioInicio DESC, mesInicio DESC, diaInicio DESC LIMIT 1");
          GoalEntity goal = null;
          try {
            stm.bindValue(1, (long) this.habitId);
            stm.bindValue(2, (long) this.type);
            stm.bindValue(3, (long) this.year);
            stm.bindValue(4, (long) this.year);
            stm.bindValue(5, (long) this.month);
            stm.bindValue(6, (long) this.year);
            stm.bindValue(7, (long) this.month);
            stm.bindValue(8, (long) this.day);
            final int idColumn = mMinWidth.getColumnIndex(stm, "id");
            final int habitIdColumn = mMinWidth.getColumnIndex(stm, "idHabitoPadre");
            final int totalColumn = mMinWidth.getColumnIndex(stm, "cantidadObjetivo");
            final int fourthColumn = mMinWidth.getColumnIndex(stm, fourthColumnName);
            final int criterionColumn = mMinWidth.getColumnIndex(stm, "criterio");
            final int yearColumn = mMinWidth.getColumnIndex(stm, "anioInicio");
            final int monthColumn = mMinWidth.getColumnIndex(stm, "mesInicio");
            final int dayColumn = mMinWidth.getColumnIndex(stm, "diaInicio");
            if (stm.step()) {
              final Integer id = stm.isNull(idColumn) ? null : Integer.valueOf((int) stm.getLong(idColumn));
              final Integer parentHabitId = stm.isNull(habitIdColumn) ? null : Integer.valueOf((int) stm.getLong(habitIdColumn));
              final Double total = stm.isNull(totalColumn) ? null : Double.valueOf(stm.getDouble(totalColumn));
              goal = new GoalEntity(id, parentHabitId, total, (int) stm.getLong(fourthColumn),
                  (int) stm.getLong(criterionColumn), (int) stm.getLong(yearColumn),
                  (int) stm.getLong(monthColumn), (int) stm.getLong(dayColumn));
            }
          } finally {
            stm.close();
          }
          return goal;
        }
      }
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keyword only tells the compiler that this path ends.
      throw rethrow(thrown);
    }
  }

  // Rethrows any exception from the statement without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable, checked or not, propagates
    // unchanged instead of being wrapped.
    throw (T) thrown;
  }
}
