/*
 * Turns a text backup into lists of model objects and hands them all to one database restore call.
 * It also holds thin wrappers around platform calls, a completion-status updater for habits with
 * subtasks, and a lazily loaded set of file-based flag overrides. importBackup splits the text
 * into sections, applies the week-start setting from the header, runs one static parser per
 * section and passes every list to restoreBackup. Each parser skips empty rows; some drop rows
 * with the wrong field count, while others let a malformed row throw, which aborts the whole
 * import. The first-day-of-week preference is shared state: it is written before the restore and
 * put back if parsing or the restore fails.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.icu.text.DateFormat;
import android.icu.text.DecimalFormatSymbols;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.PointerIcon;
import android.view.strings.ViewStrings;

import androidx.cardview.widget.strings.CardViewStrings;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.platform.worker.event.QueryStrings.EventStrings;

import j$.time.LocalDateTime;
import j$.util.Collection$_EL;
import j$.util.stream.IntStream;
import j$.util.stream.Stream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.strings.FunctionStrings;

import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract base that relies on its concrete subclass also being a ChecklistDao, since
 * updateCompletionState casts this to that type.
 */
public abstract class BackupImporter implements ChecklistQueries {
    /**
     * Cached result of loadOverrides, volatile so the unlocked first read in the double-checked
     * lock sees a fully built value. It stays null until the first load completes, then holds an
     * absent or present state for the life of the process.
     */
    public static volatile LoadState overrides;

