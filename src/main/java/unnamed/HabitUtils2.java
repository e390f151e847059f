/*
 * Static helpers: per-day quotas for backup uploads and downloads kept in shared preferences,
 * restoring a text backup into the database, recomputing a checklist habit's status from its
 * subtasks, hex encoding, time and challenge-label formatting, plus hashing, reflection,
 * bitmap-size and credential-mapping helpers. importBackupString drives the restore: it splits the
 * backup into segments, updates the stored first day of week, runs the parse methods on the
 * segments and hands the lists to habitDao().importBackup, writing the previous first day back if
 * parsing or the database step fails. isBackupAllowed reads the day and counters that
 * recordBackupOperation writes under the same preference keys, with isDifferentDay deciding when
 * the stored day is stale. mainHandler is created lazily by getMainHandler and shared by all
 * callers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.drawable.PLH.SumtvRyq;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.credentials.exceptions.restorecredential.qR.VmNmtOsfEpb;

import com.bumptech.glide.load.Dq.CTYMEaoe;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.tiuMr;
import com.habitnow.R;

import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.concurrent.Executor;

import okhttp3.internal.url.Lwar.ZwmagNvVc;

/**
 * Besides the two abstract callbacks, all members are static, so the helpers are called through
 * the class name without an instance.
 */
public abstract class HabitUtils2 {

