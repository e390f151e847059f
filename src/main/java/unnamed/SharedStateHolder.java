/*
 * Holds four untyped slots plus a kind code, and each constructor fills the slots for one role;
 * every method then casts the slots to the types that role stored. The roles include a font
 * metadata index, account sign-out cleanup, a reCAPTCHA retry continuation, a backup future chain,
 * a socket with reader and writer, AES parameter building, streak statistics rows, a Bundle
 * persisted as JSON in SharedPreferences, action-mode wrapping, field-writer dispatch, encrypted
 * preference storage, a keyed model store, a fragment registry, local broadcast lookup and a
 * script scope. A method is only meaningful on an instance built by the matching constructor;
 * calling it on another role fails at the first cast or reads the wrong object. Slots are public
 * and shared, so the constructor's assignment order is the contract each method relies on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.Dbr.HKFaVGZO;

import androidx.cardview.widget.Jb.DgqIGPxn;
import androidx.cardview.widget.Jb.NASssjInFXBfYr;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.platform.worker.event.strings.EventStrings;
import com.habitnow.R;

import j$.util.Objects;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.JsX.lZWhgmVJhapn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SharedStateHolder implements AuthTokenSource, ImageHeaderSource, Continuation, TaskCallable {
    /**
     * Filled lazily by getInstance while holding LOCK, so concurrent first calls all get the same
     * kind-1 holder.
     */
    public static SharedStateHolder instance;
    public static final Object LOCK = new Object();
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * What each slot holds depends on kind: for example, primary is the Socket in the socket role,
     * the added-fragment list in the fragment-registry role, and the preference key in the
     * persisted-bundle role.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Indexes a font metadata table. The char array in secondary gets each entry's code point at
     * slot index*2, and the tree in tertiary gets every entry keyed by its code-point sequence.
     * Every entry must have a non-empty code-point list.
     */
    public SharedStateHolder(Typeface typeface, FlatTable table) {
        kind = 8;
        quaternary = typeface;
        primary = table;
        tertiary = new ByteBuffer2(1024);
        // fieldOffset returns 0 for an absent field, which gives a count of 0. Otherwise the int
        // stored at the field is a relative offset to the vector, whose first int is its length.
        // For example, a field at position 40 holding 12 puts the vector at 52, and its length is
        // read there.
        int listField = table.fieldOffset(6);
        int count;
        if (listField != 0) {
            int position = listField + table.offset;
            int vector = ((ByteBuffer) table.buffer).getInt(position) + position;
            count = ((ByteBuffer) table.buffer).getInt(vector);
        } else {
            count = 0;
        }
        // Two chars per entry because Character.toChars writes a surrogate pair for code points
        // above the BMP. Three entries give a 6-char array, and entry 1 writes into chars 2 and 3.
        secondary = new char[count * 2];
        // The same vector length is read again to bound the loop; it matches count because the
        // table is not changed in between.
        int listField2 = table.fieldOffset(6);
        int size;
        if (listField2 != 0) {
            int position = listField2 + table.offset;
            int vector = ((ByteBuffer) table.buffer).getInt(position) + position;
            size = ((ByteBuffer) table.buffer).getInt(vector);
        } else {
            size = 0;
        }
        for (int index = 0; index < size; index++) {
            ViewHierarchyConstants item = new ViewHierarchyConstants(this, index);
            ViewTagIterator entry = item.getEntry();
            int idField = entry.fieldOffset(4);
            // A missing id field writes code point 0. An out-of-range value makes
            // Character.toChars throw IllegalArgumentException and stops construction.
            Character.toChars(idField != 0 ? ((ByteBuffer) entry.buffer).getInt(idField + entry.offset) : 0,
                    (char[]) secondary, index * 2);
            ViewTagIterator entry2 = item.getEntry();
            int codepointsField = entry2.fieldOffset(16);
            int length;
            if (codepointsField != 0) {
                int position = codepointsField + entry2.offset;
                int vector = ((ByteBuffer) entry2.buffer).getInt(position) + position;
                length = ((ByteBuffer) entry2.buffer).getInt(vector);
            } else {
                length = 0;
            }
            // Rejects an entry with an empty code-point list, since the insert below would
            // otherwise get -1 as its last index.
            Preconditions.check("invalid metadata codepoint length", length > 0);
            ByteBuffer2 root = (ByteBuffer2) tertiary;
            ViewTagIterator entry3 = item.getEntry();
            int codepointsField2 = entry3.fieldOffset(16);
            int length2;
            if (codepointsField2 != 0) {
                int position = codepointsField2 + entry3.offset;
                int vector = ((ByteBuffer) entry3.buffer).getInt(position) + position;
                length2 = ((ByteBuffer) entry3.buffer).getInt(vector);
            } else {
                length2 = 0;
            }
            // Passes 0 and the last index of the entry's code-point list, for example 0 and 2 for
            // a three-code-point sequence.
            root.put(item, 0, length2 - 1);
        }
    }

    /**
     * The check and the creation happen inside one synchronized block, so only one holder is
     * built. It uses the application context, which lives as long as the process, instead of the
     * caller's context.
     */
    public static SharedStateHolder getInstance(ContextHolder3 owner) {
        SharedStateHolder holder;
        synchronized (LOCK) {
            if (SharedStateHolder.instance == null) {
                SharedStateHolder.instance = new SharedStateHolder(owner.getApplicationContext());
            }
            holder = SharedStateHolder.instance;
        }
        return holder;
    }

    /**
     * Expects a kind-9 holder: Context in primary, OfferSession in secondary, PreferenceStore in
     * tertiary, AppStateHolder in quaternary. It clears the locally persisted auth user, ends the
     * purchase session, clears account data, resets account-related preferences and finally clears
     * the current app state.
     */
    public static void resetAccount(SharedStateHolder holder) {
        PreferenceStore store = (PreferenceStore) holder.tertiary;
        FirebaseAuth auth = null;
        // If obtaining the auth instance throws, the auth cleanup is skipped but the session, data
        // and preference resets below still run.
        try {
            auth = FirebaseAuth.getInstance();
        } catch (Throwable e) {
            // auth stays null and the Firebase state is left alone
        }
        if (auth != null) {
            SharedStateHolder authPrefs = auth.n;
            Checks.checkNotNull(authPrefs);
            SharedPreferences preferences = (SharedPreferences) authPrefs.tertiary;
            StoredUser currentUser = auth.f;
            if (currentUser != null) {
                // Removes the per-user entry, whose key is the prefix joined to the uid, before
                // dropping the cached user reference. After that the uid is no longer available.
                String uid = currentUser.info.uid;
                String key = StringUtils.concat(lZWhgmVJhapn.RblWJAgJ, uid);
                preferences.edit().remove(key).apply();
                auth.f = null;
            }
            // Removes the persisted current-user record even when no user was cached in memory.
            preferences.edit().remove("com.google.firebase.auth.FIREBASE_USER").apply();
            FirebaseAuth.i(auth, null);
            FirebaseAuth.f(auth, null);
            // Removing the scheduled refresh runnable from its handler keeps a token refresh from
            // firing after the user is gone.
            TokenRefresher refresher = auth.q;
            if (refresher != null) {
                RefreshScheduler scheduler = (RefreshScheduler) refresher.scheduler;
                scheduler.handler.removeCallbacks(scheduler.refreshTask);
            }
        }
        OfferSession session = (OfferSession) holder.secondary;
        try {
            SessionConnection connection = session.connection;
            // A graceful close only when the connection exists, is connected and the session state
            // is ready; in any other case the connection is just ended. Exceptions are swallowed
            // so the resets below always happen.
            if (connection != null && connection.isConnected() && session.state.isReady()) {
                session.closeSession(true);
            } else {
                session.endConnection();
            }
        } catch (Exception e) {
            // the session is dropped either way
        }
        AccountCleanup.clear((Context) holder.primary, 3);
        // The backup marker is set to "NO_INFO" instead of null, while the migration and
        // premium-check timestamps are cleared with null.
        store.putString(PreferenceKey.LAST_BACKUP_PERFORMED_BY_USER, "NO_INFO");
        store.putString(PreferenceKey.LAST_MIGRATION_TO_PRODUCTIVITY_UTC, null);
        store.putBoolean(BooleanPreferenceKey.ACCOUNT_FLAG, Boolean.FALSE);
        store.putString(PreferenceKey.LAST_REMOTE_PREMIUM_CHECK_TRY_EPOCH_MILLI, null);
        ((AppStateHolder) holder.quaternary).setCurrent(null);
    }

    /**
     * Note the order: obj goes to quaternary, while obj2 to obj4 fill primary to tertiary. For
     * then(), primary must be the RecaptchaAction, secondary the FirebaseAuth, tertiary the
     * request key and quaternary the continuation.
     */
    public SharedStateHolder(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        kind = i;
        primary = obj2;
        secondary = obj3;
        tertiary = obj4;
        quaternary = obj;
    }

    @Override
    public Object then(Task task) {
        RecaptchaAction action = (RecaptchaAction) primary;
        FirebaseAuth auth = (FirebaseAuth) secondary;
        String requestKey = (String) tertiary;
        ActivityRepository continuation = (ActivityRepository) quaternary;

        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception ex = task.getException();
        Checks.checkNotNull(ex);
        SparseArray errorCodes = AuthErrors.CODES;
        // Only FirebaseAuthException carries the error code checked here; every other exception
        // type goes straight to the failure path.
        if (ex instanceof FirebaseAuthException
                ? ((FirebaseAuthException) ex).a.endsWith("MISSING_RECAPTCHA_TOKEN") : false) {
            // Level 4 is Log.INFO, so the fallback notice appears only when info logging is
            // enabled for this tag.
            if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(action)));
            }
            // Builds and installs a helper when the auth object has none yet. The assignment holds
            // the auth object's lock so it does not interleave with other synchronized access to
            // auth.
            if (auth.h() == null) {
                AppIdentity app = auth.a;
                ClientOptions options = new ClientOptions(13);
                RecaptchaHelper newHelper = new RecaptchaHelper();
                newHelper.lock = new Object();
                newHelper.clients = new HashMap<>();
                newHelper.app = app;
                newHelper.auth = auth;
                newHelper.options = options;
                synchronized (auth) {
                    auth.j = newHelper;
                }
            }
            RecaptchaHelper helper = auth.h();
            // The token task runs first, then the original continuation, then a step built from
            // the same key, helper, action and continuation. The returned task therefore completes
            // only after the retried call.
            Task verifyTask = helper.verify(requestKey, Boolean.FALSE, action);
            PremiumManager next = new PremiumManager(requestKey, helper, action, continuation);
            return verifyTask.continueWithTask(continuation).continueWithTask(next);
        }
        Log.e("RecaptchaCallWrapper", "Initial task failed for action " + action + "with exception - " + ex.getMessage());
        return Tasks.forException(ex);
    }

    @Override
    public ListenableFuture call() {
        HabitBackup habitBackup = (HabitBackup) primary;
        BackupStep backupStep = new BackupStep(habitBackup, 0);
        ListenableFuture source = (ListenableFuture) secondary;
        ImmediateExecutor immediateExecutor = ImmediateExecutor.INSTANCE;
        ChainedFuture first = FutureUtils.chain(source, backupStep, immediateExecutor);
        ChainedFuture second = FutureUtils.chain(first, (FutureStep) tertiary, (Executor) quaternary);
        return FutureUtils.chain(second, FunctionWrapper.wrap(new CallbackFunction(habitBackup, first, second, 0)), immediateExecutor);
    }

    @Override
    public void cancel() throws IOException {
        ((Socket) primary).close();
    }

    @Override
    public SourceReader source() {
        return (SocketReader) tertiary;
    }

    @Override
    public SinkWriter sink() {
        return (SocketWriter) quaternary;
    }

    /**
     * Sets the tag size, which buildCipherParams reads from tertiary, to 16 bytes.
     */
    public void resetSize() {
        tertiary = 16;
    }

    /**
     * Key sizes in bytes: 16, 24 and 32 correspond to AES-128, AES-192 and AES-256; any other
     * value throws and leaves the previous size.
     */
    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i == 16 || i == 24 || i == 32) {
            primary = i;
        } else {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(i)));
        }
    }

    /**
     * IV size in bytes; only 12 and 16 are accepted, and a rejected value leaves the previous one
     * in place.
     */
    public void setIvSize(int i) throws GeneralSecurityException {
        if (i == 12 || i == 16) {
            secondary = i;
        } else {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(i)));
        }
    }

    /**
     * Checks key size, IV size, variant and tag size in that order; the first missing value is
     * reported through Logger.fail and null is returned. The constructor takes the values in the
     * order key, IV, tag, variant, which differs from the slot order.
     */
    public CipherParams buildCipherParams() {
        if (((Integer) primary) == null) {
            Logger.fail("Key size is not set");
            return null;
        }
        if (((Integer) secondary) == null) {
            Logger.fail("IV size is not set");
            return null;
        }
        if (((KeyVariant) quaternary) == null) {
            Logger.fail("Variant is not set");
            return null;
        }
        if (((Integer) tertiary) == null) {
            Logger.fail("Tag size is not set");
            return null;
        }
        return new CipherParams(((Integer) primary), (Integer) secondary, (Integer) tertiary, (KeyVariant) quaternary);
    }

    /**
     * Kind 13. When the query counts directly, the streak comes from the habit; otherwise it comes
     * from its schedule strategy, and the current streak uses a fresh calendar. The text is the
     * number, a space and a singular or plural unit chosen by the period ordinal.
     */
    public void addStatisticsView(StreakKind streakKind) {
        Habit habit = (Habit) quaternary;
        Context context = (Context) primary;
        StreakKind current = StreakKind.CURRENT;
        String title = context.getString(streakKind == current ? R.string.current_ : R.string.best);
        int value;
        if (((RecordQuery) secondary).directCount) {
            value = streakKind == current ? habit.getCurrentStreak(context) : habit.getBestStreak(context);
        } else {
            value = streakKind == current ? habit.getScheduleStrategy().getCurrentStreak(context, CalendarUtils.newCalendar()) : habit.getScheduleStrategy().getBestStreak(context);
        }
        StringBuilder builder = new StringBuilder().append(String.valueOf(value)).append(" ");
        int unit;
        // Ordinals 0 to 3 select days, weeks, months or years. For example, value 1 with ordinal 1
        // uses the singular week string, and value 3 with ordinal 2 uses the plural months string.
        // Any other ordinal reports a failure and adds no view.
        switch (habit.getScheduleStrategy().getPeriod().ordinal()) {
            case 0:
                unit = value == 1 ? R.string.day : R.string.days;
                break;
            case 1:
                unit = value == 1 ? R.string.week : R.string.weeks;
                break;
            case 2:
                unit = value == 1 ? R.string.month : R.string.months;
                break;
            case 3:
                unit = value == 1 ? R.string.year : R.string.years;
                break;
            default:
                NameValidator.fail();
                return;
        }
        String text = builder.append(context.getString(unit)).toString();
        LinearLayout container = (LinearLayout) tertiary;
        // Inflating with attachToRoot false applies the container's layout params without
        // attaching; the explicit addView below attaches it once.
        View inflate = LayoutInflater.from(context).inflate(R.layout.statistics_rachas_view, container, false);
        ((TextView) inflate.findViewById(R.id.tvValor)).setText(text);
        ((TextView) inflate.findViewById(R.id.tvTitulo)).setText(title);
        container.addView(inflate);
    }

    /**
     * Kind 20. Writes the bundle as a JSON array of {n, v, t} objects under the key in primary; a
     * null or empty bundle removes the key instead. A copy is cached in tertiary so loadBundle
     * skips reading SharedPreferences and later changes to the caller's bundle are not seen.
     */
    public void persistBundle(Bundle bundle) {
        ActivityRepository2 repository = (ActivityRepository2) quaternary;
        if (bundle == null) {
            bundle = new Bundle();
        } else {
            bundle = new Bundle(bundle);
        }
        SharedPreferences preferences = repository.getPreferences();
        MeasurementConfig config = (MeasurementConfig) repository.config;
        SharedPreferences.Editor edit = preferences.edit();
        if (bundle.size() == 0) {
            edit.remove((String) primary);
        } else {
            JSONArray jSONArray = new JSONArray();
            // Null values are skipped. Types without a code are logged and skipped by continue, so
            // they never reach the array. A Long 5 under "x" becomes {"n":"x","v":"5","t":"l"}.
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str);
                        FeatureGate.ensureLoaded();
                        // With array support on, int[] and long[] are also kept as "ia" and "la",
                        // written by Arrays.toString. For example {1, 2} becomes "[1, 2]", which
                        // loadBundle parses back as a JSON array.
                        if (config.flags.isEnabled(null, Flags.ARRAY_SUPPORT)) {
                            if (obj instanceof String) {
                                jSONObject.put("v", obj.toString());
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("v", obj.toString());
                                jSONObject.put("t", "l");
                            } else if (obj instanceof int[]) {
                                jSONObject.put("v", Arrays.toString((int[]) obj));
                                jSONObject.put("t", "ia");
                            } else if (obj instanceof long[]) {
                                jSONObject.put("v", Arrays.toString((long[]) obj));
                                jSONObject.put("t", "la");
                            } else if (obj instanceof Double) {
                                jSONObject.put("v", obj.toString());
                                jSONObject.put("t", "d");
                            } else {
                                MeasurementLogger logger = config.logger;
                                MeasurementConfig.ensureInitialized(logger);
                                logger.sink.log(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                        } else {
                            // Without array support the value text is put first, but an
                            // unsupported type still hits continue, so the object is discarded and
                            // not added.
                            jSONObject.put("v", obj.toString());
                            if (obj instanceof String) {
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("t", "l");
                            } else if (obj instanceof Double) {
                                jSONObject.put("t", "d");
                            } else {
                                MeasurementLogger logger = config.logger;
                                MeasurementConfig.ensureInitialized(logger);
                                logger.sink.log(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        MeasurementLogger logger = config.logger;
                        MeasurementConfig.ensureInitialized(logger);
                        logger.sink.log(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString((String) primary, jSONArray.toString());
        }
        edit.apply();
        // Caches the copy made above, not the caller's bundle.
        tertiary = bundle;
    }

    /**
     * A null tertiary means nothing has been loaded yet. Entries that fail to parse are dropped
     * one by one. If the whole string is not a JSON array, or no value is stored, the empty
     * default bundle from secondary becomes the cache. A copy is returned, so callers cannot
     * change the cache.
     */
    public Bundle loadBundle() {
        ActivityRepository2 repository = (ActivityRepository2) quaternary;
        if (((Bundle) tertiary) == null) {
            String str = (String) primary;
            SharedPreferences preferences = repository.getPreferences();
            MeasurementConfig config = (MeasurementConfig) repository.config;
            String string = preferences.getString(str, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String name = jSONObject.getString("n");
                            String type = jSONObject.getString("t");
                            if (type.equals("d")) {
                                bundle.putDouble(name, Double.parseDouble(jSONObject.getString("v")));
                            } else if (type.equals("l")) {
                                bundle.putLong(name, Long.parseLong(jSONObject.getString("v")));
                            } else if (type.equals("s")) {
                                bundle.putString(name, jSONObject.getString("v"));
                            } else if (type.equals("ia")) {
                                // Array entries are restored only while array support is on; with
                                // it off they are skipped without a log message.
                                FeatureGate.ensureLoaded();
                                if (config.flags.isEnabled(null, Flags.ARRAY_SUPPORT)) {
                                    String values = jSONObject.getString("v");
                                    JSONArray valueArray = new JSONArray(values);
                                    int length = valueArray.length();
                                    int[] ints = new int[length];
                                    for (int j = 0; j < length; j++) {
                                        // optInt yields 0 for an element that is missing or not
                                        // numeric, so a malformed element becomes 0 instead of
                                        // dropping the array.
                                        ints[j] = valueArray.optInt(j);
                                    }
                                    bundle.putIntArray(name, ints);
                                }
                            } else if (type.equals("la")) {
                                FeatureGate.ensureLoaded();
                                if (config.flags.isEnabled(null, Flags.ARRAY_SUPPORT)) {
                                    String values = jSONObject.getString("v");
                                    JSONArray valueArray = new JSONArray(values);
                                    int length = valueArray.length();
                                    long[] longs = new long[length];
                                    for (int j = 0; j < length; j++) {
                                        longs[j] = valueArray.optLong(j);
                                    }
                                    bundle.putLongArray(name, longs);
                                }
                            } else {
                                MeasurementLogger logger = config.logger;
                                MeasurementConfig.ensureInitialized(logger);
                                logger.sink.log(type, "Unrecognized persisted bundle type. Type");
                            }
                        } catch (JSONException | NumberFormatException e) {
                            MeasurementLogger logger = config.logger;
                            MeasurementConfig.ensureInitialized(logger);
                            logger.sink.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.tertiary = bundle;
                } catch (JSONException e2) {
                    MeasurementLogger logger = config.logger;
                    MeasurementConfig.ensureInitialized(logger);
                    logger.sink.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Falls back to the default bundle after a parse failure as well as when no value is
            // stored.
            if (((Bundle) this.tertiary) == null) {
                this.tertiary = (Bundle) secondary;
            }
        }
        Bundle bundle = (Bundle) this.tertiary;
        Checks.checkNotNull(bundle);
        return new Bundle(bundle);
    }

    /**
     * Kind 10. The action mode is mapped to a reused wrapper, while the menu item gets a new
     * wrapper on every click.
     */
    public boolean dispatchActionItemClicked(ActionModeKey w, MenuItem item) {
        return ((ActionMode.Callback) primary).onActionItemClicked(getActionModeWrapper(w), new MenuItemWrapper((Context) secondary, (MenuItemHandle) item));
    }

    /**
     * Menu wrappers are cached by original menu, so repeated create calls for the same menu pass
     * the callback the same wrapper object.
     */
    public boolean dispatchCreateActionMode(ActionModeKey w, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) primary;
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(w);
        SimpleMap menus = (SimpleMap) quaternary;
        Menu menu2 = (Menu) menus.get(menu);
        if (menu2 == null) {
            menu2 = new MenuWrapper((Context) secondary, (SettingsStore) menu);
            menus.put(menu, menu2);
        }
        return callback.onCreateActionMode(actionModeWrapper, menu2);
    }

    /**
     * Kind 24. A writer registered for the descriptor wins; otherwise the default writer in
     * tertiary handles the value.
     */
    public void dispatch(FieldDescriptor descriptor, Object obj, Visitor visitor) {
        FieldWriter writer = (FieldWriter) ((HashMap) primary).get(descriptor);
        if (writer != null) {
            writer.write(descriptor, obj, visitor);
        } else {
            ((FieldWriter) tertiary).write(descriptor, obj, visitor);
        }
    }

    /**
     * Order: a registered iterator writer, then element-by-element dispatch, then the default
     * iterator writer. Dispatch per element is used when there is no default iterator writer or
     * when a single-value writer is registered for the descriptor. For example, a descriptor with
     * only a single-value writer has each element written separately.
     */
    public void dispatchIterator(FieldDescriptor descriptor, Iterator it, Visitor visitor) {
        FieldWriterIterator writer = (FieldWriterIterator) ((HashMap) secondary).get(descriptor);
        if (writer != null) {
            writer.writeAll(descriptor, it, visitor);
            return;
        }
        FieldWriterIterator defaultWriter = (FieldWriterIterator) quaternary;
        if (defaultWriter == null || ((HashMap) primary).containsKey(descriptor)) {
            while (it.hasNext()) {
                dispatch(descriptor, it.next(), visitor);
            }
            return;
        }
        defaultWriter.writeAll(descriptor, it, visitor);
    }

    /**
     * Encrypts the UTF-8 bytes of str2 with the keyset's AEAD primitive and no associated data.
     * Base64 flag 2 is NO_WRAP, so the text has no line breaks. The prefixed result is stored
     * under str. If the keyset manager is missing or encryption throws, nothing is written and any
     * old value stays.
     */
    public void encryptAndStore(String str, String str2) {
        EncryptedPrefs prefs = EncryptedPrefs.forApp((Context) primary, (String) secondary);
        Checks.checkNotNull(str2);
        MultiTypeHandler keysetManager = (MultiTypeHandler) prefs.keysetManager;
        String encoded = null;
        if (keysetManager == null) {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to encrypt data");
        } else {
            try {
                // Holds the keyset manager's lock while obtaining the handle and primitive, so the
                // same manager is not used concurrently here.
                synchronized (keysetManager) {
                    EncryptedPrefs handle = ((MultiTypeHandler) prefs.keysetManager).getKeysetHandle();
                    ThemeUtils2.ensureRegistered();
                    encoded = Base64.encodeToString(((AeadCipher) handle.getPrimitive(CryptoConfig.REGISTRY, AeadCipher.class))
                            .encrypt(str2.getBytes(StandardCharsets.UTF_8), null), 2);
                }
            } catch (GeneralSecurityException e) {
                String message = e.getMessage();
                ErrorReporter.logWarning(DgqIGPxn.neZ, message, "FirebearStorageCryptoHelper");
            }
        }
        if (encoded != null) {
            String stored = EventStrings.VALUE_PREFIX.concat(encoded);
            ((SharedPreferences) tertiary).edit().putString(str, stored).apply();
        }
    }

    /**
     * A missing key gives null. A stored value without the "ENCRYPTED:" prefix is returned as is.
     * A prefixed value has its 10 prefix characters removed, is Base64-decoded and is
     * AEAD-decrypted. Bad Base64 (IllegalArgumentException) or a failed decryption
     * (GeneralSecurityException) is logged and returns null.
     */
    public String decrypt(String str) {
        String string = ((SharedPreferences) tertiary).getString(str, null);
        if (string != null) {
            if (string.startsWith("ENCRYPTED:")) {
                EncryptedPrefs prefs = EncryptedPrefs.forApp((Context) primary, (String) secondary);
                String payload = string.substring(10);
                MultiTypeHandler keysetManager = (MultiTypeHandler) prefs.keysetManager;
                if (keysetManager == null) {
                    Log.e(NASssjInFXBfYr.SUddxaS, "KeysetManager failed to initialize - unable to decrypt data");
                    return null;
                }
                Throwable error;
                try {
                    synchronized (keysetManager) {
                        EncryptedPrefs handle = ((MultiTypeHandler) prefs.keysetManager).getKeysetHandle();
                        ThemeUtils2.ensureRegistered();
                        AeadCipher cipher = (AeadCipher) handle.getPrimitive(CryptoConfig.REGISTRY, AeadCipher.class);
                        return new String(cipher.decrypt(Base64.decode(payload, 2), null), StandardCharsets.UTF_8);
                    }
                } catch (GeneralSecurityException e) {
                    error = e;
                } catch (IllegalArgumentException e) {
                    error = e;
                }
                ErrorReporter.logWarning("Exception encountered while decrypting bytes:\n", error.getMessage(), "FirebearStorageCryptoHelper");
                return null;
            }
            return string;
        }
        return null;
    }

    /**
     * Linear search by identity of the mode; null entries are skipped. On a miss, a new wrapper is
     * appended, so later lookups for the same mode reuse it.
     */
    public ActionModeWrapper getActionModeWrapper(ActionModeKey w) {
        ArrayList arrayList = (ArrayList) tertiary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) arrayList.get(i);
            if (wrapper != null && wrapper.mode == w) {
                return wrapper;
            }
        }
        ActionModeWrapper created = new ActionModeWrapper((Context) secondary, w);
        arrayList.add(created);
        return created;
    }

    /**
     * Kind 12, under the DataHolder lock. A stored model of the requested type is reused, and a
     * saved-state handle is attached when the factory has a registry. Otherwise a model is created
     * with extras carrying the key, and any model it replaces under that key is cleared.
     */
    public TypeHolderResult getOrCreate(TypeHolder type, String str) {
        TypeHolderResult model;
        synchronized ((DataHolder) quaternary) {
            ModelStore store = (ModelStore) primary;
            model = (TypeHolderResult) store.models.get(str);
            if (type.isInstance(model)) {
                ModelFactory factory = (ModelFactory) secondary;
                if (factory instanceof SavedStateFactory) {
                    SavedStateFactory savedStateFactory = (SavedStateFactory) factory;
                    StateRegistry registry = savedStateFactory.registry;
                    if (registry != null) {
                        AppStateHolder owner = savedStateFactory.owner;
                        LifecycleSupport.attachHandle(model, owner, registry);
                    }
                }
            } else {
                SessionFactory extras = new SessionFactory((HabitNameSource) tertiary);
                ProviderMeta keyEntry = ModelKeys.KEY;
                extras.entries.put(keyEntry, str);
                ModelFactory factory = (ModelFactory) secondary;
                try {
                    // AbstractMethodError means the factory does not implement that create
                    // overload. The code then tries the Class-and-extras form, then the Class-only
                    // form.
                    model = factory.create(type, extras);
                } catch (AbstractMethodError unused) {
                    try {
                        Class cls = type.javaClass;
                        model = factory.create(cls, extras);
                    } catch (AbstractMethodError unused2) {
                        Class cls2 = type.javaClass;
                        model = factory.create(cls2);
                    }
                }
                ModelStore store2 = (ModelStore) primary;
                TypeHolderResult previous = (TypeHolderResult) store2.models.put(str, model);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return model;
    }

    /**
     * Keyed by the fragment's who string; a second record for an already active key is ignored,
     * and the first stays in place.
     */
    public void makeActive(FragmentRecord record) {
        ActivityOwner fragment = record.fragment;
        HashMap hashMap = (HashMap) secondary;
        if (hashMap.get(fragment.who) != null) {
            return;
        }
        hashMap.put(fragment.who, record);
        if (FragmentManagerHost.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * A retained fragment is removed from the retained set even when the map holds a different
     * record. The map entry is cleared only if it is this exact record.
     */
    public void makeInactive(FragmentRecord record) {
        HashMap hashMap = (HashMap) secondary;
        ActivityOwner fragment = record.fragment;
        if (fragment.retained) {
            ((FragmentStore) quaternary).removeRetained(fragment);
        }
        if (hashMap.get(fragment.who) != record) {
            return;
        }
        // Stores null instead of removing the key, so the key stays and getActiveFragmentList
        // yields a null placeholder for it.
        if (((FragmentRecord) hashMap.put(fragment.who, null)) != null && FragmentManagerHost.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Appends under the list's lock and marks the fragment added; adding the same fragment again
     * is reported as a failure and changes nothing.
     */
    public void addFragment(ActivityOwner fragment) {
        if (!((ArrayList) primary).contains(fragment)) {
            synchronized (((ArrayList) primary)) {
                ((ArrayList) primary).add(fragment);
            }
            fragment.added = true;
            return;
        }
        Failures.report(fragment, "Fragment already added: ");
    }

    public ActivityOwner getFragment(String str) {
        FragmentRecord record = (FragmentRecord) ((HashMap) secondary).get(str);
        return record != null ? record.fragment : null;
    }

    /**
     * Depth-first: each active fragment is checked, then its child manager's store is searched.
     * The first match is returned, or null if none is found.
     */
    public ActivityOwner findFragmentInHierarchy(String str) {
        for (FragmentRecord record : (Collection<FragmentRecord>) ((HashMap) secondary).values()) {
            if (record != null) {
                ActivityOwner found = record.fragment;
                if (!str.equals(found.who)) {
                    found = found.childManager.store.findFragmentInHierarchy(str);
                }
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Null placeholders left by makeInactive are skipped here, unlike getActiveFragmentList.
     */
    public ArrayList getActiveFragmentStates() {
        ArrayList arrayList = new ArrayList<>();
        for (FragmentRecord record : (Collection<FragmentRecord>) ((HashMap) secondary).values()) {
            if (record != null) {
                arrayList.add(record);
            }
        }
        return arrayList;
    }

    /**
     * Keeps null placeholders, so the result has one element per map entry, including inactive
     * keys.
     */
    public ArrayList getActiveFragmentList() {
        ArrayList arrayList = new ArrayList<>();
        for (FragmentRecord record : (Collection<FragmentRecord>) ((HashMap) secondary).values()) {
            if (record != null) {
                arrayList.add(record.fragment);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * An empty list returns the shared immutable empty list; otherwise a snapshot copied under the
     * lock lets callers iterate while fragments are added.
     */
    public List getAddedFragments() {
        if (((ArrayList) primary).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) primary)) {
            return new ArrayList<>((ArrayList) primary);
        }
    }

    /**
     * Kind 1. Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION and turns on the resolution logging.
     * Registered entries for the intent's action are looked up in tertiary while holding the
     * receivers map lock.
     */
    public void sendBroadcast(Intent intent) {
        synchronized ((HashMap) secondary) {
            intent.getAction();
            String resolveType = intent.resolveTypeIfNeeded(((Context) primary).getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolveType + " scheme " + scheme + " of intent " + intent);
            }
            ArrayList arrayList = (ArrayList) ((HashMap) tertiary).get(intent.getAction());
            if (arrayList != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + arrayList);
                }
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        throw new ClassCastException();
                    }
                    throw null;
                }
            }
        }
    }

    /**
     * A null bundle removes the key; either way the previous bundle for the key, or null, is
     * returned.
     */
    public Bundle putBundle(String str, Bundle bundle) {
        return bundle != null ? (Bundle) ((HashMap) tertiary).put(str, bundle) : (Bundle) ((HashMap) tertiary).remove(str);
    }

    /**
     * Runs the statements in order and checks the scope in tertiary after each one. Return and
     * continue results are resolved through primary. The last result is returned, or NONE when no
     * statements are given.
     */
    public EvalResult evaluateStatements(PremiumManager scope, Statement... statements) {
        EvalResult result = EvalResult.NONE;
        for (Statement statement : statements) {
            result = Preconditions.evaluate(statement);
            InsertionAdapterBase.checkScope((PremiumManager) tertiary);
            if ((result instanceof ReturnResult) || (result instanceof ContinueResult)) {
                result = ((AppStateHolder) primary).resolve(scope, result);
            }
        }
        return result;
    }

    /**
     * Rebuilds a stored user from its JSON form. Missing required fields throw and lead to a
     * logged null. An empty userInfos array also returns null. anonymous is only set when false,
     * and the optional metadata, multi-factor and passkey lists are filled when present.
     */
    public StoredUser parseUser(JSONObject jSONObject) {
        Exception error;
        try {
            String string = jSONObject.getString("cachedTokenState");
            String string2 = jSONObject.getString("applicationName");
            boolean anonymous = jSONObject.getBoolean("anonymous");
            String version = "2";
            String string3 = jSONObject.getString("version");
            if (string3 != null) {
                version = string3;
            }
            JSONArray userInfos = jSONObject.getJSONArray("userInfos");
            int length = userInfos.length();
            if (length == 0) {
                return null;
            }
            ArrayList infoList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                infoList.add(Base64Util.parse(userInfos.getString(i)));
            }
            AppIdentity app = AppIdentity.getInstance(string2);
            StoredUser user = new StoredUser(app, infoList);
            if (!TextUtils.isEmpty(string)) {
                user.idToken = IdToken.fromJson(string);
            }
            if (!anonymous) {
                user.anonymous = Boolean.FALSE;
            }
            user.version = version;
            if (jSONObject.has("userMetadata")) {
                UserMetadata metadata = UserMetadata.fromJson(jSONObject.getJSONObject("userMetadata"));
                if (metadata != null) {
                    user.metadata = metadata;
                }
            }
            if (jSONObject.has("userMultiFactorInfo")) {
                JSONArray jSONArray = jSONObject.getJSONArray("userMultiFactorInfo");
                if (jSONArray != null) {
                    ArrayList list = new ArrayList<>();
                    // Each factor is parsed as phone or TOTP by its factorIdKey; any other kind
                    // adds a null entry, so list positions match the JSON array.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        String string4 = jSONArray.getString(i);
                        JSONObject factorObject = new JSONObject(string4);
                        String optString = factorObject.optString("factorIdKey");
                        list.add(HKFaVGZO.FzHlQwGOutauUK.equals(optString) ? PhoneInfo.fromJson(factorObject)
                                : Objects.equals(optString, "totp") ? TotpInfo.fromJson(factorObject) : null);
                    }
                    user.setMultiFactorInfo(list);
                }
            }
            if (jSONObject.has("passkeyInfo")) {
                JSONArray passkeyArray = jSONObject.getJSONArray("passkeyInfo");
                if (passkeyArray != null) {
                    ArrayList passkeys = new ArrayList<>();
                    for (int i = 0; i < passkeyArray.length(); i++) {
                        String string5 = passkeyArray.getString(i);
                        passkeys.add(PasskeyInfo.fromJson(new JSONObject(string5)));
                    }
                    user.passkeys = passkeys;
                    return user;
                }
            }
            return user;
        } catch (JSONException e) {
            error = e;
        } catch (ArrayIndexOutOfBoundsException e) {
            error = e;
        } catch (IllegalArgumentException e) {
            error = e;
        } catch (zzaaw e) {
            error = e;
        }
        // Every caught parse failure is logged through Log.wtf with the tag from the LogConfig in
        // quaternary, then null is returned.
        Log.wtf((String) ((LogConfig) quaternary).tag, error);
        return null;
    }

    @Override
    public void submitRequest(ResponseDispatcher response) {
        IdToken idToken = (IdToken) response;
        TokenRequest request = new TokenRequest((ActivityBackup) primary, idToken.value, (String) secondary);
        ((ActivityRepository) quaternary).execute(request, (EncryptedPrefs) tertiary);
    }

    @Override
    public void reportFailure(String str) {
        Status status = StatusMapper.toStatus(str);
        ((EncryptedPrefs) tertiary).fail(status);
    }

    /**
     * Kind 23 setup for call(): the first step's input future, the user step and the executor that
     * step runs on.
     */
    public SharedStateHolder(HabitBackup backup, ListenableFuture future, FutureStep step, Executor executor) {
        kind = 23;
        primary = backup;
        secondary = future;
        tertiary = step;
        quaternary = executor;
    }

    /**
     * Kind 14. A handler bound to the main looper and an executor built on this holder handle
     * main-thread work; the request scope and its wrapped form wrap the given service for
     * background work.
     */
    public SharedStateHolder(ExecutorService service) {
        kind = 14;
        tertiary = new Handler(Looper.getMainLooper());
        quaternary = new MainThreadExecutor(this, 2);
        RequestScope scope = new RequestScope(service, 0);
        primary = scope;
        secondary = LifecycleSupport.wrapExecutor(scope);
    }

    /**
     * Kind 10. The wrapper list and menu map start empty and fill as the callback dispatches are
     * used.
     */
    public SharedStateHolder(Context context, ActionMode.Callback callback) {
        kind = 10;
        secondary = context;
        primary = callback;
        tertiary = new ArrayList<>();
        quaternary = new SimpleMap(0);
    }

    /**
     * Kind 1. Empty maps and a list for registrations and pending work, plus a handler on the
     * context's main looper that is given this holder.
     */
    public SharedStateHolder(Context context) {
        kind = 1;
        secondary = new HashMap<>();
        tertiary = new HashMap<>();
        quaternary = new ArrayList<>();
        primary = context;
        new BroadcastHandler(this, context.getMainLooper());
    }

    /**
     * Kind 9 slots used by resetAccount.
     */
    public SharedStateHolder(Context context, PremiumManagerSettings settings, OfferSession session, PreferenceStore store, AppStateHolder appStateHolder) {
        kind = 9;
        primary = context;
        secondary = session;
        tertiary = store;
        quaternary = appStateHolder;
    }

    /**
     * Kind 24. The writer maps are shallow copies, so later changes to the config's maps do not
     * affect this dispatcher; the default writers are shared.
     */
    public SharedStateHolder(PremiumManager config) {
        kind = 24;
        HashMap hashMap = new HashMap<>();
        primary = hashMap;
        HashMap hashMap2 = new HashMap<>();
        secondary = hashMap2;
        hashMap.putAll((HashMap) config.writers);
        hashMap2.putAll((HashMap) config.iterWriters);
        tertiary = (FieldWriter) config.defaultWriter;
        quaternary = (FieldWriterIterator) config.defaultIterWriter;
    }

    /**
     * Kind 20. The key must not be empty. The empty bundle in secondary is what loadBundle returns
     * when nothing is stored.
     */
    public SharedStateHolder(ActivityRepository2 repository, String str) {
        kind = 20;
        quaternary = repository;
        Checks.checkNotEmpty(str);
        primary = str;
        secondary = new Bundle();
    }

    /**
     * Kind 13. tertiary must hold the streak container before addStatisticsView runs. The row is
     * current streak, divider, best streak, added to the layout and followed by a spacer.
     */
    public SharedStateHolder(Context context, RecordQuery query, ReminderDao reminderDao, LinearLayout layout) {
        kind = 13;
        primary = context;
        secondary = query;
        quaternary = query.habit;
        View inflate = View.inflate(context, R.layout.statistics_rachas, null);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llStreakViews);
        tertiary = linearLayout;
        addStatisticsView(StreakKind.CURRENT);
        View.inflate(context, R.layout.statistics_rachas_divider, linearLayout);
        addStatisticsView(StreakKind.BEST);
        layout.addView(inflate);
        View.inflate(context, R.layout.statistics_spacer, layout);
    }

    /**
     * Kind 3. A LinkedHashMap keeps insertion order for iteration.
     */
    public SharedStateHolder(ViewGroup viewGroup, ViewCallbacks callbacks, ViewCallbacks callbacks2) {
        kind = 3;
        primary = viewGroup;
        secondary = callbacks;
        tertiary = callbacks2;
        quaternary = new LinkedHashMap<>();
    }

    /**
     * Kind 12. The new DataHolder serves only as the lock object in getOrCreate.
     */
    public SharedStateHolder(ModelStore store, ModelFactory factory, HabitNameSource extras) {
        kind = 12;
        primary = store;
        secondary = factory;
        tertiary = extras;
        quaternary = new DataHolder(3);
    }

    /**
     * Kind 11 uses compact sets, a sparse array and a list. Kind 21 uses four empty maps. Any
     * other value gets the fragment-registry layout, with quaternary left null.
     */
    public SharedStateHolder(int i) {
        kind = i;
        switch (i) {
            case 11:
                primary = new CompactSet(0);
                secondary = new SparseArray<>();
                tertiary = new CompactList();
                quaternary = new CompactSet(0);
                return;
            case 19:
                {
                    // Kind 19 builds a script scope where "require" loads from the registry in
                    // quaternary. The registry is seeded with the internal.platform module, and
                    // runtime.counter starts at 0.
                    AppStateHolder state = new AppStateHolder(29);
                    primary = state;
                    PremiumManager scope = new PremiumManager(null, state);
                    tertiary = scope;
                    secondary = scope.createScope();
                    ModuleRegistry registry = new ModuleRegistry(9);
                    quaternary = registry;
                    scope.define("require", new RequireFunction(registry));
                    PlatformModule platform = PlatformModule.INSTANCE;
                    ((HashMap) registry.modules).put("internal.platform", platform);
                    scope.define("runtime.counter", new NumberValue(0.0));
                    return;
                }
            case 21:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                tertiary = new HashMap<>();
                quaternary = new HashMap<>();
                return;
            default:
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                tertiary = new HashMap<>();
                return;
        }
    }

    /**
     * Kind 15. A null repository makes requireNonNull throw before the last slot is set.
     */
    public SharedStateHolder(ActivityRepository repository, ActivityBackup backup, String str, EncryptedPrefs encryptedPrefs) {
        kind = 15;
        this.primary = backup;
        this.secondary = str;
        this.tertiary = encryptedPrefs;
        Objects.requireNonNull(repository);
        this.quaternary = repository;
    }

    /**
     * Kind 5. The reader and writer both reference this holder; the AtomicInteger in secondary
     * starts at 0.
     */
    public SharedStateHolder(Socket socket) throws IOException {
        this.kind = 5;
        primary = socket;
        secondary = new AtomicInteger();
        tertiary = new SocketReader(this);
        quaternary = new SocketWriter(this);
    }

    /**
     * Sets only kind; all four slots stay null until assigned from outside.
     */
    public SharedStateHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 0. The database plus query strings and two bucket holders.
     */
    public SharedStateHolder(AppDatabase appDatabase) {
        kind = 0;
        primary = appDatabase;
        secondary = new QueryStrings2(3);
        tertiary = new BucketHolder(2);
        quaternary = new BucketHolder(3);
    }

    /**
     * Kind 21. Shallow copies of the entry's four maps, so changes to the entry's maps do not show
     * here.
     */
    public SharedStateHolder(KeyManagerEntry keyManagerEntry) {
        kind = 21;
        primary = new HashMap<>(keyManagerEntry.first);
        secondary = new HashMap<>(keyManagerEntry.second);
        tertiary = new HashMap<>(keyManagerEntry.third);
        quaternary = new HashMap<>(keyManagerEntry.fourth);
    }

    @Override
    public String toString() {
        // Only the socket role describes itself by its socket; every other kind uses Object's
        // default form.
        switch (this.kind) {
            case 5:
                return ((Socket) this.primary).toString();
            default:
                return super.toString();
        }
    }
}