    /**
     * Returns the content authorities that triggered this job; the next method returns the
     * matching URIs.
     */
    public static String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    /**
     * True when the context already works on device-protected storage; loadOverrides makes the
     * same check before switching storage.
     */
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    /**
     * Asks UserManager whether the user's credential-protected storage is unlocked.
     */
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * This method and the next both return a context bound to device-protected storage, which is
     * readable before the user unlocks the device.
     */
    public static Context createProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    /**
     * Formats a millisecond timestamp as a month and year. On API 24 and later an ICU skeleton of
     * year plus full month name is used, with stand-alone capitalization; older releases fall back
     * to DateUtils with fixed flags.
     */
    public static String formatMonthYear(long j) {
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = Locale.getDefault();
            AtomicReference atomicReference = DateFormatCache.reference;
            DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("yMMMM", locale);
            // UTC makes the month come from the UTC calendar, not the device zone: a timestamp at
            // 00:00 UTC on the first of a month reports that month even on a device west of UTC,
            // where local time is still in the previous month.
            instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
            instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            return instanceForSkeleton.format(new Date(j));
        }
        return DateUtils.formatDateTime(null, j, 8228);
    }

    public static DecimalFormatSymbols getDecimalSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    /**
     * Builds a LocaleList from the given locales in the order given.
     */
    public static LocaleList createLocaleList(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    public static LocaleList getLocaleList(Configuration configuration) {
        return configuration.getLocales();
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public static IntStream chars(CharSequence charSequence) {
        return NoSuchElements.chars(charSequence);
    }

    public static IntStream codePoints(CharSequence charSequence) {
        return NoSuchElements.codePoints(charSequence);
    }

    public static void setGeneratedRepliesAllowed(Notification.Action.Builder builder, boolean z) {
        builder.setAllowGeneratedReplies(z);
    }

    /**
     * The cast gives the null literal the CharSequence[] parameter type, so the call clears any
     * remote input history on the builder.
     */
    public static void clearRemoteInputHistory(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    /**
     * Restores app data from a backup string. It returns the restore result on success, -3 if
     * parsing throws, or -13 if the database restore throws. Sections are split on
     * FunctionStrings.SECTION_SEPARATOR and rows within a section on '|'. A backup with fewer than
     * twelve sections throws while indexing and yields -3.
     */
    public static int importBackup(Context context, String str) {
        String[] split = str.split(FunctionStrings.SECTION_SEPARATOR);
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.pritedor.now.apps", 0);
        // Read before any change so both catch blocks can write it back; when the key is missing,
        // the locale default from Calendar is used instead.
        int i = sharedPreferences.getInt("com.habitnow.first.day.of.week", Calendar.getInstance().getFirstDayOfWeek());
        try {
            // every section after the first starts with one leftover character
            if (split.length > 0) {
                for (int index = 1; index < split.length; index++) {
                    split[index] = split[index].substring(1);
                }
            }
            // The header's final character carries the week start. A digit from 1 to 7 becomes
            // firstDay, so a header ending in '2' gives 2, and anything else leaves -1. An empty
            // header makes substring(-1) throw, which lands in the outer catch and returns -3.
            String header = split[0];
            String lastChar = header.substring(header.length() - 1);
            String[] days = {"1", "2", "3", "4", "5", "6", "7"};
            int firstDay = -1;
            int dayIndex = 0;
            while (true) {
                if (dayIndex >= 7) {
                    break;
                }
                String day = days[dayIndex];
                if (lastChar.equals(day)) {
                    firstDay = Integer.parseInt(day);
                    break;
                }
                dayIndex++;
            }
            // Sections 1 to 11 are each split into rows on a literal '|'. The escape is needed
            // because split takes a regex, and a bare '|' would match the empty string between
            // every character.
            String[] slotSection = split[1].split("\\|");
            String[] taskSection = split[2].split("\\|");
            String[] reminderSection = split[3].split("\\|");
            String[] scheduleSection = split[4].split("\\|");
            String[] datedSection = split[5].split("\\|");
            String[] repeatSection = split[6].split("\\|");
            String[] profileSection = split[7].split("\\|");
            String[] goalSection = split[8].split("\\|");
            String[] habitSection = split[9].split("\\|");
            String[] noteSection = split[10].split("\\|");
            String[] entrySection = split[11].split("\\|");
            // Three cases: a week start that differs from the stored value is written, a header
            // without one removes the key so the default applies, and an equal value leaves
            // preferences untouched.
            if (firstDay != -1 && i != firstDay) {
                context.getSharedPreferences("com.pritedor.now.apps", 0).edit().putInt("com.habitnow.first.day.of.week", firstDay).apply();
            } else if (firstDay == -1) {
                context.getSharedPreferences("com.pritedor.now.apps", 0).edit().remove("com.habitnow.first.day.of.week").apply();
            }
            // Reloads the week start from preferences right after the change and before any
            // section is parsed.
            CalendarUtils.loadFirstDayOfWeek(context);
            ArrayList slots = parseSlots(slotSection);
            ArrayList tasks = parseTasks(taskSection);
            ArrayList reminders = parseReminders(reminderSection);
            ArrayList scheduleRules = parseScheduleRules(scheduleSection);
            // Dated items and repeat rows both yield SubtaskDayEntity objects, so they share one
            // list passed as a single argument.
            ArrayList dayItems = new ArrayList();
            dayItems.addAll(parseDatedItems(datedSection));
            dayItems.addAll(parseRepeats(repeatSection));
            ArrayList profiles = parseProfiles(profileSection);
            ArrayList goals = parseGoals(goalSection);
            ArrayList habits = parseHabits(habitSection);
            ArrayList notes = parseNotes(noteSection);
            // Entries are parsed leniently, so bad rows are dropped rather than failing the
            // import. The rest are then mapped with BackupEntryMapper(2) into a new list.
            Stream stream = Collection$_EL.stream(parseEntries(entrySection));
            List entries = stream.map(new BackupEntryMapper(2)).toList();
            try {
                // Every parsed list goes into one restoreBackup call, and its return value goes
                // straight back to the caller as the success result.
                return AppDatabase.getInstance(context).reminderDao().restoreBackup(context, 3, slots, tasks, reminders, scheduleRules, dayItems, profiles, goals, habits, notes, entries);
            } catch (Exception e) {
                // A restore failure writes back the week start read at entry and reloads it, so a
                // failed import does not leave the backup's setting behind. Returning -13 tells
                // the caller that the database step failed, not parsing.
                Log.e("com.habitnow.error", "Error when loading database:" + e);
                context.getSharedPreferences("com.pritedor.now.apps", 0).edit().putInt("com.habitnow.first.day.of.week", i).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                return -13;
            }
        } catch (Exception e) {
            // Any exception from splitting, indexing or a throwing parser ends up here, including
            // a missing section or a short notes row. The week start is restored the same way and
            // -3 is returned.
            Log.e("com.habitnow.error", "Error when parsing backup:" + e);
            context.getSharedPreferences("com.pritedor.now.apps", 0).edit().putInt("com.habitnow.first.day.of.week", i).apply();
            CalendarUtils.loadFirstDayOfWeek(context);
            e.printStackTrace();
            return -3;
        }
    }

    /**
     * Parses entry rows into BackupEntry objects. A row needs at least eight fields: a numeric id,
     * a non-empty name, a known kind code, a numeric amount, a description, a known icon code, a
     * numeric color code and an optional date. Fields past the eighth are ignored. A failed check
     * drops the row silently, while a thrown exception is logged.
     */
    public static ArrayList parseEntries(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                BackupEntry entry = null;
                try {
                    // Fields are split on EventStrings.FIELD_DELIMITER through StringUtils, not on
                    // ';' like the other sections.
                    List fields = StringUtils.split(str, new String[]{EventStrings.FIELD_DELIMITER});
                    if (fields.size() >= 8) {
                        Long id = NumberParsing.toLongOrNull((String) fields.get(0));
                        if (id != null) {
                            String name = (String) fields.get(1);
                            if (name.length() != 0) {
                                Integer kindCode = NumberParsing.toIntOrNull((String) fields.get(2));
                                if (kindCode != null) {
                                    int intValue = kindCode;
                                    // Linear search for the kind whose code equals the parsed
                                    // number; no match leaves obj null and the row is dropped.
                                    Iterator it = EntryKind.entries.iterator();
                                    Object obj;
                                    while (true) {
                                        if (!it.hasNext()) {
                                            obj = null;
                                            break;
                                        }
                                        obj = it.next();
                                        if (((EntryKind) obj).code == intValue) {
                                            break;
                                        }
                                    }
                                    EntryKind kind = (EntryKind) obj;
                                    if (kind != null) {
                                        String amountText = (String) fields.get(3);
                                        Double amount;
                                        try {
                                            // Text that StringChecks rejects, or that parseDouble
                                            // still refuses, gives a null amount, which drops the
                                            // row.
                                            if (StringChecks.isNumber(amountText)) {
                                                amount = Double.parseDouble(amountText);
                                            } else {
                                                amount = null;
                                            }
                                        } catch (NumberFormatException e) {
                                            amount = null;
                                        }
                                        if (amount != null) {
                                            double doubleValue = amount;
                                            // The kind's ordinal picks the value wrapper. The
                                            // first three truncate toward zero, so an amount of
                                            // 2.7 is stored as 2, while ordinal 3 keeps the
                                            // double. An ordinal above 3 throws, and the catch
                                            // below logs it as a skipped row.
                                            int ordinal = kind.ordinal();
                                            EntryValue value;
                                            if (ordinal == 0) {
                                                value = new IntegerEntryValue((int) doubleValue);
                                            } else if (ordinal == 1) {
                                                value = new CountedEntryValue((int) doubleValue);
                                            } else if (ordinal == 2) {
                                                value = new RatedEntryValue((int) doubleValue);
                                            } else if (ordinal != 3) {
                                                throw new NoWhenBranchMatchedException();
                                            } else {
                                                value = new DecimalEntryValue(doubleValue);
                                            }
                                            String description = (String) fields.get(4);
                                            Integer iconCode = NumberParsing.toIntOrNull((String) fields.get(5));
                                            // An icon code that is missing, non-numeric or not
                                            // found by IconResources drops the row.
                                            IconResource icon = iconCode == null ? null : IconResources.findByCode(iconCode);
                                            if (icon != null) {
                                                Integer colorCode = NumberParsing.toIntOrNull((String) fields.get(6));
                                                Color2 color;
                                                // A numeric color code that matches no Color2 entry
                                                // falls back to RASPBERRY. A missing or non-numeric
                                                // code leaves color null and drops the row.
                                                if (colorCode != null) {
                                                    int colorValue = colorCode;
                                                    Iterator colorIterator = Color2.ENTRIES.iterator();
                                                    Object colorObj;
                                                    while (true) {
                                                        if (!colorIterator.hasNext()) {
                                                            colorObj = null;
                                                            break;
                                                        }
                                                        colorObj = colorIterator.next();
                                                        if (((Color2) colorObj).code == colorValue) {
                                                            break;
                                                        }
                                                    }
                                                    color = (Color2) colorObj;
                                                    if (color == null) {
                                                        color = Color2.RASPBERRY;
                                                    }
                                                } else {
                                                    color = null;
                                                }
                                                if (color != null) {
                                                    LocalDateTime localDateTime;
                                                    // An empty eighth field means no date. Any other
                                                    // text goes through LocalDateTime.parse, and text it
                                                    // rejects throws and is logged.
                                                    if (((CharSequence) fields.get(7)).length() == 0) {
                                                        localDateTime = null;
                                                    } else {
                                                        localDateTime = LocalDateTime.parse((CharSequence) fields.get(7));
                                                    }
                                                    entry = new BackupEntry(id, name, value, description, icon, color, localDateTime);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // The raw row is included in the log, only that row is lost, and parsing
                    // continues with the next one.
                    Log.e("com.habitnow.error", "Error when trying to parse backup string: " + e + " " + str);
                }
                if (entry != null) {
                    arrayList.add(entry);
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads category styles from rows of exactly four ';' fields and drops other rows. The
     * constructor takes the fields out of text order: for '5;2;name;7' it gets 5, 7, 2 and 'name'.
     * A row ending in an empty field loses it to split and so is dropped.
     */
    public static ArrayList parseSlots(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] fields = str.split(";");
                CategoryStyle categoryStyle = fields.length == 4 ? new CategoryStyle(TransactionRunner.parseInt(fields[0]), TransactionRunner.parseInt(fields[3]), TransactionRunner.parseInt(fields[1]), fields[2]) : null;
                if (categoryStyle != null) {
                    arrayList.add(categoryStyle);
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds FilterListRecord objects from rows with at least nine ';' fields; a shorter row
     * throws and aborts the whole import. Fields 2 and 4 are true only for exactly 't', and fields
     * 5 to 7 are optional.
     */
    public static ArrayList parseHabits(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String line : strArr) {
            if (!line.isEmpty()) {
                // The -1 limit keeps trailing empty fields, so a row whose last fields are empty
                // still has all nine entries instead of being cut short.
                String[] fields = line.split(";", -1);
                Long id = TransactionRunner.parseLong(fields[0]);
                String name = fields[1];
                boolean equals = fields[2].equals("t");
                int number = TransactionRunner.parseInt(fields[3]);
                boolean equals2 = fields[4].equals("t");
                // blank optional fields are stored as null
                String text = null;
                String textField = fields[5];
                for (int index = 0; index < textField.length(); ) {
                    int codePoint = textField.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        text = fields[5];
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
                // Numeric fields follow the same blank-means-null rule; a non-blank field is
                // passed untrimmed to TransactionRunner.parseInt.
                Integer firstNumber = null;
                String firstNumberField = fields[6];
                for (int index = 0; index < firstNumberField.length(); ) {
                    int codePoint = firstNumberField.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        firstNumber = TransactionRunner.parseInt(fields[6]);
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
                Integer secondNumber = null;
                String secondNumberField = fields[7];
                for (int index = 0; index < secondNumberField.length(); ) {
                    int codePoint = secondNumberField.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        secondNumber = TransactionRunner.parseInt(fields[7]);
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
                // The fifth constructor argument is always an empty string, and field 8 is passed
                // through as text.
                arrayList.add(new FilterListRecord(id, name, equals, number, "", text, equals2, firstNumber, secondNumber, fields[8]));
            }
        }
        return arrayList;
    }

    /**
     * Builds HabitDay records from ';' rows holding an int, an encoded date and a packed status
     * field. Progress and target are read only when the row has exactly five fields; any other
     * count leaves both at zero.
     */
    public static ArrayList parseScheduleRules(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                // Adding a space after each ';' keeps trailing empty fields that split would
                // otherwise drop. The loop below then strips one leading character from pieces
                // that start with ViewStrings.LEADING_PREFIX. For example, 'a;b;c;;' yields five
                // pieces instead of three.
                String[] split = str.replace(";", "; ").split(";");
                for (int index = 0; index < split.length; index++) {
                    if (split[index].startsWith(ViewStrings.LEADING_PREFIX)) {
                        split[index] = split[index].substring(1);
                    }
                }
                HabitDay habitDay = new HabitDay(TransactionRunner.parseInt(split[0]), TransactionRunner.decodeDate(split[1]));
                // The third field is packed: its first character is 't' for checked, its second
                // holds two flags and the remainder is the details text. It must be at least two
                // characters long, or substring throws.
                habitDay.checked = split[2].substring(0, 1).equals("t");
                boolean[] flags = TransactionRunner.parseTwoFlags(split[2].substring(1, 2));
                habitDay.firstFlag = flags[0];
                habitDay.secondFlag = flags[1];
                habitDay.details = split[2].substring(2);
                float target = 0.0f;
                habitDay.progress = split.length == 5 ? TransactionRunner.parseFloat(split[3]) : 0.0f;
                if (split.length == 5) {
                    target = TransactionRunner.parseFloat(split[4]);
                }
                habitDay.target = target;
                arrayList.add(habitDay);
            }
        }
        return arrayList;
    }

    /**
     * Builds HabitTask records from rows of at least ten ';' fields, or fourteen when the type
     * code is not 1; a shorter row throws and aborts the import.
     */
    public static ArrayList parseTasks(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                // Same padding as parseScheduleRules, here stripping a literal space, so empty
                // fields such as an empty description survive the split.
                String[] split = str.replace(";", "; ").split(";");
                for (int index = 0; index < split.length; index++) {
                    if (split[index].startsWith(" ")) {
                        split[index] = split[index].substring(1);
                    }
                }
                HabitTask habitTask = new HabitTask();
                habitTask.id = TransactionRunner.parseInt(split[0]);
                habitTask.categoryId = TransactionRunner.parseInt(split[1]);
                habitTask.name = split[2];
                habitTask.description = split[3];
                habitTask.priority = TransactionRunner.parseInt(split[4]);
                // Field 5 is packed: a one-digit type code, one character holding two flags, then
                // the type value. A four-character field gives the type code from its first
                // character, the flags from its second and the type value from the last two.
                habitTask.typeCode = TransactionRunner.parseInt(split[5].substring(0, 1));
                boolean[] flags = TransactionRunner.parseTwoFlags(split[5].substring(1, 2));
                habitTask.firstFlag = flags[0];
                habitTask.secondFlag = flags[1];
                habitTask.typeValue = TransactionRunner.parseInt(split[5].substring(2));
                // Field 6 holds two dates, which TransactionRunner.splitPair separates into start
                // and end.
                String[] dates = TransactionRunner.splitPair(split[6]);
                habitTask.startDate = dates[0];
                habitTask.endDate = dates[1];
                habitTask.notes = split[7];
                habitTask.requiredCount = TransactionRunner.parseInt(split[8]);
                // Field 9 starts with a one-digit repeat mode. For type code 1, the rest of field
                // 9 and fields 10 to 13 are never read and keep their defaults.
                habitTask.repeatMode = TransactionRunner.parseInt(split[9].substring(0, 1));
                if (habitTask.typeCode != 1) {
                    habitTask.repeatValue = TransactionRunner.parseInt(split[9].substring(1));
                    habitTask.goalMode = TransactionRunner.parseInt(split[10].substring(0, 1));
                    habitTask.goalValue = TransactionRunner.parseInt(split[10].substring(1));
                    habitTask.goalUnit = split[11];
                    habitTask.goalPeriod = split[12];
                    habitTask.goalAmount = TransactionRunner.parseFloat(split[13]);
                }
                arrayList.add(habitTask);
            }
        }
        return arrayList;
    }

    /**
     * Reads goals from rows of exactly eight ';' fields, all ints except the third, which is a
     * double; other rows are dropped.
     */
    public static ArrayList parseGoals(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] fields = str.split(";");
                GoalEntity goalEntity = fields.length == 8 ? new GoalEntity(Integer.valueOf(TransactionRunner.parseInt(fields[0])), Integer.valueOf(TransactionRunner.parseInt(fields[1])), TransactionRunner.parseDouble(fields[2]), TransactionRunner.parseInt(fields[3]), TransactionRunner.parseInt(fields[4]), TransactionRunner.parseInt(fields[5]), TransactionRunner.parseInt(fields[6]), TransactionRunner.parseInt(fields[7])) : null;
                if (goalEntity != null) {
                    arrayList.add(goalEntity);
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads HabitReminder records from rows that have exactly four fields after the same padding
     * used for schedule rules; other rows are dropped.
     */
    public static ArrayList parseProfiles(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] split = str.replace(";", "; ").split(";");
                for (int index = 0; index < split.length; index++) {
                    if (split[index].startsWith(CardViewStrings.TRIM_PREFIX)) {
                        split[index] = split[index].substring(1);
                    }
                }
                HabitReminder habitReminder = split.length == 4 ? new HabitReminder() : null;
                if (habitReminder != null) {
                    habitReminder.id = TransactionRunner.parseInt(split[0]);
                    habitReminder.habitId = TransactionRunner.parseInt(split[1]);
                    // Field 2 is packed: five characters of time, one digit of mode, one character
                    // holding three flags, then the encoded schedule. It must be at least seven
                    // characters long, or substring throws and aborts the import.
                    habitReminder.time = split[2].substring(0, 5);
                    habitReminder.mode = TransactionRunner.parseInt(split[2].substring(5, 6));
                    boolean[] flags = TransactionRunner.parseThreeFlags(split[2].substring(6, 7));
                    habitReminder.firstFlag = flags[0];
                    habitReminder.secondFlag = flags[1];
                    habitReminder.thirdFlag = flags[2];
                    habitReminder.schedule = TransactionRunner.decodeSchedule(split[2].substring(7));
                    habitReminder.position = TransactionRunner.parseInt(split[3]);
                }
                if (habitReminder != null) {
                    arrayList.add(habitReminder);
                }
            }
        }
        return arrayList;
    }

    /**
     * Expands each row into one SubtaskDayEntity per id/flag pair, all sharing the row's date. A
     * row needs an odd field count of at least three: 'D;4;t;9;f' gives entities for id 4 with
     * true and id 9 with false, both on the decoded date D. Other rows add nothing.
     */
    public static ArrayList parseRepeats(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                ArrayList dayEntities = new ArrayList();
                String[] split = str.split(";");
                if (split.length >= 3 && split.length % 2 == 1) {
                    String date = TransactionRunner.decodeDate(split[0]);
                    int index = 2;
                    // index points at each flag, and index - 1 at the id before it; stepping by
                    // two walks the pairs.
                    while (index < split.length) {
                        dayEntities.add(new SubtaskDayEntity(TransactionRunner.parseInt(split[index - 1]), date, split[index].equals("t")));
                        index += 2;
                    }
                }
                arrayList.addAll(dayEntities);
            }
        }
        return arrayList;
    }

    /**
     * Reads rows of exactly two fields, an id and a 't' flag, and stamps every entity with today's
     * date key. The key is computed once before the loop, so all rows share one day even if the
     * import crosses midnight.
     */
    public static ArrayList parseDatedItems(String[] strArr) {
        String key = CalendarUtils.toKey(Calendar.getInstance());
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] fields = str.split(";");
                SubtaskDayEntity subtaskDayEntity = fields.length == 2 ? new SubtaskDayEntity(TransactionRunner.parseInt(fields[0]), key, fields[1].equals("t")) : null;
                if (subtaskDayEntity != null) {
                    arrayList.add(subtaskDayEntity);
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads subtasks from rows of exactly five ';' fields and drops other rows. The third field
     * goes through TransactionRunner.decodeText, and the fourth is true only for 't'.
     */
    public static ArrayList parseReminders(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] fields = str.split(";");
                Subtask subtask = fields.length == 5 ? new Subtask(TransactionRunner.parseInt(fields[0]), TransactionRunner.parseInt(fields[1]), TransactionRunner.decodeText(fields[2]), fields[3].equals("t"), TransactionRunner.parseInt(fields[4])) : null;
                if (subtask != null) {
                    arrayList.add(subtask);
                }
            }
        }
        return arrayList;
    }

    /**
     * Unlike the other parsers there is no field-count check. A row with fewer than five fields
     * throws and ends the import with -3, while extra fields are ignored.
     */
    public static ArrayList parseNotes(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] split = str.split(";");
                arrayList.add(new PreferenceEntity(TransactionRunner.parseLong(split[0]), split[1], split[2], TransactionRunner.parseInt(split[3]), TransactionRunner.parseInt(split[4])));
            }
        }
        return arrayList;
    }

    /**
     * Recomputes a habit day's status from its subtasks. Per-day habit types look at subtasks for
     * that date, and other types at all subtasks of the habit; with none, the status is left
     * untouched. Single-task habits also get their day marked done, in a transaction, when at
     * least one subtask is done.
     */
    public void updateCompletionState(HabitWithDay habitWithDay, Context context) {
        ArrayList list;
        HabitTask habitTask = habitWithDay.habit;
        HabitDay habitDay = habitWithDay.day;
        if (habitTask.getType().perDay) {
            list = new ArrayList<>(((ChecklistDao) this).getForDay(habitWithDay.habit.getHabitId(), habitDay.date));
        } else {
            list = new ArrayList<>(((ChecklistDao) this).getAll(habitWithDay.habit.getHabitId()));
        }
        if (list.isEmpty()) {
            return;
        }
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((SubtaskWithDay) it.next()).record.done) {
                i++;
            }
        }
        if (habitTask.getType() == HabitType.SINGLE_TASK) {
            ReminderDao reminderDao = AppDatabase.getInstance(context).reminderDao();
            boolean anyDone = i > 0;
            int habitId = habitWithDay.habit.id;
            String date = habitDay.date;
            TransactionRunner.runInTransaction((AppDatabase_Impl) reminderDao.database, false, true, new HabitDayUpdate(habitId, date, anyDone));
        }
        // A required count of 0, or one above the number of subtasks, means all of them. With 5
        // subtasks and required 3, three done gives COMPLETADO; with required 0 or 8, all five
        // must be done.
        int required = habitWithDay.habit.requiredCount;
        if (required == 0) {
            required = list.size();
        }
        if (required > list.size() || required == 0) {
            required = list.size();
        }
        RecordStatus recordStatus = i >= required ? RecordStatus.COMPLETADO : RecordStatus.FALLIDO;
        Stream stream = Collection$_EL.stream(list);
        // When no subtask passes ExitInfoPredicate(2), the status is NO_INICIADO whatever the
        // count; the day's date string is parsed into a Calendar for the update.
        habitWithDay.updateStatus(stream.noneMatch(new ExitInfoPredicate(2)) ? RecordStatus.NO_INICIADO : recordStatus, context, CalendarUtils.parseCalendar(habitDay.date));
    }

    /**
     * Loads flag overrides once per process, using double-checked locking on the class. A file is
     * read only on builds whose type is EventStrings.DEV_BUILD_TYPE or 'userdebug' and whose tags
     * contain 'dev-keys' or 'test-keys'. Every other case caches AbsentState.
     */
    public static LoadState loadOverrides(Context context) {
        LoadState loadState = overrides;
        if (loadState == null) {
            synchronized (BackupImporter.class) {
                loadState = overrides;
                if (loadState == null) {
                    String str = Build.TYPE;
                    String str2 = Build.TAGS;
                    PhenotypeState phenotypeState = PhenotypeContext.state;
                    // The condition yields AbsentState if either the type or the tags fail to
                    // match, so both must match before the file is read.
                    if (!str.equals(EventStrings.DEV_BUILD_TYPE) && !str.equals("userdebug")
                            || !str2.contains("dev-keys") && !str2.contains("test-keys")) {
                        loadState = AbsentState.INSTANCE;
                    } else {
                        UserManager userManager = UserManagerHolder.userManager;
                        // On API 24 and later the file is read from device-protected storage, so
                        // it is reachable before the user unlocks.
                        Context context2 = Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context;
                        // Disk reads and writes are allowed on this thread while the file is found
                        // and read. The policy saved here, taken before either change, is put back
                        // in the finally block.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            StrictMode.allowThreadDiskWrites();
                            LoadState fileState;
                            File overridesFile = null;
                            try {
                                // getDir creates the directory if needed; a RuntimeException here
                                // is logged and treated the same as no file.
                                overridesFile = new File(context2.getDir("phenotype_hermetic", 0), "overrides.txt");
                            } catch (RuntimeException e) {
                                Log.e("HermeticFileOverrides", "no data dir", e);
                            }
                            if (overridesFile == null) {
                                fileState = AbsentState.INSTANCE;
                            } else if (overridesFile.exists()) {
                                fileState = new PresentState(overridesFile);
                            } else {
                                fileState = AbsentState.INSTANCE;
                            }
                            if (!fileState.isReady()) {
                                loadState = AbsentState.INSTANCE;
                            } else {
                                File file2 = (File) fileState.getValue();
                                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file2)))) {
                                    SimpleMap simpleMap = new SimpleMap(0);
                                    HashMap hashMap = new HashMap();
                                    while (true) {
                                        String readLine = bufferedReader.readLine();
                                        if (readLine == null) {
                                            break;
                                        }
                                        // Each line is 'package flag value' separated by spaces.
                                        // The limit of 3 lets the value contain spaces, and lines
                                        // with fewer parts are logged and skipped.
                                        String[] split = readLine.split(" ", 3);
                                        if (split.length != 3) {
                                            StringBuilder sb = new StringBuilder(readLine.length() + 9);
                                            sb.append("Invalid: ");
                                            sb.append(readLine);
                                            Log.e("HermeticFileOverrides", sb.toString());
                                        } else {
                                            String packageKey = new String(split[0]);
                                            String flagName = Uri.decode(new String(split[1]));
                                            // Decoded values are memoized by their raw text, so a
                                            // value repeated on many lines is decoded once.
                                            String flagValue = (String) hashMap.get(split[2]);
                                            if (flagValue == null) {
                                                String rawValue = new String(split[2]);
                                                flagValue = Uri.decode(rawValue);
                                                // short or unchanged values are cached for reuse
                                                if (flagValue.length() < 1024 || flagValue == rawValue) {
                                                    hashMap.put(rawValue, flagValue);
                                                }
                                            }
                                            // Builds a two-level map from package key to flag name
                                            // to decoded value, creating the inner map on a
                                            // package's first line.
                                            SimpleMap map = (SimpleMap) simpleMap.get(packageKey);
                                            if (map == null) {
                                                map = new SimpleMap(0);
                                                simpleMap.put(packageKey, map);
                                            }
                                            map.put(flagName, flagValue);
                                        }
                                    }
                                    String file3 = file2.toString();
                                    String packageName = context2.getPackageName();
                                    StringBuilder sb2 = new StringBuilder(file3.length() + 28 + String.valueOf(packageName).length());
                                    sb2.append("Parsed ");
                                    sb2.append(file3);
                                    sb2.append(" for Android package ");
                                    sb2.append(packageName);
                                    Log.w("HermeticFileOverrides", sb2.toString());
                                    FileOverrides fileOverrides = new FileOverrides(simpleMap);
                                    loadState = fileOverrides == null ? null : new PresentState(fileOverrides);
                                } catch (IOException e2) {
                                    // An IOException is rethrown unchecked before overrides is
                                    // assigned, so the next call tries the load again.
                                    throw new RuntimeException(e2);
                                }
                            }
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                    }
                    // Assigned only after the state is fully built; later calls take the fast path
                    // above and return it without locking.
                    overrides = loadState;
                }
            }
        }
        return loadState;
    }
}
