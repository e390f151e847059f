/*
 * Collects static helpers for several separate jobs, plus abstract view-drag callbacks with no-op
 * defaults for subclasses to fill in. The largest group reads and writes baseline profile
 * binaries. parseProfileFile and parseMetadata pull a decompressed body from the stream and pass
 * it to parseProfileLines or readMetadataV1/V2, which fill DexProfile objects. writeProfile
 * serialises those objects per format version through buildProfileBytes and the header, bitmap and
 * index writers, naming dex files through resolveDexLocation. restoreBackup splits a text backup
 * into record groups, parses each with a parse* method and imports the results into the app
 * database, setting the stored first day of the week first and putting the old value back on
 * failure. Other helpers measure, encode, decode and check UTF-8, pick HPKE and CMAC primitives,
 * convert keysets and build event date and status labels.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.credentials.exceptions.efl.jtVKT;
import androidx.lifecycle.ZjE.Krhy;

import com.google.android.gms.internal.firebase_auth_api.zzamd;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.habitnow.R;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;
import j$.time.temporal.ChronoUnit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.crypto.Mac;

import okhttp3.internal.url.Lwar.vViagccnWBRdKD;

public abstract class ProfileUtils implements CryptoPrimitive {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads without
     * taking a lock.
     */
    public static volatile InstanceHolder cachedInstance;
    public static volatile InstanceHolder cachedSecondaryInstance;
    public static final int DEFAULT_FLAGS = 0;
    public static SharedHandle primaryHandle;
    public static SharedHandle secondaryHandle;
    public static SharedHandle tertiaryHandle;
    public static SharedRegistry registry;
    public static Executor executor;
    /**
     * Attribute id arrays; when one is passed to obtainStyledAttributes or obtainAttributes, each
     * id's position in the array is the index its value takes in the returned TypedArray, so the
     * entries must not be reordered.
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint,
            android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] VECTOR_GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX,
            android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] VECTOR_PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] VECTOR_CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillType};
    public static final int[] ANIMATED_VECTOR_DRAWABLE_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATED_VECTOR_TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};
    public static final int[] ANIMATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode,
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType};
    public static final int[] ANIMATOR_SET_ATTRS = {android.R.attr.ordering};
    public static final int[] PROPERTY_VALUES_HOLDER_ATTRS = {android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType, android.R.attr.propertyName};
    public static final int[] KEYFRAME_ATTRS = {android.R.attr.value, android.R.attr.interpolator,
            android.R.attr.valueType, android.R.attr.fraction};
    public static final int[] PROPERTY_ANIMATOR_ATTRS = {android.R.attr.propertyName, android.R.attr.pathData,
            android.R.attr.propertyXName, android.R.attr.propertyYName};
    // "pro\0"
    public static final byte[] PROFILE_MAGIC = new byte[]{112, 114, 111, 0};
    // "prm\0"
    public static final byte[] PROFILE_META_MAGIC = new byte[]{112, 114, 109, 0};
    /**
     * Monitor used by syncLock; any code that guards shared state with it is ordered against
     * syncLock callers.
     */
    public static final Object LOCK = new Object();

    /**
     * Reads the platform's emoji consistency set by reflection and returns it only if every
     * element is an int[]; a missing class or method, a null result, a wrongly typed element or
     * any other throwable all give an empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            // Looked up by name so the code also runs where the class does not exist; the
            // resulting ClassNotFoundException lands in the catch below.
            Class<?> clazz = Class.forName("android.text.EmojiConsistency");
            Method method = clazz.getMethod("getEmojiConsistencySet");
            // A null receiver calls the static method, and a null argument array means no
            // arguments.
            Object result = method.invoke(null, null);

            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;

            // Only a set made up entirely of int[] code point sequences is accepted.
            for (Object element : set) {
                if (!(element instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable t) {
            return Collections.emptySet();
        }
    }

    /**
     * Builds a short localized date label from the event's start and optional end, both converted
     * in the system default zone. With no end, a start date after today gets the "start" template
     * and today or an earlier date is shown bare. With an end, both dates fill the range template.
     * The locale comes from StorageUtils.instance when it exists, otherwise the default locale.
     */
    public static final String formatDateLabel(EventInfo event, Context context) {
        LocalDateTime startDateTime = LocalDateTime.ofInstant(event.startTime, ZoneId.systemDefault());
        LocalDate startDate = startDateTime.toLocalDate();

        Instant end = event.endTime;
        LocalDate endDate = end != null
                ? LocalDateTime.ofInstant(end, ZoneId.systemDefault()).toLocalDate()
                : null;

        if (endDate == null) {
            // A negative compareTo means today is before the start date; a start date equal to
            // today counts as not in the future and falls to the bare date.
            boolean isFuture = LocalDate.now().compareTo(startDate) < 0;
            if (isFuture) {
                StorageUtils storage = StorageUtils.instance;
                String dateStr = startDate.format(
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                                .withLocale(storage != null
                                        ? storage.getLocale()
                                        : Locale.getDefault())
                );
                return context.getString(R.string.event_date_start, dateStr);
            } else {
                StorageUtils storage = StorageUtils.instance;
                return startDate.format(
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                                .withLocale(storage != null
                                        ? storage.getLocale()
                                        : Locale.getDefault())
                );
            }
        } else {
            StorageUtils startStorage = StorageUtils.instance;
            String startStr = startDate.format(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                            .withLocale(startStorage != null
                                    ? startStorage.getLocale()
                                    : Locale.getDefault())
            );
            StorageUtils endStorage = StorageUtils.instance;
            String endStr = endDate.format(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                            .withLocale(endStorage != null
                                    ? endStorage.getLocale()
                                    : Locale.getDefault())
            );
            return context.getString(R.string.event_date_range, startStr, endStr);
        }
    }

    /**
     * API level 26 is Android 8.0.
     */
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * True for a PlainEventLabel, or for a RangeEventLabel whose source is a DateOnlyMarker; every
     * other label type, including null, gives false.
     */
    public static final boolean isDateOnlyLabel(DeviceChecks countdown) {
        return (countdown instanceof PlainEventLabel) ||
                (countdown instanceof RangeEventLabel && ((RangeEventLabel) countdown).source instanceof DateOnlyMarker);
    }

    /**
     * Restores a text backup. The content is split on '{'; the first segment ends in the
     * first-day-of-week digit and segments 1 to 8 each hold one record kind, with records
     * separated by '|'. Returns the import result, -13 when the import throws, or -3 for any other
     * failure. Example: content ending its first segment in "3" stores 3 as the first day before
     * parsing.
     */
    public static int restoreBackup(Context context, String content) {
        String[] lines = content.split("\\{");
        try {
            if (lines.length > 0) {
                for (int i = 1; i < lines.length; i++) {
                    // Drops the character that follows each '{'. An empty segment here throws
                    // StringIndexOutOfBoundsException, which the outer catch turns into -3.
                    lines[i] = lines[i].substring(1);
                }
            }

            // Takes the last character of the leading segment; an empty leading segment makes
            // substring(-1) throw, giving -3.
            String start = lines[0].substring(lines[0].length() - 1);
            String[] candidates = {"1", "2", "3", "4", "5", "6", "7"};
            int regionIndex = 0;

            // Each mismatch sets -1 and a match breaks out, so the loop ends with the digit 1 to 7
            // or with -1. Example: "5" matches on the fifth pass and gives 5; "0" or "x" gives -1.
            for (int i = 0; i < 7; i++) {
                if (start.equals(candidates[i])) {
                    regionIndex = Integer.parseInt(start);
                    break;
                } else {
                    regionIndex = -1;
                }
            }

            // Needs at least nine '{' segments; with fewer, the index access throws
            // ArrayIndexOutOfBoundsException and the method returns -3 before any preference is
            // touched.
            String[] categoriesLine = lines[1].split("\\|");
            String[] habitTasksLine = lines[2].split("\\|");
            String[] subtasksLine = lines[3].split("\\|");
            String[] habitDaysLine = lines[4].split("\\|");
            String[] todaySubtaskDaysLine = lines[5].split("\\|");
            String[] subtaskDaysLine = lines[6].split("\\|");
            String[] remindersLine = lines[7].split("\\|");
            String[] goalsLine = lines[8].split("\\|");

            SharedPreferences prefs = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
            int defaultDay = Calendar.getInstance().getFirstDayOfWeek();
            // The value read here is what both failure paths write back, so it is captured before
            // any change.
            int currentStoredDay = prefs.getInt("com.habitnow.first.day.of.week", defaultDay);

            // The stored first day is changed before parsing and import. A parse failure after
            // this point writes the previous value back and returns -3.
            if (regionIndex != -1 && currentStoredDay != regionIndex) {
                prefs.edit().putInt("com.habitnow.first.day.of.week", regionIndex).apply();
            } else if (regionIndex == -1) {
                // With no valid digit the key is removed, so later reads fall back to the locale's
                // first day.
                prefs.edit().remove("com.habitnow.first.day.of.week").apply();
            }

            // Reloaded after every preference change, here and in both failure paths, so its view
            // of the setting matches what is stored.
            CalendarUtils.loadFirstDayOfWeek(context);

            ArrayList categoryStyles;
            ArrayList habitTasks;
            ArrayList subtasks;
            ArrayList habitDays;
            // Collects both today's subtask days and dated subtask days into one list for the
            // import.
            ArrayList dayDetails = new ArrayList<>();
            ArrayList reminders;
            ArrayList goals;
            // Parsers run only after the first day is updated; the order of the calls matches the
            // segment order in the backup.
            try {
                categoryStyles = parseCategoryStyles(categoriesLine);
                habitTasks = parseHabitTasks(habitTasksLine);
                subtasks = parseSubtasks(subtasksLine);
                habitDays = parseHabitDays(habitDaysLine);
                dayDetails.addAll(parseTodaySubtaskDays(todaySubtaskDaysLine));
                dayDetails.addAll(parseSubtaskDays(subtaskDaysLine));
                reminders = parseReminders(remindersLine);
                goals = parseGoalEntities(goalsLine);
            } catch (RuntimeException e) {
                // Writes back the value read earlier; when the key had been removed, this stores
                // that earlier value, which may be the locale default rather than leaving the key
                // absent. The exception is rethrown and ends as -3.
                prefs.edit().putInt("com.habitnow.first.day.of.week", currentStoredDay).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                throw e;
            }

            try {
                // The import's own return value becomes this method's result; the fixed 3 and the
                // three empty lists are passed as they stand.
                return AppDatabase.getInstance(context).backupDao().importBackup(
                        context,
                        3,
                        categoryStyles,
                        habitTasks,
                        subtasks,
                        habitDays,
                        dayDetails,
                        reminders,
                        goals,
                        new ArrayList<>(),
                        new ArrayList<>(),
                        new ArrayList<>()
                );
            } catch (Exception e) {
                prefs.edit().putInt("com.habitnow.first.day.of.week", currentStoredDay).apply();
                CalendarUtils.loadFirstDayOfWeek(context);
                // -13 marks a failure inside the import, as opposed to -3 for a failure while
                // reading or parsing the text.
                return -13;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
    }

    /**
     * Reads count 2-byte unsigned deltas and returns their running sums. Example: deltas 3, 2, 5
     * give indexes 3, 5, 10. A count of zero returns an empty array without reading.
     */
    public static int[] readDeltaIndexes(ByteArrayInputStream stream, int count) throws IOException {
        int[] indexes = new int[count];
        int currentValue = 0;
        for (int i = 0; i < count; i++) {
            currentValue += (int) ProfileIo.readUnsigned(stream, 2);
            indexes[i] = currentValue;
        }
        return indexes;
    }

    /**
     * Dispatches on the metadata magic. For META_V2 it rejects PROFILE_V010 and reads a 1-byte dex
     * count; for META_V3 it reads a 2-byte count. Both then read a 4-byte size and a 4-byte
     * length, take the body through ProfileIo.readSlice, require the stream to end, and parse the
     * body from memory. Any unsupported magic, or trailing content, logs an error and returns
     * null.
     */
    public static DexProfile[] parseMetadata(FileInputStream fis, byte[] magic, byte[] version, DexProfile[] dexFiles) throws IOException {
        if (Arrays.equals(magic, ProfileFormat.META_V2)) {
            if (Arrays.equals(ProfileFormat.PROFILE_V010, version)) {
                Logger.error("Requires new Baseline Profile Metadata. " +
                        "Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
                return null;
            }
            if (Arrays.equals(magic, ProfileFormat.META_V2)) {
                int numDexFilesInMetadata = (int) ProfileIo.readUnsigned(fis, 1);
                int metadataSize = (int) ProfileIo.readUnsigned(fis, 4);
                // Java evaluates arguments left to right after the line above has already run, so
                // the stream order is count, metadataSize, then the 4-byte field read inside this
                // call.
                byte[] metadataContent = ProfileIo.readSlice(
                        fis,
                        (int) ProfileIo.readUnsigned(fis, 4),
                        metadataSize
                );
                // read() returns -1 at end of stream; a trailing zero byte also passes, but any
                // byte from 1 to 255 is treated as extra content.
                if (fis.read() > 0) {
                    Logger.error("Content found after the end of file");
                    return null;
                }
                ByteArrayInputStream bais = new ByteArrayInputStream(metadataContent);
                try {
                    return readMetadataV1(bais, numDexFilesInMetadata, dexFiles);
                } finally {
                    bais.close();
                }
            } else {
                Logger.error("Unsupported meta version");
                return null;
            }
        } else if (Arrays.equals(magic, ProfileFormat.META_V3)) {
            int numDexFilesInMetadata = (int) ProfileIo.readUnsigned(fis, 2);
            int metadataSize = (int) ProfileIo.readUnsigned(fis, 4);
            byte[] metadataContent = ProfileIo.readSlice(
                    fis,
                    (int) ProfileIo.readUnsigned(fis, 4),
                    metadataSize
            );
            if (fis.read() > 0) {
                Logger.error("Content found after the end of file");
                return null;
            }
            ByteArrayInputStream bais = new ByteArrayInputStream(metadataContent);
            try {
                return readMetadataV2(bais, version, numDexFilesInMetadata, dexFiles);
            } finally {
                bais.close();
            }
        } else {
            Logger.error("Unsupported meta version");
            return null;
        }
    }

    /**
     * Matches metadata to dexFiles by position. All headers (2-byte key length, 2-byte method
     * count, UTF-8 name) come first, then each dex file's delta-encoded indexes in the same order.
     * An empty body gives an empty array rather than dexFiles, and a count or name mismatch gives
     * null.
     */
    public static DexProfile[] readMetadataV1(ByteArrayInputStream bais, int numDexFilesInMetadata, DexProfile[] dexFiles) throws IOException {
        if (bais.available() == 0) {
            return new DexProfile[0];
        }

        if (numDexFilesInMetadata == dexFiles.length) {
            int[] methodCounts = new int[numDexFilesInMetadata];
            String[] dexNames = new String[numDexFilesInMetadata];
            int i = 0;

            while (i < numDexFilesInMetadata) {
                int keyLength = (int) ProfileIo.readUnsigned(bais, 2);
                methodCounts[i] = (int) ProfileIo.readUnsigned(bais, 2);
                dexNames[i] = new String(ProfileIo.readBytes(bais, keyLength), StandardCharsets.UTF_8);
                i++;
            }

            for (int i2 = 0; i2 < numDexFilesInMetadata; i2++) {
                DexProfile dexFile = dexFiles[i2];
                // Names must match in order; the delta data that follows is laid out per position,
                // so a swapped pair would assign indexes to the wrong file.
                if (!dexFile.dvkName.equals(dexNames[i2])) {
                    Logger.error("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                dexFile.metadataMethodCount = methodCounts[i2];
                dexFile.inlineCacheIndexes = readDeltaIndexes(bais, dexFile.metadataMethodCount);
            }
            return dexFiles;
        }
        Logger.error("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Matches metadata to dexFiles by name. Each entry has a skipped 2-byte field, a
     * length-prefixed key, a 4-byte hash and a 2-byte count followed by count deltas. An empty
     * body gives an empty array, and a count mismatch or an unknown key gives null.
     */
    public static DexProfile[] readMetadataV2(ByteArrayInputStream bais, byte[] version, int numDexFilesInMetadata, DexProfile[] dexFiles) throws IOException {
        if (bais.available() == 0) {
            return new DexProfile[0];
        }

        if (numDexFilesInMetadata != dexFiles.length) {
            Logger.error(Krhy.XBCau);
            return null;
        }

        for (int i = 0; i < numDexFilesInMetadata; i++) {
            ProfileIo.readUnsigned(bais, 2);
            int keyLength = (int) ProfileIo.readUnsigned(bais, 2);
            String key = new String(ProfileIo.readBytes(bais, keyLength), StandardCharsets.UTF_8);
            long hash = ProfileIo.readUnsigned(bais, 4);
            int count = (int) ProfileIo.readUnsigned(bais, 2);

            DexProfile dexFile = null;
            if (dexFiles.length > 0) {
                String keyToSearch = key;
                // Uses the text after the first '!', or after the first ':' when there is no '!'.
                // Example: "base.apk!classes2.dex" searches for "classes2.dex". A separator at
                // index 0 leaves the whole key as the search term.
                int index = key.indexOf("!");

                if (index < 0) {
                    index = key.indexOf(":");
                }

                if (index > 0) {
                    keyToSearch = key.substring(index + 1);
                }

                for (int j = 0; j < dexFiles.length; j++) {
                    if (dexFiles[j].dvkName.equals(keyToSearch)) {
                        dexFile = dexFiles[j];
                        break;
                    }
                }
            }

            if (dexFile == null) {
                Logger.error("Missing profile key: ".concat(key));
                return null;
            }

            // The hash is stored for every version.
            dexFile.dexFileHash = hash;
            // The deltas are always read so the next entry starts at the right byte, but they are
            // kept only for PROFILE_V008.
            int[] idxArray = readDeltaIndexes(bais, count);

            if (Arrays.equals(version, ProfileFormat.PROFILE_V008)) {
                dexFile.metadataMethodCount = count;
                dexFile.inlineCacheIndexes = idxArray;
            }
        }
        return dexFiles;
    }

    /**
     * Accepts only PROFILE_V005. Reads a 1-byte dex count, the 4-byte body length and the 4-byte
     * stored length in that order, which is the order writeProfile writes them for this version.
     * It then requires the stream to end and parses the body from memory.
     */
    public static DexProfile[] parseProfileFile(FileInputStream fis, byte[] version, String discriminator) throws IOException {
        if (!Arrays.equals(version, ProfileFormat.PROFILE_V005)) {
            Logger.error("Unsupported version");
            return null;
        }

        int classSetLength = (int) ProfileIo.readUnsigned(fis, 1);
        int lineDataLength = (int) ProfileIo.readUnsigned(fis, 4);
        int compressedLength = (int) ProfileIo.readUnsigned(fis, 4);

        byte[] content = ProfileIo.readSlice(fis, compressedLength, lineDataLength);

        if (fis.read() > 0) {
            Logger.error("Content found after the end of file");
            return null;
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(content);
        try {
            return parseProfileLines(bais, discriminator, classSetLength);
        } finally {
            bais.close();
        }
    }

    /**
     * Parses in two passes: first every dex header (2-byte key length, 2-byte count, three 4-byte
     * fields, then the UTF-8 key), then each dex file's body in header order. An empty body gives
     * an empty array.
     */
    public static DexProfile[] parseProfileLines(ByteArrayInputStream bais, String discriminator, int numLines) throws IOException {
        if (bais.available() == 0) {
            return new DexProfile[0];
        }

        DexProfile[] dexFiles = new DexProfile[numLines];

        for (int dexIndex = 0; dexIndex < numLines; dexIndex++) {
            int keyLength = (int) ProfileIo.readUnsigned(bais, 2);
            int methodCount = (int) ProfileIo.readUnsigned(bais, 2);
            long classSetSize = ProfileIo.readUnsigned(bais, 4);
            long hash = ProfileIo.readUnsigned(bais, 4);
            long hotMethodRegionSize = ProfileIo.readUnsigned(bais, 4);

            String key = new String(ProfileIo.readBytes(bais, keyLength), StandardCharsets.UTF_8);
            dexFiles[dexIndex] = new DexProfile(
                    discriminator,
                    key,
                    hash,
                    methodCount,
                    (int) classSetSize,
                    (int) hotMethodRegionSize,
                    new int[methodCount],
                    new TreeMap<Integer, Integer>()
            );
        }

        for (int i = 0; i < numLines; i++) {
            DexProfile dexFile = dexFiles[i];
            int startAvailable = bais.available();
            // The body loop treats metadataClassSetSize as the byte length of the hot-method
            // region and stops once that many bytes are consumed. Example: 100 bytes available and
            // a 30-byte region stop the loop at 70.
            int classSetEnding = startAvailable - dexFile.metadataClassSetSize;
            // classSetSize is the number of method ids covered by the flag bitmap.
            int numMethodIds = dexFile.classSetSize;
            TreeMap<Integer, Integer> lineMethods = dexFile.methodFlags;
            int lastMethodIndex = 0;

            while (true) {
                if (bais.available() <= classSetEnding) {
                    break;
                }
                int methodIndex = (int) ProfileIo.readUnsigned(bais, 2);
                // Method indexes are stored as deltas from the previous one in this region; each
                // is recorded with flag 1.
                lastMethodIndex = methodIndex + lastMethodIndex;
                lineMethods.put(lastMethodIndex, 1);

                // Each inline cache entry is read only to move past it; none of its values is
                // kept.
                for (int inlineCacheCount = (int) ProfileIo.readUnsigned(bais, 2);
                     inlineCacheCount > 0;
                     inlineCacheCount--) {

                    ProfileIo.readUnsigned(bais, 2);
                    int numEntries = (int) ProfileIo.readUnsigned(bais, 1);
                    // Entry counts of 6 or 7 carry no payload here, so reading moves straight to
                    // the next cache.
                    if (numEntries == 6 || numEntries == 7) {
                        continue;
                    }
                    while (numEntries > 0) {
                        ProfileIo.readUnsigned(bais, 1);
                        int count = (int) ProfileIo.readUnsigned(bais, 1);
                        while (count > 0) {
                            ProfileIo.readUnsigned(bais, 2);
                            count--;
                        }
                        numEntries--;
                    }
                }
            }

            // The loop stops as soon as it reaches or passes the region end; landing past it means
            // a record was longer than the declared region, so the result is rejected.
            if (bais.available() != classSetEnding) {
                Logger.error("Read too much data during profile line parse");
                return null;
            }

            dexFile.inlineCacheIndexes = readDeltaIndexes(bais, dexFile.metadataMethodCount);
            int bitsNeeded = numMethodIds * 2;
            // Two bits per method id, rounded up to whole bytes. Example: 10 ids need 20 bits,
            // rounded to 24, so 3 bytes are read.
            int byteArraySize = (bitsNeeded + 7) & ~7;
            byte[] byteArray = ProfileIo.readBytes(bais, byteArraySize / 8);
            // BitSet.valueOf numbers bits from the lowest bit of the first byte, the same layout
            // writeMethodBitmap produces.
            BitSet bits = BitSet.valueOf(byteArray);

            for (int methodIdx = 0; methodIdx < numMethodIds; methodIdx++) {
                int flags = 0;

                // Bit i sets flag 2 for method i, and bit i plus the method count sets flag 4;
                // both are ORed with any flag 1 already stored from the region. Example: method 3
                // with both bits and an earlier 1 ends as 7.
                if (bits.get(methodIdx)) {
                    flags = flags | 2;
                }
                if (bits.get(methodIdx + numMethodIds)) {
                    flags = flags | 4;
                }
                if (flags != 0) {
                    Integer oldFlags = lineMethods.get(methodIdx);
                    if (oldFlags == null) {
                        oldFlags = 0;
                    }
                    lineMethods.put(methodIdx, flags | oldFlags);
                }
            }
        }
        return dexFiles;
    }

    /**
     * Writes dexFiles in the layout chosen by version and returns false for an unknown version.
     * PROFILE_V010 builds three sections in memory, then writes a section table and the section
     * bodies. PROFILE_V005 and V006 write a count, the body length, the stored length and the
     * compressed body. PROFILE_V007 and V008 write per-dex records directly. Any throwable,
     * checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static boolean writeProfile(ByteArrayOutputStream baos, byte[] version, DexProfile[] dexFiles) {
        try {
            byte[] PROFILE_V008 = ProfileFormat.PROFILE_V008;
            byte[] PROFILE_V007 = ProfileFormat.PROFILE_V007;
            byte[] PROFILE_V010 = ProfileFormat.PROFILE_V010;

            if (Arrays.equals(version, PROFILE_V010)) {
                ArrayList<ProfileSection> sectionsList = new ArrayList<>(3);
                ArrayList<byte[]> sectionsBytes = new ArrayList<>(3);

                ByteArrayOutputStream dexFileSectionStream = new ByteArrayOutputStream();
                try {
                    ProfileIo.writeVarint(dexFileSectionStream, dexFiles.length);
                    // The size check counts two bytes for each writeVarint call in this section,
                    // so it throws if a varint here takes any other length.
                    int expectedSize = 2;

                    for (int i = 0; i < dexFiles.length; i++) {
                        DexProfile dexFile = dexFiles[i];
                        ProfileIo.writeUnsigned(dexFileSectionStream, dexFile.dexChecksum, 4);
                        ProfileIo.writeUnsigned(dexFileSectionStream, dexFile.dexFileHash, 4);
                        ProfileIo.writeUnsigned(dexFileSectionStream, dexFile.classSetSize, 4);
                        String dexLocation = resolveDexLocation(dexFile.dvkPackage, dexFile.dvkName, version);
                        // Three 4-byte fields plus the 2-byte length prefix counted for the
                        // location.
                        expectedSize += 14;
                        byte[] dexLocationBytes = dexLocation.getBytes(StandardCharsets.UTF_8);
                        int dexLocationBytesLength = dexLocationBytes.length;
                        ProfileIo.writeVarint(dexFileSectionStream, dexLocationBytesLength);
                        expectedSize += dexLocationBytesLength;
                        dexFileSectionStream.write(dexLocation.getBytes(StandardCharsets.UTF_8));
                    }

                    byte[] dexFileSectionBytes = dexFileSectionStream.toByteArray();
                    // A mismatch throws IllegalStateException before anything reaches baos.
                    if (expectedSize != dexFileSectionBytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + dexFileSectionBytes.length);
                    }
                    sectionsList.add(new ProfileSection(1, dexFileSectionBytes, false));
                } finally {
                    dexFileSectionStream.close();
                }

                ByteArrayOutputStream lineDataSectionStream = new ByteArrayOutputStream();
                try {
                    int expectedSize = 0;
                    for (int i = 0; i < dexFiles.length; i++) {
                        DexProfile dexFile = dexFiles[i];
                        ProfileIo.writeVarint(lineDataSectionStream, i);
                        // Counts two bytes each for the index and count varints, then two per
                        // written delta. Example: three indexes give 4 + 6 = 10 bytes.
                        expectedSize += 4;

                        ProfileIo.writeVarint(lineDataSectionStream, dexFile.metadataMethodCount);
                        // The size counts metadataMethodCount deltas while the loop writes one per
                        // inlineCacheIndexes entry, so the check below only passes when the two
                        // agree.
                        expectedSize += 2 * dexFile.metadataMethodCount;
                        int[] inlineCacheIndexes = dexFile.inlineCacheIndexes;
                        int previousIndex = 0;
                        for (int index : inlineCacheIndexes) {
                            // Indexes are written as differences from the previous one, the
                            // inverse of readDeltaIndexes.
                            int delta = index - previousIndex;
                            ProfileIo.writeVarint(lineDataSectionStream, delta);
                            previousIndex = index;
                        }
                    }

                    byte[] lineDataSectionBytes = lineDataSectionStream.toByteArray();
                    if (expectedSize != lineDataSectionBytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + lineDataSectionBytes.length);
                    }
                    sectionsList.add(new ProfileSection(3, lineDataSectionBytes, true));
                } catch (Throwable th) {
                    try {
                        lineDataSectionStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                lineDataSectionStream.close();

                ByteArrayOutputStream callgraphDataSectionStream = new ByteArrayOutputStream();
                try {
                    int expectedSize = 0;
                    for (int i = 0; i < dexFiles.length; i++) {
                        DexProfile dexFile = dexFiles[i];
                        TreeMap<Integer, Integer> methodFlagOred = dexFile.methodFlags;
                        // ORing every method's flags tells writeFlagBits which flag blocks the
                        // bitmap must contain.
                        int combinedFlags = 0;

                        for (Map.Entry<Integer, Integer> method : methodFlagOred.entrySet()) {
                            int flags = method.getValue();
                            combinedFlags |= flags;
                        }

                        byte[] methodFlagData;
                        ByteArrayOutputStream methodFlagsStream = new ByteArrayOutputStream();
                        try {
                            writeFlagBits(methodFlagsStream, combinedFlags, dexFile);
                            methodFlagData = methodFlagsStream.toByteArray();
                        } finally {
                            methodFlagsStream.close();
                        }

                        byte[] classDataBytes;
                        ByteArrayOutputStream classDataStream = new ByteArrayOutputStream();
                        try {
                            writeClassIndexes(classDataStream, dexFile);
                            classDataBytes = classDataStream.toByteArray();
                        } finally {
                            classDataStream.close();
                        }

                        ProfileIo.writeVarint(callgraphDataSectionStream, i);
                        // The two counts for the combinedFlags varint written below; the index
                        // varint and the 4-byte length are counted separately as the 6 added next.
                        int callgraphDataBytesLength = methodFlagData.length + 2 + classDataBytes.length;
                        expectedSize += 6;
                        ProfileIo.writeUnsigned(callgraphDataSectionStream, (long) callgraphDataBytesLength, Integer.BYTES);
                        ProfileIo.writeVarint(callgraphDataSectionStream, combinedFlags);
                        callgraphDataSectionStream.write(methodFlagData);
                        callgraphDataSectionStream.write(classDataBytes);
                        expectedSize += callgraphDataBytesLength;
                    }

                    byte[] callgraphDataSectionBytes = callgraphDataSectionStream.toByteArray();
                    if (expectedSize != callgraphDataSectionBytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + callgraphDataSectionBytes.length);
                    }
                    sectionsList.add(new ProfileSection(4, callgraphDataSectionBytes, true));
                } finally {
                    callgraphDataSectionStream.close();
                }

                // Header: section count, then a 16-byte table entry per section.
                long offset = 12L + sectionsList.size() * 16;
                // offset starts past 12 header bytes, which include the 4-byte count written here,
                // plus 16 bytes per table entry. Example: with three sections the first body
                // starts at 60.
                ProfileIo.writeUnsigned(baos, (long) sectionsList.size(), Integer.BYTES);

                for (int i = 0; i < sectionsList.size(); i++) {
                    ProfileSection profileSection = sectionsList.get(i);
                    long sectionType;
                    // Section kind k is written as type k - 1. Only kinds 1, 3 and 4 are added
                    // above; any kind outside 1 to 5 throws a NullPointerException.
                    switch (profileSection.kind) {
                        case 1:
                            sectionType = 0L;
                            break;
                        case 2:
                            sectionType = 1L;
                            break;
                        case 3:
                            sectionType = 2L;
                            break;
                        case 4:
                            sectionType = 3L;
                            break;
                        case 5:
                            sectionType = 4L;
                            break;
                        default:
                            throw null;
                    }
                    ProfileIo.writeUnsigned(baos, sectionType, Integer.BYTES);
                    ProfileIo.writeUnsigned(baos, offset, Integer.BYTES);
                    byte[] sectionBytes = profileSection.bytes;

                    // Compressed sections record the stored length and then the uncompressed size;
                    // uncompressed sections record their length and 0. The offset advances by the
                    // bytes actually written.
                    if (profileSection.compressed) {
                        long uncompressedSize = sectionBytes.length;
                        byte[] compressedBytes = ProfileIo.compress(sectionBytes);
                        sectionsBytes.add(compressedBytes);
                        ProfileIo.writeUnsigned(baos, compressedBytes.length, Integer.BYTES);
                        ProfileIo.writeUnsigned(baos, uncompressedSize, Integer.BYTES);
                        offset += compressedBytes.length;
                    } else {
                        sectionsBytes.add(sectionBytes);
                        ProfileIo.writeUnsigned(baos, sectionBytes.length, Integer.BYTES);
                        ProfileIo.writeUnsigned(baos, 0L, Integer.BYTES);
                        offset += sectionBytes.length;
                    }
                }

                // Bodies go out in table order, so each body starts at the offset recorded for it.
                for (int i = 0; i < sectionsBytes.size(); i++) {
                    byte[] sectionBytes = sectionsBytes.get(i);
                    baos.write(sectionBytes);
                }
            } else if (Arrays.equals(version, ProfileFormat.PROFILE_V005)) {
                // Field order matches what parseProfileFile reads: 1-byte count, body length,
                // stored length, then the compressed body.
                byte[] lineBytes = buildProfileBytes(dexFiles, ProfileFormat.PROFILE_V005);
                ProfileIo.writeUnsigned(baos, dexFiles.length, Byte.BYTES);
                ProfileIo.writeUnsigned(baos, lineBytes.length, Integer.BYTES);
                byte[] compressedBytes = ProfileIo.compress(lineBytes);
                ProfileIo.writeUnsigned(baos, compressedBytes.length, Integer.BYTES);
                baos.write(compressedBytes);
                return true;
            } else if (Arrays.equals(version, PROFILE_V007)) {
                // Per dex: location length, index count, four bytes per method entry, checksum,
                // location, then each method index followed by a 0 varint, then the raw index
                // values without delta encoding.
                ProfileIo.writeUnsigned(baos, dexFiles.length, Byte.BYTES);
                for (DexProfile dexFile : dexFiles) {
                    int entries = dexFile.methodFlags.size();
                    int methodFlagsSize = entries * 4;
                    String dexLocation = resolveDexLocation(dexFile.dvkPackage, dexFile.dvkName, PROFILE_V007);
                    ProfileIo.writeVarint(baos, dexLocation.getBytes(StandardCharsets.UTF_8).length);
                    ProfileIo.writeVarint(baos, dexFile.inlineCacheIndexes.length);
                    ProfileIo.writeUnsigned(baos, methodFlagsSize, Integer.BYTES);
                    ProfileIo.writeUnsigned(baos, dexFile.dexChecksum, Integer.BYTES);
                    baos.write(dexLocation.getBytes(StandardCharsets.UTF_8));

                    for (Integer methodIndex : dexFile.methodFlags.keySet()) {
                        ProfileIo.writeVarint(baos, methodIndex);
                        ProfileIo.writeVarint(baos, 0);
                    }

                    for (int inlineCache : dexFile.inlineCacheIndexes) {
                        ProfileIo.writeVarint(baos, inlineCache);
                    }
                }
            } else if (Arrays.equals(version, ProfileFormat.PROFILE_V006)) {
                byte[] lineBytes = buildProfileBytes(dexFiles, ProfileFormat.PROFILE_V006);
                ProfileIo.writeUnsigned(baos, dexFiles.length, Byte.BYTES);
                ProfileIo.writeUnsigned(baos, lineBytes.length, Integer.BYTES);
                byte[] compressedBytes = ProfileIo.compress(lineBytes);
                ProfileIo.writeUnsigned(baos, compressedBytes.length, Integer.BYTES);
                baos.write(compressedBytes);
                return true;
            } else if (Arrays.equals(version, PROFILE_V008)) {
                // Unlike PROFILE_V007, the dex count is a varint, the method count is written
                // instead of a byte size, and no 0 follows each method index.
                ProfileIo.writeVarint(baos, dexFiles.length);
                for (DexProfile dexFile : dexFiles) {
                    String dvkName = dexFile.dvkName;
                    TreeMap<Integer, Integer> methodFlags = dexFile.methodFlags;
                    String dexLocation = resolveDexLocation(dexFile.dvkPackage, dvkName, PROFILE_V008);
                    ProfileIo.writeVarint(baos, dexLocation.getBytes(StandardCharsets.UTF_8).length);
                    ProfileIo.writeVarint(baos, methodFlags.size());
                    ProfileIo.writeVarint(baos, dexFile.inlineCacheIndexes.length);
                    ProfileIo.writeUnsigned(baos, dexFile.dexChecksum, Integer.BYTES);
                    baos.write(dexLocation.getBytes(StandardCharsets.UTF_8));
                    for (Integer methodIndex : methodFlags.keySet()) {
                        ProfileIo.writeVarint(baos, methodIndex);
                    }
                    for (int inlineCache : dexFile.inlineCacheIndexes) {
                        ProfileIo.writeVarint(baos, inlineCache);
                    }
                }
            } else {
                return false;
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null for every input; options is not read.
     */
    public static BiometricPrompt.CryptoObject getCryptoObject(AppHelpers options) {
        return null;
    }

    /**
     * Writes one dex body for buildProfileBytes: the flag-1 method indexes, then the delta-encoded
     * inline cache indexes, then a two-bits-per-method bitmap. Example: with 10 ids, flag 4 on
     * method 3 sets bit 13, which is bit 5 of byte 1.
     */
    public static void writeMethodBitmap(ByteArrayOutputStream baos, DexProfile dexFile) throws IOException {
        writeClassIndexes(baos, dexFile);
        int numMethodIdxs = dexFile.classSetSize;
        int[] inlineCacheIndexes = dexFile.inlineCacheIndexes;
        int previousIndex = 0;
        for (int i : inlineCacheIndexes) {
            int delta = i - previousIndex;
            ProfileIo.writeVarint(baos, delta);
            previousIndex = i;
        }
        int bitsNeeded = numMethodIdxs * 2;
        int bitmapSizeInBytes = (bitsNeeded + 7) & ~7;
        byte[] byteArray = new byte[bitmapSizeInBytes / 8];

        for (Map.Entry<Integer, Integer> entry : dexFile.methodFlags.entrySet()) {
            int methodIndex = entry.getKey();
            int flags = entry.getValue();
            if ((flags & 2) != 0) {
                byteArray[methodIndex / 8] = (byte) (byteArray[methodIndex / 8] | (1 << (methodIndex % 8)));
            }
            if ((flags & 4) != 0) {
                int h = numMethodIdxs + methodIndex;
                byteArray[h / 8] = (byte) (byteArray[h / 8] | (1 << (h % 8)));
            }
        }
        baos.write(byteArray);
    }

    /**
     * Header layout: location length and method count as varints, then region size, checksum and
     * method-id count as 4-byte values, then the UTF-8 location. buildProfileBytes counts this as
     * 16 bytes plus the location, assuming 2 bytes per varint.
     */
    public static void writeDexHeader(ByteArrayOutputStream baos, DexProfile dexFile, String dexLocation) throws IOException {
        byte[] bytes = dexLocation.getBytes(StandardCharsets.UTF_8);
        ProfileIo.writeVarint(baos, bytes.length);
        ProfileIo.writeVarint(baos, dexFile.metadataMethodCount);
        ProfileIo.writeUnsigned(baos, dexFile.metadataClassSetSize, Integer.BYTES);
        ProfileIo.writeUnsigned(baos, dexFile.dexChecksum, Integer.BYTES);
        ProfileIo.writeUnsigned(baos, dexFile.classSetSize, Integer.BYTES);
        baos.write(bytes);
    }

    /**
     * Writes one block of classSetSize bits for each flag above 1 that appears in flags, in order
     * 2 then 4. Example: flags 7 and 10 ids give 20 bits, 3 bytes, and flag 4 on method 3 lands at
     * 10 + 3 = 13. With only flag 4 present, its block starts at bit 0.
     */
    public static void writeFlagBits(ByteArrayOutputStream baos, int flags, DexProfile dexFile) throws IOException {
        int numMethodIdxs = dexFile.classSetSize;
        // Clearing bit 1 excludes flag 1, which is written as an index list rather than bits.
        int bitCount = Integer.bitCount(flags & -2);
        int bitsNeeded = numMethodIdxs * bitCount;
        int byteArraySize = (bitsNeeded + 7) & ~7;
        byte[] byteArray = new byte[byteArraySize / 8];
        for (Map.Entry<Integer, Integer> entry : dexFile.methodFlags.entrySet()) {
            int i = entry.getKey();
            int flagsOnMethod = entry.getValue();
            int flagsOnMethodPos = 0;

            for (int mask = 1; mask <= 4; mask <<= 1) {
                if (mask == 1 || (mask & flags) == 0) {
                    continue;
                }
                if ((mask & flagsOnMethod) == mask) {
                    int h = (flagsOnMethodPos * numMethodIdxs) + i;
                    byteArray[h / 8] = (byte) (byteArray[h / 8] | (1 << (h % 8)));
                }
                // The block position advances for every flag present in flags, whether or not this
                // method has it, so each flag keeps the same block for all methods.
                flagsOnMethodPos++;
            }
        }
        baos.write(byteArray);
    }

    /**
     * Two lowercase hex digits per byte, with negative bytes shown unsigned. Example: {0x0a, -1}
     * gives "0aff".
     */
    public static String toHexString(byte[] msg) {
        StringBuilder sb = new StringBuilder(msg.length * 2);
        for (int i = 0; i < msg.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(msg[i])));
        }
        return sb.toString();
    }

    /**
     * Writes only methods carrying flag 1, each as a delta from the last written index followed by
     * a 0 varint. The TreeMap iterates keys in ascending order, so deltas are never negative.
     * Example: keys 2 and 9 with flag 1 and key 5 without give 2 then 7.
     */
    public static void writeClassIndexes(ByteArrayOutputStream baos, DexProfile dexFile) throws IOException {
        int previousIndex = 0;

        for (Map.Entry<Integer, Integer> entry : dexFile.methodFlags.entrySet()) {
            int classIndex = entry.getKey();
            int flags = entry.getValue();

            if ((flags & 1) != 0) {
                int delta = classIndex - previousIndex;
                ProfileIo.writeVarint(baos, delta);
                ProfileIo.writeVarint(baos, 0);
                previousIndex = classIndex;
            }
        }
    }

    /**
     * Throws NullPointerException naming the entry; the key is checked first, so an entry with
     * both null reports the key.
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Counts UTF-8 bytes without encoding. It starts from the UTF-16 length and adds one for each
     * char from 0x80 to 0x7FF and two for each char from 0x800 up; a surrogate pair adds two for
     * its high half and skips the low half, giving 4 bytes. Example: "aé€" gives 3 + 1 + 2 = 6.
     */
    public static int utf8Length(String sequence) {
        int utf16Length = sequence.length();
        int i = 0;

        while (i < utf16Length && sequence.charAt(i) < 128) {
            i++;
        }
        int utf8Length = utf16Length;
        while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 only when c exceeds 127, so ASCII adds nothing.
                utf8Length += (127 - c) >>> 31;
                i++;
            } else {
                int extraLength;
                try {
                    int sequenceLength = sequence.length();
                    extraLength = 0;
                    for (; i < sequenceLength; i++) {
                        char c2 = sequence.charAt(i);
                        if (c2 < '\u0800') {
                            extraLength += (127 - c2) >>> 31;
                        } else {
                            extraLength += 2;
                            if ('\ud800' <= c2 && c2 <= '\udfff') {
                                // codePointAt returns the lone surrogate itself when there is no
                                // valid partner, which is below 65536.
                                if (Character.codePointAt(sequence, i) < 65536) {
                                    String msg = "Unpaired surrogate at index " + i + " of " + sequenceLength;
                                    throw new SurrogateException(msg);
                                }
                                i++;
                            }
                        }
                    }
                } catch (SurrogateException e) {
                    // For an unpaired surrogate the platform encoder's byte count is used; it
                    // substitutes a replacement for the lone surrogate.
                    byte[] bytes = sequence.getBytes(StandardCharsets.UTF_8);
                    return bytes.length;
                }
                utf8Length += extraLength;
                break;
            }
        }
        // The total can only fall below the UTF-16 length if int overflowed; that case logs the
        // unwrapped value and returns 0.
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        long underflowedLength = utf8Length + 4294967296L;
        String message = DatabaseProvider.format("UTF-8 length does not fit in int: ", underflowedLength);
        Logger.warn(message);
        return 0;
    }

    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Encodes in into out starting at offset, within length bytes, and returns the index after the
     * last byte written. ASCII is copied by a fast loop, then 1- to 4-byte sequences follow. Lack
     * of room throws ArrayIndexOutOfBoundsException.
     */
    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        int inLimit = in.length();
        int limit = offset + length;
        int i;
        for (i = 0; i < inLimit; i++) {
            int position = i + offset;
            if (position >= limit) {
                break;
            }
            char b = in.charAt(i);
            if (b >= '\u0080') {
                break;
            }
            out[position] = (byte) b;
        }
        // The whole string was ASCII and fitted.
        if (i == inLimit) {
            return offset + inLimit;
        }
        int j = offset + i;
        for (; i < inLimit; i++) {
            char c = in.charAt(i);
            if (c < '\u0080' && j < limit) {
                out[j] = (byte) c;
                j++;
            } else if (c < '\u0800' && j <= limit - 2) {
                // The cast keeps the low 8 bits, so OR with 0x3c0 acts as 0xC0. Example: é (0xE9)
                // gives 0xC3 then 0xA9.
                out[j] = (byte) (c >>> 6 | 0x3c0);
                out[j + 1] = (byte) (c & 0x3f | 0x80);
                j += 2;
            } else {
                // Reached for a surrogate, or for a 3-byte char with fewer than 3 bytes left.
                if (c >= '\ud800' && '\udfff' >= c || j > limit - 3) {
                    // With fewer than 4 bytes left only an unpaired surrogate can continue,
                    // through the fallback; anything else throws.
                    if (j > limit - 4) {
                        if ('\ud800' <= c && c <= '\udfff') {
                            i++;
                            if (i == in.length() || !Character.isSurrogatePair(c, in.charAt(i))) {
                                // Unpaired surrogate: fall back to the platform encoder.
                                byte[] utf8Bytes = in.getBytes(StandardCharsets.UTF_8);
                                if (utf8Bytes.length > length) {
                                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                                }
                                System.arraycopy(utf8Bytes, 0, out, offset, utf8Bytes.length);
                                return offset + utf8Bytes.length;
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                    }
                    i++;
                    if (i != in.length()) {
                        char low = in.charAt(i);
                        if (Character.isSurrogatePair(c, low)) {
                            int codePoint = Character.toCodePoint(c, low);
                            out[j] = (byte) (codePoint >>> 18 | 0xf0);
                            out[j + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                            out[j + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                            out[j + 3] = (byte) (codePoint & 0x3f | 0x80);
                            j += 4;
                            continue;
                        }
                    }
                    // A high surrogate without a low partner, or a lone low surrogate, also ends
                    // in the whole-string fallback.
                    byte[] utf8Bytes = in.getBytes(StandardCharsets.UTF_8);
                    if (utf8Bytes.length > length) {
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                    }
                    System.arraycopy(utf8Bytes, 0, out, offset, utf8Bytes.length);
                    return offset + utf8Bytes.length;
                }
                // OR with 0x1e0 keeps 0xE0 after the cast.
                out[j] = (byte) (c >>> 12 | 0x1e0);
                out[j + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                out[j + 2] = (byte) (c & 0x3f | 0x80);
                j += 3;
            }
        }
        return j;
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float value, float minValue, float maxValue) {
        if (value < minValue) {
            return minValue;
        }
        if (value > maxValue) {
            return maxValue;
        }
        return value;
    }

    /**
     * Decodes length bytes from byteOffset into a String, throwing zzamd.c() for any malformed,
     * overlong or surrogate sequence. An ASCII run is copied first, then each lead byte's range
     * selects the sequence length. The char buffer of size length is always enough, since no
     * sequence yields more chars than bytes.
     */
    public static String decodeUtf8(byte[] bytes, int byteOffset, int length) throws zzamd {
        if (length == 0) {
            return "";
        }
        // ORs the three values so any negative one sets the sign bit. Example: 10 bytes, offset 8
        // and length 5 give 10 - 8 - 5 = -3 and throw.
        if ((byteOffset | length | bytes.length - byteOffset - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bytes.length), Integer.valueOf(byteOffset), Integer.valueOf(length)));
        }
        int limit = byteOffset + length;
        char[] chars = new char[length];
        int charCount = 0;
        while (byteOffset < limit) {
            byte b = bytes[byteOffset];
            if (b < 0) {
                break;
            }
            byteOffset++;
            chars[charCount] = (char) b;
            charCount++;
        }
        while (byteOffset < limit) {
            int next = byteOffset + 1;
            byte b1 = bytes[byteOffset];
            if (b1 >= 0) {
                chars[charCount] = (char) b1;
                charCount++;
                while (next < limit) {
                    byte b = bytes[next];
                    if (b < 0) {
                        break;
                    }
                    next++;
                    chars[charCount] = (char) b;
                    charCount++;
                }
                byteOffset = next;
                continue;
            }
            if (b1 < -32) {
                if (next >= limit) {
                    throw zzamd.c();
                }
                byteOffset += 2;
                byte b2 = bytes[next];
                // Leads below -62 (0xC2) are continuation bytes or the overlong 0xC0 and 0xC1.
                if (b1 < -62 || Utf8Checks.isNotTrailingByte(b2)) {
                    throw zzamd.c();
                }
                chars[charCount] = (char) (b2 & 0x3f | (b1 & 0x1f) << 6);
                charCount++;
                continue;
            }
            if (b1 < -16) {
                if (next >= limit - 1) {
                    throw zzamd.c();
                }
                byte b2 = bytes[next];
                byte b3 = bytes[byteOffset + 2];
                byteOffset += 3;
                // A 0xE0 lead needs a second byte of at least 0xA0 to avoid an overlong form, and
                // a 0xED lead needs a second byte below 0xA0 to exclude surrogates.
                if (Utf8Checks.isNotTrailingByte(b2) || b1 == -32 && b2 < -96 || b1 == -19 && b2 >= -96
                        || Utf8Checks.isNotTrailingByte(b3)) {
                    throw zzamd.c();
                }
                chars[charCount] = (char) ((b2 & 0x3f) << 6 | (b1 & 0xf) << 12 | b3 & 0x3f);
                charCount++;
                continue;
            }
            if (next >= limit - 2) {
                throw zzamd.c();
            }
            byte b2 = bytes[next];
            byte b3 = bytes[byteOffset + 2];
            byte b4 = bytes[byteOffset + 3];
            byteOffset += 4;
            // The shifted sum is non-zero for a 0xF0 lead with second byte below 0x90, a 0xF4 lead
            // with second byte 0x90 or above, and any lead from 0xF5 up, rejecting overlong forms
            // and values past U+10FFFF.
            if (Utf8Checks.isNotTrailingByte(b2) || b2 + 112 + (b1 << 28) >> 30 != 0
                    || Utf8Checks.isNotTrailingByte(b3) || Utf8Checks.isNotTrailingByte(b4)) {
                throw zzamd.c();
            }
            int codePoint = (b2 & 0x3f) << 12 | (b1 & 7) << 18 | (b3 & 0x3f) << 6 | b4 & 0x3f;
            // Split the supplementary code point into a surrogate pair.
            chars[charCount] = (char) ((codePoint >>> 10) + 55232);
            // Example: U+1F600 gives 0x7D + 55232 = 0xD83D and 0x200 + 56320 = 0xDE00.
            chars[charCount + 1] = (char) ((codePoint & 0x3ff) + 56320);
            charCount += 2;
        }
        return new String(chars, 0, charCount);
    }

    public static int clampInt(int d, int minimum, int maximum) {
        if (d < minimum) {
            return minimum;
        }
        return d > maximum ? maximum : d;
    }

    /**
     * Parses serialized bytes into a KeysetProto and builds a KeyEntry from its type URL, prefix
     * type and value. When the key manager's registry has an entry for that type URL, the manager
     * parses it; otherwise the raw entry is wrapped in a ParsedKeyset. A proto parse error becomes
     * GeneralSecurityException, and every throwable is rethrown unchecked.
     */
    public static Keyset parseKeyset(byte[] serializedKeyset) {
        try {
            KeysetProto keysetProto;
            try {
                keysetProto = KeysetProto.parseFrom(serializedKeyset, ExtensionRegistryHolder.EMPTY);
            } catch (IOException e) {
                throw new GeneralSecurityException("Failed to parse proto", e);
            }
            KeyManager keyManager = KeyManager.instance;
            KeyEntry keyEntry = KeyEntry.of(keysetProto.getTypeUrl(), TransactionRunner.parsePrefix(keysetProto.getOutputPrefixType()), keysetProto.getValue());
            if (((KeyManagerEntry) keyManager.registryRef.get()).keyMap.containsKey(keyEntry.typeUrl)) {
                return keyManager.parseParameters(keyEntry);
            }
            return new ParsedKeyset(keyEntry);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Maps the three HKDF variants to HmacParams with the matching HMAC name; any other value logs
     * a warning and returns null.
     */
    public static HmacParams getHmacParams(HpkeKdf kdf) {
        if (kdf == HpkeKdf.HKDF_SHA256) {
            return new HmacParams(4, "HmacSha256");
        }
        if (kdf == HpkeKdf.HKDF_SHA384) {
            return new HmacParams(4, "HmacSha384");
        }
        if (kdf == HpkeKdf.HKDF_SHA512) {
            return new HmacParams(4, "HmacSha512");
        }
        Logger.warn("Unrecognized HPKE KDF identifier");
        return null;
    }

    /**
     * Maps each listed AEAD to its parameters; an unlisted value logs a warning and returns null
     * instead of throwing.
     */
    public static AeadParams getAeadParams(HpkeAead aead) throws InvalidAlgorithmParameterException {
        if (aead == HpkeAead.AES_128_GCM) {
            return new AesGcmParams(16);
        }
        if (aead == HpkeAead.AES_256_GCM) {
            return new AesGcmParams(32);
        }
        if (aead == HpkeAead.CHACHA20_POLY1305) {
            return new ChaChaPolyParams(15);
        }
        Logger.warn("Unrecognized HPKE AEAD identifier");
        return null;
    }

    /**
     * An int[] is widened into a new long[]; a long[] is returned as the same array, so changes to
     * the result reach the caller's array. Any other type gives null.
     */
    public static long[] toLongArray(Serializable primitiveArray) {
        if (primitiveArray instanceof int[]) {
            int[] input = (int[]) primitiveArray;
            long[] output = new long[input.length];
            for (int i = 0; i < input.length; i++) {
                output[i] = input[i];
            }
            return output;
        }
        if (primitiveArray instanceof long[]) {
            return (long[]) primitiveArray;
        }
        return null;
    }

    /**
     * X25519 gets an object built on SHA-256 HMAC parameters, the three NIST curves go through
     * EncryptedPrefs.forCurve, and anything else logs a warning and returns null.
     */
    public static KemKey getKemKey(HpkeKem kem) throws GeneralSecurityException {
        if (kem == HpkeKem.DHKEM_X25519) {
            HmacParams hmacParams = new HmacParams(4, "HmacSha256");
            return new EventRouterState(hmacParams);
        } else if (kem == HpkeKem.NIST_P256) {
            return EncryptedPrefs.forCurve(CurveType.NIST_P256);
        } else if (kem == HpkeKem.NIST_P384) {
            return EncryptedPrefs.forCurve(CurveType.NIST_P384);
        } else if (kem == HpkeKem.NIST_P521) {
            return EncryptedPrefs.forCurve(CurveType.NIST_P521);
        } else {
            Logger.warn("Unrecognized HPKE KEM identifier");
            return null;
        }
    }

    /**
     * Always builds the Java fallback from the key bytes. When the Conscrypt provider exists and
     * can create an AESCMAC Mac, the result pairs the fallback with a Conscrypt-backed primitive;
     * otherwise, or on any GeneralSecurityException, only the fallback is returned.
     */
    public static CryptoPrimitive createCmacPrimitive(CmacConfig cmacConfig) {
        ResponseDispatcher dispatcher = cmacConfig.dispatcher;
        JavaCmac fallbackPrimitive = new JavaCmac(((ByteArrayHolder) dispatcher.target)
                .toByteArray());
        try {
            Provider conscrypt = ProfileFormat.getConscrypt();
            if (conscrypt == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            // Fails with an exception when the provider has no AES-CMAC support.
            Mac.getInstance("AESCMAC", conscrypt);
            EncryptedPrefs conscryptPrimitive = new EncryptedPrefs(((ByteArrayHolder) dispatcher.target).toByteArray(), conscrypt);
            return new AppStateHolder(26, fallbackPrimitive, conscryptPrimitive);
        } catch (GeneralSecurityException e) {
            return fallbackPrimitive;
        }
    }

    /**
     * Builds a component keyed on ComponentSpec whose factory wraps the spec built from projectId
     * and specName.
     */
    public static Component createSpecComponent(String projectId, String specName) {
        ComponentSpec componentSpec = new ComponentSpec(projectId, specName);
        ComponentBuilder componentBuilder = Component.builder(ComponentSpec.class);
        componentBuilder.kind = 1;
        componentBuilder.factory = new ComponentFactory(componentSpec, 0);
        return componentBuilder.build();
    }

    /**
     * Inverse of parseKeyset: a ParsedKeyset supplies its stored KeyEntry directly, and any other
     * keyset is serialized by the key manager before its type URL, value and prefix go into the
     * proto bytes.
     */
    public static byte[] serializeKeyset(Keyset keyset) throws GeneralSecurityException {
        KeyEntry keyEntry;
        if (keyset instanceof ParsedKeyset) {
            keyEntry = ((ParsedKeyset) keyset).keyData;
        } else {
            KeyManager keyManager = KeyManager.instance;
            keyEntry = keyManager.serializeKey(keyset);
        }
        KeysetProtoBuilder newBuilder = KeysetProto.newBuilder();
        newBuilder.setTypeUrl(keyEntry.typeUrl);
        newBuilder.setValue(keyEntry.value);
        newBuilder.setOutputPrefixType(TransactionRunner.prefixToBytes(keyEntry.prefix));
        return ((KeysetProto) newBuilder.build()).toByteArray();
    }

    /**
     * Each non-empty record must split into exactly four ';' fields or it is silently skipped;
     * trailing empty fields are dropped by split and so reduce the count. Fields go to the
     * constructor in order 0, 3, 1, 2. Example: "5;2;icon;7" passes 5, 7, 2 and "icon".
     */
    public static ArrayList parseCategoryStyles(String[] eventRepository) {
        ArrayList a = new ArrayList<CategoryStyle>();
        for (String s : eventRepository) {
            if (!s.isEmpty()) {
                String[] parts = s.split(";");
                CategoryStyle categoryIcon1 = null;
                if (parts.length == 4) {
                    categoryIcon1 = new CategoryStyle(TransactionRunner.parseInt(parts[0]), TransactionRunner.parseInt(parts[3]), TransactionRunner.parseInt(parts[1]), parts[2]);
                }
                if (categoryIcon1 != null) {
                    a.add(categoryIcon1);
                }
            }
        }
        return a;
    }

    /**
     * Taking and releasing LOCK with an empty body blocks until any thread holding it leaves, and
     * makes that thread's writes made under LOCK visible here.
     */
    public static void syncLock() {
        synchronized (LOCK) {
        }
    }

    /**
     * Writes every dex header and body and checks the total against a size computed first. Per dex
     * the size is 16 plus the location bytes, two per delta index, the region size, and the
     * 2-bit-per-method bitmap. Example: a 12-byte location, 3 indexes, a 20-byte region and 10 ids
     * give 28 + 6 + 20 + 3 = 57. PROFILE_V006 puts each body after its header; other versions
     * write all headers first.
     */
    public static byte[] buildProfileBytes(DexProfile[] dexFiles, byte[] version) throws IOException {
        int totalSize = 0;
        for (DexProfile dexFile : dexFiles) {
            String str = resolveDexLocation(dexFile.dvkPackage, dexFile.dvkName, version);
            byte[] bytes2 = str.getBytes(StandardCharsets.UTF_8);
            int size = bytes2.length + 16;
            int size2 = (dexFile.metadataMethodCount * 2) + size + dexFile.metadataClassSetSize;
            totalSize += ((dexFile.classSetSize * 2 + 7) & ~7) / 8 + size2;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(totalSize);
        if (Arrays.equals(version, ProfileFormat.PROFILE_V006)) {
            for (DexProfile dexFile : dexFiles) {
                writeDexHeader(baos, dexFile, resolveDexLocation(dexFile.dvkPackage, dexFile.dvkName, version));
                writeMethodBitmap(baos, dexFile);
            }
        } else {
            for (DexProfile dexFile : dexFiles) {
                writeDexHeader(baos, dexFile, resolveDexLocation(dexFile.dvkPackage, dexFile.dvkName, version));
            }

            for (DexProfile dexFile : dexFiles) {
                writeMethodBitmap(baos, dexFile);
            }
        }

        // The size was computed from stored counts while the bytes come from the actual maps and
        // arrays, so any disagreement between them throws here.
        if (baos.size() != totalSize) {
            throw new IllegalStateException("The bytes saved do not match expectation. actual=" + baos.size() + " expected=" + totalSize);
        }
        return baos.toByteArray();
    }

    /**
     * Applies the same lead and continuation rules as decodeUtf8 to bytes[index, limit) without
     * building a string. An empty range is valid.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte b1 = bytes[index];
            if (b1 < 0) {
                if (b1 < -32) {
                    if (next >= limit) {
                        return false;
                    }
                    if (b1 >= -62) {
                        index += 2;
                        // A continuation byte is 0x80 to 0xBF, which as a signed byte is -65 or
                        // lower.
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return false;
                }
                if (b1 < -16) {
                    if (next >= limit - 1) {
                        return false;
                    }
                    int third = index + 2;
                    byte b2 = bytes[next];
                    if (b2 <= -65 && (b1 != -32 || b2 >= -96) && (b1 != -19 || b2 < -96)) {
                        index += 3;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return false;
                }
                if (next >= limit - 2) {
                    return false;
                }
                int third = index + 2;
                int b2 = bytes[next];
                if (b2 <= -65) {
                    // Same range test as in decodeUtf8, with 112 added to the second byte first.
                    b2 += 112;
                    if (b2 + (b1 << 28) >> 30 == 0) {
                        int fourth = index + 3;
                        if (bytes[third] <= -65) {
                            index += 4;
                            if (bytes[fourth] <= -65) {
                                continue;
                            }
                        }
                    }
                }
                return false;
            }
            index = next;
        }
        return true;
    }

    /**
     * Each non-empty record is rewritten and split on ';', and one leading space is stripped from
     * each field. The second field packs four chars for parseString, one flag char and the colour
     * text; the two floats are read only when there are exactly four fields, otherwise they are 0.
     * Records with too few fields throw, which restoreBackup reports as -3.
     */
    public static ArrayList parseHabitDays(String[] lines) {
        ArrayList habitBlueprints = new ArrayList<HabitDay>();
        for (String line : lines) {
            if (!line.isEmpty()) {
                String[] split = line.replace(";", vViagccnWBRdKD.TJDDsQSm).split(";");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith(" ")) {
                        split[i] = split[i].substring(1);
                    }
                }
                HabitDay habitBlueprint = new HabitDay(TransactionRunner.parseInt(split[0]), TransactionRunner.parseString(split[1].substring(0, 4)));
                boolean[] parseFlags2 = TransactionRunner.parseFlags2(split[1].substring(4, 5));
                habitBlueprint.archived = parseFlags2[0];
                habitBlueprint.completed = parseFlags2[1];
                habitBlueprint.color = split[1].substring(5);
                habitBlueprint.alarmTime = split.length == 4 ? TransactionRunner.parseFloat(split[2]) : 0.0f;
                habitBlueprint.targetCount = split.length == 4 ? TransactionRunner.parseFloat(split[3]) : 0.0f;
                habitBlueprints.add(habitBlueprint);
            }
        }
        return habitBlueprints;
    }

    /**
     * Fields 0 to 7 are always read and fields 8 to 10 only when taskId is not 1. Field 4 packs
     * the task id char, a flag char and the status; field 6 packs single-char values and a
     * trailing number. Example: field 6 "1234" gives shiftDayPattern from "1" and, when taskId is
     * not 1, weekday from "2", stringFlags from "3" and notes from "4". Too few fields throw.
     */
    public static ArrayList parseHabitTasks(String[] habitBlueprints) {
        ArrayList habitTasks = new ArrayList<HabitTaskBlueprint>();
        for (String s : habitBlueprints) {
            if (!s.isEmpty()) {
                String[] split2 = s.replace(";", jtVKT.vOtV).split(";");
                for (int i = 0; i < split2.length; i++) {
                    if (split2[i].startsWith(" ")) {
                        split2[i] = split2[i].substring(1);
                    }
                }
                HabitTaskBlueprint habitTaskBlueprint2 = new HabitTaskBlueprint();
                habitTaskBlueprint2.habitId = TransactionRunner.parseInt(split2[0]);
                habitTaskBlueprint2.groupId = TransactionRunner.parseInt(split2[1]);
                habitTaskBlueprint2.nameOrWord = split2[2];
                habitTaskBlueprint2.index = TransactionRunner.parseInt(split2[3]);
                habitTaskBlueprint2.taskId = TransactionRunner.parseInt(split2[4].substring(0, 1));
                boolean[] parseFlags2 = TransactionRunner.parseFlags2(split2[4].substring(1, 2));
                habitTaskBlueprint2.locomotiveId = parseFlags2[0];
                habitTaskBlueprint2.success = parseFlags2[1];
                habitTaskBlueprint2.status = TransactionRunner.parseInt(split2[4].substring(2));
                String[] splitPair = TransactionRunner.splitPair(split2[5]);
                habitTaskBlueprint2.walletHint = splitPair[0];
                habitTaskBlueprint2.shift = splitPair[1];
                habitTaskBlueprint2.shiftDayPattern = TransactionRunner.parseInt(split2[6].substring(0, 1));
                habitTaskBlueprint2.domain = split2[7];
                if (habitTaskBlueprint2.taskId != 1) {
                    habitTaskBlueprint2.weekday = TransactionRunner.parseInt(split2[6].substring(1, 2));
                    habitTaskBlueprint2.stringFlags = TransactionRunner.parseInt(split2[6].substring(2, 3));
                    habitTaskBlueprint2.notes = TransactionRunner.parseInt(split2[6].substring(3));
                    habitTaskBlueprint2.timestamp = split2[8];
                    habitTaskBlueprint2.timeline = split2[9];
                    habitTaskBlueprint2.maxDocuments = TransactionRunner.parseFloat(split2[10]);
                }
                habitTasks.add(habitTaskBlueprint2);
            }
        }
        return habitTasks;
    }

    /**
     * Uses bundle, or defaults when bundle is null. With neither, it returns an instance over an
     * empty map; otherwise it copies every entry into a map sized to the bundle and wraps a
     * snapshot of it.
     */
    public static EmptyTraversalImpl wrapBundle(Bundle bundle, Bundle defaults) {
        if (bundle == null) {
            bundle = defaults;
        }
        if (bundle == null) {
            EmptyTraversalImpl emptyTraversalImpl = new EmptyTraversalImpl();
            new LinkedHashMap<>();
            emptyTraversalImpl.manager = new MapSnapshotHolder(EmptyEntries.MAP);
            return emptyTraversalImpl;
        }
        ClassLoader classLoader = EmptyTraversalImpl.class.getClassLoader();
        // Lets Parcelable and Serializable values unmarshal with this class's loader when the
        // entries are read below.
        bundle.setClassLoader(classLoader);
        BundleEntryMap entryMap = new BundleEntryMap(bundle.size());
        for (String key : bundle.keySet()) {
            entryMap.put(key, bundle.get(key));
        }
        BundleEntryMap snapshot = entryMap.snapshot();
        EmptyTraversalImpl emptyTraversalImpl2 = new EmptyTraversalImpl();
        new LinkedHashMap<>();
        emptyTraversalImpl2.manager = new MapSnapshotHolder(snapshot);
        return emptyTraversalImpl2;
    }

    /**
     * Records must split into exactly eight fields or are skipped. Field 2 is parsed as a double
     * and the rest as ints, the first two boxed.
     */
    public static ArrayList parseGoalEntities(String[] goalBlueprints) {
        ArrayList goalEntities = new ArrayList<GoalEntity>();
        for (String goalBlueprint : goalBlueprints) {
            if (!goalBlueprint.isEmpty()) {
                GoalEntity goalEntity1 = null;
                String[] split = goalBlueprint.split(";");
                if (split.length == 8) {
                    goalEntity1 = new GoalEntity(Integer.valueOf(TransactionRunner.parseInt(split[0])), Integer.valueOf(TransactionRunner.parseInt(split[1])), TransactionRunner.parseDouble(split[2]), TransactionRunner.parseInt(split[3]), TransactionRunner.parseInt(split[4]), TransactionRunner.parseInt(split[5]), TransactionRunner.parseInt(split[6]), TransactionRunner.parseInt(split[7]));
                }
                if (goalEntity1 != null) {
                    goalEntities.add(goalEntity1);
                }
            }
        }
        return goalEntities;
    }

    public static ArrayList parseReminders(String[] blueprintReminders) {
        ArrayList reminders = new ArrayList<HabitReminderBlueprint>();
        for (String reminder : blueprintReminders) {
            if (!reminder.isEmpty()) {
                HabitReminderBlueprint habitReminder = null;
                // Adding a space after every ';' keeps trailing empty fields from being dropped by
                // split; the space is stripped again below, so the exact-three-field check counts
                // empty fields too.
                String[] split = reminder.replace(";", "; ").split(";");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].startsWith(" ")) {
                        split[i] = split[i].substring(1);
                    }
                }
                if (split.length == 3) {
                    HabitReminderBlueprint habitReminderBlueprint = new HabitReminderBlueprint();
                    habitReminderBlueprint.habitId = TransactionRunner.parseInt(split[0]);
                    habitReminderBlueprint.id = TransactionRunner.parseInt(split[1]);
                    // The third field packs five chars of text, one digit, one three-flag char and
                    // a long. Example: "ABCDE21x" gives "ABCDE", then "2" and "1" to their
                    // parsers, then "x" to parseLong.
                    habitReminderBlueprint.document = split[2].substring(0, 5);
                    habitReminderBlueprint.entityType = TransactionRunner.parseInt(split[2].substring(5, 6));
                    boolean[] parseFlags3 = TransactionRunner.parseFlags3(split[2].substring(6, 7));
                    habitReminderBlueprint.lineRepositoryBasePath = parseFlags3[0];
                    habitReminderBlueprint.versionHash = parseFlags3[1];
                    habitReminderBlueprint.documentEntryDataManager = parseFlags3[2];
                    habitReminderBlueprint.links = TransactionRunner.parseLong(split[2].substring(7));
                    habitReminder = habitReminderBlueprint;
                }
                if (habitReminder != null) {
                    reminders.add(habitReminder);
                }
            }
        }
        return reminders;
    }

    /**
     * A record is a key followed by id and flag pairs, so it needs an odd field count of at least
     * three; others are skipped. Example: "K;4;t;9;f" gives entries for 4 and 9 under the parsed
     * key, true only for "t".
     */
    public static ArrayList parseSubtaskDays(String[] blueprintSubtaskDays) {
        ArrayList subtaskDays = new ArrayList<SubtaskDayEntity>();
        for (String subtaskDay : blueprintSubtaskDays) {
            if (!subtaskDay.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                String[] split = subtaskDay.split(";");
                if (split.length >= 3 && split.length % 2 == 1) {
                    String string = TransactionRunner.parseString(split[0]);
                    for (int i = 2; i < split.length; i += 2) {
                        arrayList.add(new SubtaskDayEntity(TransactionRunner.parseInt(split[i - 1]), string, split[i].equals("t")));
                    }
                }
                subtaskDays.addAll(arrayList);
            }
        }
        return subtaskDays;
    }

    public static ArrayList parseTodaySubtaskDays(String[] blueprintSubtasksOfToday) {
        // Computed once, so every entry in this call gets the same current-day key.
        String calendarKey = CalendarUtils.toKey(Calendar.getInstance());
        ArrayList subtaskDays = new ArrayList<SubtaskDayEntity>();
        for (String subtaskDay : blueprintSubtasksOfToday) {
            if (!subtaskDay.isEmpty()) {
                SubtaskDayEntity subtaskDayEntity = null;
                String[] split = subtaskDay.split(";");
                // A record is exactly an id and a flag, true only for "t"; other shapes are
                // skipped.
                if (split.length == 2) {
                    subtaskDayEntity = new SubtaskDayEntity(TransactionRunner.parseInt(split[0]), calendarKey, split[1].equals("t"));
                }
                if (subtaskDayEntity != null) {
                    subtaskDays.add(subtaskDayEntity);
                }
            }
        }
        return subtaskDays;
    }

    public static ArrayList parseSubtasks(String[] blueprintSubtasksToday) {
        ArrayList subtasks = new ArrayList<Subtask>();
        for (String subtask : blueprintSubtasksToday) {
            if (!subtask.isEmpty()) {
                Subtask subtask1 = null;
                String[] split = subtask.split(";");
                // Exactly five fields: two ints, unescaped text, a "t" flag and an int; other
                // shapes are skipped.
                if (split.length == 5) {
                    subtask1 = new Subtask(TransactionRunner.parseInt(split[0]), TransactionRunner.parseInt(split[1]), TransactionRunner.unescape(split[2]), split[3].equals("t"), TransactionRunner.parseInt(split[4]));
                }
                if (subtask1 != null) {
                    subtasks.add(subtask1);
                }
            }
        }
        return subtasks;
    }

    public static byte[] decodeBase64(String string) {
        if (string == null) {
            return null;
        }
        // Flags 11 combine Base64.URL_SAFE, NO_WRAP and NO_PADDING; encodeBase64 uses the same set
        // so the two round-trip.
        return Base64.decode(string, 11);
    }

    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 11);
    }

    /**
     * Picks the label type from the event: a non-blank location gives a range label, no actions
     * gives the empty label, and otherwise the first enabled action decides. A DateOnlyMarker
     * gives a plain label, a UriAction a URI label, and anything else a range label. When every
     * action is disabled, the range label gets a null action.
     */
    public static final DeviceChecks createLabel(EventInfo event) {
        String title = event.title;
        ArrayList actions = event.actionSet.actions;
        Action firstEnabledAction = null;
        for (Object item : actions) {
            Action action = (Action) item;
            if (action.enabled) {
                firstEnabledAction = action;
                break;
            }
        }
        String location = event.location;
        if (location != null && !StringUtils.isBlank(location)) {
            return new RangeEventLabel(title, firstEnabledAction);
        } else if (actions.isEmpty()) {
            return EmptyEventLabel.INSTANCE;
        } else {
            if (firstEnabledAction instanceof DateOnlyMarker) {
                return new PlainEventLabel(title, ((DateOnlyMarker) firstEnabledAction).product);
            } else if (firstEnabledAction instanceof UriAction) {
                UriAction uriAction = (UriAction) firstEnabledAction;
                return new UriEventLabel(uriAction.uri, uriAction.label);
            } else {
                return new RangeEventLabel(title, firstEnabledAction);
            }
        }
    }

    /**
     * Builds a component that requires a Context and whose factory wraps providerId and
     * createProvider.
     */
    public static Component createStringComponent(String providerId, ValueProvider createProvider) {
        ComponentBuilder componentBuilder = Component.builder(ComponentSpec.class);
        componentBuilder.kind = 1;
        componentBuilder.addDependency(Dependency.required(Context.class));
        componentBuilder.factory = new ListDialogCallback(16, providerId, createProvider);
        return componentBuilder.build();
    }

    /**
     * Builds the dex location key for version: ':' separates parts for PROFILE_V007 and V008 and
     * '!' otherwise. With no package the base name's separators are converted. "classes.dex" maps
     * to the package name itself. A plain name not ending in ".apk" becomes the encoded package,
     * separator and name, and names that already hold a separator are converted. Example:
     * "base.apk!classes2.dex" under V008 gives "base.apk:classes2.dex".
     */
    public static String resolveDexLocation(String packageName, String baseDexName, byte[] version) {
        byte[] PROFILE_V007 = ProfileFormat.PROFILE_V007;
        byte[] PROFILE_V008 = ProfileFormat.PROFILE_V008;

        boolean isV008 = Arrays.equals(version, PROFILE_V008);
        String bang = "!";
        String separator;
        if (isV008 || Arrays.equals(version, PROFILE_V007)) {
            separator = ":";
        } else {
            separator = "!";
        }

        if (packageName.length() <= 0) {
            if ("!".equals(separator)) {
                return baseDexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return baseDexName.replace("!", ":");
            }
        } else {
            if (baseDexName.equals("classes.dex")) {
                return packageName;
            }
            if (!baseDexName.contains("!") && !baseDexName.contains(":")) {
                if (!baseDexName.endsWith(".apk")) {
                    return QueryStrings.combine(QueryStrings.encode(packageName),
                            Arrays.equals(version, PROFILE_V008) || Arrays.equals(version, PROFILE_V007) ? ":" : bang,
                            baseDexName);
                }
            } else {
                if ("!".equals(separator)) {
                    return baseDexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return baseDexName.replace("!", ":");
                }
            }
        }
        // Reached for a plain name ending in ".apk" with a package, which is returned unchanged.
        return baseDexName;
    }

    /**
     * Returns a status string, testing conditions in order so the first match wins. An end in the
     * past gives "expired". An ongoing event is checked against its end and start times, and a
     * future start against hours and days until it. A past start on an event that is not ongoing
     * gives an empty string. ChronoUnit.between truncates toward zero. Example: an end 30 hours
     * away on an ongoing event gives "ends soon".
     */
    public static final String formatEventStatus(EventInfo event, Context context) {
        long daysUntil = ChronoUnit.DAYS.between(Instant.now(), event.startTime);
        Instant end = event.endTime;
        Long daysUntilEnd = end != null ?
                ChronoUnit.DAYS.between(Instant.now(), end) :
                null;
        long hoursUntilStart = ChronoUnit.HOURS.between(Instant.now(), event.startTime);
        Long hoursUntilEnd = event.endTime != null ?
                ChronoUnit.HOURS.between(Instant.now(), event.endTime) :
                null;

        Instant expiry = event.endTime;
        if (expiry != null && expiry.compareTo(Instant.now()) < 0) {
            return context.getString(R.string.event_status_expired);
        }

        if (event.isOngoing()) {
            if (hoursUntilEnd != null && 0L <= hoursUntilEnd && hoursUntilEnd <= 48L) {
                return context.getString(R.string.event_status_ends_soon);
            }
            if (daysUntilEnd != null && daysUntilEnd == 0L) {
                return context.getString(R.string.event_status_ends_today);
            }
            if (daysUntilEnd != null && daysUntilEnd == 1L) {
                return context.getString(R.string.event_status_ends_tomorrow);
            }
            if (daysUntilEnd != null && 2L <= daysUntilEnd && daysUntilEnd <= 3L) {
                return context.getString(R.string.event_status_ends_in_days, daysUntilEnd);
            }
            // Live from 48 hours after the start until less than an hour before it, since
            // truncation makes anything under an hour ahead count as 0.
            if (-48L <= hoursUntilStart && hoursUntilStart < 1L) {
                return context.getString(R.string.event_status_live_now);
            }
            Instant endTime = event.endTime;
            // An ongoing event with no end that matched nothing above returns null rather than a
            // string.
            if (endTime == null) {
                return null;
            }
            LocalDate endDate = LocalDateTime.ofInstant(endTime, ZoneId.systemDefault()).toLocalDate();
            StorageUtils storage = StorageUtils.instance;
            return context.getString(
                    R.string.event_status_ends_on,
                    endDate.format(
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                                    .withLocale(storage != null
                                            ? storage.getLocale()
                                            : Locale.getDefault())
                    )
            );
        }

        if (event.startTime.compareTo(Instant.now()) > 0) {
            // Example: a start 50 hours ahead fails this test, gives daysUntil 2 and uses the
            // plural "in days" form with 2.
            if (0 <= hoursUntilStart && hoursUntilStart < 25) {
                return context.getString(R.string.event_status_starts_soon);
            } else if (daysUntil == 1) {
                return context.getString(R.string.event_status_tomorrow);
            } else if (1 <= daysUntil && daysUntil < 4) {
                return context.getResources().getQuantityString(
                        R.plurals.event_status_in_days,
                        (int) daysUntil,
                        Long.valueOf(daysUntil)
                );
            } else {
                LocalDate startDate = LocalDateTime.ofInstant(event.startTime, ZoneId.systemDefault()).toLocalDate();
                StorageUtils storage = StorageUtils.instance;
                return startDate.format(
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                                .withLocale(storage != null
                                        ? storage.getLocale()
                                        : Locale.getDefault())
                );
            }
        }
        return "";
    }

    /**
     * Default reports no horizontal drag range; subclasses override it to allow horizontal
     * dragging.
     */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getScrollRange() {
        return 0;
    }

    /**
     * No-op defaults for these notifications; subclasses override only the ones they need.
     */
    public void onEdgeTouched(int edgeFlags, int pointerId) {
    }

    public void onIdle() {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public abstract void onStateChanged(int stateChanged);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract long getMaxDuration();

    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
