package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;

import androidx.cardview.widget.Jb.DgqIGPxn;

import com.google.android.gms.auth.strings.ZIrpLtr;
import com.google.android.gms.internal.firebase_auth_api.EaDU.zHUQdolOrU;
import com.google.android.gms.tasks.Tasks;
import com.google.common.cache.ojq.uTUUZYSarjkH;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.NewTaskTextEntries;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;

/**
 * The only state is the static constant arrays; the instance methods formatLabel and formatDecimal
 * depend on the subclass answers from isCompact and isMetric.
 */
public abstract class BaseAtomicHelper {
    public static final int INITIAL_VALUE = 0;
    /**
     * Indexed by a 4-bit value from 0 to 15 in toHexString, so hex output is lowercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] LOWERCASE_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Shared zero-length result that toDescriptorArray returns for null or empty lists, so callers
     * get an array rather than null.
     */
    public static final os2[] EMPTY_DESCRIPTORS = {};
    /**
     * This array and RESERVED_PARAM_ABBREVIATIONS both hold fifteen entries.
     */
    public static final String[] RESERVED_USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
    public static final String[] RESERVED_PARAM_ABBREVIATIONS = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Returns the habit list order as an array: the stored first and second criteria, then a third
     * criterion, then ORDEN_ID when the third is not already ORDEN_ID. With nothing stored, the
     * result is ORDEN_PRIORIDAD, ORDEN_ALFABETICO, ORDEN_ID.
     */
    public static HabitSortOrder[] readHabitSortCriteria(SharedPreferences sharedPreferences) {
        // Dereferences the argument so a null preferences object fails at once with
        // NullPointerException.
        sharedPreferences.getClass();
        boolean contains = sharedPreferences.contains("com.habitnow.habit.list.order");
        HabitSortOrder habitSortOrder = HabitSortOrder.ORDEN_ALFABETICO;
        // The single legacy key is converted once. Its value becomes the first criterion, and the
        // second becomes alphabetical, or time order when the first is already alphabetical, so
        // the two never match.
        if (contains) {
            int i = sharedPreferences.getInt("com.habitnow.habit.list.order", habitSortOrder.value);
            int i2 = i == habitSortOrder.value ? HabitSortOrder.ORDEN_HORA.value : habitSortOrder.value;
            sharedPreferences.edit().putInt("com.habitnow.sorting.criteria.habits.first", i).apply();
            sharedPreferences.edit().putInt("com.habitnow.sorting.criteria.habits.second", i2).apply();
            // Removing the legacy key stops this branch from running again and overwriting
            // criteria saved later.
            sharedPreferences.edit().remove("com.habitnow.habit.list.order").apply();
        }
        HabitSortOrder fromId = HabitSortOrderCompanion.fromId(sharedPreferences.getInt("com.habitnow.sorting.criteria.habits.first", HabitSortOrder.ORDEN_PRIORIDAD.value));
        HabitSortOrder fromId2 = HabitSortOrderCompanion.fromId(sharedPreferences.getInt("com.habitnow.sorting.criteria.habits.second", habitSortOrder.value));
        HabitSortOrder habitSortOrder2 = HabitSortOrder.ORDEN_ID;
        // The third criterion is alphabetical unless the second already is; in that case ORDEN_ID
        // takes its place and the array ends there. Example: first ORDEN_HORA and second
        // ORDEN_PRIORIDAD give ORDEN_HORA, ORDEN_PRIORIDAD, ORDEN_ALFABETICO, ORDEN_ID.
        HabitSortOrder habitSortOrder3 = fromId2 == habitSortOrder ? habitSortOrder2 : habitSortOrder;
        return habitSortOrder3 == habitSortOrder2 ? new HabitSortOrder[]{fromId, fromId2, habitSortOrder3} : new HabitSortOrder[]{fromId, fromId2, habitSortOrder3, habitSortOrder2};
    }

    /**
     * Same expansion as readHabitSortCriteria over the recurring-task keys, with no legacy
     * migration; with nothing stored it also yields ORDEN_PRIORIDAD, ORDEN_ALFABETICO, ORDEN_ID.
     */
    public static HabitSortOrder[] readRecurringTaskSortCriteria(SharedPreferences sharedPreferences) {
        HabitSortOrder fromId = HabitSortOrderCompanion.fromId(sharedPreferences.getInt("com.habitnow.sorting.criteria.recurring.task.first", HabitSortOrder.ORDEN_PRIORIDAD.value));
        HabitSortOrder habitSortOrder = HabitSortOrder.ORDEN_ALFABETICO;
        HabitSortOrder fromId2 = HabitSortOrderCompanion.fromId(sharedPreferences.getInt("com.habitnow.sorting.criteria.recurring.task.second", habitSortOrder.value));
        HabitSortOrder habitSortOrder2 = HabitSortOrder.ORDEN_ID;
        HabitSortOrder habitSortOrder3 = fromId2 == habitSortOrder ? habitSortOrder2 : habitSortOrder;
        return habitSortOrder3 == habitSortOrder2 ? new HabitSortOrder[]{fromId, fromId2, habitSortOrder3} : new HabitSortOrder[]{fromId, fromId2, habitSortOrder3, habitSortOrder2};
    }

