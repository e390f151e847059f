/*
 * Binds entity objects to positional SQL INSERT statements for many tables, with one adapter
 * instance per table kind. The tableKind fixed at construction drives two parallel switches:
 * createQuery picks the INSERT text, and bind casts the object to that kind's entity class and
 * copies its fields into the statement's numbered placeholders in the same column order. The two
 * switches must stay in step for each kind, because the placeholder at position n in the query
 * receives whatever bind sets at index n. Several kinds share an entity class and column list, and
 * some of them differ only in the conflict clause of their query, so picking a kind also picks
 * what the insert does when it clashes with a stored row.
 */
package unnamed;

import androidx.cardview.widget.Jb.DgqIGPxn;
import androidx.work.impl.background.systemalarm.tdAA.LqBMqCwgz;

import com.google.firebase.auth.Do.eXnQQoMu;

import okhttp3.internal.url.Lwar.vViagccnWBRdKD;

/**
 * Insertion adapter shared by several entity types; {@code tableKind} selects
 * which entity is bound and which INSERT statement is used.
 */
public final class MultiEntityInsertionAdapter extends InsertionAdapterBase {
   /**
    * Set once per instance and final, so an adapter always binds and builds queries for a single
    * kind. Values 0 to 28 have their own cases in both switches; every other value, negative ones
    * included, reaches the default branches.
    */
   public final int tableKind;

   /**
    * Accepts any int without a range check. An unknown kind is not rejected here; it only shows up
    * later, when both switches fall to their default branches.
    */
   public MultiEntityInsertionAdapter(final int tableKind) {
      super();
      this.tableKind = tableKind;
   }

   /**
    * Fills the five placeholders of the kind-28 TimerPresetRoom query in column order: id, name,
    * intervals, loops, sortNumber. A null id is sent as NULL rather than unboxed, which would
    * throw. Null name or intervals are likewise sent as NULL, and loops and sortNumber are bound
    * directly as numbers with no null branch. Because that query uses REPLACE, a preset that
    * clashes with a stored row on a unique key overwrites it.
    */
   private final void bindTimerPreset(final SqlStatement stmt, final PreferenceEntity preset) {
      if (preset.id == null) {
         stmt.bindNull(1);
      } else {
         // The boxed id is unboxed only after the null check has passed.
         stmt.bindLong(1, preset.id);
      }

      if (preset.name == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, preset.name);
      }

