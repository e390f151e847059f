/*
 * Bundles unrelated static helpers with a small abstract base whose subclasses build an Intent
 * from an input and turn an activity result back into a value, while both lifecycle hooks do
 * nothing. One group reads a text backup, splits it into sections, parses each section with the
 * matching parse method and hands every record to the database in one import call, changing the
 * stored first-day-of-week preference on the way and restoring it when parsing or the import
 * fails. Another group resolves the selected list from a stored id and falls back to the
 * database's default list. The largest group is X25519 arithmetic: field elements are ten signed
 * limbs of alternating 26 and 25 bits, laid out by the shared constant tables, multiplied into
 * nineteen limbs, folded back and carried, and finally reduced and packed into 32 bytes. The rest
 * are standalone helpers for array conversion, work request rewriting, scrollbar sizing,
 * interpreter folds and filters, and dependency cycle checks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.strings.afgjqEfhounjwr;

import androidx.cardview.widget.Jb.DgqIGPxn;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.card.strings.eKfirwH;
import com.google.firebase.components.DependencyCycleException;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.habitnow.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

public abstract class PromptSpec implements LifecycleCallbacks {
    public static Method cachedMethod;
    public static boolean methodResolved;
    /**
     * Shared zero-length result that toObjectArray returns for empty collections; having no slots,
     * it can be handed to every caller.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object LOCK = new Object();
    // Byte offset, bit shift, mask and width of the ten limbs of a Curve25519 field element
    public static final int[] BIT_OFFSETS = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /**
     * A limb's starting bit is 8 times its byte offset plus its shift, e.g. limb 3 starts at 9*8+5
     * = 77 = 26+25+26, matching the alternating widths.
     */
    public static final int[] BIT_SHIFTS = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Both tables are indexed by limb parity: even limbs keep 26 bits (mask 2^26-1) and odd limbs
     * 25 bits (mask 2^25-1).
     */
    public static final int[] BIT_MASKS = {67108863, 33554431};
    public static final int[] BIT_WIDTHS = {26, 25};

    /**
     * Reads the stored list id for this selection key from the shared preference file; a missing
     * entry reads as -1, and any negative value means nothing was stored, so an id of 0 still
     * counts as a real id.
     */
    public static DataEvent getSelectedList(Context context, ListSelection key) {
        Long longId;
        key.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.pritedor.now.apps", 0);
        String string = key.key;
        long j = sharedPreferences.getLong(string, -1L);
        if (j < 0) {
            longId = null;
        } else {
            longId = Long.valueOf(j);
        }
        // With no stored id the default list is returned without touching the list table by id.
        if (longId == null) {
            return getDefaultList(context);
        }
        // findListById returns null when the id no longer matches a row; the stale preference is
        // then removed so later calls go straight to the default list instead of querying the dead
        // id again.
        DataEvent findListById = findListById(longId, context);
        if (findListById != null) {
            return findListById;
        }
        context.getSharedPreferences("com.pritedor.now.apps", 0).edit().remove(string).apply();
        return getDefaultList(context);
    }

    /**
     * Alternates the characters of str and str2, starting with str, and accepts only inputs where
     * str is as long as str2 or exactly one longer; other lengths log an error and return null.
     * Example: "ace" and "bd" give "abcde", while "ab" and "abc" are rejected.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            Logger.logError("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            // This guard only fails on the last pass when str is one character longer, so its
            // final character is appended alone.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the database import result on success, -13 when the database import throws and -3
     * for any other failure, including parse errors rethrown by the inner handler. Sections are
     * separated by '{'; section 0 is a header, sections 1 to 9 hold '|'-separated records, and
     * sections after 9 are ignored.
     */
    public static int importSettings(Context context, String json) {
        // Split the string data by '{' character
        String[] split = json.split("\\{");
        try {
            if (split.length > 0) {
                // Each section after the first loses its first character, the one following '{';
                // for "H1{Xa|b" section 1 becomes "a|b". An empty section makes substring throw,
                // which ends in -3.
                for (int i = 1; i < split.length; i++) {
                    split[i] = split[i].substring(1);
                }
            }
            // The last character of the header holds the first day of the week
            String str = split[0];
            String substring = str.substring(str.length() - 1);
            // The last header character is matched against seven accepted strings; a match is
            // parsed into i3, and anything else leaves i3 at -1.
            String[] strArr = {eKfirwH.mDJUAq, "2", "3", "4", "5", "6", "7"};
            int i2 = 0;
            int i3 = -1;
            while (true) {
                if (i2 >= 7) {
                    break;
                }
                if (substring.equals(strArr[i2])) {
                    i3 = Integer.parseInt(substring);
                    break;
                }
                i2++;
            }
            // All nine sections are split before any preference is written, so input with fewer
            // than ten sections fails here with an index exception and leaves the stored
            // preference unchanged.
            String[] strArr2 = split[1].split("\\|");
            String[] strArr3 = split[2].split("\\|");
            String[] strArr4 = split[3].split("\\|");
            String[] strArr5 = split[4].split("\\|");
            String[] strArr6 = split[5].split("\\|");
            String[] strArr7 = split[6].split("\\|");
            String[] strArr8 = split[7].split("\\|");
            String[] strArr9 = split[8].split("\\|");
            String[] strArr10 = split[9].split("\\|");
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.pritedor.now.apps", 0);
            // i4 is the value in force before the import, falling back to the calendar's locale
            // default when nothing is stored; because both failure paths write i4 back, a failed
            // import can leave that default stored explicitly where the key was absent before.
            int i4 = sharedPreferences.getInt("com.habitnow.first.day.of.week", Calendar.getInstance().getFirstDayOfWeek());
            // The preference is written before any section is parsed. A parse or database failure
            // writes the previous value back.
            if (i3 != -1 && i4 != i3) {
                sharedPreferences.edit().putInt("com.habitnow.first.day.of.week", i3).apply();
            } else if (i3 == -1) {
                sharedPreferences.edit().remove("com.habitnow.first.day.of.week").apply();
            }
            // CalendarUtils.loadFirstDayOfWeek is called after every write of this preference,
            // here and again in both failure paths.
            CalendarUtils.loadFirstDayOfWeek(context);
            ArrayList categoryStyleList;
            ArrayList habitTaskList;
            ArrayList subtaskList;
            ArrayList habitDayList;
            // Sections 5 and 6 both produce SubtaskDayEntity records and are merged into this one
            // list.
            ArrayList arrayList = new ArrayList();
            ArrayList reminderList;
            ArrayList goalEntityList;
            ArrayList listEntityList;
            try {
                // Sections go to the parsers in fixed order: 1 parseTimeSlots, 2
                // parseStreakRecords, 3 parseWeekRecords, 4 parseChecklistItems, 5
                // parseTodayEntries, 6 parseCompletionRecords, 7 parseReminderRecords, 8
                // parseGoalRecords, 9 parseHabitEntries. All parsing finishes before the database
                // is touched, so one bad record means importAll is never called.
                categoryStyleList = parseTimeSlots(strArr2);
                habitTaskList = parseStreakRecords(strArr3);
                subtaskList = parseWeekRecords(strArr4);
                habitDayList = parseChecklistItems(strArr5);
                arrayList.addAll(parseTodayEntries(strArr6));
                arrayList.addAll(parseCompletionRecords(strArr7));
                reminderList = parseReminderRecords(strArr8);
                goalEntityList = parseGoalRecords(strArr9);
                listEntityList = parseHabitEntries(strArr10);
            } catch (RuntimeException e) {
                sharedPreferences.edit().putInt("com.habitnow.first.day.of.week", i4).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                throw e;
            }
            try {
                // The two trailing lists are passed empty, so this input contributes nothing to
                // those two import slots.
                return AppDatabase.getDatabase(context).getDao().importAll(context, 3, categoryStyleList, habitTaskList, subtaskList, habitDayList, arrayList, reminderList, goalEntityList, listEntityList, new ArrayList(), new ArrayList());
            } catch (Exception unused) {
                sharedPreferences.edit().putInt("com.habitnow.first.day.of.week", i4).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                return -13;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
    }

    /**
     * Nulls the slots from fromIndex inclusive to toIndex exclusive; an empty or reversed range
     * changes nothing, and indexes outside the array throw.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        for (int fromIndex2 = fromIndex; fromIndex2 < toIndex; fromIndex2++) {
            array[fromIndex2] = null;
        }
    }

    /**
     * Copies the elements into a new Object array sized by size(), tolerating an iterator that
     * yields more or fewer elements than size() reported.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        if (size == 0) {
            return EMPTY_ARRAY;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] copyOf = new Object[size];
        int i = 0;
        while (true) {
            int i2 = i + 1;
            copyOf[i] = it.next();
            // The array is full: return it if iteration is done, otherwise grow it and keep
            // reading.
            if (i2 >= copyOf.length) {
                if (!it.hasNext()) {
                    return copyOf;
                }
                // Grow by half when the collection yields more elements than it reported
                int capacity = i2 * 3 + 1 >>> 1;
                // The growth formula is (n*3+1)>>>1, so 4 slots become 6; for very large n the
                // formula wraps and stops exceeding n, the size then jumps to 2147483645, and an
                // array already that large cannot grow and throws OutOfMemoryError.
                if (capacity <= i2) {
                    capacity = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                copyOf = Arrays.copyOf(copyOf, capacity);
            } else if (!it.hasNext()) {
                return Arrays.copyOf(copyOf, i2);
            }
            i = i2;
        }
    }

    /**
     * Fills the caller's array when the reported size fits, otherwise a new array of the same
     * component type created by reflection; when the caller's array has room to spare, the slot
     * after the last element is set to null, as the Collection.toArray(T[]) contract asks.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        int size = collection.size();
        if (size == 0) {
            // An empty collection returns the caller's array itself, with slot 0 nulled if the
            // array has one.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        // Example: with size 3 and a caller array of length 5, elements go into slots 0 to 2, slot
        // 3 becomes null and slot 4 keeps its old contents.
        Object[] array = size <= objArr.length ? objArr : (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        int i = 0;
        while (true) {
            int i2 = i + 1;
            array[i] = it.next();
            if (i2 >= array.length) {
                if (!it.hasNext()) {
                    return array;
                }
                int capacity = i2 * 3 + 1 >>> 1;
                if (capacity <= i2) {
                    capacity = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                array = Arrays.copyOf(array, capacity);
            } else if (!it.hasNext()) {
                // Only the caller's own array gets the null marker; an array allocated here is
                // trimmed to the elements read instead.
                if (array == objArr) {
                    objArr[i2] = null;
                    return objArr;
                }
                return Arrays.copyOf(array, i2);
            }
            i = i2;
        }
    }

    /**
     * Decodes encodedIntervals, space-separated tokens of the form millis,flag, into TimeSpan
     * objects. Tokens that do not split into exactly two parts are dropped, a non-numeric millis
     * part becomes 0, and the flag is set only when the second part equals "true". Example:
     * "1500000,true 300000,false" gives two spans.
     */
    public static PomodoroPlan parseIntervals(PreferenceEntity timerEntity) {
        timerEntity.getClass();
        ArrayList arrayList = new ArrayList();
        List splitBy = DataParser.splitBy(timerEntity.encodedIntervals, new String[]{" "});
        Iterator it = splitBy.iterator();
        while (it.hasNext()) {
            List splitBy2 = DataParser.splitBy((String) it.next(), new String[]{","});
            TimeSpan timeSpan = null;
            if (splitBy2.size() == 2) {
                long j = 0;
                try {
                    j = Long.parseLong((String) splitBy2.get(0));
                } catch (NumberFormatException unused) {
                }
                boolean equal = ClassEquality.equal(splitBy2.get(1), "true");
                timeSpan = new TimeSpan(equal, j);
            }
            if (timeSpan != null) {
                arrayList.add(timeSpan);
            }
        }
        // id, title, sequence and sequenceLimit pass through unchanged; only the interval list is
        // decoded.
        return new PomodoroPlan(timerEntity.id, timerEntity.title, arrayList, timerEntity.sequence, timerEntity.sequenceLimit);
    }

    /**
     * Writes each TimeSpan as millis,enabled and joins them with single spaces, the format
     * parseIntervals reads; spans of 1500000/true and 300000/false become "1500000,true
     * 300000,false", and an empty list gives an empty string.
     */
    public static PreferenceEntity serializeIntervals(PomodoroPlan pomodoroPlan) {
        pomodoroPlan.getClass();
        String str = "";
        for (TimeSpan timeSpan : (List<TimeSpan>) pomodoroPlan.intervals) {
            // The separator goes before every span except the first, so the string has no leading
            // or trailing space.
            if (str.length() > 0) {
                str = str + " ";
            }
            timeSpan.getClass();
            str = str + (timeSpan.millis + "," + timeSpan.enabled);
        }
        return new PreferenceEntity(pomodoroPlan.id, pomodoroPlan.title, str, pomodoroPlan.sequence, pomodoroPlan.sequenceLimit);
    }

    /**
     * Applies up to two rewrites to a work request and returns the result, or the request as given
     * when neither applies. Each rewrite copies the input data into a new DataBuilder, adds one
     * key and builds a replacement through ActionRequest.copy with a new worker class name.
     */
    public static final ActionRequest fixRemoteWorkerSpec(List list, ActionRequest workSpec) {
        boolean containsKey = workSpec.inputData.hasKey("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME");
        boolean containsKey2 = workSpec.inputData.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME");
        boolean containsKey3 = workSpec.inputData.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME");
        // A request carrying the package and class name arguments but not the delegating worker's
        // name key is rewritten to run the delegating worker, with the old worker class name
        // stored under that key.
        if (!containsKey && containsKey2 && containsKey3) {
            String str = workSpec.workerClassName;
            DataBuilder builder = new DataBuilder(0);
            builder.putAll(workSpec.inputData.values);
            builder.values.put("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME", str);
            workSpec = ActionRequest.copy(workSpec, null, null, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", builder.build(), 0, 0L, 0, 0, 0L, 0, 33554411);
        }
        // On API level 25 and below, a worker needing battery-not-low or storage-not-low is
        // wrapped in ConstraintTrackingWorker, which receives the inner class name in its input; a
        // request already naming ConstraintTrackingWorker is left alone. The check reads the
        // request after the first rewrite, so a rewritten request is wrapped with the delegating
        // worker as its inner class.
        if (Build.VERSION.SDK_INT <= 25) {
            Constraints constraints = workSpec.constraints;
            String str2 = workSpec.workerClassName;
            if (!ClassEquality.equal(str2, ConstraintTrackingWorker.class.getName())
                    && (constraints.requiresBatteryNotLow || constraints.requiresStorageNotLow)) {
                DataBuilder builder = new DataBuilder(0);
                builder.putAll(workSpec.inputData.values);
                builder.values.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", str2);
                WorkData data = builder.build();
                return ActionRequest.copy(workSpec, null, null, ConstraintTrackingWorker.class.getName(), data, 0, 0L, 0, 0, 0L, 0, 33554411);
            }
        }
        return workSpec;
    }

    /**
     * Maps 0 to 4 onto 1 to 5 by adding one; every other input, negatives included, gives 0.
     */
    public static int mapDayOfWeek(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return i != 4 ? 0 : 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Reads the bytes as a big-endian unsigned magnitude, so {0xFF} becomes 255 rather than -1,
     * and an empty array becomes zero.
     */
    public static BigInteger toPositiveBigInteger(byte[] bytes) {
        return new BigInteger(1, bytes);
    }

    /**
     * Brings a field element of at least eleven limbs back to limb widths: each even limb keeps 26
     * bits and each odd limb 25, passing the quotient upward so the last carry lands in limb 10.
     * Limb 10 has weight 2^255, which equals 19 modulo p = 2^255-19, so it is added to limb 0 as
     * 16x+2x+x = 19x and cleared, and limb 0 carries once more into limb 1.
     */
    public static void carryReduce(long[] jArr) {
        // Limb 10 is zeroed first because reduceMod has already folded it into limb 0; the loop
        // then reuses the slot to receive the final carry.
        jArr[10] = 0;
        int i = 0;
        while (i < 10) {
            // Java division truncates toward zero, so a negative limb keeps a negative remainder;
            // limbs can stay signed until encodeFieldElement makes them non-negative.
            long j = jArr[i] / 67108864;
            jArr[i] = jArr[i] - (j << 26);
            int i2 = i + 1;
            jArr[i2] = jArr[i2] + j;
            long j2 = jArr[i2] / 33554432;
            jArr[i2] = jArr[i2] - (j2 << 25);
            i += 2;
            jArr[i] = jArr[i] + j2;
        }
        jArr[0] = jArr[0] + (jArr[10] << 4);
        jArr[0] = (jArr[10] << 1) + jArr[0];
        jArr[0] = jArr[10] + jArr[0];
        jArr[10] = 0;
        long j3 = jArr[0] / 67108864;
        jArr[0] = jArr[0] - (j3 << 26);
        jArr[1] = jArr[1] + j3;
    }

    /**
     * Multiplies two ten-limb elements through a separate 19-limb scratch array, folds and carries
     * it, and copies only the first ten limbs out; because of the scratch array the output may be
     * the same array as either input, as in multiplyMod(jArr35, jArr35, jArr4).
     */
    public static void multiplyMod(long[] jArr, long[] fa, long[] fb) {
        long[] jArr2 = new long[19];
        multiplyRaw(jArr2, fa, fb);
        reduceMod(jArr2);
        carryReduce(jArr2);
        System.arraycopy(jArr2, 0, jArr, 0, 10);
    }

    /**
     * Returns 32 bytes from RandomSource with the low three bits of byte 0 set and, in byte 31,
     * bit 7 set and bit 6 cleared; scalarMult applies its own clamping to a copy before use.
     */
    public static byte[] generatePrivateKey() {
        byte[] randomBytes = RandomSource.randomBytes(32);
        randomBytes[0] = (byte) (randomBytes[0] | 7);
        randomBytes[31] = (byte) ((randomBytes[31] & 63) | 128);
        return randomBytes;
    }

    /**
     * Returns BigInteger.toByteArray for non-negative values, the minimal big-endian two's
     * complement form, which may begin with a zero byte: 255 gives {0x00, 0xFF}. A negative value
     * logs an error and returns null.
     */
    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        if (bigInteger.signum() != -1) {
            return bigInteger.toByteArray();
        }
        Logger.logError("n must not be negative");
        return null;
    }

    /**
     * Encodes a non-negative value as exactly i big-endian bytes. A form already i bytes long is
     * returned; a shorter one is left-padded with zeros (5 with i = 4 gives {0,0,0,5}); i+1 bytes
     * led by the zero sign byte are trimmed (255 with i = 1 gives {0xFF}); anything else, such as
     * 65536 with i = 2 whose form {1,0,0} has a non-zero first byte, reports "integer too large"
     * and returns null.
     */
    public static byte[] toFixedLengthBytes(BigInteger bigInteger, int i) {
        if (bigInteger.signum() == -1) {
            Logger.logError("integer must be nonnegative");
            return null;
        }
        byte[] bytes = bigInteger.toByteArray();
        if (bytes.length == i) {
            return bytes;
        }
        if (bytes.length <= i + 1) {
            if (bytes.length != i + 1) {
                byte[] bArr = new byte[i];
                System.arraycopy(bytes, 0, bArr, i - bytes.length, bytes.length);
                return bArr;
            } else if (bytes[0] != 0) {
                Reporter.report("integer too large");
                return null;
            } else {
                return Arrays.copyOfRange(bytes, 1, bytes.length);
            }
        }
        Reporter.report("integer too large");
        return null;
    }

    /**
     * Derives the public key for a 32-byte private key by running scalarMult on the base point u =
     * 9, encoded little-endian as 9 in byte 0 and zeros elsewhere.
     */
    public static byte[] scalarBaseMult(byte[] bArr) throws InvalidKeyException {
        if (bArr.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        byte[] bArr2 = new byte[32];
        bArr2[0] = 9;
        return scalarMult(bArr, bArr2);
    }

    // X25519 scalar multiplication using a Montgomery ladder, with a check of the result on the curve
    public static byte[] scalarMult(byte[] bArr, byte[] bArr2) throws InvalidKeyException {
        if (bArr.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        long[] jArr = new long[11];
        // The private key is clamped on a copy, leaving the caller's array unchanged: the low
        // three bits of byte 0 are cleared, and in byte 31 bit 7 is cleared and bit 6 set.
        byte[] copyOf = Arrays.copyOf(bArr, 32);
        copyOf[0] = (byte) (copyOf[0] & 248);
        copyOf[31] = (byte) ((copyOf[31] & 127) | 64);
        if (bArr2.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }
        byte[] copyOf2 = Arrays.copyOf(bArr2, bArr2.length);
        // The top bit of the public u-coordinate is masked off on a copy, so keys differing only
        // in that bit are treated alike by both the banned check and the ladder.
        copyOf2[31] = (byte) (copyOf2[31] & 127);
        // The masked key is compared with each of the seven entries of TimeFormatter.bannedKeys; a
        // match throws InvalidKeyException naming the entry in hex.
        for (int i = 0; i < 7; i++) {
            if (MessageDigest.isEqual(TimeFormatter.bannedKeys[i], copyOf2)) {
                throw new InvalidKeyException("Banned public key: ".concat(HabitUtils2.bytesToHex(TimeFormatter.bannedKeys[i])));
            }
        }
        long[] jArr2 = new long[10];
        // Unpacks the masked u into ten limbs: read four little-endian bytes at the limb's byte
        // offset, shift right by its bit shift and mask to its width. For limb 1 that is bytes 3
        // to 6 shifted by 2, giving bits 26 to 50.
        for (int i2 = 0; i2 < 10; i2++) {
            int i3 = BIT_OFFSETS[i2];
            long j = (copyOf2[i3] & 255) | ((long) (copyOf2[i3 + 1] & 255) << 8) | ((long) (copyOf2[i3 + 2] & 255) << 16);
            jArr2[i2] = ((((long) (copyOf2[i3 + 3] & 255) << 24) | j) >> BIT_SHIFTS[i2]) & BIT_MASKS[i2 & 1];
        }
        // Ladder state: jArr5/jArr6 start as x2 = 1, z2 = 0, the point at infinity, and
        // jArr3/jArr4 as x3 = u, z3 = 1; jArr7 to jArr10 are the output buffers of each step.
        long[] jArr3 = new long[19];
        long[] jArr4 = new long[19];
        jArr4[0] = 1;
        long[] jArr5 = new long[19];
        jArr5[0] = 1;
        long[] jArr6 = new long[19];
        long[] jArr7 = new long[19];
        long[] jArr8 = new long[19];
        jArr8[0] = 1;
        long[] jArr9 = new long[19];
        long[] jArr10 = new long[19];
        jArr10[0] = 1;
        System.arraycopy(jArr2, 0, jArr3, 0, 10);
        // Walks the clamped scalar from its most significant bit, bit 7 of byte 31, down to bit 0
        // of byte 0, 256 steps in all.
        for (int i4 = 0; i4 < 32; i4++) {
            int i5 = copyOf[31 - i4] & 255;
            int i6 = 0;
            while (i6 < 8) {
                int i7 = (i5 >> (7 - i6)) & 1;
                // The scalar bit drives TimeFormatter.conditionalSwap on both pairs before the
                // arithmetic and again on the outputs after it, so the same arithmetic runs
                // whether the bit is 0 or 1.
                TimeFormatter.conditionalSwap(jArr5, jArr3, i7);
                TimeFormatter.conditionalSwap(jArr6, jArr4, i7);
                long[] copyOf3 = Arrays.copyOf(jArr5, 10);
                long[] jArr11 = new long[19];
                long[] jArr12 = new long[19];
                long[] jArr13 = new long[19];
                long[] jArr14 = new long[19];
                long[] jArr15 = new long[19];
                long[] jArr16 = new long[19];
                long[] jArr17 = new long[19];
                // Differential addition: jArr14 = (x3+z3)(x2-z2) and jArr15 = (x2+z2)(x3-z3), then
                // the new x is (jArr14+jArr15)^2 and the new z is u times (jArr14-jArr15)^2.
                // copyOf3 and copyOf4 keep the old values because addField overwrites them before
                // subtractField needs them.
                addField(jArr5, jArr5, jArr6);
                subtractField(jArr6, copyOf3, jArr6);
                long[] copyOf4 = Arrays.copyOf(jArr3, 10);
                addField(jArr3, jArr3, jArr4);
                subtractField(jArr4, copyOf4, jArr4);
                multiplyRaw(jArr14, jArr3, jArr6);
                multiplyRaw(jArr15, jArr5, jArr4);
                reduceMod(jArr14);
                carryReduce(jArr14);
                reduceMod(jArr15);
                carryReduce(jArr15);
                long[] jArr18 = jArr3;
                System.arraycopy(jArr14, 0, copyOf4, 0, 10);
                addField(jArr14, jArr14, jArr15);
                subtractField(jArr15, copyOf4, jArr15);
                squareMod(jArr17, jArr14);
                squareMod(jArr16, jArr15);
                multiplyRaw(jArr15, jArr16, jArr2);
                reduceMod(jArr15);
                carryReduce(jArr15);
                System.arraycopy(jArr17, 0, jArr7, 0, 10);
                System.arraycopy(jArr15, 0, jArr8, 0, 10);
                // Doubling from the sums and differences above: jArr12 = (x2+z2)^2, jArr13 =
                // (x2-z2)^2, new x = jArr12*jArr13; jArr13 then becomes their difference 4*x2*z2,
                // and new z = 4*x2*z2*(jArr12 + 121665*4*x2*z2), 121665 being (486662-2)/4 for the
                // Curve25519 coefficient A = 486662.
                squareMod(jArr12, jArr5);
                squareMod(jArr13, jArr6);
                multiplyRaw(jArr9, jArr12, jArr13);
                reduceMod(jArr9);
                carryReduce(jArr9);
                subtractField(jArr13, jArr12, jArr13);
                Arrays.fill(jArr11, 10, 18, 0L);
                for (int i8 = 0; i8 < 10; i8++) {
                    // Scaling each limb by 121665 pushes limbs past their widths, so carryReduce
                    // runs before the sum is multiplied.
                    jArr11[i8] = jArr13[i8] * 121665;
                }
                carryReduce(jArr11);
                addField(jArr11, jArr11, jArr12);
                multiplyRaw(jArr10, jArr13, jArr11);
                reduceMod(jArr10);
                carryReduce(jArr10);
                TimeFormatter.conditionalSwap(jArr9, jArr7, i7);
                TimeFormatter.conditionalSwap(jArr10, jArr8, i7);
                i6++;
                // Rotates array references instead of copying: the doubled pair in jArr9/jArr10
                // and the added pair in jArr7/jArr8 become the working state, and the old working
                // arrays become the next step's output buffers.
                long[] jArr19 = jArr5;
                jArr5 = jArr9;
                jArr9 = jArr19;
                long[] jArr20 = jArr6;
                jArr6 = jArr10;
                jArr10 = jArr20;
                long[] jArr21 = jArr8;
                jArr8 = jArr4;
                jArr4 = jArr21;
                jArr3 = jArr7;
                jArr7 = jArr18;
            }
        }
        // Inversion by raising to p - 2
        long[] jArr21 = new long[10];
        long[] jArr22 = new long[10];
        long[] jArr23 = new long[10];
        long[] jArr24 = new long[10];
        long[] jArr25 = new long[10];
        long[] jArr26 = new long[10];
        long[] jArr27 = new long[10];
        long[] jArr28 = new long[10];
        long[] jArr29 = new long[10];
        long[] jArr30 = new long[10];
        long[] jArr31 = new long[10];
        // The chain builds z^(2^k-1) for growing k by repeated squaring and multiplication; the
        // last five squarings and the multiply by jArr24, which holds z^11, reach z^(2^255-21) =
        // z^(p-2), the inverse of any nonzero z.
        squareMod(jArr22, jArr6);
        squareMod(jArr31, jArr22);
        squareMod(jArr30, jArr31);
        multiplyMod(jArr23, jArr30, jArr6);
        multiplyMod(jArr24, jArr23, jArr22);
        squareMod(jArr30, jArr24);
        multiplyMod(jArr25, jArr30, jArr23);
        squareMod(jArr30, jArr25);
        squareMod(jArr31, jArr30);
        squareMod(jArr30, jArr31);
        squareMod(jArr31, jArr30);
        squareMod(jArr30, jArr31);
        multiplyMod(jArr26, jArr30, jArr25);
        squareMod(jArr30, jArr26);
        squareMod(jArr31, jArr30);
        for (int i9 = 2; i9 < 10; i9 += 2) {
            squareMod(jArr30, jArr31);
            squareMod(jArr31, jArr30);
        }
        multiplyMod(jArr27, jArr31, jArr26);
        squareMod(jArr30, jArr27);
        squareMod(jArr31, jArr30);
        for (int i10 = 2; i10 < 20; i10 += 2) {
            squareMod(jArr30, jArr31);
            squareMod(jArr31, jArr30);
        }
        multiplyMod(jArr30, jArr31, jArr27);
        squareMod(jArr31, jArr30);
        squareMod(jArr30, jArr31);
        for (int i11 = 2; i11 < 10; i11 += 2) {
            squareMod(jArr31, jArr30);
            squareMod(jArr30, jArr31);
        }
        multiplyMod(jArr28, jArr30, jArr26);
        squareMod(jArr30, jArr28);
        squareMod(jArr31, jArr30);
        for (int i12 = 2; i12 < 50; i12 += 2) {
            squareMod(jArr30, jArr31);
            squareMod(jArr31, jArr30);
        }
        multiplyMod(jArr29, jArr31, jArr28);
        squareMod(jArr31, jArr29);
        squareMod(jArr30, jArr31);
        for (int i13 = 2; i13 < 100; i13 += 2) {
            squareMod(jArr31, jArr30);
            squareMod(jArr30, jArr31);
        }
        multiplyMod(jArr31, jArr30, jArr29);
        squareMod(jArr30, jArr31);
        squareMod(jArr31, jArr30);
        for (int i14 = 2; i14 < 50; i14 += 2) {
            squareMod(jArr30, jArr31);
            squareMod(jArr31, jArr30);
        }
        multiplyMod(jArr30, jArr31, jArr28);
        squareMod(jArr31, jArr30);
        squareMod(jArr30, jArr31);
        squareMod(jArr31, jArr30);
        squareMod(jArr30, jArr31);
        squareMod(jArr31, jArr30);
        multiplyMod(jArr21, jArr31, jArr24);
        // jArr = x2 times the inverse of z2, the affine u-coordinate of the scalar multiple.
        multiplyMod(jArr, jArr5, jArr21);
        // Verify that the result lies on the curve
        long[] jArr32 = new long[10];
        long[] jArr33 = new long[10];
        long[] jArr34 = new long[11];
        long[] jArr35 = new long[11];
        long[] jArr36 = new long[11];
        // With u the input, x the result and (x3 : z3) the ladder's companion pair in jArr3/jArr4,
        // the left side is 4*x3*u*x*(x3 + z3*(u+x+A)) and the right side is (z3*(u*x-1) +
        // x3*(u+x))^2; both are fully encoded and must match byte for byte.
        multiplyMod(jArr32, jArr2, jArr);
        addField(jArr33, jArr2, jArr);
        long[] jArr37 = new long[10];
        jArr37[0] = 486662;
        addField(jArr35, jArr33, jArr37);
        multiplyMod(jArr35, jArr35, jArr4);
        addField(jArr35, jArr35, jArr3);
        multiplyMod(jArr35, jArr35, jArr32);
        multiplyMod(jArr35, jArr35, jArr3);
        for (int i15 = 0; i15 < 10; i15++) {
            jArr34[i15] = jArr35[i15] * 4;
        }
        // carryReduce writes limb 10, which is why jArr34 has eleven slots.
        carryReduce(jArr34);
        multiplyMod(jArr35, jArr32, jArr4);
        subtractField(jArr35, jArr35, jArr4);
        multiplyMod(jArr36, jArr33, jArr3);
        addField(jArr35, jArr35, jArr36);
        squareMod(jArr35, jArr35);
        // A mismatch logs a warning with the public key in hex and returns null, so the caller
        // gets no partial result.
        if (!MessageDigest.isEqual(encodeFieldElement(jArr34), encodeFieldElement(jArr35))) {
            Logger.logWarning("Arithmetic error in curve multiplication with the public key: " + HabitUtils2.bytesToHex(bArr2));
            return null;
        }
        return encodeFieldElement(jArr);
    }

    /**
     * Folds list with a callback: args.get(0) must resolve to an EvalFunction, and an optional
     * args.get(1) is the starting value. Each call receives the accumulator, the element, its
     * index as a number and the list, and its result becomes the new accumulator; an EvalError
     * result, a failed starting value, a non-function callback or an empty list without a starting
     * value each return null.
     */
    public static EvalValue foldList(EvalArray list, PremiumManager interpreter, ArrayList args, boolean right) {
        String str = afgjqEfhounjwr.KHWgtjX;
        InsertionAdapterBase.checkArity(str, 1, args);
        InsertionAdapterBase.checkMinArity(2, str, args);
        EvalValue resolveOperator = ((AppStateHolder) interpreter.interpreter).resolveOperator(interpreter, (EvalValue) args.get(0));
        if (resolveOperator instanceof EvalFunction) {
            EvalValue evalValue = null;
            if (args.size() == 2) {
                evalValue = ((AppStateHolder) interpreter.interpreter).resolveOperator(interpreter, (EvalValue) args.get(1));
                if (evalValue instanceof EvalError) {
                    Logger.logError("Failed to parse initial value");
                    return null;
                }
            } else if (list.size() == 0) {
                Logger.logWarning("Empty array with no initial value error");
                return null;
            }
            EvalFunction evalFunction = (EvalFunction) resolveOperator;
            int size = list.size();
            // right = true walks from index 0 up to size-1, false walks down from size-1 to 0, and
            // i3 is the step. With no starting value the first visited element seeds the
            // accumulator and is skipped: for size 3 and right = false the accumulator starts as
            // list[2], then indexes 1 and 0 are visited.
            int i = right ? 0 : size - 1;
            int i2 = right ? size - 1 : 0;
            int i3 = right ? 1 : -1;
            if (evalValue == null) {
                evalValue = list.get(i);
                i += i3;
            }
            // (i2-i)*i3 stays non-negative until i passes i2 in the step direction: going up, i =
            // 3 with i2 = 2 gives -1; going down, i = -1 with i2 = 0 gives -1. An empty list with
            // a starting value never enters the loop and returns that value.
            while ((i2 - i) * i3 >= 0) {
                // Indexes without an element are skipped without calling the callback.
                if (list.hasIndex(i)) {
                    EvalValue element = list.get(i);
                    Double index = (double) i;
                    evalValue = evalFunction.invoke(interpreter, Arrays.asList(new EvalValue[]{evalValue, element, new EvalNumber(index), list}));
                    if (evalValue instanceof EvalError) {
                        Logger.logWarning("Reduce operation failed");
                        return null;
                    }
                }
                i += i3;
            }
            return evalValue;
        }
        Logger.logError("Callback should be a method");
        return null;
    }

    /**
     * Folds limbs 10 to 18 of a 19-limb product into limbs 0 to 8: limb 10+k has 2^255 times the
     * weight of limb k, and 2^255 equals 19 modulo p, so each high limb is added as 16x+2x+x. The
     * high limbs stay in place, so carryReduce must follow; it overwrites limb 10, and only limbs
     * 0 to 9 are copied out.
     */
    public static void reduceMod(long[] fl) {
        fl[8] = fl[8] + (fl[18] << 4);
        fl[8] = (fl[18] << 1) + fl[8];
        fl[8] = fl[18] + fl[8];
        fl[7] = fl[7] + (fl[17] << 4);
        fl[7] = (fl[17] << 1) + fl[7];
        fl[7] = fl[17] + fl[7];
        fl[6] = fl[6] + (fl[16] << 4);
        fl[6] = (fl[16] << 1) + fl[6];
        fl[6] = fl[16] + fl[6];
        fl[5] = fl[5] + (fl[15] << 4);
        fl[5] = (fl[15] << 1) + fl[5];
        fl[5] = fl[15] + fl[5];
        fl[4] = fl[4] + (fl[14] << 4);
        fl[4] = (fl[14] << 1) + fl[4];
        fl[4] = fl[14] + fl[4];
        fl[3] = fl[3] + (fl[13] << 4);
        fl[3] = (fl[13] << 1) + fl[3];
        fl[3] = fl[13] + fl[3];
        fl[2] = fl[2] + (fl[12] << 4);
        fl[2] = (fl[12] << 1) + fl[2];
        fl[2] = fl[12] + fl[2];
        fl[1] = fl[1] + (fl[11] << 4);
        fl[1] = (fl[11] << 1) + fl[1];
        fl[1] = fl[11] + fl[1];
        fl[0] = fl[0] + (fl[10] << 4);
        fl[0] = (fl[10] << 1) + fl[0];
        fl[0] = fl[10] + fl[0];
    }

    /**
     * Squares a ten-limb element with the same limb sums as multiplyRaw, but each cross term with
     * i different from j appears once, doubled, and products of two odd-indexed limbs get the
     * extra factor 2. The output is written only after the whole product is formed, so it may be
     * the input array, as in squareMod(jArr35, jArr35).
     */
    public static void squareMod(long[] jArr, long[] fe) {
        long j = fe[0];
        long j1 = j * 2;
        long j2 = fe[1];
        long j3 = fe[2];
        long j4 = fe[3];
        long j5 = fe[4];
        long j6 = fe[5];
        long j7 = fe[6];
        long j8 = fe[7];
        long j9 = fe[8];
        long j10 = fe[9];
        long[] jArr2 = {j * j, j1 * j2, (j * j3 + j2 * j2) * 2, (j * j4 + j2 * j3) * 2,
                j1 * j5 + (j2 * 4 * j4 + j3 * j3), (j * j6 + (j2 * j5 + j3 * j4)) * 2,
                (j2 * 2 * j6 + (j * j7 + (j3 * j5 + j4 * j4))) * 2, (j * j8 + (j2 * j7 + (j3 * j6 + j4 * j5))) * 2,
                ((j4 * j6 + j2 * j8) * 2 + (j * j9 + j3 * j7)) * 2 + j5 * j5,
                (j * j10 + (j2 * j9 + (j3 * j8 + (j4 * j7 + j5 * j6)))) * 2,
                ((j2 * j10 + j4 * j8) * 2 + (j3 * j9 + (j5 * j7 + j6 * j6))) * 2,
                (j3 * j10 + (j4 * j9 + (j5 * j8 + j6 * j7))) * 2, ((j4 * j10 + j6 * j8) * 2 + j5 * j9) * 2 + j7 * j7,
                (j5 * j10 + (j6 * j9 + j7 * j8)) * 2, (j6 * 2 * j10 + (j7 * j9 + j8 * j8)) * 2,
                (j7 * j10 + j8 * j9) * 2, j8 * 4 * j10 + j9 * j9, j9 * 2 * j10, 2 * j10 * j10};
        reduceMod(jArr2);
        carryReduce(jArr2);
        System.arraycopy(jArr2, 0, jArr, 0, 10);
    }

    /**
     * Schoolbook product into 19 unreduced limbs: limb k sums fa[i]*fb[k-i], and a term where both
     * indexes are odd is doubled because their positions add up to one bit above limb k's start.
     * Example: limb 2 = fa0*fb2 + 2*fa1*fb1 + fa2*fb0. jArr must differ from fa and fb, since its
     * limbs are written while the inputs are still being read.
     */
    public static void multiplyRaw(long[] jArr, long[] fa, long[] fb) {
        jArr[0] = fa[0] * fb[0];
        long j = fa[0];
        long j1 = fb[1] * j;
        long j2 = fa[1];
        long j3 = fb[0];
        jArr[1] = j2 * j3 + j1;
        long j4 = fa[1];
        long j5 = fb[1];
        long j6 = fb[2] * j + j4 * 2 * j5;
        jArr[2] = fa[2] * j3 + j6;
        long j7 = fb[2];
        long j8 = fa[2];
        long j9 = fb[3] * j + (j8 * j5 + j4 * j7);
        jArr[3] = fa[3] * j3 + j9;
        long j10 = fb[3];
        long j11 = fa[3];
        long j12 = fb[4] * j + ((j11 * j5 + j4 * j10) * 2 + j8 * j7);
        jArr[4] = fa[4] * j3 + j12;
        long j13 = fb[4];
        long j14 = fa[4];
        long j15 = fb[5] * j + (j14 * j5 + (j4 * j13 + (j11 * j7 + j8 * j10)));
        jArr[5] = fa[5] * j3 + j15;
        long j16 = fb[5];
        long j17 = fa[5];
        long j18 = fb[6] * j + (j14 * j7 + (j8 * j13 + (j17 * j5 + (j4 * j16 + j11 * j10)) * 2));
        jArr[6] = fa[6] * j3 + j18;
        long j19 = fb[6];
        long j20 = fa[6];
        long j21 = fb[7] * j + (j20 * j5 + (j4 * j19 + (j17 * j7 + (j8 * j16 + (j14 * j10 + j11 * j13)))));
        jArr[7] = fa[7] * j3 + j21;
        long j22 = fb[7];
        long j23 = fa[7];
        long j24 = fb[8] * j
                + (j20 * j7 + (j8 * j19 + ((j23 * j5 + (j4 * j22 + (j17 * j10 + j11 * j16))) * 2 + j14 * j13)));
        jArr[8] = fa[8] * j3 + j24;
        long j25 = fb[8];
        long j26 = fa[8];
        long j27 = j * fb[9] + (j26 * j5
                + (j4 * j25 + (j23 * j7 + (j8 * j22 + (j20 * j10 + (j11 * j19 + (j17 * j13 + j14 * j16)))))));
        jArr[9] = fa[9] * j3 + j27;
        long j28 = fb[9];
        long j29 = fa[9];
        jArr[10] = j26 * j7 + (j8 * j25
                + (j20 * j13 + (j14 * j19 + (j5 * j29 + (j4 * j28 + (j23 * j10 + (j11 * j22 + j17 * j16)))) * 2)));
        jArr[11] = j7 * j29 + (j8 * j28 + (j26 * j10 + (j11 * j25 + (j23 * j13 + (j14 * j22 + (j20 * j16 + j17 * j19))))));
        jArr[12] = j26 * j13 + (j14 * j25 + ((j10 * j29 + (j11 * j28 + (j23 * j16 + j17 * j22))) * 2 + j20 * j19));
        jArr[13] = j13 * j29 + (j14 * j28 + (j26 * j16 + (j17 * j25 + (j23 * j19 + j20 * j22))));
        jArr[14] = j26 * j19 + (j20 * j25 + (j16 * j29 + (j17 * j28 + j23 * j22)) * 2);
        jArr[15] = j19 * j29 + (j20 * j28 + (j26 * j22 + j23 * j25));
        jArr[16] = (j22 * j29 + j23 * j28) * 2 + j26 * j25;
        jArr[17] = j25 * j29 + j26 * j28;
        jArr[18] = j29 * 2 * j28;
    }

    /**
     * Calls callback with the element, its index as a number and the list for each key that has an
     * element. A result whose boolean form equals breakOn stops the walk before being stored; when
     * filterOn is non-null, results whose boolean form differs from it are skipped. The callback
     * results, not the elements, are stored at their original indexes, so the output can have
     * gaps.
     */
    public static EvalArray filterList(EvalArray list, PremiumManager interpreter, EvalCallable callback, Boolean breakOn, Boolean filterOn) {
        EvalArray evalArray = new EvalArray();
        Iterator it = list.keys();
        while (it.hasNext()) {
            int intValue = (Integer) it.next();
            if (!list.hasIndex(intValue)) {
                continue;
            }
            EvalValue element = list.get(intValue);
            Double index = (double) intValue;
            EvalValue invoke = callback.invoke(interpreter, Arrays.asList(new EvalValue[]{element, new EvalNumber(index), list}));
            if (invoke.asBoolean().equals(breakOn)) {
                break;
            }
            if (filterOn != null && !invoke.asBoolean().equals(filterOn)) {
                continue;
            }
            evalArray.put(intValue, invoke);
        }
        return evalArray;
    }

    /**
     * Limb-wise difference with no borrow, so limbs may go negative; the following multiply and
     * carry steps accept that. Each output limb depends only on the same index, so the output may
     * be either input.
     */
    public static void subtractField(long[] jArr, long[] fa, long[] fb) {
        for (int i = 0; i < 10; i++) {
            jArr[i] = fa[i] - fb[i];
        }
    }

    // Fully reduces a field element and packs its limbs into 32 little-endian bytes
    public static byte[] encodeFieldElement(long[] fe) {
        long[] jArr2 = Arrays.copyOf(fe, 10);
        // Two passes make every limb non-negative: for a negative limb, (j & (j >> 31)) >> width
        // is the floor quotient, so adding minus that quotient times 2^width moves the limb into
        // range, and the same amount is borrowed from the next limb; limb 9's borrow is taken from
        // limb 0 times 19.
        for (int i3 = 0; i3 < 2; i3++) {
            for (int i4 = 0; i4 < 9; i4++) {
                long j = jArr2[i4];
                int i6 = BIT_WIDTHS[i4 & 1];
                int i7 = -((int) ((j & (j >> 31)) >> i6));
                jArr2[i4] = j + (i7 << i6);
                jArr2[i4 + 1] = jArr2[i4 + 1] - i7;
            }
            long j5 = jArr2[9];
            int i8 = -((int) ((j5 & (j5 >> 31)) >> 25));
            jArr2[9] = j5 + (i8 << 25);
            jArr2[0] = jArr2[0] - i8 * 19L;
        }
        // One more borrow on limb 0, because the fold from limb 9 can leave it negative.
        long j7 = jArr2[0];
        int i9 = -((int) ((j7 & (j7 >> 31)) >> 26));
        jArr2[0] = j7 + (i9 << 26);
        jArr2[1] = jArr2[1] - i9;
        // Two carry passes mask each limb to its width and push the excess up; limb 9's bits above
        // 25 return to limb 0 times 19.
        for (int i10 = 0; i10 < 2; i10++) {
            for (int i11 = 0; i11 < 9; i11++) {
                int i12 = i11 & 1;
                int i13 = BIT_WIDTHS[i12];
                long j9 = jArr2[i11];
                jArr2[i11] = BIT_MASKS[i12] & j9;
                jArr2[i11 + 1] = jArr2[i11 + 1] + ((int) (j9 >> i13));
            }
        }
        long j10 = jArr2[9];
        jArr2[9] = j10 & 33554431L;
        jArr2[0] = ((int) (j10 >> 25)) * 19L + jArr2[0];
        // All ones when the value is at least p, otherwise zero
        int i14 = ~((((int) jArr2[0]) - 67108845) >> 31);
        for (int i15 = 1; i15 < 10; i15++) {
            // Each limb after limb 0 passes only if it equals its full mask: ~(limb ^ mask) is
            // then all ones, and the shift-and-and cascade leaves bit 31 set only when every bit
            // is set, so >> 31 gives -1 or 0. Limb 0 passes when it is at least 2^26-19 =
            // 67108845.
            int i16 = ~(((int) jArr2[i15]) ^ BIT_MASKS[i15 & 1]);
            int i17 = i16 & i16 << 16;
            int i18 = i17 & i17 << 8;
            int i19 = i18 & i18 << 4;
            int i20 = i19 & i19 << 2;
            i14 &= (i20 & (i20 << 1)) >> 31;
        }
        // p is subtracted limb by limb, 2^26-19 from limb 0 and the full masks elsewhere, only
        // under the all-ones mask, so the result is the unique value below p with no branch on the
        // data.
        jArr2[0] = jArr2[0] - (i14 & 67108845);
        long j11 = i14 & 33554431;
        jArr2[1] = jArr2[1] - j11;
        for (int i23 = 2; i23 < 10; i23 += 2) {
            jArr2[i23] = jArr2[i23] - (i14 & 67108863);
            jArr2[i23 + 1] = jArr2[i23 + 1] - j11;
        }
        // Each limb is shifted to its bit position within its starting byte and OR-ed into four
        // bytes from its offset; neighbouring limbs share a boundary byte, which is why OR is
        // used, e.g. limb 1 starts at bit 2 of byte 3, right after limb 0's 26 bits.
        for (int i24 = 0; i24 < 10; i24++) {
            jArr2[i24] = jArr2[i24] << BIT_SHIFTS[i24];
        }
        byte[] bArr = new byte[32];
        for (int i25 = 0; i25 < 10; i25++) {
            int i26 = BIT_OFFSETS[i25];
            long j12 = jArr2[i25];
            bArr[i26] = (byte) (bArr[i26] | (j12 & 255));
            bArr[i26 + 1] = (byte) (bArr[i26 + 1] | ((j12 >> 8) & 255));
            bArr[i26 + 2] = (byte) (bArr[i26 + 2] | ((j12 >> 16) & 255));
            bArr[i26 + 3] = (byte) (bArr[i26 + 3] | ((j12 >> 24) & 255));
        }
        return bArr;
    }

    /**
     * Limb-wise sum with no carry; limbs may exceed their widths until a later carryReduce, and
     * the output may be either input.
     */
    public static void addField(long[] jArr, long[] fa, long[] fb) {
        for (int i = 0; i < 10; i++) {
            jArr[i] = fa[i] + fb[i];
        }
    }

    /**
     * Wraps the converter in ConverterWrapper and pairs it with the given name.
     */
    public static final NamedConverter wrapWithName(ResponseConverter responseConverter, String str) {
        return new NamedConverter(str, new ConverterWrapper(responseConverter));
    }

    /**
     * Formats i2 elements of objArr starting at index i as a bracketed list, separated by
     * DgqIGPxn.rNpdDeWWcgUb; an element that is the selfRef object itself is written as "(this
     * Collection)" instead of its own text. i2 = 0 gives "[]".
     */
    public static final String joinElements(Object[] objArr, int i, int i2, SelfRef selfRef) {
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(DgqIGPxn.rNpdDeWWcgUb);
            }
            Object obj = objArr[i + i3];
            if (obj == selfRef) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * On API 24 and later, counts work items under workerSpec whose constraints report content URI
     * support; when there are any, adds the count already enqueued, read from the database in a
     * transaction, and compares the sum with queueLimits.workerLimit. Exceeding the limit logs an
     * error giving the limit, the enqueued count and the current count, and the method returns.
     */
    public static final void checkContentUriLimit(WorkDatabase workDatabase, QueueLimits queueLimits, WorkerSpec workerSpec) {
        if (Build.VERSION.SDK_INT >= 24) {
            ArrayList arrayList = ListFactory.listOf(new WorkerSpec[]{workerSpec});
            int i = 0;
            while (!arrayList.isEmpty()) {
                List<WorkItem> list = ((WorkerSpec) arrayList.remove(0)).children;
                int i2 = 0;
                if (!list.isEmpty()) {
                    for (WorkItem workItem : list) {
                        // The pre-increment check catches int wrap-around: a count turning
                        // negative throws ArithmeticException.
                        if (workItem.request.constraints.isContentUriSupported() && ++i2 < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                i += i2;
            }
            if (i != 0) {
                int intValue = ((Number) TransactionRunner.runInTransaction(workDatabase.z().a, true, false, new WorkQueryTask(14))).intValue();
                int i3 = queueLimits.workerLimit;
                // Example: limit 8, six already enqueued and three in this operation gives 9 > 8,
                // so the error is logged; with two in this operation the sum of 8 passes.
                if (intValue + i > i3) {
                    Logger.logError(MessageFormatter.appendCount(i,
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                            DatabaseProvider.buildMessage("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                                    i3, ";\nalready enqueued count: ", intValue, ";\ncurrent enqueue operation count: ")));
                    return;
                }
            }
        }
    }

    /**
     * The first JsonDiscriminator annotation on the descriptor supplies the discriminator name;
     * without one, the Json instance's configured classDiscriminator is used.
     */
    public static final String getDiscriminator(Json json, SerialDescriptor serialDescriptor) {
        for (Annotation annotation : (List<Annotation>) serialDescriptor.getAnnotations()) {
            if (annotation instanceof JsonDiscriminator) {
                return ((JsonDiscriminator) annotation).discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }

    /**
     * The same reference, including two nulls, compares equal, null sorts before any non-null
     * value, and otherwise comparable.compareTo(comparable2) decides.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Returns 0 when nothing is laid out, there are no items or either boundary view is null.
     * Without z the result counts the positions spanned by child and view inclusive, e.g.
     * positions 3 and 7 give 5; with z it is the pixel distance from child's start to view's end,
     * capped at the helper's total space.
     */
    public static int computeScrollRange(ScrollState state, ScrollHelper orientationHelper, View child, View view, LayoutUtils layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || child == null || view == null) {
            return 0;
        }
        if (!z) {
            return Math.abs(LayoutUtils.getPosition(child) - LayoutUtils.getPosition(view)) + 1;
        }
        int end = orientationHelper.getEnd(view) - orientationHelper.getStart(child);
        return Math.min(orientationHelper.getTotalSpace(), end);
    }

    /**
     * max2 counts items outside the two views on one side: items after the later position when z2
     * is set, e.g. 20 items with last position 14 gives 5, otherwise items before the earlier
     * position. Without z that count is the result.
     */
    public static int computeScrollOffset(ScrollState state, ScrollHelper orientationHelper, View child, View view, LayoutUtils layoutManager, boolean z, boolean z2) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || child == null || view == null) {
            return 0;
        }
        int min = Math.min(LayoutUtils.getPosition(child), LayoutUtils.getPosition(view));
        int max = Math.max(LayoutUtils.getPosition(child), LayoutUtils.getPosition(view));
        int max2 = z2 ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!z) {
            return max2;
        }
        // With z the count is turned into pixels using the average size of the spanned items, then
        // corrected by how far child sits above the padded start. Example: 10 items before, 500 px
        // over 5 items gives 100 px each, and a child starting 30 px above the start adds 30, for
        // 1030.
        float abs = (float) Math.abs(orientationHelper.getEnd(view) - orientationHelper.getStart(child));
        int abs2 = Math.abs(LayoutUtils.getPosition(child) - LayoutUtils.getPosition(view));
        return Math.round((max2 * (abs / (abs2 + 1))) + (orientationHelper.getStartAfterPadding() - orientationHelper.getStart(child)));
    }

    /**
     * Returns 0 under the same conditions as the other two, the item count without z, and with z
     * the average pixel size per spanned item times the item count, truncated to int: 100 px per
     * item and 20 items give 2000.
     */
    public static int computeScrollExtent(ScrollState state, ScrollHelper orientationHelper, View child, View view, LayoutUtils layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || child == null || view == null) {
            return 0;
        }
        if (!z) {
            return state.getItemCount();
        }
        return (int) ((float) (orientationHelper.getEnd(view) - orientationHelper.getStart(child)) / (Math.abs(LayoutUtils.getPosition(child) - LayoutUtils.getPosition(view)) + 1) * state.getItemCount());
    }

    /**
     * Each non-empty line must split into exactly four ';' fields or it is skipped; fields 0, 1
     * and 3 go through TransactionRunner.parseInt and field 2 stays text, passed to CategoryStyle
     * as field 0, field 3, field 1, field 2. String.split without a limit drops trailing empty
     * fields, so a line ending in an empty field comes up short and is skipped.
     */
    public static ArrayList parseTimeSlots(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
                String[] split = str.split(";");
                CategoryStyle categoryStyle = null;
                if (split.length == 4) {
                    int parseInt = TransactionRunner.parseInt(split[0]);
                    int parseInt2 = TransactionRunner.parseInt(split[1]);
                    String text = split[2];
                    int parseInt3 = TransactionRunner.parseInt(split[3]);
                    categoryStyle = new CategoryStyle(parseInt, parseInt3, parseInt2, text);
                }
                if (categoryStyle != null) {
                    arrayList.add(categoryStyle);
                }
            }
        }
        return arrayList;
    }

    /**
     * Splits with limit -1 so empty fields survive; a line needs at least nine fields, and a
     * shorter one throws an index exception that fails the whole import. Fields 2 and 4 are true
     * only when exactly "t"; field 5 becomes null and fields 6 and 7 stay null when blank, meaning
     * empty or only whitespace; field 8 passes through as text.
     */
    public static ArrayList parseHabitEntries(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
                String[] split = str.split(";", -1);
                Long parseLong = TransactionRunner.parseLong(split[0]);
                String text = split[1];
                boolean areEqual = split[2].equals("t");
                int parseInt = TransactionRunner.parseInt(split[3]);
                boolean areEqual2 = split[4].equals("t");
                String str2 = split[5];
                int length = str2.length();
                int length2 = 0;
                Integer num = null;
                Integer num2 = null;
                String str3 = null;
                boolean z = true;
                int i = 0;
                // Scans by code point so a character outside the Basic Multilingual Plane is
                // checked as one character; the first non-whitespace code point marks the field as
                // present.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    int codePointAt = Character.codePointAt(str2, i);
                    if (!Character.isWhitespace(codePointAt)) {
                        z = false;
                        break;
                    }
                    i += Character.charCount(codePointAt);
                }
                if (!z) {
                    str3 = split[5];
                }
                String str4 = split[6];
                int length3 = str4.length();
                int i2 = 0;
                while (true) {
                    if (i2 >= length3) {
                        break;
                    }
                    int codePointAt2 = Character.codePointAt(str4, i2);
                    if (!Character.isWhitespace(codePointAt2)) {
                        num = TransactionRunner.parseInt(split[6]);
                        break;
                    }
                    i2 += Character.charCount(codePointAt2);
                }
                String str5 = split[7];
                int length4 = str5.length();
                while (true) {
                    if (length2 >= length4) {
                        break;
                    }
                    int codePointAt3 = Character.codePointAt(str5, length2);
                    if (!Character.isWhitespace(codePointAt3)) {
                        num2 = TransactionRunner.parseInt(split[7]);
                        break;
                    }
                    length2 += Character.charCount(codePointAt3);
                }
                // The fifth constructor argument is the literal empty string for every entry.
                arrayList.add(new ListEntity(parseLong, text, areEqual, parseInt, "", str3, areEqual2, num, num2, split[8]));
            }
        }
        return arrayList;
    }

    /**
     * Field 2 is packed: its first character is "t" for isActive, its second goes through
     * TransactionRunner.parseFlags2 for hasStart and hasEnd, and the rest is notes. startValue and
     * endValue come from fields 3 and 4 only when the line has exactly five fields and are 0
     * otherwise; fewer than three fields, or a field 2 shorter than two characters, throws and
     * fails the import.
     */
    public static ArrayList parseChecklistItems(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
                // Putting a space after every ';' keeps trailing empty fields that plain split
                // would drop: "a;;" becomes "a; ; ", splits into "a", " ", " ", and after one
                // leading space is removed from each gives "a", "", "". parseStreakRecords and
                // parseReminderRecords split the same way.
                String[] split = str.replace(";", "; ").split(";");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith(" ")) {
                        split[i] = split[i].substring(1);
                    }
                }
                HabitDay habitDay = new HabitDay(TransactionRunner.parseInt(split[0]), TransactionRunner.parseString(split[1]));
                habitDay.isActive = split[2].substring(0, 1).equals("t");
                boolean[] parseFlags2 = TransactionRunner.parseFlags2(split[2].substring(1, 2));
                habitDay.hasStart = parseFlags2[0];
                habitDay.hasEnd = parseFlags2[1];
                habitDay.notes = split[2].substring(2);
                habitDay.startValue = split.length == 5 ? TransactionRunner.parseFloat(split[3]) : 0.0F;
                habitDay.endValue = split.length == 5 ? TransactionRunner.parseFloat(split[4]) : 0.0F;
                arrayList.add(habitDay);
            }
        }
        return arrayList;
    }

    /**
     * Field 4 packs parentKind in its first character, the isCopy and hasEndDate flags in its
     * second and position in the rest; field 5 is split into start and end date by
     * TransactionRunner.parseSplitPair, and field 8 begins with repeatCount.
     */
    public static ArrayList parseStreakRecords(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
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
                habitTask.parentKind = TransactionRunner.parseInt(split[4].substring(0, 1));
                boolean[] parseFlags2 = TransactionRunner.parseFlags2(split[4].substring(1, 2));
                habitTask.isCopy = parseFlags2[0];
                habitTask.hasEndDate = parseFlags2[1];
                habitTask.position = TransactionRunner.parseInt(split[4].substring(2));
                String[] parseSplitPair = TransactionRunner.parseSplitPair(split[5]);
                habitTask.startDate = parseSplitPair[0];
                habitTask.endDate = parseSplitPair[1];
                habitTask.note = split[6];
                habitTask.itemCount = TransactionRunner.parseInt(split[7]);
                habitTask.repeatCount = TransactionRunner.parseInt(split[8].substring(0, 1));
                // A parentKind of 1 stops after field 8, so such lines need nine fields; any other
                // kind also reads the rest of field 8 and fields 9 to 12, and needs thirteen.
                if (habitTask.parentKind != 1) {
                    habitTask.scheduleType = TransactionRunner.parseInt(split[8].substring(1));
                    habitTask.monthlyMode = TransactionRunner.parseInt(split[9].substring(0, 1));
                    habitTask.sortOrder = TransactionRunner.parseInt(split[9].substring(1));
                    habitTask.subtitle = split[10];
                    habitTask.reminderText = split[11];
                    habitTask.progressRatio = TransactionRunner.parseFloat(split[12]);
                }
                arrayList.add(habitTask);
            }
        }
        return arrayList;
    }

    /**
     * Exactly eight ';' fields are required: field 2 is parsed as a Double and the rest as ints,
     * the first two boxed as Integer for GoalEntity; lines with any other count are skipped.
     */
    public static ArrayList parseGoalRecords(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
                String[] split = str.split(";");
                GoalEntity goalEntity = null;
                if (split.length == 8) {
                    int parseInt = TransactionRunner.parseInt(split[0]);
                    int parseInt2 = TransactionRunner.parseInt(split[1]);
                    Double parseDouble = TransactionRunner.parseDouble(split[2]);
                    int parseInt3 = TransactionRunner.parseInt(split[3]);
                    int parseInt4 = TransactionRunner.parseInt(split[4]);
                    int parseInt5 = TransactionRunner.parseInt(split[5]);
                    int parseInt6 = TransactionRunner.parseInt(split[6]);
                    int parseInt7 = TransactionRunner.parseInt(split[7]);
                    goalEntity = new GoalEntity(Integer.valueOf(parseInt), Integer.valueOf(parseInt2), parseDouble, parseInt3, parseInt4, parseInt5, parseInt6, parseInt7);
                }
                if (goalEntity != null) {
                    arrayList.add(goalEntity);
                }
            }
        }
        return arrayList;
    }

    /**
     * Only lines of exactly four fields produce a reminder. Field 2 is fixed-width: characters 0
     * to 4 are ringtoneUri, character 5 is notificationLevel, character 6 holds vibrate, enabled
     * and sound through TransactionRunner.parseFlags3, and the rest is daysOfWeek through
     * parseDays; a field 2 shorter than seven characters throws.
     */
    public static ArrayList parseReminderRecords(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
                String[] split = str.replace(";", "; ").split(";");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith(" ")) {
                        split[i] = split[i].substring(1);
                    }
                }
                HabitReminder habitReminder = null;
                if (split.length == 4) {
                    HabitReminder habitReminder2 = new HabitReminder();
                    habitReminder2.habitId = TransactionRunner.parseInt(split[0]);
                    habitReminder2.reminderId = TransactionRunner.parseInt(split[1]);
                    habitReminder2.ringtoneUri = split[2].substring(0, 5);
                    habitReminder2.notificationLevel = TransactionRunner.parseInt(split[2].substring(5, 6));
                    boolean[] parseFlags3 = TransactionRunner.parseFlags3(split[2].substring(6, 7));
                    habitReminder2.vibrate = parseFlags3[0];
                    habitReminder2.enabled = parseFlags3[1];
                    habitReminder2.sound = parseFlags3[2];
                    habitReminder2.daysOfWeek = TransactionRunner.parseDays(split[2].substring(7));
                    habitReminder2.repeatType = TransactionRunner.parseInt(split[3]);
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
     * Each line yields one SubtaskDayEntity per id/flag pair, all sharing the date from field 0:
     * "D;5;t;6;f" gives (5, D, true) and (6, D, false). A line with an even field count or fewer
     * than three fields contributes nothing at all.
     */
    public static ArrayList parseCompletionRecords(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
                ArrayList arrayList2 = new ArrayList();
                String[] split = str.split(";");
                // A date followed by pairs of id and completion flag
                if (split.length >= 3 && split.length % 2 == 1) {
                    String parseString = TransactionRunner.parseString(split[0]);
                    // i points at the flag and i-1 at its id; a flag counts as true only when it
                    // is exactly "t".
                    for (int i = 2; i < split.length; i += 2) {
                        arrayList2.add(new SubtaskDayEntity(TransactionRunner.parseInt(split[i - 1]), parseString, split[i].equals("t")));
                    }
                }
                arrayList.addAll(arrayList2);
            }
        }
        return arrayList;
    }

    /**
     * Each "id;flag" line of exactly two fields becomes a SubtaskDayEntity dated today; the key is
     * computed once before the loop, so every entry from one call gets the same date even if the
     * loop crosses midnight.
     */
    public static ArrayList parseTodayEntries(String[] lines) {
        String key = CalendarUtils.toKey(Calendar.getInstance());
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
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
     * Lines of exactly five fields become Subtask objects: ints in fields 0, 1 and 4, text through
     * TransactionRunner.parseText in field 2 and a flag in field 3 that is true only for "t";
     * other lines are skipped.
     */
    public static ArrayList parseWeekRecords(String[] lines) {
        ArrayList arrayList = new ArrayList();
        for (String str : lines) {
            if (!(str.length() == 0)) {
                String[] split = str.split(";");
                Subtask subtask = null;
                if (split.length == 5) {
                    subtask = new Subtask(TransactionRunner.parseInt(split[0]), TransactionRunner.parseInt(split[1]), TransactionRunner.parseText(split[2]), split[3].equals("t"), TransactionRunner.parseInt(split[4]));
                }
                if (subtask != null) {
                    arrayList.add(subtask);
                }
            }
        }
        return arrayList;
    }

    /**
     * Groups components by provided type, reports a duplicate provider, and throws
     * DependencyCycleException when not every component can be removed by the topological pass;
     * otherwise it returns normally.
     */
    public static void validateDependencyGraph(ArrayList components) {
        HashMap hashMap = new HashMap(components.size());
        Iterator it = components.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            ComponentNode componentNode = new ComponentNode(component);
            for (TypeToken type : (Set<TypeToken>) component.providedTypes) {
                // Each provided type is keyed together with whether the component's scope is
                // non-zero; two scope-0 components providing the same type trigger the duplicate
                // report, which ends the method before any cycle check, while components of other
                // scopes may share a key.
                boolean isValue = component.scope == 0;
                ComponentKey componentKey = new ComponentKey(type, !isValue);
                if (!hashMap.containsKey(componentKey)) {
                    hashMap.put(componentKey, new HashSet());
                }
                Set set = (Set) hashMap.get(componentKey);
                if (!set.isEmpty() && isValue) {
                    NameValidator.reportError(type, ".", "Multiple components provide ");
                    return;
                }
                set.add(componentNode);
            }
        }
        Iterator it2 = hashMap.values().iterator();
        while (it2.hasNext()) {
            Iterator it3 = ((Set) it2.next()).iterator();
            while (it3.hasNext()) {
                ComponentNode componentNode2 = (ComponentNode) it3.next();
                Iterator it4 = componentNode2.component.dependencies.iterator();
                while (it4.hasNext()) {
                    Dependency dependency = (Dependency) it4.next();
                    // Only dependencies of kind 0 create edges, looked up by type and whether the
                    // dependency's mode is 2; a dependency with no provider adds nothing. The
                    // consumer adds each provider to its dependents, and each provider adds the
                    // consumer to its pending set.
                    if (dependency.kind == 0) {
                        Set<ComponentNode> set2 = (Set) hashMap.get(new ComponentKey(dependency.type, dependency.mode == 2));
                        if (set2 != null) {
                            for (ComponentNode componentNode3 : set2) {
                                componentNode2.dependents.add(componentNode3);
                                componentNode3.pending.add(componentNode2);
                            }
                        }
                    }
                }
            }
        }
        // One node per component is shared by all its provided types, so this set holds each node
        // once.
        HashSet hashSet = new HashSet();
        for (Set set3 : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(set3);
        }
        int i = 0;
        HashSet hashSet2 = new HashSet();
        // The pass starts from nodes with an empty pending set.
        for (Object obj : hashSet) {
            if (((ComponentNode) obj).pending.isEmpty()) {
                hashSet2.add(obj);
            }
        }
        // Topological sort: every node must be removable once its dependencies are resolved
        while (true) {
            if (!(!hashSet2.isEmpty())) {
                break;
            }
            // Removing a node takes it out of the pending set of each node in its dependents; one
            // whose pending set empties joins the work set, and i counts removals. Example: with A
            // depending on B and B on A, both start with a non-empty pending set, nothing is
            // removed, and both are listed in the exception.
            ComponentNode componentNode4 = (ComponentNode) hashSet2.iterator().next();
            hashSet2.remove(componentNode4);
            i++;
            Iterator it5 = componentNode4.dependents.iterator();
            while (it5.hasNext()) {
                ComponentNode componentNode5 = (ComponentNode) it5.next();
                componentNode5.pending.remove(componentNode4);
                if (componentNode5.pending.isEmpty()) {
                    hashSet2.add(componentNode5);
                }
            }
        }
        if (i == components.size()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it6 = hashSet.iterator();
        while (it6.hasNext()) {
            ComponentNode componentNode6 = (ComponentNode) it6.next();
            // Nodes left with a pending set and outgoing edges are reported; removed nodes have
            // empty pending sets and are excluded.
            if (!componentNode6.pending.isEmpty() && !componentNode6.dependents.isEmpty()) {
                arrayList.add(componentNode6.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
    }

    /**
     * Walks from level i to level i2 through linkedMapHolder.levels, at each level jumping to a
     * key strictly past i and not past i2 and collecting that key's value. Going up, keys are
     * tried in descending order so the largest admissible key, the longest jump, is taken; going
     * down they are tried ascending for the same reason. Returns an empty list when i equals i2,
     * and null when a level has no map or no admissible key.
     */
    public static final List collectRange(LinkedMapHolder linkedMapHolder, int i, int i2) {
        if (i == i2) {
            return EmptyList.INSTANCE;
        }
        boolean z = i2 > i;
        ArrayList arrayList = new ArrayList();
        while (z ? i < i2 : i > i2) {
            LinkedHashMap levels = linkedMapHolder.levels;
            Pair pair;
            if (z) {
                TreeMap treeMap = (TreeMap) levels.get(i);
                if (treeMap != null) {
                    NavigableSet keys = treeMap.descendingKeySet();
                    pair = new Pair(treeMap, keys);
                } else {
                    pair = null;
                }
            } else {
                TreeMap treeMap2 = (TreeMap) levels.get(i);
                if (treeMap2 != null) {
                    Set keys = treeMap2.keySet();
                    pair = new Pair(treeMap2, keys);
                } else {
                    pair = null;
                }
            }
            if (pair == null) {
                return null;
            }
            Map map = (Map) pair.first;
            Iterator it = ((Iterable) pair.second).iterator();
            boolean found = false;
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // Example going up from 1 to 5: level 1 with keys {2, 4, 7} skips 7 and takes 4,
                // then level 4 with key 5 takes 5, so two values are returned.
                if (z ? i + 1 > intValue || intValue > i2 : i2 > intValue || intValue >= i) {
                    continue;
                }
                arrayList.add(map.get(intValue));
                found = true;
                i = intValue;
                break;
            }
            if (!found) {
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Returns the default list first, then every list entity from a database query run in a
     * transaction, each converted by TimeFormatter.toDataEvent in query order.
     */
    public static ArrayList getAllLists(Context context) {
        context.getClass();
        ArrayList arrayList = new ArrayList();
        DataEvent defaultList = getDefaultList(context);
        arrayList.add(defaultList);
        List<ListEntity> list = (List) TransactionRunner.runInTransaction((RoomDatabaseHandle) AppDatabase.getDatabase(context).getSharedState().primary, true, false, new RoomQueryTask(11));
        ArrayList arrayList2 = new ArrayList(CollectionUtils.capacityFor(list, 10));
        for (ListEntity it : list) {
            arrayList2.add(TimeFormatter.toDataEvent(it, context));
        }
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    /**
     * A null id returns the default list, but an id with no matching row returns null;
     * getSelectedList relies on that null to clear a stale preference.
     */
    public static DataEvent findListById(Long id, Context context) {
        context.getClass();
        if (id == null) {
            return getDefaultList(context);
        }
        SharedStateHolder sharedState = AppDatabase.getDatabase(context).getSharedState();
        long longValue = id.longValue();
        ListEntity entity = (ListEntity) TransactionRunner.runInTransaction((RoomDatabaseHandle) sharedState.primary, true, false, new IdQueryTask(1, longValue));
        if (entity != null) {
            return TimeFormatter.toDataEvent(entity, context);
        }
        return null;
    }

    /**
     * Uses the database's default list entity when the query finds one; otherwise builds a
     * DataEvent from 505 and the localized default list name.
     */
    public static DataEvent getDefaultList(Context context) {
        context.getClass();
        RoomDatabaseHandle primary = (RoomDatabaseHandle) AppDatabase.getDatabase(context).getSharedState().primary;
        ListEntity entity = (ListEntity) TransactionRunner.runInTransaction(primary, true, false, new RoomQueryTask(12));
        if (entity != null) {
            return TimeFormatter.toDataEvent(entity, context);
        }
        String string = context.getString(R.string.main_list_default_name);
        string.getClass();
        return new DataEvent(505, string);
    }

    /**
     * Default returns null; unlike createIntent and handleActivityResult, subclasses need not
     * override it.
     */
    public MultiTypeHandler prepareState(Context context, Object obj) {
        return null;
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    public abstract Object handleActivityResult(Intent intent, int i);

    public abstract Intent createIntent(Context context, Object obj);
}