    /**
     * Builds the subtask order from two stored numbers, defaulting to 1 and 2, each matched
     * against the enum's value field; an unmatched number becomes ORDEN_SUBTASKS_PRIORIDAD.
     * ORDEN_SUBTASKS_ID is appended only when absent, so the array has two or three entries, and
     * the first two may be equal.
     */
    public static SubtaskSortOrder[] readSubtaskSortCriteria(SharedPreferences sharedPreferences) {
        ArrayList arrayList = new ArrayList();
        int i = sharedPreferences.getInt("com.habitnow.sorting.criteria.subtasks.first", 1);
        SubtaskSortOrder.Companion.getClass();
        SubtaskSortOrder[] values = SubtaskSortOrder.values();
        int length = values.length;
        int i2 = 0;
        SubtaskSortOrder subtaskSortOrder;
        // Linear search over values(); leaving the loop at the bound sets the result to null so
        // the fallback below applies.
        while (true) {
            if (i2 >= length) {
                subtaskSortOrder = null;
                break;
            }
            subtaskSortOrder = values[i2];
            if (subtaskSortOrder.value == i) {
                break;
            }
            i2++;
        }
        SubtaskSortOrder subtaskSortOrder3 = SubtaskSortOrder.ORDEN_SUBTASKS_PRIORIDAD;
        if (subtaskSortOrder == null) {
            subtaskSortOrder = subtaskSortOrder3;
        }
        arrayList.add(subtaskSortOrder);
        int i3 = sharedPreferences.getInt("com.habitnow.sorting.criteria.subtasks.second", 2);
        SubtaskSortOrder[] values2 = SubtaskSortOrder.values();
        int length2 = values2.length;
        int i4 = 0;
        SubtaskSortOrder subtaskSortOrder1 = null;
        while (true) {
            if (i4 >= length2) {
                break;
            }
            SubtaskSortOrder subtaskSortOrder22 = values2[i4];
            if (subtaskSortOrder22.value == i3) {
                subtaskSortOrder1 = subtaskSortOrder22;
                break;
            }
            i4++;
        }
        if (subtaskSortOrder1 == null) {
            subtaskSortOrder1 = subtaskSortOrder3;
        }
        arrayList.add(subtaskSortOrder1);
        SubtaskSortOrder subtaskSortOrder4 = SubtaskSortOrder.ORDEN_SUBTASKS_ID;
        // When either stored criterion is already ORDEN_SUBTASKS_ID, nothing is appended and the
        // result has two entries.
        if (!arrayList.contains(subtaskSortOrder4)) {
            arrayList.add(subtaskSortOrder4);
        }
        return (SubtaskSortOrder[]) arrayList.toArray(new SubtaskSortOrder[0]);
    }

    /**
     * Reads the task order like readHabitSortCriteria, but the migration also honours a legacy
     * boolean priority flag, and unmatched stored numbers fall back to ORDEN_ID through a direct
     * enum scan.
     */
    public static TaskSortOrder[] readTaskSortCriteria(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        boolean contains = sharedPreferences.contains("com.habitnow.list.order");
        TaskSortOrder taskSortOrder = TaskSortOrder.ORDEN_ALFABETICO;
        TaskSortOrder taskSortOrder2 = TaskSortOrder.ORDEN_PRIORIDAD;
        TaskSortOrder taskSortOrder3 = TaskSortOrder.ORDEN_HORA;
        if (contains) {
            boolean z = sharedPreferences.getBoolean("com.habitnow.priority.order", false);
            // With the priority flag set, priority becomes first and the legacy list order second.
            // Without it, the legacy order is first, and the second is alphabetical when the first
            // is time order, otherwise time order. Example: flag false and a legacy value equal to
            // ORDEN_ALFABETICO.value give first ORDEN_ALFABETICO, second ORDEN_HORA.
            int value = z ? taskSortOrder2.value : sharedPreferences.getInt("com.habitnow.list.order", taskSortOrder3.value);
            int value2 = z ? sharedPreferences.getInt("com.habitnow.list.order", taskSortOrder3.value) : taskSortOrder3.value == value ? taskSortOrder.value : taskSortOrder3.value;
            sharedPreferences.edit().putInt("com.habitnow.sorting.criteria.first", value).apply();
            sharedPreferences.edit().putInt("com.habitnow.sorting.criteria.second", value2).apply();
            // Only the list-order key is removed; the priority flag stays stored but is read only
            // while the list-order key exists.
            sharedPreferences.edit().remove("com.habitnow.list.order").apply();
        }
        int i = sharedPreferences.getInt("com.habitnow.sorting.criteria.first", taskSortOrder2.value);
        TaskSortOrder.Companion.getClass();
        TaskSortOrder[] values = TaskSortOrder.values();
        int length = values.length;
        int i2 = 0;
        TaskSortOrder first;
        // Same linear lookup as in readSubtaskSortCriteria; no match leaves first null, and it
        // becomes ORDEN_ID below.
        while (true) {
            if (i2 >= length) {
                first = null;
                break;
            }
            first = values[i2];
            if (first.value == i) {
                break;
            }
            i2++;
        }
        TaskSortOrder taskSortOrder4 = TaskSortOrder.ORDEN_ID;
        if (first == null) {
            first = taskSortOrder4;
        }
        int i3 = sharedPreferences.getInt("com.habitnow.sorting.criteria.second", taskSortOrder3.value);
        TaskSortOrder second = null;
        for (TaskSortOrder candidate : TaskSortOrder.values()) {
            if (candidate.value == i3) {
                second = candidate;
                break;
            }
        }
        if (second == null) {
            second = taskSortOrder4;
        }
        // The third criterion follows the habit rule: alphabetical unless the second is
        // alphabetical. ORDEN_ID is appended only when it is not already third. Example: first
        // ORDEN_PRIORIDAD and second ORDEN_HORA give four entries ending ORDEN_ALFABETICO,
        // ORDEN_ID.
        TaskSortOrder taskSortOrder5 = second == taskSortOrder ? taskSortOrder4 : taskSortOrder;
        return taskSortOrder5 == taskSortOrder4 ? new TaskSortOrder[]{first, second, taskSortOrder5} : new TaskSortOrder[]{first, second, taskSortOrder5, taskSortOrder4};
    }