      if (preset.intervals == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, preset.intervals);
      }

      // loops and sortNumber are read as plain numbers, so these two columns never receive NULL
      // from this method.
      stmt.bindLong(4, preset.loops);
      stmt.bindLong(5, preset.sortNumber);
   }

   /**
    * Casts obj to the entity class for this adapter's kind and binds its fields by 1-based
    * position, matching the column list in createQuery for the same kind. Nullable object fields
    * take bindNull, booleans become 1 or 0, and amounts use bindDouble. A null obj passes the cast
    * and then throws on the first field read. An object of another class throws ClassCastException
    * at the cast, before anything is bound.
    */
   @Override
   public final void bind(SqlStatement statement, Object obj) {
      // Each case ends in break. Without it, control would fall into the next case and cast the
      // same obj to a different class.
      switch (this.tableKind) {
         case 0: {
            // Kind 0 fills the eight ActivityChallenges columns in query order. goal is the only
            // double, and iconCode and typeCode are the only numbers bound without a null branch.
            ActivityChallengeRecord entity = (ActivityChallengeRecord)obj;
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.id);
            }

            // One local is reused for each text field in turn, so every null check tests the value
            // just loaded. The other cases follow the same pattern.
            String value = entity.templateId;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            // iconCode sits between two text columns. Moving it would shift every later position
            // out of line with the query.
            statement.bindLong(3, entity.iconCode);
            value = entity.colorCode;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            // goal at position 5 is bound as a double, so fractional targets keep their decimals.
            statement.bindDouble(5, entity.goal);
            statement.bindLong(6, entity.typeCode);
            value = entity.description;
            if (value == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value);
            }

            value = entity.completed;
            if (value == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value);
            }
            break;
         }
         case 1: {
            // Kind 1 binds its two strings with no null branch, unlike most text fields in this
            // method. The query for this kind is a named constant, so these two positions must
            // match its placeholders.
            StringPairEntity entity = (StringPairEntity)obj;
            statement.bindString(1, entity.first);
            statement.bindString(2, entity.second);
            break;
         }
         case 2: {
            // Kind 2 binds fourteen values. Texts at positions 1 to 5, 13 and 14 have null
            // branches. Plain numbers sit at 6 to 8 and 10 to 12. optionalNumber at 9 is the only
            // number here that can become NULL.
            MultiColumnRecord entity = (MultiColumnRecord)obj;
            String value = entity.firstText;
            if (value == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value);
            }

            value = entity.secondText;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            value = entity.thirdText;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            value = entity.fourthText;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.fifthText;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            statement.bindLong(6, entity.firstNumber);
            statement.bindLong(7, entity.secondNumber);
            statement.bindLong(8, entity.thirdNumber);
            // optionalNumber is checked before unboxing. A null goes to position 9 as NULL, and
            // any other value is bound as a long.
            if (entity.optionalNumber == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, entity.optionalNumber);
            }

            statement.bindLong(10, entity.fourthNumber);
            statement.bindLong(11, entity.fifthNumber);
            statement.bindLong(12, entity.sixthNumber);
            value = entity.sixthText;
            if (value == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value);
            }

            value = entity.seventhText;
            if (value == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value);
            }
            break;
         }
         case 3: {
            // Kind 3 fills the ten FilterList columns. Its query uses REPLACE, so a row that
            // clashes with a stored one on a unique key replaces it instead of failing.
            FilterListRecord entity = (FilterListRecord)obj;
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.id);
            }

            String value = entity.name;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            // main and excludeCategories are stored as 1 or 0. For example, main true binds 1 at
            // position 3, and excludeCategories false binds 0 at position 7.
            long flag;
            if (entity.main) {
               flag = 1L;
            } else {
               flag = 0L;
            }

            statement.bindLong(3, flag);
            // activityFilter is a plain number with no null branch, unlike listIcon and order
            // further down.
            statement.bindLong(4, entity.activityFilter);
            value = entity.singleActivities;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            value = entity.categories;
            if (value == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value);
            }

            boolean excluded = entity.excludeCategories;
            if (excluded) {
               flag = 1L;
            } else {
               flag = 0L;
            }

            statement.bindLong(7, flag);
            // listIcon and order are nullable numbers. Each becomes NULL rather than being
            // unboxed, so a missing icon or order does not throw.
            if (entity.listIcon == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, entity.listIcon);
            }

            if (entity.order == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, entity.order);
            }

            value = entity.hiddenSections;
            if (value == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value);
            }
            break;
         }
         case 4: {
            // Kind 4 fills Objetivos in column order: id, parentHabitId into idHabitoPadre,
            // targetAmount into cantidadObjetivo, then type, criterion and the start year, month
            // and day. Its query uses IGNORE, so a row that clashes with a stored one is skipped
            // without an error.
            GoalEntity entity = (GoalEntity)obj;
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.id);
            }

            if (entity.parentHabitId == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, entity.parentHabitId);
            }

            // targetAmount is the one nullable double in this case. Null goes in as NULL; any
            // other value is unboxed and bound with bindDouble.
            if (entity.targetAmount == null) {
               statement.bindNull(3);
            } else {
               statement.bindDouble(3, entity.targetAmount);
            }

            statement.bindLong(4, entity.type);
            statement.bindLong(5, entity.criterion);
            statement.bindLong(6, entity.startYear);
            statement.bindLong(7, entity.startMonth);
            statement.bindLong(8, entity.startDay);
            break;
         }
         case 5: {
            // Kind 5 binds id directly at position 1, where the query wraps it in nullif(?, 0). An
            // id of 0 therefore reaches SubtareaXHabito as NULL, and any other id is stored as
            // given.
            Subtask entity = (Subtask)obj;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.habitId);
            statement.bindLong(3, entity.priority);
            String value = entity.name;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            // The flag is widened to long, so true binds 1 and false binds 0 in the vigente
            // column.
            statement.bindLong(5, (long) (entity.active ? 1 : 0));
            break;
         }
         case 6: {
            // Kind 6 binds subtaskId, date and the state flag into SubtareaXDia under REPLACE.
            // Kinds 13 and 27 bind the same three values; 13 uses IGNORE, so under it a clashing
            // row keeps its stored state.
            SubtaskDayEntity entity = (SubtaskDayEntity)obj;
            statement.bindLong(1, entity.subtaskId);
            String value = entity.date;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, (long) (entity.state ? 1 : 0));
            break;
         }
         case 7: {
            // Kind 7 fills the twenty-two Habitos columns. id goes to a nullif(?, 0) placeholder,
            // so 0 is stored as NULL. The parent id and name come through getters, and getName is
            // called twice: once for the null check and once to bind. Kinds 10, 18 and 23 repeat
            // this binding and the same query text, so any Habitos column change must be made in
            // all four cases and all four strings.
            HabitTask entity = (HabitTask)obj;
            statement.bindLong(1, entity.id);
            // getParentId is bound with bindLong and no null branch, so idPadre always receives a
            // number from this adapter.
            statement.bindLong(2, entity.getParentId());
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            String value = entity.description;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.startDate;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            value = entity.endDate;
            if (value == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value);
            }

            value = entity.unit;
            if (value == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value);
            }

            // category is bound as a plain number at position 8, right before the archived flag.
            statement.bindLong(8, entity.category);
            // archived, and later pending at 13, become 1 or 0. For example, an archived task
            // binds 1 here.
            statement.bindLong(9, (long) (entity.archived ? 1 : 0));
            value = entity.weekDays;
            if (value == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value);
            }

            statement.bindLong(11, entity.currentRequiredSubtasks);
            statement.bindLong(12, entity.todo);
            statement.bindLong(13, (long) (entity.pending ? 1 : 0));
            statement.bindLong(14, entity.alarmReminder);
            statement.bindLong(15, entity.amountType);
            statement.bindLong(16, entity.frequencyType);
            value = entity.activityTime;
            if (value == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value);
            }

            // currentTargetAmount is the only double among the twenty-two positions. All the other
            // numbers here go through bindLong.
            statement.bindDouble(18, entity.currentTargetAmount);
            statement.bindLong(19, entity.daysPerPeriod);
            statement.bindLong(20, entity.periodType);
            value = entity.templateId;
            if (value == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value);
            }

            // priority closes the list at position 22, matching prioridad, the last column in the
            // Habitos query.
            statement.bindLong(22, entity.priority);
            break;
         }
         case 8: {
            // Kind 8 fills the fifteen HabitoXDia columns: habitId, then date, then four flags as
            // 1 or 0 (started, state, skipped, done), then currentAmount as a double. After those
            // come month, weekOfYear, year, day, streak and weekDay, then targetAmount as a double
            // and the nullable note. Kinds 11, 19 and 24 bind and query identically.
            HabitDay entity = (HabitDay)obj;
            statement.bindLong(1, entity.habitId);
            String value = entity.date;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, (long) (entity.started ? 1 : 0));
            statement.bindLong(4, (long) (entity.state ? 1 : 0));
            statement.bindLong(5, (long) (entity.skipped ? 1 : 0));
            statement.bindLong(6, (long) (entity.done ? 1 : 0));
            // currentAmount at 7 and targetAmount at 14 are the two doubles. Every other number in
            // this case is bound as a long.
            statement.bindDouble(7, entity.currentAmount);
            statement.bindLong(8, entity.month);
            statement.bindLong(9, entity.weekOfYear);
            statement.bindLong(10, entity.year);
            statement.bindLong(11, entity.day);
            statement.bindLong(12, entity.streak);
            statement.bindLong(13, entity.weekDay);
            statement.bindDouble(14, entity.targetAmount);
            value = entity.note;
            if (value == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value);
            }
            break;
         }
         case 9: {
            // Kind 9 binds twelve reminder values: habitId and alarmId, the nullable time, endTime
            // and days, alarmType, and three flags as 1 or 0 (sound, vibrate, alwaysSound at 7, 8
            // and 11). repeat, daysBefore and the nullable alarmMessage fill the rest. Its query
            // is a named constant, while kinds 14, 21 and 26 bind the same way against an explicit
            // AlarmaXHabito INSERT OR IGNORE.
            HabitReminder entity = (HabitReminder)obj;
            statement.bindLong(1, entity.habitId);
            statement.bindLong(2, entity.alarmId);
            if (entity.time == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.time);
            }

            if (entity.endTime == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.endTime);
            }

            if (entity.days == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.days);
            }

            // alarmType, repeat and daysBefore are plain numbers with no null branch, so they
            // always bind a value.
            statement.bindLong(6, entity.alarmType);
            statement.bindLong(7, (long) (entity.sound ? 1 : 0));
            statement.bindLong(8, (long) (entity.vibrate ? 1 : 0));
            statement.bindLong(9, entity.repeat);
            statement.bindLong(10, entity.daysBefore);
            statement.bindLong(11, (long) (entity.alwaysSound ? 1 : 0));
            String value = entity.alarmMessage;
            if (value == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value);
            }
            break;
         }
         case 10: {
            // Binds exactly as kind 7, against the same Habitos query. A HabitTask whose id is 0
            // again gets NULL there through nullif.
            HabitTask entity = (HabitTask)obj;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.getParentId());
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            String value = entity.description;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.startDate;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            value = entity.endDate;
            if (value == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value);
            }

            value = entity.unit;
            if (value == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value);
            }

            statement.bindLong(8, entity.category);
            statement.bindLong(9, (long) (entity.archived ? 1 : 0));
            value = entity.weekDays;
            if (value == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value);
            }

            statement.bindLong(11, entity.currentRequiredSubtasks);
            statement.bindLong(12, entity.todo);
            statement.bindLong(13, (long) (entity.pending ? 1 : 0));
            statement.bindLong(14, entity.alarmReminder);
            statement.bindLong(15, entity.amountType);
            statement.bindLong(16, entity.frequencyType);
            value = entity.activityTime;
            if (value == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value);
            }

            statement.bindDouble(18, entity.currentTargetAmount);
            statement.bindLong(19, entity.daysPerPeriod);
            statement.bindLong(20, entity.periodType);
            value = entity.templateId;
            if (value == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value);
            }

            statement.bindLong(22, entity.priority);
            break;
         }
         case 11: {
            // Same fifteen HabitoXDia positions and IGNORE query as kind 8.
            HabitDay entity = (HabitDay)obj;
            statement.bindLong(1, entity.habitId);
            String value = entity.date;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, (long) (entity.started ? 1 : 0));
            statement.bindLong(4, (long) (entity.state ? 1 : 0));
            statement.bindLong(5, (long) (entity.skipped ? 1 : 0));
            statement.bindLong(6, (long) (entity.done ? 1 : 0));
            statement.bindDouble(7, entity.currentAmount);
            statement.bindLong(8, entity.month);
            statement.bindLong(9, entity.weekOfYear);
            statement.bindLong(10, entity.year);
            statement.bindLong(11, entity.day);
            statement.bindLong(12, entity.streak);
            statement.bindLong(13, entity.weekDay);
            statement.bindDouble(14, entity.targetAmount);
            value = entity.note;
            if (value == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value);
            }
            break;
         }
         case 12: {
            // Same binding as kind 5. A Subtask id of 0 again becomes NULL through the query's
            // nullif.
            Subtask entity = (Subtask)obj;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.habitId);
            statement.bindLong(3, entity.priority);
            String value = entity.name;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            statement.bindLong(5, (long) (entity.active ? 1 : 0));
            break;
         }
         case 13: {
            // As kind 6, but the query for this kind uses IGNORE. An insert that clashes with a
            // stored SubtareaXDia row is dropped, and the stored state stays.
            SubtaskDayEntity entity = (SubtaskDayEntity)obj;
            statement.bindLong(1, entity.subtaskId);
            String value = entity.date;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, (long) (entity.state ? 1 : 0));
            break;
         }
         case 14: {
            // Same twelve positions as kind 9, but bound against the explicit AlarmaXHabito INSERT
            // OR IGNORE text.
            HabitReminder entity = (HabitReminder)obj;
            statement.bindLong(1, entity.habitId);
            statement.bindLong(2, entity.alarmId);
            if (entity.time == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.time);
            }

            if (entity.endTime == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.endTime);
            }

            if (entity.days == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.days);
            }

            statement.bindLong(6, entity.alarmType);
            statement.bindLong(7, (long) (entity.sound ? 1 : 0));
            statement.bindLong(8, (long) (entity.vibrate ? 1 : 0));
            statement.bindLong(9, entity.repeat);
            statement.bindLong(10, entity.daysBefore);
            statement.bindLong(11, (long) (entity.alwaysSound ? 1 : 0));
            String value = entity.alarmMessage;
            if (value == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value);
            }
            break;
         }
         case 15: {
            // Same Objetivos binding and IGNORE query as kind 4.
            GoalEntity entity = (GoalEntity)obj;
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.id);
            }

            if (entity.parentHabitId == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, entity.parentHabitId);
            }

            if (entity.targetAmount == null) {
               statement.bindNull(3);
            } else {
               statement.bindDouble(3, entity.targetAmount);
            }

            statement.bindLong(4, entity.type);
            statement.bindLong(5, entity.criterion);
            statement.bindLong(6, entity.startYear);
            statement.bindLong(7, entity.startMonth);
            statement.bindLong(8, entity.startDay);
            break;
         }
         case 16: {
            // Kind 16 fills Categorias: id into a nullif(?, 0) placeholder, nameCode into
            // cod_nombre with a null branch, then colorCode and iconCode as plain numbers.
            CategoryStyle entity = (CategoryStyle)obj;
            statement.bindLong(1, entity.id);
            String value = entity.nameCode;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, entity.colorCode);
            statement.bindLong(4, entity.iconCode);
            break;
         }
         case 17: {
            // Kind 17 writes a key and a long under REPLACE into Preference, so a clash on a
            // unique key replaces the stored row. key is bound with no null branch.
            PreferenceRecord entity = (PreferenceRecord)obj;
            statement.bindString(1, entity.key);
            statement.bindLong(2, entity.longValue);
            break;
         }
         case 18: {
            // Same Habitos binding and query as kind 7.
            HabitTask entity = (HabitTask)obj;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.getParentId());
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            String value = entity.description;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.startDate;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            value = entity.endDate;
            if (value == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value);
            }

            value = entity.unit;
            if (value == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value);
            }

            statement.bindLong(8, entity.category);
            statement.bindLong(9, (long) (entity.archived ? 1 : 0));
            value = entity.weekDays;
            if (value == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value);
            }

            statement.bindLong(11, entity.currentRequiredSubtasks);
            statement.bindLong(12, entity.todo);
            statement.bindLong(13, (long) (entity.pending ? 1 : 0));
            statement.bindLong(14, entity.alarmReminder);
            statement.bindLong(15, entity.amountType);
            statement.bindLong(16, entity.frequencyType);
            value = entity.activityTime;
            if (value == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value);
            }

            statement.bindDouble(18, entity.currentTargetAmount);
            statement.bindLong(19, entity.daysPerPeriod);
            statement.bindLong(20, entity.periodType);
            value = entity.templateId;
            if (value == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value);
            }

            statement.bindLong(22, entity.priority);
            break;
         }
         case 19: {
            // Same HabitoXDia binding and IGNORE query as kind 8.
            HabitDay entity = (HabitDay)obj;
            statement.bindLong(1, entity.habitId);
            String value = entity.date;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, (long) (entity.started ? 1 : 0));
            statement.bindLong(4, (long) (entity.state ? 1 : 0));
            statement.bindLong(5, (long) (entity.skipped ? 1 : 0));
            statement.bindLong(6, (long) (entity.done ? 1 : 0));
            statement.bindDouble(7, entity.currentAmount);
            statement.bindLong(8, entity.month);
            statement.bindLong(9, entity.weekOfYear);
            statement.bindLong(10, entity.year);
            statement.bindLong(11, entity.day);
            statement.bindLong(12, entity.streak);
            statement.bindLong(13, entity.weekDay);
            statement.bindDouble(14, entity.targetAmount);
            value = entity.note;
            if (value == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value);
            }
            break;
         }
         case 20: {
            // Same SubtareaXHabito binding as kind 5, with id 0 turned into NULL by the query.
            Subtask entity = (Subtask)obj;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.habitId);
            statement.bindLong(3, entity.priority);
            String value = entity.name;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            statement.bindLong(5, (long) (entity.active ? 1 : 0));
            break;
         }
         case 21: {
            // Same reminder binding and AlarmaXHabito IGNORE query as kind 14.
            HabitReminder entity = (HabitReminder)obj;
            statement.bindLong(1, entity.habitId);
            statement.bindLong(2, entity.alarmId);
            if (entity.time == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.time);
            }

            if (entity.endTime == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.endTime);
            }

            if (entity.days == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.days);
            }

            statement.bindLong(6, entity.alarmType);
            statement.bindLong(7, (long) (entity.sound ? 1 : 0));
            statement.bindLong(8, (long) (entity.vibrate ? 1 : 0));
            statement.bindLong(9, entity.repeat);
            statement.bindLong(10, entity.daysBefore);
            statement.bindLong(11, (long) (entity.alwaysSound ? 1 : 0));
            String value = entity.alarmMessage;
            if (value == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value);
            }
            break;
         }
         case 22: {
            // Kind 22 fills SystemIdInfo with workSpecId, generation and systemId under REPLACE.
            // workSpecId has no null branch.
            SystemIdInfoRecord entity = (SystemIdInfoRecord)obj;
            statement.bindString(1, entity.workSpecId);
            statement.bindLong(2, entity.generation);
            statement.bindLong(3, entity.systemId);
            break;
         }
         case 23: {
            // Same Habitos binding and query as kind 7.
            HabitTask entity = (HabitTask)obj;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.getParentId());
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            String value = entity.description;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.startDate;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            value = entity.endDate;
            if (value == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value);
            }

            value = entity.unit;
            if (value == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value);
            }

            statement.bindLong(8, entity.category);
            statement.bindLong(9, (long) (entity.archived ? 1 : 0));
            value = entity.weekDays;
            if (value == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value);
            }

            statement.bindLong(11, entity.currentRequiredSubtasks);
            statement.bindLong(12, entity.todo);
            statement.bindLong(13, (long) (entity.pending ? 1 : 0));
            statement.bindLong(14, entity.alarmReminder);
            statement.bindLong(15, entity.amountType);
            statement.bindLong(16, entity.frequencyType);
            value = entity.activityTime;
            if (value == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value);
            }

            statement.bindDouble(18, entity.currentTargetAmount);
            statement.bindLong(19, entity.daysPerPeriod);
            statement.bindLong(20, entity.periodType);
            value = entity.templateId;
            if (value == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value);
            }

            statement.bindLong(22, entity.priority);
            break;
         }
         case 24: {
            // Same HabitoXDia binding and IGNORE query as kind 8.
            HabitDay entity = (HabitDay)obj;
            statement.bindLong(1, entity.habitId);
            String value = entity.date;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, (long) (entity.started ? 1 : 0));
            statement.bindLong(4, (long) (entity.state ? 1 : 0));
            statement.bindLong(5, (long) (entity.skipped ? 1 : 0));
            statement.bindLong(6, (long) (entity.done ? 1 : 0));
            statement.bindDouble(7, entity.currentAmount);
            statement.bindLong(8, entity.month);
            statement.bindLong(9, entity.weekOfYear);
            statement.bindLong(10, entity.year);
            statement.bindLong(11, entity.day);
            statement.bindLong(12, entity.streak);
            statement.bindLong(13, entity.weekDay);
            statement.bindDouble(14, entity.targetAmount);
            value = entity.note;
            if (value == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value);
            }
            break;
         }
         case 25: {
            // Same SubtareaXHabito binding as kind 5.
            Subtask entity = (Subtask)obj;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.habitId);
            statement.bindLong(3, entity.priority);
            String value = entity.name;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            statement.bindLong(5, (long) (entity.active ? 1 : 0));
            break;
         }
         case 26: {
            // Same reminder binding and AlarmaXHabito IGNORE query as kind 14.
            HabitReminder entity = (HabitReminder)obj;
            statement.bindLong(1, entity.habitId);
            statement.bindLong(2, entity.alarmId);
            if (entity.time == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.time);
            }

            if (entity.endTime == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.endTime);
            }

            if (entity.days == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.days);
            }

            statement.bindLong(6, entity.alarmType);
            statement.bindLong(7, (long) (entity.sound ? 1 : 0));
            statement.bindLong(8, (long) (entity.vibrate ? 1 : 0));
            statement.bindLong(9, entity.repeat);
            statement.bindLong(10, entity.daysBefore);
            statement.bindLong(11, (long) (entity.alwaysSound ? 1 : 0));
            String value = entity.alarmMessage;
            if (value == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value);
            }
            break;
         }
         case 27: {
            // Same three values as kind 6, and like kind 6 its query uses REPLACE, so a clashing
            // stored state is overwritten.
            SubtaskDayEntity entity = (SubtaskDayEntity)obj;
            statement.bindLong(1, entity.subtaskId);
            String value = entity.date;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            statement.bindLong(3, (long) (entity.state ? 1 : 0));
            break;
         }
         // Kind 28 is the one case whose binding lives in its own method. The cast happens here,
         // so a wrong type still fails before any value is bound.
         case 28:
            bindTimerPreset(statement, (PreferenceEntity) obj);
            break;
         // Every kind outside 0 to 28 lands here. It casts to StringPairRow and binds its two
         // strings with no null branch; these two positions must match the placeholders of the
         // default query constant.
         default: {
            StringPairRow entity = (StringPairRow)obj;
            statement.bindString(1, entity.first);
            statement.bindString(2, entity.second);
         }
      }
   }

   /**
    * Returns the INSERT text for this adapter's kind; each string's placeholder count and column
    * order are what bind fills for the same kind. The clause after INSERT sets SQLite's conflict
    * handling. ABORT stops the statement with an error, IGNORE skips the clashing row, and REPLACE
    * removes the stored row it clashes with and inserts the new one.
    */
   @Override
   public final String createQuery() {
      switch (this.tableKind) {
         case 0:
            // Kind 0 is the only kind using ABORT, so a clash reaches whoever runs the statement
            // as an error rather than being skipped or overwritten.
            return "INSERT OR ABORT INTO `ActivityChallenges` (`id`,`templateId`,`iconCode`,`colorCode`,`goal`,`typeCode`,`description`,`completed`) VALUES (?,?,?,?,?,?,?,?)";
         case 1:
            // Kinds 1, 2, 9 and the default return named constants. Their placeholder counts must
            // equal the positions bound in the matching bind cases: 2, 14, 12 and 2.
            return vViagccnWBRdKD.wVUOvkOceHglSW;
         case 2:
            return DgqIGPxn.qobqwZ;
         case 3:
            return "INSERT OR REPLACE INTO `FilterList` (`id`,`name`,`main`,`activityFilter`,`singleActivities`,`categories`,`excludeCategories`,`listIcon`,`order`,`hiddenSections`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 4:
            // Kinds 4 and 15 return this same IGNORE text for Objetivos.
            return "INSERT OR IGNORE INTO `Objetivos` (`id`,`idHabitoPadre`,`cantidadObjetivo`,`tipo`,`criterio`,`anioInicio`,`mesInicio`,`diaInicio`) VALUES (?,?,?,?,?,?,?,?)";
         case 5:
            // nullif(?, 0) makes a bound 0 arrive as NULL. The Habitos, SubtareaXHabito and
            // Categorias queries all wrap their first placeholder this way, and bind always passes
            // a plain number there.
            return "INSERT OR IGNORE INTO `SubtareaXHabito` (`idSubtarea`,`idHabito`,`prioridad`,`nombre`,`vigente`) VALUES (nullif(?, 0),?,?,?,?)";
         case 6:
            // Kinds 6 and 27 use REPLACE for SubtareaXDia while 13 uses IGNORE. That clause is the
            // only difference among the three kinds.
            return "INSERT OR REPLACE INTO `SubtareaXDia` (`id_SXH`,`fecha`,`estado`) VALUES (?,?,?)";
         case 7:
            // Kinds 7, 10, 18 and 23 return this same string, so all four must change together
            // with their bind cases.
            return "INSERT OR IGNORE INTO `Habitos` (`id`,`idPadre`,`nombre`,`descripcion`,`fecha_inicio`,`fecha_fin`,`unidad`,`categoria`,`archivado`,`diasSemana`,`currentRequiredSubtasks`,`isTodo`,`isPendiente`,`alarmReminder`,`tipoCantidad`,`tipoFrecuencia`,`horaActividad`,`cantidadObjetivoActual`,`diasPorPeriodo`,`tipoPeriodo`,`templateId`,`prioridad`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 8:
            // Kinds 8, 11, 19 and 24 share this fifteen-placeholder IGNORE text for HabitoXDia.
            return "INSERT OR IGNORE INTO `HabitoXDia` (`id_HXD`,`fecha`,`iniciado`,`estado`,`skipped`,`doneBoolean`,`cantidadActual`,`mes`,`semanaDelAno`,`ano`,`dia`,`numRacha`,`diaSemana`,`cantidadObjetivo`,`nota`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 9:
            return eXnQQoMu.EgOwgOLuRba;
         case 10:
            return "INSERT OR IGNORE INTO `Habitos` (`id`,`idPadre`,`nombre`,`descripcion`,`fecha_inicio`,`fecha_fin`,`unidad`,`categoria`,`archivado`,`diasSemana`,`currentRequiredSubtasks`,`isTodo`,`isPendiente`,`alarmReminder`,`tipoCantidad`,`tipoFrecuencia`,`horaActividad`,`cantidadObjetivoActual`,`diasPorPeriodo`,`tipoPeriodo`,`templateId`,`prioridad`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 11:
            return "INSERT OR IGNORE INTO `HabitoXDia` (`id_HXD`,`fecha`,`iniciado`,`estado`,`skipped`,`doneBoolean`,`cantidadActual`,`mes`,`semanaDelAno`,`ano`,`dia`,`numRacha`,`diaSemana`,`cantidadObjetivo`,`nota`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 12:
            return "INSERT OR IGNORE INTO `SubtareaXHabito` (`idSubtarea`,`idHabito`,`prioridad`,`nombre`,`vigente`) VALUES (nullif(?, 0),?,?,?,?)";
         case 13:
            return "INSERT OR IGNORE INTO `SubtareaXDia` (`id_SXH`,`fecha`,`estado`) VALUES (?,?,?)";
         case 14:
            // Kinds 14, 21 and 26 share this twelve-placeholder IGNORE text, while kind 9 binds
            // the same twelve positions against a constant.
            return "INSERT OR IGNORE INTO `AlarmaXHabito` (`idHabito`,`idAlarma`,`hora`,`horaFin`,`dias`,`tipoAlarma`,`sonar`,`vibrar`,`repetir`,`daysBefore`,`sonarSiempre`,`mensajeAlarma`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         case 15:
            return "INSERT OR IGNORE INTO `Objetivos` (`id`,`idHabitoPadre`,`cantidadObjetivo`,`tipo`,`criterio`,`anioInicio`,`mesInicio`,`diaInicio`) VALUES (?,?,?,?,?,?,?,?)";
         case 16:
            // Only four placeholders, the first wrapped in nullif, matching the four positions
            // bound in case 16.
            return "INSERT OR IGNORE INTO `Categorias` (`id`,`cod_nombre`,`cod_color`,`cod_icono`) VALUES (nullif(?, 0),?,?,?)";
         case 17:
            // REPLACE lets kind 17 overwrite a Preference row that clashes with a stored one on a
            // unique key.
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
         case 18:
            return "INSERT OR IGNORE INTO `Habitos` (`id`,`idPadre`,`nombre`,`descripcion`,`fecha_inicio`,`fecha_fin`,`unidad`,`categoria`,`archivado`,`diasSemana`,`currentRequiredSubtasks`,`isTodo`,`isPendiente`,`alarmReminder`,`tipoCantidad`,`tipoFrecuencia`,`horaActividad`,`cantidadObjetivoActual`,`diasPorPeriodo`,`tipoPeriodo`,`templateId`,`prioridad`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 19:
            return "INSERT OR IGNORE INTO `HabitoXDia` (`id_HXD`,`fecha`,`iniciado`,`estado`,`skipped`,`doneBoolean`,`cantidadActual`,`mes`,`semanaDelAno`,`ano`,`dia`,`numRacha`,`diaSemana`,`cantidadObjetivo`,`nota`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 20:
            return "INSERT OR IGNORE INTO `SubtareaXHabito` (`idSubtarea`,`idHabito`,`prioridad`,`nombre`,`vigente`) VALUES (nullif(?, 0),?,?,?,?)";
         case 21:
            return "INSERT OR IGNORE INTO `AlarmaXHabito` (`idHabito`,`idAlarma`,`hora`,`horaFin`,`dias`,`tipoAlarma`,`sonar`,`vibrar`,`repetir`,`daysBefore`,`sonarSiempre`,`mensajeAlarma`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         case 22:
            // REPLACE here means a clashing SystemIdInfo row is replaced by the one bound in case
            // 22.
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
         case 23:
            return "INSERT OR IGNORE INTO `Habitos` (`id`,`idPadre`,`nombre`,`descripcion`,`fecha_inicio`,`fecha_fin`,`unidad`,`categoria`,`archivado`,`diasSemana`,`currentRequiredSubtasks`,`isTodo`,`isPendiente`,`alarmReminder`,`tipoCantidad`,`tipoFrecuencia`,`horaActividad`,`cantidadObjetivoActual`,`diasPorPeriodo`,`tipoPeriodo`,`templateId`,`prioridad`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 24:
            return "INSERT OR IGNORE INTO `HabitoXDia` (`id_HXD`,`fecha`,`iniciado`,`estado`,`skipped`,`doneBoolean`,`cantidadActual`,`mes`,`semanaDelAno`,`ano`,`dia`,`numRacha`,`diaSemana`,`cantidadObjetivo`,`nota`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 25:
            return "INSERT OR IGNORE INTO `SubtareaXHabito` (`idSubtarea`,`idHabito`,`prioridad`,`nombre`,`vigente`) VALUES (nullif(?, 0),?,?,?,?)";
         case 26:
            return "INSERT OR IGNORE INTO `AlarmaXHabito` (`idHabito`,`idAlarma`,`hora`,`horaFin`,`dias`,`tipoAlarma`,`sonar`,`vibrar`,`repetir`,`daysBefore`,`sonarSiempre`,`mensajeAlarma`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         case 27:
            return "INSERT OR REPLACE INTO `SubtareaXDia` (`id_SXH`,`fecha`,`estado`) VALUES (?,?,?)";
         case 28:
            // Five placeholders, matching the five positions set in bindTimerPreset, under
            // REPLACE.
            return "INSERT OR REPLACE INTO `TimerPresetRoom` (`id`,`name`,`intervals`,`loops`,`sortNumber`) VALUES (?,?,?,?,?)";
         default:
            // Any kind outside 0 to 28 receives this constant, paired with the StringPairRow
            // binding in the default case of bind.
            return LqBMqCwgz.ISmhtydoi;
      }
   }
}
