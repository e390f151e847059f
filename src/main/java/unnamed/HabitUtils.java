/*
 * Static helpers, plus abstract hooks for subclasses, that serve a habit-tracking app. They parse
 * unsigned decimal numbers, merge coroutine contexts and find frames, check JSON codecs,
 * hex-encode bytes and validate index ranges. They also bind a habit's category to views, decide
 * feature availability and run two paged habit queries. The database helpers get their DAOs from
 * AppDatabase.getInstance and wait for each query through TransactionRunner.performBlocking.
 * wrapFailure and throwIfFailed form a pair, addDispatcherIfMissing builds on mergeContexts, and
 * fetchTokenWithRecaptcha falls back to the subclass's requestToken.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.strings.ylcGWc;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class HabitUtils {
    public static volatile InstanceHolder instance;
    public static final int NONE = 0;
    public static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final Object LOCK = new Object();

    /**
     * Merges the scope's context with the given one through mergeContexts, passing true, then
     * makes sure a dispatcher is present.
     */
    public static final CoroutineContext addDispatcherIfMissing(ContextScoped contextScoped, CoroutineContext coroutineContext) {
        CoroutineContext mergedContext = mergeContexts(contextScoped.getCoroutineContext(), coroutineContext, true);
        DispatcherContext dispatcherContext = DispatcherHolder.defaultDispatcher;
        // The default dispatcher is added only when the merged context is not that dispatcher
        // itself and holds no element under the AppHelpers.secondInstance key. Otherwise the
        // merged context is returned unchanged.
        return (mergedContext == dispatcherContext || mergedContext.get(AppHelpers.secondInstance) != null) ? mergedContext : mergedContext.plus(dispatcherContext);
    }

    /**
     * Counterpart of wrapFailure: an ErrorResult is turned back into its exception, and any other
     * value passes through with no effect.
     */
    public static final void throwIfFailed(Object obj) {
        if (obj instanceof ErrorResult) {
            // sneakyThrow throws the stored exception unwrapped, even a checked one. The throw
            // keyword here only satisfies the compiler, because control never comes back.
            throw HabitUtils.<RuntimeException>sneakyThrow(((ErrorResult) obj).exception);
        }
    }

    /**
     * Parses a base-10 string as an unsigned 32-bit value and returns null for empty input, a sign
     * other than '+', a non-digit or overflow. For example, "+12" gives 12, "-5" gives null, and
     * "+" alone gives null.
     */
    public static final UIntValue toUIntOrNull(String str) {
        CloseableUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        int signCompare = ClassEquality.compare(firstChar, 48);
        int index = 1;
        // A first character at or above '0' starts the digits at index 0. Anything below '0' must
        // be '+' followed by at least one more character, and a letter passes this test but fails
        // later in Character.digit.
        if (signCompare >= 0) {
            index = 0;
        } else if (length == 1 || firstChar != '+') {
            return null;
        }
        // Unsigned overflow guard: compare against the largest value that can still be multiplied by 10
        int limit = 119304647;
        int result = 0;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // The comparisons XOR both sides with Integer.MIN_VALUE so that signed compare acts as
            // unsigned compare. When result passes the first threshold, limit is raised once to
            // 429496729, the largest value whose product by 10 still fits in 32 unsigned bits.
            // Passing that value as well means the next multiply would overflow.
            if (Integer.compare(result ^ Integer.MIN_VALUE, limit ^ Integer.MIN_VALUE) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = 429496729;
                if (Integer.compare(result ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ 429496729) > 0) {
                    return null;
                }
            }
            int multiplied = result * 10;
            result = digit + multiplied;
            // This catches a wrap caused by adding the last digit. For "4294967296", multiplied is
            // 4294967290 and adding 6 wraps to 0, which is unsigned-less than multiplied, so the
            // method returns null, while "4294967295" still parses.
            if (Integer.compare(result ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ multiplied) < 0) {
                return null;
            }
            index++;
        }
        return new UIntValue(result);
    }

    /**
     * The 64-bit form of toUIntOrNull, with the same sign rules, the same two-step limit and the
     * same wrap check, using Long.MIN_VALUE for the unsigned comparisons.
     */
    public static final ULongValue toULongOrNull(String str) {
        CloseableUtils.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char firstChar = str.charAt(0);
        int signCompare = ClassEquality.compare(firstChar, 48);
        if (signCompare < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            index = 1;
        }
        long result = 0;
        // Unsigned overflow guard: compare against the largest value that can still be multiplied by 10
        long limit = 512409557603043100L;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // If the first threshold is passed, limit becomes 1844674407370955161, the largest
            // value that can be multiplied by 10 within 64 unsigned bits. A result above that
            // means the next digit would overflow.
            if (Long.compare(result ^ Long.MIN_VALUE, limit ^ Long.MIN_VALUE) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = 1844674407370955161L;
                if (Long.compare(result ^ Long.MIN_VALUE, Long.MIN_VALUE ^ 1844674407370955161L) > 0) {
                    return null;
                }
            }
            long radix = 10;
            long multiplied = result * radix;
            // Masking with 4294967295L widens the digit as an unsigned value; since
            // Character.digit gave 0..9 here, the value is unchanged.
            result = multiplied + (digit & 4294967295L);
            // Any wrap while adding the final digit leaves the sum unsigned-smaller than the
            // product, and then null is returned.
            if (Long.compare(Long.MIN_VALUE ^ result, multiplied ^ Long.MIN_VALUE) < 0) {
                return null;
            }
            index++;
        }
        return new ULongValue(result);
    }

    /**
     * Looks for an UndispatchedCoroutine among the caller frames and has it save the context and
     * oldValue. It returns that coroutine, or null when none is found.
     */
    public static final UndispatchedCoroutine updateUndispatchedCoroutine(Continuation2 continuation, CoroutineContext coroutineContext, Object oldValue) {
        UndispatchedCoroutine undispatchedCoroutine;
        // The walk only happens when the continuation is a StackFrame and the context holds an
        // element under ContextKeys.markerKey.
        if (!(continuation instanceof StackFrame) || coroutineContext.get(ContextKeys.markerKey) == null) {
            return null;
        }
        StackFrame frame = (StackFrame) continuation;
        while (true) {
            // A ResumableMarker ends the search with no result, and this also applies to the
            // starting frame. The starting frame itself is never taken as the
            // UndispatchedCoroutine, because only caller frames are tested for that.
            if (frame instanceof ResumableMarker) {
                undispatchedCoroutine = null;
                break;
            }
            frame = frame.getCallerFrame();
            if (frame == null) {
                undispatchedCoroutine = null;
                break;
            }
            if (frame instanceof UndispatchedCoroutine) {
                undispatchedCoroutine = (UndispatchedCoroutine) frame;
                break;
            }
        }
        // saveThreadContext is called only on the frame found, and the same object is returned so
        // the caller can use it later.
        if (undispatchedCoroutine != null) {
            undispatchedCoroutine.saveThreadContext(coroutineContext, oldValue);
        }
        return undispatchedCoroutine;
    }

    /**
     * Boxes a throwable so that it can travel as an ordinary value until throwIfFailed rethrows
     * it.
     */
    public static final ErrorResult wrapFailure(Throwable exception) {
        return new ErrorResult(exception);
    }

    /**
     * Returns quietly for a JsonOutputEncoder. Otherwise it reports the encoder's runtime class
     * through Errors.failWithType together with the JSON-only message.
     */
    public static final void checkJsonEncoder(JsonOutputEncoder encoder) {
        if ((encoder instanceof JsonOutputEncoder ? encoder : null) != null) {
            return;
        }
        Errors.failWithType(Reflections.classOf(encoder.getClass()),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    }

    /**
     * Casts the decoder to JsonInputDecoder, or fails through Errors.failWithType, naming the
     * decoder's runtime class.
     */
    public static final JsonInputDecoder asJsonDecoder(ValueDecoder decoder) {
        JsonInputDecoder jsonDecoder;
        if (decoder instanceof JsonInputDecoder) {
            jsonDecoder = (JsonInputDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        Errors.failWithType(Reflections.classOf(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        // This null is reached only if failWithType returns normally.
        return null;
    }

    /**
     * A null-safe equality check: two nulls are equal through ==, and a null receiver with a
     * non-null argument gives false without calling equals.
     */
    public static boolean areEqual(Object obj, Object other) {
        return obj == other || (obj != null && obj.equals(other));
    }

    /**
     * Encodes each byte as two uppercase hex characters, high nibble first, so {0x0A, -1} becomes
     * "0AFF" and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        int length = bytes.length;
        StringBuilder builder = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            // Masking with 240 before the shift drops sign extension, so a negative byte such as
            // -1 gives high nibble 15 and not a negative index.
            int high = (bytes[i] & 240) >>> 4;
            char[] digits = HEX_DIGITS_UPPER;
            builder.append(digits[high]);
            builder.append(digits[bytes[i] & 15]);
        }
        return builder.toString();
    }

    /**
     * Retries the compare-and-set for as long as the field still holds the expected reference. It
     * returns true once the set succeeds, and false as soon as another value is seen.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, PendingFuture future, Object expected, Object update) {
        while (!updater.compareAndSet(future, expected, update)) {
            // The identity check (!=) matches how compareAndSet compares, so an equal but distinct
            // object counts as a change.
            if (updater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    // A UTF-8 continuation byte lies in 0x80..0xBF, i.e. -128..-65 as a signed byte
    public static boolean isNotTrailingByte(byte value) {
        // This is true for ASCII bytes 0..127 and for lead bytes -64..-1. For example, 0xC3 (-61)
        // gives true and 0xA9 (-87) gives false.
        return value > -65;
    }

    /**
     * Checks a half-open range [fromIndex, toIndex) against size. toIndex == size and fromIndex ==
     * toIndex (an empty range) are both allowed.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            StringBuilder message = DatabaseProvider.buildMessage("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ");
            message.append(size);
            throw new IndexOutOfBoundsException(message.toString());
        }
        // Bounds are checked first, so fromIndex -1 with toIndex 9 and size 5 raises
        // IndexOutOfBoundsException. fromIndex 3 with toIndex 2 and size 5 passes that check and
        // fails here with an illegal-argument error.
        if (fromIndex > toIndex) {
            Logger.throwIllegalArgument(QueryStrings.formatPair("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }

    /**
     * Looks up the ComponentType entry point for the context, then reads the bound flag for the
     * fragment context fix.
     */
    public static boolean checkFragmentContextFix(Context context) {
        ((ComponentHolder) (ComponentType) Preconditions2.getEntryPoint(context, ComponentType.class)).getClass();
        int flagCount = FlagConstants.SIZE;
        BoundFlags flags = BoundFlags.DEFAULT;
        // At most one binding of the flag is allowed, and more than one is rejected with the
        // message shown.
        Checks.checkArgument(flags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // When nothing is bound, the method returns true.
        if (flags.isEmpty()) {
            return true;
        }
        // Otherwise the single bound value is read from the flag iterator and unboxed as a
        // Boolean.
        return (Boolean) ((FlagIterator) flags.flagIterator()).next();
    }

    /**
     * Combines two coroutine contexts. A plain plus is used unless a fold with FoldFunction(2)
     * reports true for either side.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext coroutineContext, CoroutineContext addedContext, boolean isNewCoroutine) {
        boolean hasCopyable = ((Boolean) coroutineContext.fold(Boolean.FALSE, new FoldFunction(2))).booleanValue();
        boolean addedHasCopyable = ((Boolean) addedContext.fold(Boolean.FALSE, new FoldFunction(2))).booleanValue();
        // When neither fold reports true, no element needs rewriting and plus is used directly.
        if (!addedHasCopyable && !hasCopyable) {
            return coroutineContext.plus(addedContext);
        }
        // The base context is always rebuilt by folding FoldFunction(3) over it, starting from
        // ThreadScope.INSTANCE.
        FoldFunction foldFunction = new FoldFunction(3);
        ThreadScope emptyContext = ThreadScope.INSTANCE;
        CoroutineContext foldedContext = (CoroutineContext) coroutineContext.fold(emptyContext, foldFunction);
        // The added context is refolded with FoldFunction(4) only when its own check was true, and
        // then it is appended after the rebuilt base.
        if (addedHasCopyable) {
            addedContext = (CoroutineContext) addedContext.fold(emptyContext, new FoldFunction(4));
        }
        return foldedContext.plus(addedContext);
    }

    /**
     * Picks the CoroutineState for a continuation. A plain continuation gets a new state of kind
     * 1, and an OwnerContinuation's reusable state is used when it has one.
     */
    public static final CoroutineState resolveCoroutineOwner(Continuation2 continuation) {
        if (!(continuation instanceof OwnerContinuation)) {
            return new CoroutineState(1, continuation);
        }
        CoroutineState state = ((OwnerContinuation) continuation).claimReusableState();
        // A claimed state that is null or not reusable is dropped, and a new state of kind 2 is
        // created instead.
        if (state != null && state.isReusable()) {
            return state;
        }
        return new CoroutineState(2, continuation);
    }

    /**
     * Shows a habit's category name, color and icon. The id of the category shown is written back
     * into habitTask.categoryId, so the caller's object is changed.
     */
    public static void bindHabitCategory(HabitTask habitTask, Context context, TextView textView, ImageView imageView) {
        CategoryStyle category = CategoryStyle.forHabit(habitTask, context);
        // A category with the default's id is swapped for one loaded from the category DAO's
        // database. This load runs on the calling thread and waits for the result.
        if (category.id == CategoryDefaults.DEFAULT.id) {
            category = (CategoryStyle) TransactionRunner.performBlocking((AppDatabase_Impl) AppDatabase.getInstance(context).categoryDao().database, true, false, new QueryFactory(10));
        }
        textView.setText(category.getName(textView.getContext()));
        habitTask.categoryId = category.id;
        textView.setTextColor(category.getColor().value);
        category.loadIcon(imageView, null);
    }

    /**
     * Decides whether a theme feature is available. Premium users always get true, and the other
     * cases are chosen by the feature's ordinal.
     */
    public static boolean getBooleanFlag(ThemeFeature themeFeature, Context context) {
        if (CloseableUtils.isPremiumUser(context)) {
            return true;
        }
        int ordinal = themeFeature.ordinal();
        // Ordinal 0 loads every filter record and maps each one through TimeFormatter.describe.
        // The feature stays available while there are fewer than 3, so 2 records give true and 3
        // give false.
        if (ordinal == 0) {
            List records = (List) TransactionRunner.performBlocking((RoomDatabaseHandle) AppDatabase.getInstance(context).filterDao().database, true, false, new RoomQueryTask(11));
            ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(records, 10));
            Iterator it = records.iterator();
            while (it.hasNext()) {
                items.add(TimeFormatter.describe((FilterListRecord) it.next(), context));
            }
            if (items.size() < 3) {
                return true;
            }
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                // Ordinal 2 reads a stored boolean from shared preferences, and true is used when
                // it has never been written.
                return context.getSharedPreferences("com.pritedor.now.apps", 0).getBoolean("com.habitnow.csv.trial.available", true);
            }
            if (ordinal != 3) {
                if (ordinal == 4) {
                    AppDatabase database = AppDatabase.getInstance(context);
                    HistoryDao historyDao = database.historyDao();
                    database.categoryDao();
                    database.alarmDao();
                    int count = ((Integer) TransactionRunner.performBlocking((AppDatabase_Impl) historyDao.database, true, false, new RoomQueryTask(2))).intValue();
                    // Ordinal 4 counts history rows with RoomQueryTask(2) and allows the feature
                    // while the count is below 7. Ordinals 1 and 3 fall through to false.
                    if (count < 7) {
                        return true;
                    }
                } else {
                    // An ordinal outside 0..4 is reported through Errors.unsupported, and false is
                    // returned if that call comes back.
                    Errors.unsupported();
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns up to 100 to-do habits, not archived, whose start date is after the calendar's day,
     * sorted by date ascending. The results are further filtered by search text and category.
     */
    public static List queryCompletedHabits(Context context, Calendar calendar, TaskQuery taskQuery, int offset, int mask) {
        int pageOffset;
        // Bit 16 of mask forces the first page, overriding offset.
        if ((mask & 16) != 0) {
            pageOffset = 0;
        } else {
            pageOffset = offset;
        }
        // A hidden view returns an empty list without touching the database.
        if (taskQuery.options.visibility.isHidden()) {
            return new ArrayList();
        }
        // Each category list is turned into an id list. Its emptiness becomes a Boolean that is
        // bound to the "? == 1" slot, so an empty list switches that filter off.
        ArrayList categories = taskQuery.getCategories();
        ArrayList categoryIds = new ArrayList(CollectionUtils.sizeOrDefault(categories, 10));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            categoryIds.add(Integer.valueOf(((CategoryStyle) it.next()).id));
        }
        ArrayList includedIds = new ArrayList(categoryIds);
        ArrayList extraCategories = taskQuery.getExtraCategories();
        ArrayList extraCategoryIds = new ArrayList(CollectionUtils.sizeOrDefault(extraCategories, 10));
        Iterator it2 = extraCategories.iterator();
        while (it2.hasNext()) {
            extraCategoryIds.add(Integer.valueOf(((CategoryStyle) it2.next()).id));
        }
        ArrayList extraIds = new ArrayList(extraCategoryIds);
        ArrayList excludedCategories = taskQuery.getExcludedCategories();
        ArrayList excludedCategoryIds = new ArrayList(CollectionUtils.sizeOrDefault(excludedCategories, 10));
        Iterator it3 = excludedCategories.iterator();
        while (it3.hasNext()) {
            excludedCategoryIds.add(Integer.valueOf(((CategoryStyle) it3.next()).id));
        }
        ArrayList excludedIds = new ArrayList(excludedCategoryIds);
        TimerButtonsHolder habitDao = AppDatabase.getInstance(context).habitDao();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. They fill the date
        // comparisons in the order year, month, day.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        String searchText = taskQuery.searchText;
        Boolean noIncluded = Boolean.valueOf(includedIds.isEmpty());
        Boolean noExtra = Boolean.valueOf(extraIds.isEmpty());
        Boolean noExcluded = Boolean.valueOf(excludedIds.isEmpty());
        StringBuilder query = QueryStrings.newBuilder("SELECT h.* FROM HABITOS h LEFT JOIN (SELECT idHabito, MIN(hora) as horaAct FROM AlarmaXHabito GROUP BY idHabito) ON h.id = idHabito WHERE isTodo = 1 AND (nombre LIKE '%' || ? || '%' AND (? == 1 OR categoria IN(");
        // queryPart is appended at each position where queryPendingHabits appends "?", and
        // TaskListQuery gets the same argument order in both methods.
        String queryPart = ylcGWc.eaYaGXTxcLS;
        int includedCount = DatabaseProvider.appendPlaceholders(includedIds, query, "))AND (", queryPart, " == 1 OR categoria IN(");
        int extraCount = DatabaseProvider.appendPlaceholders(extraIds, query, "))AND (", queryPart, " == 1 OR categoria NOT IN(");
        // The date test compares year, then month, then day, each cast from substrings of
        // fecha_inicio. CAST stops at the first non-digit, so the 7-character month substring
        // yields only its leading number.
        int excludedCount = DatabaseProvider.appendPlaceholders(excludedIds, query, "))) AND archivado = 0 AND ((cast(substr(fecha_inicio, 1, 4) as int) > ", queryPart, ")OR (cast(substr(fecha_inicio, 1, 4) as int) = ");
        QueryStrings.appendAll(query, queryPart, " AND cast(substr(fecha_inicio, 6, 7) as int) > ", queryPart, ")OR (cast(substr(fecha_inicio, 1, 4) as int) = ");
        QueryStrings.appendAll(query, queryPart, " AND cast(substr(fecha_inicio, 6, 7) as int) = ", queryPart, " AND CAST(substr(fecha_inicio, -2) as int) > ");
        QueryStrings.appendAll(query, queryPart, "))ORDER BY cast(substr(fecha_inicio, 1, 4) as int), cast(substr(fecha_inicio, 6, 7) as int), CAST(substr(fecha_inicio, -2) as int), horaAct, nombre LIMIT ", queryPart, " OFFSET ");
        String sql = query.append(queryPart).toString();
        // The arguments are bound in SQL order: search text, then the flag, ids and count for each
        // category list, then year, month and day. After those come the limit 100, the page offset
        // and mode 0.
        List list = (List) TransactionRunner.performBlocking((RoomDatabaseHandle) habitDao.database, true, false, new TaskListQuery(sql, searchText, noIncluded, includedIds, includedCount, noExtra, extraIds, extraCount, noExcluded, excludedIds, excludedCount, year, month, day, 100, pageOffset, 0));
        return list;
    }

    /**
     * Like queryCompletedHabits, but it keeps rows whose start date is before the calendar's day.
     * It also keeps only rows that are either not pending, or pending and archived.
     */
    public static List queryPendingHabits(Context context, Calendar calendar, TaskQuery taskQuery, int offset, int mask) {
        int pageOffset;
        if ((mask & 16) != 0) {
            pageOffset = 0;
        } else {
            pageOffset = offset;
        }
        if (taskQuery.options.visibility.isHidden()) {
            return new ArrayList();
        }
        ArrayList categories = taskQuery.getCategories();
        ArrayList categoryIds = new ArrayList(CollectionUtils.sizeOrDefault(categories, 10));
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            categoryIds.add(Integer.valueOf(((CategoryStyle) it.next()).id));
        }
        ArrayList includedIds = new ArrayList(categoryIds);
        ArrayList extraCategories = taskQuery.getExtraCategories();
        ArrayList extraCategoryIds = new ArrayList(CollectionUtils.sizeOrDefault(extraCategories, 10));
        Iterator it2 = extraCategories.iterator();
        while (it2.hasNext()) {
            extraCategoryIds.add(Integer.valueOf(((CategoryStyle) it2.next()).id));
        }
        ArrayList extraIds = new ArrayList(extraCategoryIds);
        ArrayList excludedCategories = taskQuery.getExcludedCategories();
        ArrayList excludedCategoryIds = new ArrayList(CollectionUtils.sizeOrDefault(excludedCategories, 10));
        Iterator it3 = excludedCategories.iterator();
        while (it3.hasNext()) {
            excludedCategoryIds.add(Integer.valueOf(((CategoryStyle) it3.next()).id));
        }
        ArrayList excludedIds = new ArrayList(excludedCategoryIds);
        TimerButtonsHolder habitDao = AppDatabase.getInstance(context).habitDao();
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        String searchText = taskQuery.searchText;
        Boolean noIncluded = Boolean.valueOf(includedIds.isEmpty());
        Boolean noExtra = Boolean.valueOf(extraIds.isEmpty());
        Boolean noExcluded = Boolean.valueOf(excludedIds.isEmpty());
        // The LEFT JOIN gives each habit its earliest alarm hour as horaAct, which is used to
        // break ties after the date. Habits without alarms still appear, with a null horaAct.
        StringBuilder query = QueryStrings.newBuilder("SELECT h.* FROM HABITOS h LEFT JOIN (SELECT idHabito, MIN(hora) as horaAct FROM AlarmaXHabito GROUP BY idHabito) ON h.id = idHabito WHERE isTodo = 1 AND (nombre LIKE '%' || ? || '%' AND (? == 1 OR categoria IN(");
        int includedCount = DatabaseProvider.appendPlaceholders(includedIds, query, "))AND (", "?", " == 1 OR categoria IN(");
        int extraCount = DatabaseProvider.appendPlaceholders(extraIds, query, "))AND (", "?", " == 1 OR categoria NOT IN(");
        // The third list is used with NOT IN, so its ids are excluded, while the first two lists
        // must match with IN.
        int excludedCount = DatabaseProvider.appendPlaceholders(excludedIds, query, "))) AND (isPendiente = 0 OR (isPendiente = 1 AND archivado = 1)) AND ((cast(substr(fecha_inicio, 1, 4) as int) < ", "?", ")OR (cast(substr(fecha_inicio, 1, 4) as int) = ");
        QueryStrings.appendAll(query, "?", " AND cast(substr(fecha_inicio, 6, 7) as int) < ", "?", ")OR (cast(substr(fecha_inicio, 1, 4) as int) = ");
        QueryStrings.appendAll(query, "?", " AND cast(substr(fecha_inicio, 6, 7) as int) = ", "?", " AND CAST(substr(fecha_inicio, -2) as int) < ");
        // The dates are sorted descending here, so the most recent earlier start comes first, and
        // horaAct and nombre stay ascending.
        QueryStrings.appendAll(query, "?", "))ORDER BY cast(substr(fecha_inicio, 1, 4) as int) DESC, cast(substr(fecha_inicio, 6, 7) as int) DESC, CAST(substr(fecha_inicio, -2) as int) DESC, horaAct, nombre LIMIT ", "?", " OFFSET ");
        String sql = query.append("?").toString();
        // The last argument, 1, tells this query apart from the mode 0 used by
        // queryCompletedHabits.
        List list = (List) TransactionRunner.performBlocking((RoomDatabaseHandle) habitDao.database, true, false, new TaskListQuery(sql, searchText, noIncluded, includedIds, includedCount, noExtra, extraIds, extraCount, noExcluded, excludedIds, excludedCount, year, month, day, 100, pageOffset, 1));
        return list;
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void setEnabled(boolean enabled) {
    }

    public abstract void setDragEnabled(boolean enabled);

    public abstract boolean onFlingView(View view, float velocity);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract void setMarginsHorizontal(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end);

    /**
     * Subclasses supply the fallback token request, which fetchTokenWithRecaptcha calls with a
     * null argument.
     */
    public abstract Task requestToken(String str);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getScaleForOffset(int offset);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getStartOffset();

    public abstract int getEndOffset();

    public abstract int getViewportWidth();

    public abstract int getViewportHeight();

    public abstract int getViewOffset(View view);

    public abstract int getDependentCount(CoordinatorLayout coordinatorLayout);

    public abstract int getScrollRange();

    public abstract boolean isOpen();

    public abstract boolean isFlingConsumed(float velocity);

    public abstract boolean isViewAnchor(View view);

    public abstract boolean isNestedFling(float velocityX, float velocityY);

    /**
     * Gets a token through reCAPTCHA when the value returned by firebaseAuth.h() has an enabled
     * token state. Otherwise it falls back to requestToken. Both paths pass the result on through
     * the same ActivityRepository continuation, which is owned by this.
     */
    public Task fetchTokenWithRecaptcha(FirebaseAuth firebaseAuth, String str, RecaptchaAction recaptchaAction) {
        ActivityRepository activityRepository = new ActivityRepository();
        activityRepository.owner = this;
        ParamsHolder params = firebaseAuth.h();
        if (params != null) {
            boolean enabled;
            // The lock is held only while the token state is read; the token request itself is
            // made outside it.
            synchronized (params.lock) {
                TokenState tokenState = (TokenState) params.tokenState;
                enabled = tokenState != null && tokenState.isEnabled();
            }
            // The enabled path chains the reCAPTCHA token first through activityRepository and
            // then through a PremiumManager, which carries the key, params and action.
            if (enabled) {
                Task recaptchaToken = params.getRecaptchaToken(str, Boolean.FALSE, recaptchaAction);
                PremiumManager premiumManager = new PremiumManager(str, params, recaptchaAction, activityRepository);
                return recaptchaToken.continueWithTask(activityRepository).continueWithTask(premiumManager);
            }
        }
        // On the fallback path, SharedStateHolder carries the action, auth, key and continuation
        // into the step chained after requestToken.
        Task task = requestToken(null);
        SharedStateHolder stateHolder = new SharedStateHolder(16, false);
        stateHolder.action = recaptchaAction;
        stateHolder.auth = firebaseAuth;
        stateHolder.recaptchaKey = str;
        stateHolder.continuation = activityRepository;
        return task.continueWithTask(stateHolder);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so any Throwable is thrown
        // as it is and the method never returns.
        throw (T) thrown;
    }
}