    /**
     * Emits two characters per byte, high nibble first, so the result is twice the input length;
     * an empty array gives an empty string.
     */
    public static String toHexString(byte[] bArr) {
        char[] cArr = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            int i2 = i * 2;
            char[] cArr2 = HEX_DIGITS;
            // Masking with 255 before the unsigned shift drops the sign extension of negative
            // bytes, so byte -1 maps to index 15 twice and yields "ff", while byte 10 yields "0a".
            cArr[i2] = cArr2[(b & 255) >>> 4];
            cArr[i2 + 1] = cArr2[b & 15];
        }
        return new String(cArr);
    }

    /**
     * An input type of 0 is InputType.TYPE_NULL, meaning the field takes no typed text; any other
     * value returns true.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Reports an emulator when the product name contains "sdk" or the hardware name contains
     * NewTaskTextEntries.textEntry18 or "ranchu"; otherwise returns false.
     */
    public static boolean isEmulator() {
        if (!Build.PRODUCT.contains("sdk")) {
            String str = Build.HARDWARE;
            if (!str.contains(NewTaskTextEntries.textEntry18) && !str.contains("ranchu")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Three checks, in order: the build tags contain "test-keys" on a non-emulator; a
     * Superuser.apk file exists under /system/app, on any device; or the su binary exists under
     * /system/xbin on a non-emulator.
     */
    public static boolean isRooted() {
        boolean isEmulator = isEmulator();
        String str = Build.TAGS;
        // Build.TAGS is checked for null before contains, so a missing tag string skips this test
        // instead of throwing.
        if (!isEmulator && str != null && str.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        File file = new File("/system/xbin/su");
        return !isEmulator && file.exists();
    }

    /**
     * Creates a StorageRequestImpl that holds the given listener and assigns vf2.e to its
     * interpolator field; the listener is stored without a null check.
     */
    public static StorageRequest newStorageRequest(Listener2 listener2) {
        vf2 interpolator = vf2.e;
        StorageRequestImpl storageRequestImpl = new StorageRequestImpl();
        storageRequestImpl.listener = listener2;
        storageRequestImpl.interpolator = interpolator;
        return storageRequestImpl;
    }

    /**
     * Calls getClass on the listener so a null argument throws NullPointerException before c33 is
     * constructed.
     */
    public static c33 wrapStorageReference(Listener2 listener2) {
        listener2.getClass();
        return new c33(listener2);
    }

    public static Uri toStorageUri(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Uri defaultUri = StorageDefaults.defaultUri;
        String str2 = "";
        if (str.toLowerCase().startsWith("gs://")) {
            String urlDecode = FieldUpdater.urlDecode(str.substring(5));
            if (!TextUtils.isEmpty(urlDecode)) {
                String encoded = Uri.encode(urlDecode);
                Checks.checkNotNull(encoded);
                str2 = encoded.replace("%2F", "/");
            }
            return Uri.parse("gs://" + str2);
        }
        Uri parse = Uri.parse(str);
        String scheme = parse.getScheme();
        // Only http and https, in any letter case, are handled here; every other scheme reaches
        // the warning at the end.
        if (scheme != null && (HabitUtils.areEqual(scheme.toLowerCase(), "http") || HabitUtils.areEqual(scheme.toLowerCase(), "https"))) {
            // Finds where the default Storage authority occurs inside this URL's host. 0 means the
            // host is the default one, a larger index means the host starts with a bucket-name
            // prefix, and -1 means no match.
            int indexOf = parse.getAuthority().toLowerCase().indexOf(defaultUri.getAuthority());
            String encodedPath = parse.getEncodedPath();
            Checks.checkNotNull(encodedPath);
            // Encoded %2F is turned back into "/" so object names with escaped slashes become
            // plain path segments.
            String replace = encodedPath.replace("%2F", "/");
            String bucket;
            // Anything other than index 0 with a rooted path needs the bucket to come from a host
            // prefix, which requires an index above 1; every other case, including -1, is
            // rejected.
            if (indexOf != 0 || !replace.startsWith("/")) {
                if (indexOf <= 1) {
                    Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                    d.k("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                    return null;
                }
                // The bucket is the host prefix, minus the separating character before the default
                // authority. Example: host "my-bucket." followed by the default authority gives
                // index 10 and bucket "my-bucket"; the path is then kept whole.
                bucket = parse.getAuthority().substring(0, indexOf - 1);
            } else {
                // Default host: the bucket sits between "/b/" and the next slash, and the object
                // path follows "/o/". Example: "/v0/b/my-bucket/o/images/x.png" finds "/b/" at 3,
                // takes the bucket from 6 to 15 as "my-bucket", and takes "images/x.png" from
                // index 18.
                int indexOf2 = replace.indexOf("/b/", 0);
                int indexOf3 = indexOf2 + 3;
                int indexOf4 = replace.indexOf("/", indexOf3);
                int indexOf5 = replace.indexOf("/o/", 0);
                if (indexOf2 == -1 || indexOf4 == -1) {
                    Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                    d.k("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                    return null;
                }
                bucket = replace.substring(indexOf3, indexOf4);
                // Without an "/o/" segment the path is empty, so the Uri names only the bucket.
                replace = indexOf5 != -1 ? replace.substring(indexOf5 + 3) : "";
            }
            // Checks the bucket name before the Uri is built; the name can be empty for a path
            // such as "/b//o/x".
            Checks.checkNotEmpty(bucket, "No bucket specified");
            return new Uri.Builder().scheme("gs").authority(bucket).encodedPath(replace).build();
        }
        Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:" + scheme);
        d.k("Uri scheme");
        return null;
    }

    /**
     * Returns the database import's result, -13 when the import throws, and -3 for any other
     * failure, including a backup with fewer than eight brace-separated sections or a parse error.
     */
    public static int restoreFromBackup(Context context, String str) {
        // Splitting on "{" yields the header as section 0 and data sections 1 to 7; each data
        // section begins with one extra character, which the loop below removes.
        String[] split = str.split("\\{");
        try {
            if (split.length > 0) {
                for (int i2 = 1; i2 < split.length; i2++) {
                    split[i2] = split[i2].substring(1);
                }
            }
            // The last character of the header holds the first day of the week, if any.
            String header = split[0];
            // An empty header makes substring throw, which the outer catch turns into -3.
            String substring = header.substring(header.length() - 1);
            int firstDayOfWeek = -1;
            // Only the single digits 1 to 7 set a value; any other final character leaves -1,
            // meaning the backup carries no first day.
            for (String day : new String[]{"1", "2", "3", "4", "5", "6", "7"}) {
                if (substring.equals(day)) {
                    firstDayOfWeek = Integer.parseInt(substring);
                    break;
                }
            }
            // Sections 1 to 7 are each split on "|" into one string per record, in the order the
            // parsers below take them.
            String[] split3 = split[1].split("\\|");
            String[] split4 = split[2].split("\\|");
            String[] split5 = split[3].split("\\|");
            String[] split6 = split[4].split("\\|");
            String[] split7 = split[5].split("\\|");
            String[] split8 = split[6].split("\\|");
            String[] split9 = split[7].split("\\|");
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.pritedor.now.apps", 0);
            // Holds the current value, or the Calendar default when no preference exists, so both
            // failure paths can write it back.
            int previousFirstDay = sharedPreferences.getInt("com.habitnow.first.day.of.week", Calendar.getInstance().getFirstDayOfWeek());
            // A backup value is written only when it differs from the current one; a backup
            // without one removes the key.
            if (firstDayOfWeek != -1 && previousFirstDay != firstDayOfWeek) {
                sharedPreferences.edit().putInt("com.habitnow.first.day.of.week", firstDayOfWeek).apply();
            } else if (firstDayOfWeek == -1) {
                sharedPreferences.edit().remove("com.habitnow.first.day.of.week").apply();
            }
            // Runs after each write to the preference, here and in both failure paths below.
            CalendarUtils.loadFirstDayOfWeek(context);
            ArrayList categoryStyles;
            ArrayList habitTasks;
            ArrayList subtasks;
            ArrayList habitDays;
            ArrayList subtaskDays = new ArrayList();
            ArrayList habitReminders;
            try {
                categoryStyles = parseRangeEntries(split3);
                habitTasks = parseHabitTasks(split4);
                subtasks = parseSubtasks(split5);
                habitDays = parseHabitDays(split6);
                // Sections 5 and 6 both feed the subtask-day list: section 5 entries get today's
                // date key, while section 6 entries carry their own key.
                subtaskDays.addAll(parseTodaySubtaskDays(split7));
                subtaskDays.addAll(parseTimedEntries(split8));
                habitReminders = parseHabitReminders(split9);
            } catch (RuntimeException e) {
                // A parse failure puts back the value read before the restore, as a database
                // failure does.
                sharedPreferences.edit().putInt("com.habitnow.first.day.of.week", previousFirstDay).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                throw e;
            }
            try {
                // The import receives 3 and four empty lists after the parsed ones; its return
                // value becomes the result unchanged.
                return AppDatabase.getInstance(context).getHabitDao().importEntries(context, 3, categoryStyles, habitTasks, subtasks, habitDays, subtaskDays, habitReminders, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
            } catch (Exception e) {
                // Writes back the value read before the restore even when the key was absent at
                // the start, so a failed import leaves that earlier value stored explicitly.
                sharedPreferences.edit().putInt("com.habitnow.first.day.of.week", previousFirstDay).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                return -13;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
    }

    /**
     * Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2, and
     * values beyond int range clamp to its bounds. NaN skips Math.round, goes to d.k, and 0 is the
     * result on that path.
     */
    public static int roundFloat(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        d.k("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same as roundFloat for doubles, clamping to long range instead.
     */
    public static long roundDouble(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        d.k("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 40 lowercase hex
     * characters; if SHA-1 is unavailable, it logs and returns an empty string.
     */
    public static String sha1Hex(String str) {
        byte[] bytes = str.getBytes();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(bytes);
            return toHexString(instance.digest());
        } catch (NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
    }

    public static String readStreamToString(FileInputStream fileInputStream) {
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream; an empty stream has no token and yields "". Closing the Scanner also closes the
        // stream.
        try (Scanner scanner = new Scanner(fileInputStream).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * A null value writes nothing, leaving the field absent; otherwise a 4-byte inline header is
     * followed by 1 or 0. Example: id 3 gives the header 3 | 4 << 16, which is 262147.
     */
    public static void writeBooleanObject(Parcel parcel, int i, Boolean bool) {
        if (bool != null) {
            writeHeader(parcel, i, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }

    /**
     * Maps each EventRecord to a Bundle with its type and timestamp, keeping the list order; an
     * element of any other type throws ClassCastException at the cast.
     */
    public static final ArrayList eventsToBundles(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            EventRecord eventRecord = (EventRecord) arrayList.get(i);
            i++;
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", eventRecord.eventType);
            bundle.putLong("event_timestamp", eventRecord.eventTimestamp);
            arrayList2.add(bundle);
        }
        return arrayList2;
    }

    /**
     * Like the other object writers, this writes nothing for null; otherwise it brackets the
     * payload with beginObjectHeader and finishObjectHeader so the length is filled in afterwards.
     */
    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        if (bundle != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            parcel.writeBundle(bundle);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Attaches th2 to th as a suppressed exception, skipping the case where both are the same
     * object, because Throwable rejects self-suppression with IllegalArgumentException.
     */
    public static void addSuppressedSafely(Throwable th, Throwable th2) {
        try {
            th.getClass();
            th2.getClass();
            if (th != th2) {
                Integer num = SdkVersion.SDK_INT;
                // A null level counts as new enough. Below 19, the method is invoked through
                // reflection when SuppressedAccess holds it; when it does not, nothing happens.
                if (num == null || num.intValue() >= 19) {
                    th.addSuppressed(th2);
                    return;
                }
                Method method = SuppressedAccess.ADD_SUPPRESSED_METHOD;
                if (method != null) {
                    method.invoke(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including reflection errors or a null argument, leaves through
            // rethrowUnchecked, so checked exceptions escape without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Parcel.writeByteArray adds its own length prefix inside the payload, so the outer header
     * length covers that prefix plus the bytes.
     */
    public static void writeByteArray(Parcel parcel, int i, byte[] bArr) {
        if (bArr != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            parcel.writeByteArray(bArr);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Builds parameters keyed email_hash, uid, version, data_version and app_version. A null user
     * or missing fields fall back to empty strings, so the hash is then of an empty email.
     */
    public static ParamsHolder buildUserPayload(us3 user) {
        try {
            String uid = "";
            String email;
            if (user == null || (email = user.b.e) == null) {
                email = "";
            }
            // The email is hashed as UTF-8 with SHA-256, and the digest is handed to jf.O for its
            // text form.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = email.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            byte[] digest = instance.digest(bytes);
            digest.getClass();
            String emailHash = jf.O(digest, "", new RoomQueryTask(3), 30);
            StringSplitter stringSplitter = new StringSplitter(2, false);
            stringSplitter.params = new ParamsHolder(7);
            stringSplitter.put("email_hash", emailHash);
            if (user != null) {
                String userId = user.b.a;
                if (userId != null) {
                    uid = userId;
                }
            }
            stringSplitter.put("uid", uid);
            stringSplitter.put("version", "v1");
            stringSplitter.put("data_version", uTUUZYSarjkH.AqNrYPLkFzyFin);
            stringSplitter.put("app_version", "228");
            // Checked exceptions from hashing leave through rethrowUnchecked instead of a throws
            // clause.
            return stringSplitter.build();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes the outer count, then each inner array through Parcel.writeByteArray, which records a
     * null inner array as length -1.
     */
    public static void writeByteArrayArray(Parcel parcel, int i, byte[][] bArr) {
        if (bArr != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            int length = bArr.length;
            parcel.writeInt(length);
            for (byte[] bArr2 : bArr) {
                parcel.writeByteArray(bArr2);
            }
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * For KeySetProvider descriptors, returns the provider's own key set. Otherwise, collects e(i)
     * for each index from 0 up to d() into a new HashSet, so duplicate names collapse.
     */
    public static final Set toHashSet(os2 descriptor) {
        descriptor.getClass();
        if (descriptor instanceof KeySetProvider) {
            return ((KeySetProvider) descriptor).keys();
        }
        HashSet hashSet = new HashSet(descriptor.d());
        int size = descriptor.d();
        for (int i = 0; i < size; i++) {
            hashSet.add(descriptor.e(i));
        }
        return hashSet;
    }

    /**
     * Writes the binder as a strong reference inside a length-framed field; null writes nothing.
     */
    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            parcel.writeStrongBinder(iBinder);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Asks ActivityManager for its memory info and returns totalMem in bytes; the method is
     * synchronized on the class, so concurrent callers run it one at a time.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(ZIrpLtr.cKL)).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    public static void writeIntArray(Parcel parcel, int i, int[] iArr) {
        if (iArr != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            parcel.writeIntArray(iArr);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Follows try-with-resources rules. A null resource is ignored; with no primary error, a close
     * failure propagates; with one, the close failure is attached to it as suppressed and not
     * thrown.
     */
    public static final void closeAndSuppress(Closeable closeable, Throwable th) {
        try {
            if (closeable == null) {
                return;
            }
            // With no primary error, close exceptions, checked or not, reach the outer catch and
            // are rethrown unchecked.
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                addSuppressedSafely(th, th2);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same inline pattern as writeBooleanObject, with an 8-byte size. Example: id 5 gives the
     * header 5 | 8 << 16, which is 524293.
     */
    public static void writeLongObject(Parcel parcel, int i, Long l) {
        if (l != null) {
            writeHeader(parcel, i, 8);
            parcel.writeLong(l.longValue());
        }
    }

    /**
     * Only IOException is logged with the given message and swallowed; runtime exceptions from
     * close still propagate, and a null argument is ignored.
     */
    public static void closeLogged(Closeable closeable, String str) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", str, e);
            }
        }
    }

    /**
     * The flags value is passed straight to writeToParcel; the framing header lets a reader skip
     * the object by its length.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            parcelable.writeToParcel(parcel, i2);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Null or empty lists return the shared EMPTY_DESCRIPTORS, so every call with no descriptors
     * gets the same array instance.
     */
    public static final os2[] toDescriptorArray(List list) {
        List list3 = (list == null || list.isEmpty()) ? null : list;
        if (list3 != null) {
            os2[] descriptors = (os2[]) list3.toArray(new os2[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY_DESCRIPTORS;
    }

    public static void writeString(Parcel parcel, int i, String str) {
        if (str != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            parcel.writeString(str);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Each non-empty record must have exactly four ";" fields, and the constructor takes fields 0,
     * 3, 1, 2 in that order. Records of other lengths are dropped silently; since split drops
     * trailing empties, "1;2;x;" counts as three fields and is dropped.
     */
    public static ArrayList parseRangeEntries(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] split = str.split(";");
                CategoryStyle categoryStyle = null;
                if (split.length == 4) {
                    categoryStyle = new CategoryStyle(TransactionRunner.parseInt(split[0]), TransactionRunner.parseInt(split[3]), TransactionRunner.parseInt(split[1]), split[2]);
                }
                if (categoryStyle != null) {
                    arrayList.add(categoryStyle);
                }
            }
        }
        return arrayList;
    }

    /**
     * Parcel.writeStringList writes the count and then each string; a null list writes nothing.
     */
    public static void writeStringList(Parcel parcel, int i, List list) {
        if (list != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            parcel.writeStringList(list);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Each record holds an id, a packed field and optionally two scores. The packed field gives
     * the day key in characters 0 to 3, two flags from character 4 and the note from the rest; a
     * packed field shorter than five characters throws.
     */
    public static ArrayList parseHabitDays(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                // Adding a space after each ";" keeps trailing empty fields that split would drop,
                // and the loop then strips that space. Example: "5;abcd0;" becomes "5; abcd0; "
                // and then "5", "abcd0", "", which is three fields instead of two.
                String[] split = str.replace(";", "; ").split(";");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith(" ")) {
                        split[i] = split[i].substring(1);
                    }
                }
                HabitDay habitDay = new HabitDay(TransactionRunner.parseInt(split[0]), TransactionRunner.readText(split[1].substring(0, 4)));
                boolean[] parseFlags = TransactionRunner.parseFlags(split[1].substring(4, 5));
                habitDay.completed = parseFlags[0];
                habitDay.skipped = parseFlags[1];
                habitDay.note = split[1].substring(5);
                // Scores are read only when there are exactly four fields; any other count leaves
                // both at 0.
                habitDay.primaryScore = split.length == 4 ? TransactionRunner.parseFloat(split[2]) : 0.0f;
                habitDay.secondaryScore = split.length == 4 ? TransactionRunner.parseFloat(split[3]) : 0.0f;
                arrayList.add(habitDay);
            }
        }
        return arrayList;
    }

    /**
     * After the count, each element is written as 0 for null, or as its byte length followed by
     * its payload.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            int length = parcelableArr.length;
            parcel.writeInt(length);
            for (int i3 = 0; i3 < length; i3++) {
                Parcelable parcelable = parcelableArr[i3];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    // The 1 written here is a placeholder. After the payload, the position goes
                    // back, overwrites it with the payload length, then returns to the end.
                    // Example: a 12-byte payload is preceded by 12.
                    int dataPosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int dataPosition2 = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, i2);
                    int dataPosition3 = parcel.dataPosition();
                    parcel.setDataPosition(dataPosition);
                    parcel.writeInt(dataPosition3 - dataPosition2);
                    parcel.setDataPosition(dataPosition3);
                }
            }
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Parses habit records of at least seven fields, or ten when the parent kind is not 1. Fields
     * 4 and 5 pack several numbers that each take exactly one character. A shorter record or
     * packed field throws, which restoreFromBackup reports as -3.
     */
    public static ArrayList parseHabitTasks(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] split = str.replace(";", "; ").split(";");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith(" ")) {
                        split[i] = split[i].substring(1);
                    }
                }
                HabitTask habitTask = new HabitTask();
                habitTask.habitId = TransactionRunner.parseInt(split[0]);
                habitTask.previousHabitId = TransactionRunner.parseInt(split[1]);
                habitTask.title = split[2];
                habitTask.colorIndex = TransactionRunner.parseInt(split[3]);
                // Field 4 layout: character 0 is the parent kind, character 1 holds two flags,
                // character 2 is the position, and TransactionRunner.splitPair splits the rest
                // into start and end date.
                habitTask.parentKind = TransactionRunner.parseInt(split[4].substring(0, 1));
                boolean[] parseFlags = TransactionRunner.parseFlags(split[4].substring(1, 2));
                habitTask.isCopy = parseFlags[0];
                habitTask.hasEndDate = parseFlags[1];
                habitTask.position = TransactionRunner.parseInt(split[4].substring(2, 3));
                String[] splitPair = TransactionRunner.splitPair(split[4].substring(3));
                habitTask.startDate = splitPair[0];
                habitTask.endDate = splitPair[1];
                habitTask.repeatCount = TransactionRunner.parseInt(split[5].substring(0, 1));
                habitTask.note = split[6];
                // Records with parent kind 1 stop after the note; monthly mode, schedule type,
                // sort order, subtitle, reminder text and progress are not set for them.
                if (habitTask.parentKind != 1) {
                    habitTask.monthlyMode = TransactionRunner.parseInt(split[5].substring(1, 2));
                    habitTask.scheduleType = TransactionRunner.parseInt(split[5].substring(2, 3));
                    habitTask.sortOrder = TransactionRunner.parseInt(split[5].substring(3));
                    habitTask.subtitle = split[7];
                    habitTask.reminderText = split[8];
                    habitTask.progressRatio = TransactionRunner.parseFloat(split[9]);
                }
                arrayList.add(habitTask);
            }
        }
        return arrayList;
    }

    /**
     * Same framing as writeParcelableArray, applied to a list, but it always passes flags 0 to
     * writeToParcel.
     */
    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list != null) {
            int beginObjectHeader = beginObjectHeader(parcel, i);
            int size = list.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                Parcelable parcelable = (Parcelable) list.get(i2);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    int dataPosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int dataPosition2 = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, 0);
                    int dataPosition3 = parcel.dataPosition();
                    parcel.setDataPosition(dataPosition);
                    parcel.writeInt(dataPosition3 - dataPosition2);
                    parcel.setDataPosition(dataPosition3);
                }
            }
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Accepts only records with exactly three fields, after the same trailing-empty handling used
     * in parseHabitDays. Field 2 packs a five-character ringtone value, a one-digit level, three
     * flags in one character and the day set in the rest, so it needs at least seven characters.
     */
    public static ArrayList parseHabitReminders(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] split = str.replace(";", "; ").split(";");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith(" ")) {
                        split[i] = split[i].substring(1);
                    }
                }
                HabitReminder habitReminder = null;
                if (split.length == 3) {
                    HabitReminder habitReminder2 = new HabitReminder();
                    habitReminder2.habitId = TransactionRunner.parseInt(split[0]);
                    habitReminder2.reminderId = TransactionRunner.parseInt(split[1]);
                    habitReminder2.ringtoneUri = split[2].substring(0, 5);
                    habitReminder2.notificationLevel = TransactionRunner.parseInt(split[2].substring(5, 6));
                    boolean[] parseTripleFlags = TransactionRunner.parseTripleFlags(split[2].substring(6, 7));
                    habitReminder2.vibrate = parseTripleFlags[0];
                    habitReminder2.enabled = parseTripleFlags[1];
                    habitReminder2.sound = parseTripleFlags[2];
                    habitReminder2.daysOfWeek = TransactionRunner.parseDays(split[2].substring(7));
                    habitReminder = habitReminder2;
                }
                if (habitReminder != null) {
                    arrayList.add(habitReminder);
                }
            }
        }
        return arrayList;
    }

    /**
     * Escapes bytes in C style. Quote, apostrophe and backslash get a backslash, seven control
     * codes get letter escapes, printable ASCII from 32 to 126 stays as is, and every other byte
     * becomes a backslash plus three octal digits.
     */
    public static String escapeBytes(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (b >= 32 && b <= 126) {
                            sb.append((char) b);
                            break;
                        } else {
                            // The shifts work on the sign-extended int, but the masks keep only
                            // the bits of the unsigned byte. Example: byte -1 gives 3, 7, 7, so
                            // "\377"; byte 0 gives "\000"; byte 127 gives "\177".
                            sb.append('\\');
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Each record holds a day key followed by id and flag pairs, so it needs an odd field count of
     * at least three. Example: "K;4;t;9;f" yields two entries for the key read from K, with ids 4
     * and 9 and flags true and false. Records that fail the count are skipped.
     */
    public static ArrayList parseTimedEntries(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                String[] split = str.split(";");
                // Plain split drops trailing empty fields, which can change the parity and cause
                // the whole record to be skipped.
                if (split.length >= 3 && split.length % 2 == 1) {
                    String readText = TransactionRunner.readText(split[0]);
                    for (int i = 2; i < split.length; i += 2) {
                        // Only the exact text "t" sets the flag; anything else counts as false.
                        arrayList2.add(new SubtaskDayEntity(TransactionRunner.parseInt(split[i - 1]), readText, split[i].equals("t")));
                    }
                }
                arrayList.addAll(arrayList2);
            }
        }
        return arrayList;
    }

    // Packs the field id and the payload size into a single header int.
    public static void writeHeader(Parcel parcel, int i, int i2) {
        // The size must fit the high 16 bits and stay below 0xffff, the value beginObjectHeader
        // uses to mark a separate length int; the id must fit in the low 16 bits.
        parcel.writeInt(i | i2 << 16);
    }

    /**
     * Every record gets today's date key, computed once before the loop so all entries from one
     * call share the same day. Records need exactly two fields: an id and a flag that is true only
     * for "t".
     */
    public static ArrayList parseTodaySubtaskDays(String[] strArr) {
        String key = CalendarUtils.toKey(Calendar.getInstance());
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] split = str.split(";");
                SubtaskDayEntity subtaskDayEntity = null;
                if (split.length == 2) {
                    subtaskDayEntity = new SubtaskDayEntity(TransactionRunner.parseInt(split[0]), key, split[1].equals("t"));
                }
                if (subtaskDayEntity != null) {
                    arrayList.add(subtaskDayEntity);
                }
            }
        }
        return arrayList;
    }

    /**
     * Accepts records with exactly four fields: two ids, a label read through
     * TransactionRunner.readLabel, and a flag that is true only for "t". Each Subtask gets the
     * constant 1 as its last argument.
     */
    public static ArrayList parseSubtasks(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (!str.isEmpty()) {
                String[] split = str.split(";");
                Subtask subtask = null;
                if (split.length == 4) {
                    subtask = new Subtask(TransactionRunner.parseInt(split[0]), TransactionRunner.parseInt(split[1]), TransactionRunner.readLabel(split[2]), split[3].equals("t"), 1);
                }
                if (subtask != null) {
                    arrayList.add(subtask);
                }
            }
        }
        return arrayList;
    }

    // Writes a header with a placeholder size and returns the start of the payload.
    public static int beginObjectHeader(Parcel parcel, int i) {
        // Setting the high 16 bits to 0xffff marks the header as extended, and the zero after it
        // is the length slot. Example: id 2 gives 0xffff0002.
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        // Callers must pass this position to finishObjectHeader after writing the payload; the
        // length slot is the 4 bytes just before it.
        return parcel.dataPosition();
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Looks up a bool resource by name first, then a string resource parsed by
     * Boolean.parseBoolean, which is true only for "true" in any letter case. A null context or
     * resources, or no resource of either kind, returns the given default.
     */
    public static boolean getBooleanResource(Context context, String str, boolean z) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int resourceId = getResourceId(context, str, "bool");
                // getIdentifier returns 0 for a missing name, so only positive ids are used.
                if (resourceId > 0) {
                    return resources.getBoolean(resourceId);
                }
                int resourceId2 = getResourceId(context, str, "string");
                if (resourceId2 > 0) {
                    return Boolean.parseBoolean(context.getString(resourceId2));
                }
            }
        }
        return z;
    }

    // Back-fills the payload size left open by beginObjectHeader.
    public static void finishObjectHeader(Parcel parcel, int i) {
        // Example: beginObjectHeader returned 100 and the payload ends at 164, so 64 is written at
        // 96 and the position returns to 164 for the next field.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Builds a LogEntry and hands it to the executor inside a TaskRunnable, together with a
     * context element taken from the current ContextStorage provider.
     */
    public static final void logAsync(Level level, Executor executor, Exception exc, String str, Object... objArr) {
        LogEntry logEntry = new LogEntry(level, exc, str, objArr, 7, false);
        int priority = PriorityHolder.value;
        ContextProvider current = ContextStorage.current();
        ContextElement element = current.element;
        // A missing element, or the ContextDefaults.EMPTY one, is replaced by one that
        // ContextFactory.create builds from the current provider.
        ContextElement contextElement = element == null || element == ContextDefaults.EMPTY ? ContextFactory.create(current) : element;
        CredentialResult credentialResult = new CredentialResult();
        executor.execute(new TaskRunnable(credentialResult, contextElement, logEntry, 18, false));
    }

    /**
     * Blocks the calling thread for up to 30000 ms on the App Check task; a null provider returns
     * null without waiting. A result carrying an error is logged, but its token is still returned;
     * execution failures, interrupts and timeouts return null.
     */
    public static String getAppCheckToken(AppCheckTokenProvider appCheckTokenProvider) {
        String str = zHUQdolOrU.dgWAdABy;
        if (appCheckTokenProvider == null) {
            return null;
        }
        try {
            // The provider must be a DefaultAppCheckTokenProvider, since it is cast to reach
            // getTask.
            AppCheckResult appCheckResult = (AppCheckResult) Tasks.await(((DefaultAppCheckTokenProvider) appCheckTokenProvider).getTask(), 30000L, TimeUnit.MILLISECONDS);
            if (appCheckResult.error != null) {
                Log.w("StorageUtil", str + appCheckResult.error);
            }
            return appCheckResult.token;
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            Log.e("StorageUtil", "Unexpected error getting App Check token: " + e);
            return null;
        }
    }

    /**
     * Waits up to 30000 ms for the auth token task. A null provider, a null or empty token, or a
     * failure or timeout all log and return null.
     */
    public static String getAuthToken(AuthTokenProvider authTokenProvider) {
        String auth = DgqIGPxn.bMA;
        try {
            String str = authTokenProvider != null ? ((w91) Tasks.await(authTokenProvider.getTask(), 30000L, TimeUnit.MILLISECONDS)).a : null;
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
            Log.w(auth, "no auth token for request");
            return null;
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            Log.e(auth, "error getting token " + e);
            return null;
        }
    }

    // Bit 1: emulator, bit 2: rooted, bit 4: debugger attached or awaited.
    public static int getEnvironmentFlags() {
        // Example: a rooted device that is not an emulator, with a debugger attached, returns 2 |
        // 4 = 6.
        int flags = isEmulator() ? 1 : 0;
        if (isRooted()) {
            flags |= 2;
        }
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            return flags;
        }
        return flags | 4;
    }

    /**
     * Looks up a resource id in the package that owns the app icon. It falls back to the app's own
     * package name when there is no icon, when the icon comes from the "android" system package,
     * or when the icon's package cannot be found; it returns 0 when nothing matches.
     */
    public static int getResourceId(Context context, String str, String str2) {
        Resources resources = context.getResources();
        int i = context.getApplicationContext().getApplicationInfo().icon;
        String str3;
        if (i > 0) {
            try {
                str3 = context.getResources().getResourcePackageName(i);
                if ("android".equals(str3)) {
                    str3 = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                str3 = context.getPackageName();
            }
        } else {
            str3 = context.getPackageName();
        }
        return resources.getIdentifier(str, str2, str3);
    }

    /**
     * Produces text only for a completed, visible day: the habit's describe() output, plus a space
     * and the subtitle when the subtitle is non-null, i13.r0 returns false for it and isMetric is
     * false; otherwise it returns "".
     */
    public String formatLabel(HabitWithDay habitWithDay) {
        habitWithDay.getClass();
        StringBuilder sb = new StringBuilder();
        HabitDay habitDay = habitWithDay.day;
        if (habitDay.completed && !habitDay.hidden) {
            sb.append(habitWithDay.describe());
            String str2 = habitWithDay.task.subtitle;
            if (str2 != null && !i13.r0(str2) && !isMetric()) {
                sb.append(" ");
                sb.append(habitWithDay.task.subtitle);
            }
        }
        return sb.toString();
    }

    /**
     * Returns "" unless isCompact is true or z forces output. In metric mode, the truncated whole
     * part is formatted as a duration; otherwise whole values print as integers and fractional
     * ones are rounded to two decimals.
     */
    public String formatDecimal(double value, boolean z) {
        if (!isCompact() && !z) {
            return "";
        }
        int i = (int) value;
        // The cast to int drops the fraction, so 90.9 is formatted as 90.
        if (isMetric()) {
            return TimeFormatter.formatDuration((int) ((((long) i) * 1000) / 1000));
        }
        // Example: 3.0 gives "3"; the whole-number check runs on the float value.
        if ((float) value % 1.0f == 0.0f) {
            return String.valueOf(i);
        }
        // Rounds through hundredths and clamps to int range before dividing. Example: 1.256
        // becomes 125.6, rounds to 126 and prints as "1.26".
        double d2 = value * 100.0d;
        if (!Double.isNaN(d2)) {
            int i2 = d2 > 2.147483647E9d ? Integer.MAX_VALUE : d2 < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(d2);
            return String.valueOf(((float) i2) / 100.0f);
        }
        // Outside metric mode, NaN fails the whole-number check and reaches this path, so the
        // method returns null.
        d.k("Cannot round NaN value.");
        return null;
    }

    // ---------------------------------------------------------------
    // ABSTRACTS
    // ---------------------------------------------------------------
    public abstract String getDescription(HabitWithDay habitWithDay, Context context);

    public abstract String formatAmount(float f, String str, Context context);

    public abstract int getViewType();

    public abstract ViewPropertyAnimator animateView(View view, int i);

    /**
     * Read by formatDecimal, where true allows output even without the z flag.
     */
    public abstract boolean isCompact();

    /**
     * Read by formatDecimal to choose duration formatting, and by formatLabel to leave out the
     * subtitle.
     */
    public abstract boolean isMetric();

    public abstract void bindItem(HabitWithDay habitWithDay, float f, ReminderDao reminderDao, Context context);

    public abstract void swapItems(Node node, Node node2);

    public abstract void notifyThread(Node node, Thread thread);

    public abstract int getSize();

    public abstract boolean canMerge(Owner owner, Listener listener, Listener listener2);

    public abstract boolean canMergeObjects(Owner owner, Object obj, Object obj2);

    public abstract boolean canMergeSame(Owner owner, Node node, Node node2);

    public abstract String getLabel(Context context);

    public abstract String getHint(Context context);

    public abstract int applyMargins(View view, ViewGroup.MarginLayoutParams marginLayoutParams);

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure makes the cast to T unchecked, so the throwable is thrown as it is. Declaring a
        // RuntimeException return lets callers write throw rethrowUnchecked(t), which ends the
        // statement there.
        throw (T) th;
    }
}