    /**
     * Created lazily by getMainHandler; volatile so a thread that sees it non-null also sees the
     * fully constructed Handler, which the double-checked locking there relies on.
     */
    public static volatile Handler mainHandler;
    public static Thread workerThread;
    /**
     * Lowercase digits indexed by a nibble value 0..15, so bytesToHex output is lowercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] LOOKUP_CHARS = new char[64];
    /**
     * Shared zero-length arrays; a zero-length array has no elements to change, so one instance
     * can be handed out wherever an empty array is needed.
     */
    public static final Continuation2[] emptyArray = new Continuation2[0];
    public static final ResponseConverter[] EMPTY_RESPONSE_CONVERTERS = new ResponseConverter[0];
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Compares the calling thread's Looper with the main Looper; a thread with no Looper gets null
     * from myLooper and so also goes to Logger.fail.
     */
    public static void checkMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
        } else {
            Logger.fail("You must call this method on the main thread");
        }
    }

    /**
     * Two values count as the same day only when both are present, neither is the "NO_INFO"
     * marker, both are longer than eight characters and their first eight characters match. For
     * example "ABCDEFGH1" and "ABCDEFGH2" give false, while an eight-character value such as
     * "ABCDEFGH" forces true.
     */
    public static boolean isDifferentDay(String a, String b) {
        // Any missing or too short value counts as a new day, which makes callers treat their
        // daily counters as belonging to an earlier day.
        boolean ans = a == null || b == null || a.isEmpty() || b.isEmpty() || a.equals("NO_INFO") || b.equals("NO_INFO") || a.length() <= 8 || b.length() <= 8;
        if (!ans) {
            a = a.substring(0, 8);
            b = b.substring(0, 8);
            ans = !a.equals(b);
        }
        return ans;
    }

    /**
     * n == -1 checks the upload counter against 5; any other n checks the download counter against
     * 3. When the stored day differs from now, or was never stored, the counters belong to an
     * earlier day and the answer is true without reading them. Example: same day, n == 1,
     * downloads stored as 3 gives 3 < 3, so false.
     */
    public static boolean isBackupAllowed(ActivityBackup c, int n) {
        SharedPreferences sp = c.getSharedPreferences("com.pritedor.now.apps", 0);
        String pd = sp.getString("com.habitnow.last.day.backups.operations", "NO_INFO");
        String a = CalendarUtils.formatDateTime(Calendar.getInstance());
        int qtt;
        if (isDifferentDay(pd, a)) {
            return true;
        } else {
            if (n == -1) {
                qtt = sp.getInt("com.habitnow.last.day.backups.number.of.uploads", 0);
            } else {
                qtt = sp.getInt("com.habitnow.last.day.backups.number.of.downloads", 0);
            }
            return qtt < (n == -1 ? 5 : 3);
        }
    }

    /**
     * Updates the counters read by isBackupAllowed and a stored last-backup timestamp. n == 1
     * counts a download and stores now; n == -1 counts an upload and stores lp, or "NO_INFO" when
     * lp is null; n == 2 leaves the counters alone and resets the timestamp to "NO_INFO".
     */
    public static void recordBackupOperation(int n, Context c, Calendar lp) {
        SharedPreferences sp = c.getSharedPreferences("com.pritedor.now.apps", 0);

        String pd = sp.getString("com.habitnow.last.day.backups.operations", "NO_INFO");
        String a = CalendarUtils.formatDateTime(Calendar.getInstance());

        if (n != 2) {
            // First operation on a new day: store today, then set the counter matching n to 1 and
            // the other to 0, so earlier counts cannot carry over. Any n other than 1 and -1
            // reaching this branch zeroes both counters.
            if (isDifferentDay(pd, a)) {
                sp.edit().putString("com.habitnow.last.day.backups.operations", a).apply();
                sp.edit().putInt("com.habitnow.last.day.backups.number.of.downloads", n == 1 ? 1 : 0).apply();
                sp.edit().putInt("com.habitnow.last.day.backups.number.of.uploads", (n == -1) ? 1 : 0).apply();
            } else {
                // Same day: only the counter matching n is incremented; any other n changes
                // nothing.
                if (n == 1) {
                    int v = sp.getInt("com.habitnow.last.day.backups.number.of.downloads", 0);
                    v++;
                    sp.edit().putInt("com.habitnow.last.day.backups.number.of.downloads", v).apply();
                } else if (n == -1) {
                    int v = sp.getInt("com.habitnow.last.day.backups.number.of.uploads", 0);
                    v++;
                    sp.edit().putInt("com.habitnow.last.day.backups.number.of.uploads", v).apply();
                }
            }
        }

        // The timestamp is written for these three codes even when the counters were skipped, and
        // all three branches use the same key.
        if (n == 1) {
            sp.edit().putString("com.habitnow.last.backup.last.upload", a).apply();
        } else if (n == -1) {
            sp.edit().putString("com.habitnow.last.backup.last.upload", (lp != null) ? CalendarUtils.formatDateTime(lp) : "NO_INFO").apply();
        } else if (n == 2) {
            sp.edit().putString("com.habitnow.last.backup.last.upload", "NO_INFO").apply();
        }
    }

    /**
     * Recomputes the stored status of a habit's day records from its subtasks when the habit has
     * parentKind 1. Day records come from a blocking HabitIdQuery; other kinds, or a habit with no
     * day records, are left unchanged.
     */
    public static void syncChecklistStatus(HabitTask habit, Context context) {
        HabitDao habitDao = AppDatabase.getInstance(context).habitDao();
        int habitId = habit.habitId;
        List days = (List) CommonUtils.performBlocking((AppDatabase_Impl) habitDao.database, true, false, new HabitIdQuery(habitId, 1));
        ArrayList dayList = new ArrayList<>(days);
        if (habit.parentKind == 1 && !dayList.isEmpty()) {
            List subtasks = AppDatabase.getInstance(context).subtaskDao().getSubtasksWithState(habit.getSubtaskKey());
            ArrayList subtaskList = new ArrayList<>(subtasks);
            int completedCount = 0;
            for (Object item : subtaskList) {
                if (((SubtaskWithState) item).state.completed) {
                    completedCount++;
                }
            }
            // A required count of 0 means every subtask must be done. Example: 4 subtasks,
            // required 0, 3 completed gives 3 >= 4, false; required 2 with the same counts gives
            // true. With no subtasks and required 0, 0 >= 0 takes the completed branch.
            int required = habit.requiredCount;
            if (completedCount >= (required == 0 ? subtaskList.size() : required)) {
                // Keep only the latest day and mark it as completed.
                HabitDayRecord latest = null;
                for (Object item : dayList) {
                    HabitDayRecord record = (HabitDayRecord) item;
                    // A record replaces the current latest only when compareDates returns 1 for it
                    // against the latest, so among equal dates the first record seen is kept.
                    if (latest != null && CalendarUtils.compareDates(record.day.date, latest.day.date) != 1) {
                        continue;
                    }
                    latest = record;
                }
                if (latest != null) {
                    Calendar calendar = CalendarUtils.parseDate(latest.day.date);
                    // The latest day is set to COMPLETADO with a Calendar parsed from its own date
                    // string.
                    latest.setStatus(HabitStatus.COMPLETADO, context, calendar);
                    for (Object item : dayList) {
                        HabitDayRecord record = (HabitDayRecord) item;
                        // Every other record is passed, by habit id and date, to a blocking
                        // HabitDateQuery with the argument 14; the reference comparison singles
                        // out the kept record.
                        if (record != latest) {
                            HabitDao dao = AppDatabase.getInstance(context).habitDao();
                            HabitDay day = record.day;
                            int dayHabitId = day.habitId;
                            String date = day.date;
                            CommonUtils.performBlocking((AppDatabase_Impl) dao.database, false, true, new HabitDateQuery(dayHabitId, date, 14));
                        }
                    }
                }
            } else {
                // Not enough subtasks done: every day record becomes FALLIDO when at least one
                // subtask is done and NO_INICIADO when none are.
                for (Object item : dayList) {
                    HabitDayRecord record = (HabitDayRecord) item;
                    record.setStatus(completedCount > 0 ? HabitStatus.FALLIDO : HabitStatus.NO_INICIADO, context, CalendarUtils.parseDate(record.day.date));
                }
            }
        }
    }

    /**
     * Each byte is masked to 0..255 and split into high and low nibble. Example: byte -1 becomes
     * 255, giving "ff"; byte 58 gives 3 and 10, so "3a". The builder is sized to two characters
     * per byte, and a null array throws NullPointerException at bytes.length.
     */
    public static String bytesToHex(byte[] bytes) {

        StringBuilder result = new StringBuilder(2 * bytes.length);

        for (byte b : bytes) {
            int v = b & 0xFF;
            result.append(HEX_DIGITS[v / 16]);
            result.append(HEX_DIGITS[v % 16]);
        }

        return result.toString();
    }

    /**
     * Reverses bytesToHex and accepts upper- or lowercase digits, since Character.digit with radix
     * 16 takes both. Example: "0aFF" gives {10, -1}, because 15 << 4 plus 15 is 255, stored as the
     * byte -1. Odd length or a non-hex character is reported through Logger.fail and null is
     * returned.
     */
    public static byte[] hexToBytes(String hexInput) {

        if (hexInput.length() % 2 == 0) {

            int len = hexInput.length();
            byte[] bytes = new byte[len / 2];

            for (int i = 0; i < len / 2; i++) {
                int bi = i * 2;
                int ba = Character.digit(hexInput.charAt(bi), 16);
                int bi2 = bi + 1;
                int bb = Character.digit(hexInput.charAt(bi2), 16);

                // Character.digit returns -1 for a non-hex character; the check runs per pair, so
                // bytes already filled are discarded along with the array.
                if (ba == -1 || bb == -1) {
                    Logger.fail("input is not hexadecimal");
                    return null;
                }

                bytes[i] = (byte) ((ba << 4) + bb);
            }

            return bytes;
        } else {
            Logger.fail("Expected a string of even length");
            return null;
        }
    }

    // Writes the selected bytes of value, most significant first, as pairs of hex characters.
    public static final void writeHexBytes(long value, byte[] destination, int offset, int startIndex, int endIndex) {
        // Byte positions count from the most significant byte: startIndex 0 means bits 56..63, so
        // 7 - startIndex is the shift in bytes. endIndex is exclusive, which makes 8 - endIndex
        // the last position written.
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        // With startIndex >= endIndex, lastIndex exceeds byteIndex and nothing is written.
        // Example: startIndex 6, endIndex 8 writes byte 1 then byte 0, four characters from
        // offset; destination must hold 2 * (endIndex - startIndex) bytes from offset.
        if (lastIndex <= byteIndex) {
            while (true) {
                int octet = (int) (value >> (byteIndex << 3) & 0xffL);
                // Each table entry packs two characters, the first in bits 8..15 and the second in
                // bits 0..7, written to destination in that order.
                int chars = HexTable.CHAR_PAIRS[octet];
                int next = offset + 1;
                destination[offset] = (byte) (chars >> 8);
                offset += 2;
                destination[next] = (byte) chars;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    /**
     * Builds the AssertionRequest by the credential's runtime class; each branch fills only the
     * token slots that credential type carries, puts its provider id string third and uid sixth. A
     * credential of any other class is reported through Logger.fail and null is returned.
     */
    public static AssertionRequest toCredentialInfo(ProviderCredential credential, String uid) {

        Checks.requireNonNull(credential);

        if (credential instanceof GoogleProviderCredential) {
            GoogleProviderCredential googleSignInAccountCredential = (GoogleProviderCredential) credential;
            return new AssertionRequest(googleSignInAccountCredential.idToken, googleSignInAccountCredential.accessToken, "google.com", null, null, uid, null, null);
        } else if (credential instanceof FacebookProviderCredential) {
            FacebookProviderCredential facebookAuthCredential = (FacebookProviderCredential) credential;
            return new AssertionRequest(null, facebookAuthCredential.accessToken, "facebook.com", null, null, uid, null, null);

        } else if (credential instanceof TwitterProviderCredential) {
            TwitterProviderCredential twitterAuthCredential = (TwitterProviderCredential) credential;
            // This credential type carries a secret, which goes in the fourth slot.
            return new AssertionRequest(null, twitterAuthCredential.token, "twitter.com", twitterAuthCredential.secret, null, uid, null, null);

        } else if (credential instanceof GithubProviderCredential) {
            GithubProviderCredential gitHubAuthCredential = (GithubProviderCredential) credential;
            return new AssertionRequest(null, gitHubAuthCredential.accessToken, "github.com", null, null, uid, null, null);

        } else if (credential instanceof PlayGamesProviderCredential) {
            PlayGamesProviderCredential playGamesAuthCredential = (PlayGamesProviderCredential) credential;
            // This credential has no token; its server auth code goes in the fifth slot.
            return new AssertionRequest(null, null, "playgames.google.com", null, playGamesAuthCredential.serverAuthCode, uid, null, null);

        } else if (credential instanceof GenericProviderCredential) {
            GenericProviderCredential v = (GenericProviderCredential) credential;
            AssertionRequest cached = v.cachedRequest;
            // A request already cached on a generic credential is returned as is, so the uid
            // argument is not applied to it.
            if (cached != null) {
                return cached;
            }
            return new AssertionRequest(v.idToken, v.accessToken, v.providerId, v.secret, null, uid, v.pendingToken, v.nonce);
        }
        Logger.fail("Unsupported credential type.");
        return null;
    }

    /**
     * Two nulls are equal, a null and a non-null never are, and otherwise value.equals decides.
     */
    public static boolean equalsNullSafe(Object value, Object other) {
        if (value == null) {
            return other == null;
        } else {
            return value.equals(other);
        }
    }

    /**
     * Chooses the DEM cipher from the runtime class of the template's DEM parameters; the second
     * and third parameter classes both build a SharedDemCipher. Any other class, including null,
     * throws GeneralSecurityException naming the parameters.
     */
    public static CipherOperations createDemPrimitive(HybridKeyParams keyTemplate)
            throws GeneralSecurityException {
        KeyParameters params = keyTemplate.demParameters;
        if (params instanceof PrimaryDemParameters) {
            return new PrimaryDemCipher((PrimaryDemParameters) params);
        }
        if (params instanceof SecondaryDemParameters) {
            return new SharedDemCipher((SecondaryDemParameters) params);
        }
        if (params instanceof TertiaryDemParameters) {
            return new SharedDemCipher((TertiaryDemParameters) params);
        }
        throw new GeneralSecurityException("Unsupported DEM parameters: " + params);
    }

    /**
     * True only when each argument is positive or exactly Integer.MIN_VALUE. Examples: (1, 5)
     * true, (0, 5) false, (Integer.MIN_VALUE, 3) true, (-2, 3) false.
     */
    public static boolean isValidPair(int s, int e) {
        return (s > 0 || s == Integer.MIN_VALUE) && (e > 0 || e == Integer.MIN_VALUE);
    }

    /**
     * True when the collection is sorted by a comparator equal to the given one. A SortedSet
     * without a comparator uses natural order, represented by NaturalComparator.INSTANCE; a
     * SortedArraySet supplies its comparator field; any other collection gives false.
     */
    public static boolean hasEqualComparator(Comparator<?> comparator, Collection<?> collection) {
        // getClass() on each argument throws NullPointerException for null, so both arguments must
        // be non-null.
        comparator.getClass();
        collection.getClass();

        Comparator<?> comparator2;

        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet<?>) collection).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalComparator.INSTANCE;
            }
        } else {
            if (collection instanceof SortedArraySet) {

                comparator2 = ((SortedArraySet) collection).comparator;
            } else {
                return false;
            }
        }

        return comparator.equals(comparator2);
    }

    /**
     * Folds one object's hash into a running hash, with null counting as 0. Example: value 1 and
     * an object hashing to 5 give 1 * 31 + 5 = 36.
     */
    public static int appendHash(int value, Object obj) {
        return combineHash(obj == null ? 0 : obj.hashCode(), value);
    }

    /**
     * The second argument, not the first, is multiplied by 31; int overflow wraps silently.
     */
    public static int combineHash(int hashOne, int hashTwo) {
        return hashTwo * 31 + hashOne;
    }

    /**
     * t of 0 gives a and 1 gives b; values outside 0..1 extrapolate. Example: a 2, b 6, t 0.25
     * gives 0.75 * 2 + 0.25 * 6 = 3.
     */
    public static float lerp(float a, float b, float t) {
        return (1.0F - t) * a + t * b;
    }

    /**
     * A null config is treated as ARGB_8888.
     */
    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                // 1 byte per pixel (8 bits).
                return 1;
            case RGB_565:
            case ARGB_4444:
                // 2 bytes per pixel (16 bits).
                return 2;
            case RGBA_F16:
                // 8 bytes per pixel (64 bits).
                return 8;
            // ARGB_8888 and every config not listed above count as 4 bytes per pixel.
            case ARGB_8888:
            default:
                return 4;
        }
    }

    /**
     * A recycled bitmap throws IllegalStateException with its size and config in the message
     * instead of returning a size.
     */
    public static int getBitmapAllocationSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(
                    "Cannot obtain size for recycled Bitmap: "
                            + bitmap
                            + "["
                            + bitmap.getWidth()
                            + "x"
                            + bitmap.getHeight()
                            + "] "
                            + bitmap.getConfig());
        }

        try {
            // The allocation size can exceed getRowBytes() * height when a bitmap reuses a larger
            // buffer, which is why it is preferred here.
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // Fall back to the row size when the allocation size can't be read.
            int height = bitmap.getHeight();
            return bitmap.getRowBytes() * height;
        }
    }

    /**
     * The unsynchronized read skips locking once the handler exists; the second check inside the
     * lock stops two racing threads from each creating one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (HabitUtils2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without the
     * caller declaring it; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Looks up by reflection a method declared on thiz's runtime class, named by tiuMr.fLsFyMh,
     * with one ResponseConverter parameter per argument, and invokes it. A missing method, or a
     * result that isn't a ResponseConverter (null included), returns null.
     */
    public static final ResponseConverter callReflectiveMethod(Object thiz,
                                                               ResponseConverter... args) {
        try {
            try {
                Class<? extends Object> clz = thiz.getClass();
                // Every parameter type is ResponseConverter.class, so only a method with exactly
                // args.length such parameters matches; getDeclaredMethod does not search
                // superclasses.
                Class<?>[] argTypes =
                        (args.length == 0) ? (Class<?>[]) new Class[0] : new Class[args.length];
                for (int i = 0, n = args.length; i < n; i++) {
                    argTypes[i] = ResponseConverter.class;
                }
                Object ret =
                        clz.getDeclaredMethod(tiuMr.fLsFyMh, Arrays.copyOf(argTypes, argTypes.length))
                                .invoke(thiz, Arrays.copyOf(args, args.length));
                return (ret instanceof ResponseConverter) ? (ResponseConverter) ret : null;
            } catch (NoSuchMethodException e) {
                return null;
            } catch (InvocationTargetException e) {
                // The target's exception is rewrapped so the wrapper carries the cause's message,
                // falling back to the original wrapper's message when the cause has none.
                Throwable cause = e.getCause();
                if (cause != null)
                    throw new InvocationTargetException(
                            cause, (cause.getMessage() != null) ? cause.getMessage() : e.getMessage());
                else throw e;
            }
        } catch (Throwable thrown) {
            // Everything caught, the rewrapped exception included, leaves unchanged through
            // rethrow, so checked exceptions escape although the method declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Attaches the SavedStateController tagged on owner at most once: a missing or already
     * attached controller makes the call do nothing.
     */
    public static final void handleSavedStateViewModel(TaggedViewModel owner, AppStateHolder viewModel, ObservedLifecycle savedState) {
        SavedStateController controller = (SavedStateController) owner.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.attached) {
            controller.attach(viewModel, savedState);
            LifecycleState state = savedState.currentState;
            // INITIALIZED, or any state at or after STARTED, calls onLifecycleStarted at once; any
            // other state ordered before STARTED defers it to a DeferredAttachObserver registered
            // on savedState.
            if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
                savedState.addObserver(new DeferredAttachObserver(3, savedState, viewModel));
                return;
            }
            viewModel.onLifecycleStarted();
        }
    }

    /**
     * Zero-pads hour (0..23) and minute to two digits each. Example: 7:05 gives "07:05", while
     * 23:59 stays "23:59".
     */
    public static String formatHourMinute(Calendar cl) {
        String part = cl.get(Calendar.HOUR_OF_DAY) + "";
        String part2 = cl.get(Calendar.MINUTE) + "";

        part = (part.length() == 1) ? "0" + part : part;
        part2 = (part2.length() == 1) ? "0" + part2 : part2;

        return part
                + ":" +
                part2;
    }

    /**
     * Each unit is "id;orderIndex;name;color"; the constructor takes color before orderIndex.
     * Units with another field count are dropped silently, including a name containing ';' and an
     * empty last field, which split discards as a trailing empty string.
     */
    public static ArrayList<CategoryStyle> parseCategories(String[] sUnits) {
        ArrayList<CategoryStyle> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (!unit.isEmpty()) {
                String[] data = unit.split(";");
                CategoryStyle category = null;

                if (data.length == 4) {
                    int id, orderIndex, color;
                    String name;
                    id = CommonUtils.decodeInt(data[0]);
                    orderIndex = CommonUtils.decodeInt(data[1]);
                    name = data[2];
                    color = CommonUtils.decodeInt(data[3]);
                    category = new CategoryStyle(id, color, orderIndex, name);
                }
                if (category != null) list.add(category);
            }
        }
        return list;
    }

    /**
     * Fields are positional: 0 id, 1 previous id, 2 title, 3 colour index, 4 and 5 packed, 6 note,
     * then for kinds other than 1: 7 subtitle, 8 detail, 9 progress ratio. Missing fields or short
     * packed strings throw, and nothing here catches that.
     */
    public static ArrayList<HabitTask> parseHabits(String[] sUnits) {
        ArrayList<HabitTask> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (!unit.isEmpty()) {
                // Adding a space after each ';' keeps empty fields, because split drops trailing
                // empty strings but not " ". Example: "a;;b;" becomes "a; ; b; ", splits to "a", "
                // ", " b", " ", and the loop strips one space from each to "a", "", "b", "".
                String[] data = unit.replace(";", "; ").split(";");
                for (int i = 0; i < data.length; i++)
                    if (data[i].startsWith(" ")) data[i] = data[i].substring(1);

                HabitTask moment = new HabitTask();
                moment.habitId = CommonUtils.decodeInt(data[0]);
                moment.previousHabitId = CommonUtils.decodeInt(data[1]);
                moment.title = data[2];
                moment.colorIndex = CommonUtils.decodeInt(data[3]);
                // data[4] packs one character of kind, one of two flags, one of position, then the
                // encoded start/end date range.
                moment.parentKind = CommonUtils.decodeInt(data[4].substring(0, 1));
                boolean[] flags = CommonUtils.decodeFlagPair(data[4].substring(1, 2));
                moment.isCopy = flags[0];
                moment.hasEndDate = flags[1];
                moment.position = CommonUtils.decodeInt(data[4].substring(2, 3));
                String[] date = CommonUtils.decodeDateRange(data[4].substring(3));
                moment.startDate = date[0];
                moment.endDate = date[1];
                // data[5] starts with one character of repeat count; for kinds other than 1 it
                // continues with monthly mode, schedule type and, as the rest, sort order.
                moment.repeatCount = CommonUtils.decodeInt(data[5].substring(0, 1));
                moment.note = data[6];

                // parentKind 1 records stop at field 6; the other kinds also need fields 7 to 9
                // and the rest of data[5].
                if (moment.parentKind != 1) {
                    moment.monthlyMode = CommonUtils.decodeInt(data[5].substring(1, 2));
                    moment.scheduleType = CommonUtils.decodeInt(data[5].substring(2, 3));
                    moment.sortOrder = CommonUtils.decodeInt(data[5].substring(3));
                    moment.subtitle = data[7];
                    moment.detail = data[8];
                    moment.progressRatio = CommonUtils.decodeFloat(data[9]);
                }

                list.add(moment);
            }
        }
        return list;
    }

    /**
     * Uses the same space trick as parseHabits. data[1] packs a four-character encoded date, one
     * flag character and the report id as the rest; only a unit with exactly four fields carries
     * the two float values, otherwise both are 0.
     */
    public static ArrayList<HabitDay> parseHabitDays(String[] sUnits) {
        ArrayList<HabitDay> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (!unit.isEmpty()) {
                unit = unit.replace(";", "; ");
                String[] data = unit.split(";");
                for (int i = 0; i < data.length; i++)
                    if (data[i].startsWith(" ")) data[i] = data[i].substring(1);

                HabitDay record = new HabitDay(CommonUtils.decodeInt(data[0]), CommonUtils.decodeDate(data[1].substring(0, 4)));
                boolean[] flags = CommonUtils.decodeFlagPair(data[1].substring(4, 5));
                record.completed = flags[0];
                record.isCumulative = flags[1];
                record.reportId = data[1].substring(5);
                record.numberOfHatches = (data.length == 4) ? CommonUtils.decodeFloat(data[2]) : 0f;
                record.cumulative = (data.length == 4) ? CommonUtils.decodeFloat(data[3]) : 0f;

                list.add(record);
            }
        }

        return list;
    }

    /**
     * Units need exactly three fields, others are skipped. data[2] packs five characters of
     * ringtone text, one of notification level, one of three flags and the encoded weekdays as the
     * rest.
     */
    public static ArrayList<HabitReminder> parseReminders(String[] sUnits) {
        ArrayList<HabitReminder> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (!unit.isEmpty()) {
                unit = unit.replace(";", "; ");
                String[] data = unit.split(";");
                for (int i = 0; i < data.length; i++)
                    if (data[i].startsWith(" ")) data[i] = data[i].substring(1);

                HabitReminder reminder = null;

                if (data.length == 3) {
                    reminder = new HabitReminder();
                    reminder.habitId = CommonUtils.decodeInt(data[0]);
                    reminder.reminderId = CommonUtils.decodeInt(data[1]);
                    reminder.ringtoneUri = data[2].substring(0, 5);
                    reminder.notificationLevel = CommonUtils.decodeInt(data[2].substring(5, 6));
                    boolean[] flags = CommonUtils.decodeFlagTriple(data[2].substring(6, 7));
                    reminder.vibrate = flags[0];
                    reminder.enabled = flags[1];
                    reminder.sound = flags[2];
                    reminder.daysOfWeek = CommonUtils.decodeDaysOfWeek(data[2].substring(7));
                }
                if (reminder != null) list.add(reminder);
            }
        }

        return list;
    }

    /**
     * Exactly five fields: id, habit id, encoded title, "t" for activated (anything else is
     * false), status. Without the space trick of parseHabits, an empty last field is dropped by
     * split and the unit is skipped.
     */
    public static ArrayList<Subtask> parseSubtasks(String[] sUnits) {
        ArrayList<Subtask> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (!unit.isEmpty()) {
                String[] data = unit.split(";");

                Subtask subtask = null;
                if (data.length == 5) {
                    int id, momentId;
                    int status;
                    String title;
                    boolean activated;

                    id = CommonUtils.decodeInt(data[0]);
                    momentId = CommonUtils.decodeInt(data[1]);
                    title = CommonUtils.decodeText(data[2]);
                    activated = data[3].equals("t");
                    status = CommonUtils.decodeInt(data[4]);

                    subtask = new Subtask(id, momentId, title, activated, status);
                }
                if (subtask != null) list.add(subtask);
            }
        }

        return list;
    }

    /**
     * Every record gets today's date, read once before the loop; units are "subtaskId;t" or
     * similar with exactly two fields.
     */
    public static ArrayList<SubtaskDayEntity> parseTodaySubtasks(String[] sUnits) {
        String date = CalendarUtils.formatDate(Calendar.getInstance());

        ArrayList<SubtaskDayEntity> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (!unit.isEmpty()) {
                String[] data = unit.split(";");

                SubtaskDayEntity subtaskRecord = null;
                if (data.length == 2) {
                    int subtaskId;
                    boolean activated;

                    subtaskId = CommonUtils.decodeInt(data[0]);
                    activated = data[1].equals("t");

                    subtaskRecord = new SubtaskDayEntity(subtaskId, date, activated);
                }
                if (subtaskRecord != null) list.add(subtaskRecord);
            }
        }

        return list;
    }

    /**
     * A unit is a date followed by id/state pairs, so a valid field count is odd and at least 3.
     * Example: "D;4;t;7;f" gives subtask 4 active and subtask 7 inactive on date D. Shorter or
     * even-length units add nothing.
     */
    public static ArrayList<SubtaskDayEntity> parseSubtaskHistory(String[] sUnits) {
        ArrayList<SubtaskDayEntity> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (unit.isEmpty()) continue;

            ArrayList<SubtaskDayEntity> subList = new ArrayList<>();
            String[] data = unit.split(";");

            if (data.length < 3) {
                list.addAll(subList);
                continue;
            }
            if (data.length % 2 != 1) {
                list.addAll(subList);
                continue;
            }

            // The first entry is the date, followed by pairs of subtask id and state.
            String date = CommonUtils.decodeDate(data[0]);
            // i walks the state fields 2, 4, ..., with the subtask id in the field just before
            // each.
            for (int i = 2; i < data.length; i += 2) {
                int subtaskId;
                boolean activated;

                subtaskId = CommonUtils.decodeInt(data[i - 1]);
                activated = data[i].equals("t");

                SubtaskDayEntity subtaskRecord = new SubtaskDayEntity(subtaskId, date, activated);

                subList.add(subtaskRecord);
            }

            list.addAll(subList);
        }

        return list;
    }

    /**
     * Units are split on the separator held in CTYMEaoe.wjLkdDMVh and need exactly eight fields,
     * others are skipped; the eighth field is passed as hours.
     */
    public static ArrayList<GoalEntity> parseGoals(String[] sUnits) {
        ArrayList<GoalEntity> list = new ArrayList<>();
        for (String unit : sUnits) {
            if (!unit.isEmpty()) {
                String[] data = unit.split(CTYMEaoe.wjLkdDMVh);

                GoalEntity subtaskRecord = null;
                if (data.length == 8) {
                    int id;
                    Integer momentId, goalType, colorIndex, iconIndex, hasTimeEstimate, hours, minutes;
                    Double target;

                    id = CommonUtils.decodeInt(data[0]);
                    momentId = CommonUtils.decodeInt(data[1]);
                    target = CommonUtils.decodeDouble(data[2]);
                    goalType = CommonUtils.decodeInt(data[3]);
                    colorIndex = CommonUtils.decodeInt(data[4]);
                    iconIndex = CommonUtils.decodeInt(data[5]);
                    hasTimeEstimate = CommonUtils.decodeInt(data[6]);
                    hours = CommonUtils.decodeInt(data[7]);

                    subtaskRecord = new GoalEntity(id, momentId, target, goalType, colorIndex,
                            iconIndex, hasTimeEstimate, hours);
                }
                if (subtaskRecord != null) list.add(subtaskRecord);
            }
        }

        return list;
    }

    /**
     * Rebuilds a Parcelable from raw Parcel bytes with the given creator, which must be non-null.
     */
    public static ParcelablePayload fromBytes(byte[] bytes, Parcelable.Creator creator) {
        Checks.requireNonNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0 before
        // the creator reads.
        parcel.setDataPosition(0);
        ParcelablePayload payload = (ParcelablePayload) creator.createFromParcel(parcel);
        // Recycling returns the parcel to the pool that Parcel.obtain draws from.
        parcel.recycle();
        return payload;
    }

    /**
     * Splits the backup on '{' into at least nine segments: segment 0 ends with the
     * first-day-of-week character and segments 1..8 hold '|'-separated entries for categories,
     * habits, subtasks, habit days, today's subtask states, subtask history, reminders and goals.
     * Returns importBackup's result on success, -13 when the database step throws and -3 for any
     * other failure, including too few segments.
     */
    public static int importBackupString(Context context, String backup) {
        String[] segments = backup.split("\\{");
        try {
            if (segments.length > 0) {
                // Every segment after the first drops its leading character; an empty segment
                // throws here and ends in -3. A backup of only '{' splits to an empty array, so
                // segments[0] below throws and also gives -3.
                for (int i = 1; i < segments.length; i++) segments[i] = segments[i].substring(1);
            }

            String first = segments[0];
            first = first.substring(first.length() - 1);

            // Only a last character matching one of these seven entries sets firstDayValue;
            // anything else leaves -1.
            String[] days = {"1", "2", "3", "4", "5", "6", ZwmagNvVc.HmBrKQZr};

            int firstDayValue;
            firstDayValue = -1;

            for (int i = 0; i < 7; i++) {
                if (first.equals(days[i])) {
                    firstDayValue = Integer.parseInt(first);
                    break;
                }
            }

            String[] categoryEntries = segments[1].split("\\|");
            String[] habitEntries = segments[2].split("\\|");
            String[] subtaskEntries = segments[3].split("\\|");
            String[] habitDayEntries = segments[4].split("\\|");
            String[] todaySubtaskEntries = segments[5].split("\\|");
            String[] subtaskHistoryEntries = segments[6].split("\\|");
            String[] reminderEntries = segments[7].split("\\|");
            String[] goalEntries = segments[8].split("\\|");

            SharedPreferences sp = context.getSharedPreferences("com.pritedor.now.apps", 0);
            // fdv is the setting before the import, defaulting to the locale's first day when
            // unset; both failure paths write it back.
            int fdv = sp.getInt("com.habitnow.first.day.of.week", Calendar.getInstance().getFirstDayOfWeek());
            int backupType = 3;
            // A valid backup value replaces a different stored one, and an invalid value removes
            // the key so the default applies; the refresh below applies whichever setting is now
            // stored.
            if (firstDayValue != -1 && fdv != firstDayValue) {
                sp.edit().putInt("com.habitnow.first.day.of.week", firstDayValue).apply();
            } else if (firstDayValue == -1) {
                sp.edit().remove("com.habitnow.first.day.of.week").apply();
            }

            CalendarUtils.refreshFirstDayOfWeek(context);
            ArrayList<CategoryStyle> categories;
            ArrayList<HabitTask> habits;
            ArrayList<Subtask> subtasks;
            ArrayList<HabitDay> habitDays;
            ArrayList<SubtaskDayEntity> subtaskDays;
            ArrayList<HabitReminder> reminders;
            ArrayList<GoalEntity> goals;

            // All parsing finishes before the database call, so a malformed entry stops the import
            // before any entity is written.
            try {
                categories = parseCategories(categoryEntries);
                habits = parseHabits(habitEntries);
                subtasks = parseSubtasks(subtaskEntries);
                habitDays = parseHabitDays(habitDayEntries);
                subtaskDays = new ArrayList<>();
                subtaskDays.addAll(parseTodaySubtasks(todaySubtaskEntries));
                subtaskDays.addAll(parseSubtaskHistory(subtaskHistoryEntries));
                reminders = parseReminders(reminderEntries);
                goals = parseGoals(goalEntries);
            } catch (RuntimeException e) {
                // A parse failure puts back the first day of week read before the import, as the
                // database failure path does.
                sp.edit().putInt("com.habitnow.first.day.of.week", fdv).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                // The rethrown exception reaches the outer catch, which returns -3.
                throw e;
            }

            try {
                AppDatabase db = AppDatabase.getInstance(context);
                // backupType 3 is passed with the parsed lists, and the last three lists are
                // passed empty.
                return db.habitDao().importBackup(context, backupType, categories, habits, subtasks, habitDays, subtaskDays, reminders
                        , goals, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()
                );
            } catch (Exception e) {
                // Puts back the earlier first day of week and refreshes it, so a failed database
                // import leaves the setting as before.
                sp.edit().putInt("com.habitnow.first.day.of.week", fdv).apply();
                CalendarUtils.refreshFirstDayOfWeek(context);
                return -13;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
    }


    /**
     * Sets hour and minute from "H:M" on the current date; seconds and milliseconds keep their
     * current values. Null or empty returns now unchanged, and a value without ':' or with
     * non-numeric parts throws without being caught here.
     */
    public static Calendar parseCalendarTime(String savedTime) {
        Calendar date = Calendar.getInstance();
        if (savedTime != null) {
            if (!savedTime.isEmpty()) {
                String[] parts = savedTime.split(":");
                date.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
                date.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
            }
        }
        return date;
    }

    /**
     * Returns an empty string for null or empty input; parsing those first is harmless because
     * parseCalendarTime then just returns the current time.
     */
    public static String formatTime(Context c, String rtime) {
        Calendar selectedTime = parseCalendarTime(rtime);
        return (rtime != null && !rtime.isEmpty()) ? formatCalendarTime(c, selectedTime) : "";
    }

    /**
     * The locale comes from ContextHolder when one is set, else the default. In 12-hour mode "hh"
     * maps hour 0 to 12 and the suffix comes from HOUR_OF_DAY: 13:05 gives "01:05 PM" and 00:30
     * gives "12:30 AM".
     */
    public static String formatCalendarTime(Context c, Calendar selectedTime) {
        if (!DateFormat.is24HourFormat(c)) {
            ContextHolder holder = ContextHolder.instance;
            Locale locale = (holder != null) ? holder.getLocale() : Locale.getDefault();
            String formattedTime = "";
            formattedTime = formattedTime + new SimpleDateFormat("hh:mm", locale).format(selectedTime.getTime());
            int h = selectedTime.get(Calendar.HOUR_OF_DAY);
            if (h >= 12) formattedTime = formattedTime + " PM";
            else formattedTime = formattedTime + " AM";
            return formattedTime;
        } else {
            ContextHolder holder = ContextHolder.instance;
            Locale locale = (holder != null) ? holder.getLocale() : Locale.getDefault();
            return "" + new SimpleDateFormat("HH:mm", locale)
                    .format(selectedTime.getTime());
        }
    }

    /**
     * Picks the totals label: days done without a numeric goal, total time for time goals, a
     * phrase built around the unit when the subtitle holds one, and the generic units label
     * otherwise.
     */
    public static String getTotalLabel(HabitTask moment, Context context) {
        if (HabitHelpers.getType(moment).hasNumericGoal()) {
            if (HabitHelpers.getType(moment).isTimeGoal()) {
                return context.getString(R.string.total_time);
            } else {
                if (moment.subtitle != null && !StringUtils.isBlank(moment.subtitle)) {
                    String total = context.getString(R.string.total);
                    String unit = moment.subtitle;
                    // When the localized total word is blank, the unit leads the label and is
                    // capitalized, so "km" becomes "Km".
                    if (StringUtils.isBlank(total) && unit.length() > 0) {
                        unit = Character.toUpperCase(unit.charAt(0)) + unit.substring(1);
                    }
                    return QueryStrings.join(total, unit, context.getString(R.string.total_end));
                }
                return context.getString(R.string.totals_units);
            }
        } else {
            return context.getString(R.string.days_done);
        }
    }


    /**
     * Below 100 the challenge colour is matched in CategoryDefaults.OPTIONS by reference (==),
     * falling back to DEFAULT_OPTION; 100 or more uses the theme's checkGreenOutline attribute.
     */
    public static int getProgressColor(ChallengeInfo moment, Context context, float value) {
        if (value < 100f) {
            Color2 color = moment.color;
            for (Object item : CategoryDefaults.OPTIONS) {
                ReminderTrigger alert = (ReminderTrigger) item;
                if (alert.color == color) {
                    return alert.colorValue;
                }
            }
            return CategoryDefaults.DEFAULT_OPTION.colorValue;
        } else
            return ActivityUtils.resolveColorAttr(R.attr.checkGreenOutline, context, context.getTheme());
    }

    /**
     * Subclass callbacks: one receives a failure, the other a SharedStateHolder result.
     */
    public abstract void onFailure(Throwable exception);

    public abstract void onResult(SharedStateHolder arg);

    /**
     * Returns 3 when the auto-backup setting has never been stored.
     */
    public static int getAutoBackupSetting(Context context) {
        SharedPreferences sp = context.getSharedPreferences("com.pritedor.now.apps",
                0);
        return sp
                .getInt("com.habitnow.auto.backup", 3);
    }

    /**
     * Keeps iteration order; the capacity is the full size even when nulls are dropped.
     */
    public static ArrayList<Object> filterNonNull(Collection<?> collection) {
        ArrayList<Object> newList = new ArrayList<>(collection.size());
        for (Object obj : collection) {
            if (obj != null) {
                newList.add(obj);
            }
        }
        return newList;
    }


    /**
     * Always throws; index must lie within input, or charAt throws StringIndexOutOfBoundsException
     * instead.
     */
    public static final void throwExpectedAt(int index, String input, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input.charAt(index) + '\'');
    }


    /**
     * Compares the signed byte: 0x00..0x7F and 0xC0..0xFF give true, 0x80..0xBF give false.
     */
    public static boolean isDifferentDayHelper(byte b) {
        return b > -65;
    }

    /**
     * Formats one string per goal class; any other class goes to failNoBranch and returns null.
     */
    public static String getChallengeGoalText(ChallengeGoal goal, Context context, NumberFormatPreference formatter, String unit) {
        if (goal instanceof StreakGoal) {
            String string = context.getString(R.string.challenge_goal_streak, ((StreakGoal) goal).target);
            return string;
        } else if (goal instanceof SubtasksGoal) {
            String string2 = context.getString(R.string.challenge_goal_subtasks, ((SubtasksGoal) goal).target);
            return string2;
        } else if (goal instanceof TotalDaysGoal) {
            String string3 = context.getString(R.string.challenge_goal_total_days, ((TotalDaysGoal) goal).target);
            return string3;
        } else if (goal instanceof SumGoal) {
            SumGoal sumGoal = (SumGoal) goal;
            // Whole targets drop the decimal part: 1500.0 shows as "1500", while 2.5 stays "2.5".
            String display = (sumGoal.target % 1.0d == 0.0d) ? String.valueOf((int) sumGoal.target) : String.valueOf(sumGoal.target);
            // In grouped mode the display text is reparsed as a long and formatted with grouping.
            if (formatter.useGroupedNumbers()) {
                Long parsed = NumberParsing.toLongOrNull(display);
                display = AndroidUtils.formatGrouped(parsed != null ? parsed.longValue() : 0L);
            }
            // When unit is null the constant held in VmNmtOsfEpb.JdeLUUP is used instead.
            String string4 = context.getString(R.string.challenge_goal_sum, display, unit != null ? unit : VmNmtOsfEpb.JdeLUUP);
            string4.getClass();
            // Each pair of spaces becomes one and the ends are trimmed; three spaces in a row
            // become two.
            return StringUtils.trim(StringReplacer.replaceAll(string4, "  ", " ")).toString();
        } else {
            NameValidator.failNoBranch();
            return null;
        }
    }

    /**
     * Builds "label: current / target" for a challenge, taking current from values.first and
     * target from values.second, both expected to be Numbers.
     */
    public static String getProgressText(ChallengeProgress challengeProgress, Context context, NumberFormatPreference formatter, String unit) {
        String formattedGoal;
        ValuePair values = challengeProgress.values;
        Object cur = values.first;
        Object tar = values.second;
        ChallengeInfo challenge = challengeProgress.challenge;
        ChallengeGoal goal = challenge.goal;
        // Streak, subtasks and total-days goals use the plain branch below; sum goals get grouping
        // or a unit; any other class goes to failNoBranch and returns null.
        if (!(goal instanceof StreakGoal) && !(goal instanceof SubtasksGoal) && !(goal instanceof TotalDaysGoal)) {
            if (!(goal instanceof SumGoal)) {
                NameValidator.failNoBranch();
                return null;
            }
            try {
                if (formatter.useGroupedNumbers()) {
                    // Grouped mode truncates both values to long before grouping and omits the
                    // unit, so 1234.7 is formatted as 1234.
                    formattedGoal = AndroidUtils.formatGrouped((long) ((Number) cur).doubleValue()) + " / " + AndroidUtils.formatGrouped((long) ((Number) tar).doubleValue());
                } else {
                    double curValue = ((Number) cur).doubleValue();
                    String curStr = curValue % 1.0d == 0.0d
                            ? String.valueOf((int) curValue)
                            : String.valueOf(curValue);
                    double tarValue = ((Number) tar).doubleValue();
                    String goalStr = tarValue % 1.0d == 0.0d
                            ? String.valueOf((int) tarValue)
                            : String.valueOf(tarValue);
                    formattedGoal = curStr + " / " + goalStr + (unit != null ? " ".concat(unit) : "");
                }
            } catch (Exception e) {
                Log.e("com.habitnow.error", new StringBuilder(SumtvRyq.iGuM).append(e).toString());
                formattedGoal = "0/0";
            }
        } else {
            // Whole values print without a decimal part: 3.0 of 10.0 gives "3" and "10".
            double curValue = ((Number) cur).doubleValue();
            String curStr = curValue % 1.0d == 0.0d
                    ? String.valueOf((int) curValue)
                    : String.valueOf(curValue);
            double tarValue = ((Number) tar).doubleValue();
            String goalStr = tarValue % 1.0d == 0.0d
                    ? String.valueOf((int) tarValue)
                    : String.valueOf(tarValue);
            formattedGoal = QueryStrings.join(curStr, " / ", goalStr);
        }
        ChallengeGoal labelGoal = challenge.goal;
        // The label word is chosen by the same goal classes; no match goes to failNoBranch and
        // returns null.
        String prefix = labelGoal instanceof StreakGoal ? context.getString(R.string.racha) :
                (labelGoal instanceof SubtasksGoal ? context.getString(R.string.tasks) :
                        (labelGoal instanceof SumGoal ? context.getString(R.string.sum) :
                                (labelGoal instanceof TotalDaysGoal ?
                                        context.getString(R.string.days_done) :
                                        null
                                )
                        )
                );

        if (prefix == null) {
            NameValidator.failNoBranch();
            return null;
        }

        return QueryStrings.join(prefix, ": ", formattedGoal);
    }


    /**
     * Wraps the executor in an ExecutorTaskDispatcher.
     */
    public static final TaskDispatcher toDispatcher(Executor executor) {
        return new ExecutorTaskDispatcher(executor);
    }
}
