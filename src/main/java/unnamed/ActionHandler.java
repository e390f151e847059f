/*
 * Handles thirty behaviours behind one callback interface, choosing among cases 0 to 28 and a
 * default by an integer kind fixed at construction. Each instance captures two values, and when
 * invoked with one argument it casts all three to the types its branch expects. The branches write
 * records on a given database connection, react in the UI (sign-in progress, PIN storage, widget
 * and timer selection, goal saving, card colours, dialogs), launch credential sign-in screens,
 * redo reminder scheduling and complete pending tasks. Many plain insert branches return null,
 * case 16 returns a Long id, case 19 returns the insert adapter's result, and the rest return
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsLockscreen;
import com.pritedor.now.apps.presentation.activities.timerActivity.ActivityTimer;
import com.pritedor.now.apps.widgets.widgetList.activities.ActivityWidgetConfiguration;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance pairs one branch number with its two captured values and holds no other state, so
 * repeated invocations always run the same branch.
 */
public final class ActionHandler implements ActivityPickCallback {
    /**
     * Picks the switch branch in invoke: values 0 to 28 have their own case, and every other
     * value, negatives included, goes to the default branch.
     */
    public final int kind;

    /**
     * Cast in invoke to whatever the chosen branch expects, for example an activity, a DAO holder
     * or a cancellation signal.
     */
    public final Object firstArg;

    /**
     * Cast per branch like firstArg; usually the record, list, view or context the branch works
     * on.
     */
    public final Object secondArg;


    /**
     * Stores the values unchecked, so a kind paired with the wrong argument types only fails with
     * a ClassCastException once invoke runs.
     */
    public ActionHandler(final int kind, final Object firstArg, final Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The argument is what the caller reports (a database connection, a picked item, a result or a
     * throwable), and its expected type depends on kind.
     */
    @Override
    public final Object invoke(final Object obj) {
        final int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (i) {
            // Sign-in result: posts an event carrying the returned account and the captured
            // action, then shows the progress view (0 is View.VISIBLE).
            case 0:
                final ActivityBackup activityBackup = (ActivityBackup) firstArg;
                final SignInAction signInAction = (SignInAction) secondArg;
                final SignInResult signInResult = (SignInResult) obj;
                activityBackup.viewModel.postEvent(new SignInEvent(signInResult.account, signInAction));
                activityBackup.signInProgress.setVisibility(0);
                return unit;
            // Inserts one captured record through the bucket adapter kept in the holder's
            // urlBuilder field, on the connection supplied by the caller.
            case 1:
                final ComponentHolder componentHolder = (ComponentHolder) firstArg;
                final ActivityChallengeRecord activityChallengeRecord = (ActivityChallengeRecord) secondArg;
                final DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                ((BucketHolder) componentHolder.urlBuilder).insert(databaseConnection, activityChallengeRecord);
                return null;
            // Same pattern for a list, using the holder's options field as a multi-entity adapter.
            case 2:
                final ComponentHolder componentHolder2 = (ComponentHolder) firstArg;
                final List list = (List) secondArg;
                final DatabaseConnection databaseConnection2 = (DatabaseConnection) obj;
                ((MultiEntityInsertionAdapter) componentHolder2.options).insertAll(databaseConnection2, list);
                return null;
            case 3:
                final ValueHolder listenerRegistry = (ListenerRegistry) firstArg;
                final StateHolder stateHolder = (StateHolder) secondArg;
                final List list2 = (List) obj;
                final TaggedHolder priceFactory = stateHolder.priceFactory;
                final PriceInfo priceInfo = stateHolder.priceInfo;
                ProductId productId;
                // Without price info the product falls back to PREMIUM_UPGRADE; the owner's
                // getClass call only makes a null owner throw.
                if (priceInfo != null) {
                    productId = priceInfo.productId;
                } else {
                    stateHolder.owner.getClass();
                    productId = ProductId.PREMIUM_UPGRADE;
                }
                listenerRegistry.setValue(priceFactory.createProductPrice(productId));
                return unit;
            case 4:
                final ActivitySettingsLockscreen activitySettingsLockscreen = (ActivitySettingsLockscreen) firstArg;
                final CompoundButton compoundButton = (CompoundButton) secondArg;
                final String s = (String) obj;
                final int lockscreenCode = ActivitySettingsLockscreen.REQUEST_CODE;
                // A null value throws NullPointerException here, before any of the checks below.
                s.getClass();
                // Only a non-blank value of exactly four characters other than "0000" is stored.
                // A rejection also unchecks the switch and deletes the saved PIN, so the switch
                // and the stored PIN stay in step.
                if (StringUtils.isBlank(s) || s.equals("0000") || s.length() != 4) {
                    activitySettingsLockscreen.onPinRejected();
                    compoundButton.setChecked(false);
                    activitySettingsLockscreen.getSharedPreferences("com.pritedor.now.apps", 0).edit().remove("com.habitnow.lockpin").apply();
                    // Runs after the switch is unchecked and the key removed, so the redrawn views
                    // start from the cleared state.
                    activitySettingsLockscreen.refreshViews();
                } else {
                    // apply writes the preference asynchronously, storing the accepted string
                    // exactly as entered.
                    activitySettingsLockscreen.getSharedPreferences("com.pritedor.now.apps", 0).edit().putString("com.habitnow.lockpin", s).apply();
                }
                return unit;
            case 5:
                final View view4 = (View) firstArg;
                final ActivityTimer activityTimer = (ActivityTimer) secondArg;
                final HabitWithDay habitWithDay = (HabitWithDay) obj;
                final int timerMode = ActivityTimer.MODE_DEFAULT;
                // The habit and the view's context are both null-checked before
                // BlockingRunner.run, and the activity reloads its selection only after that call
                // returns.
                habitWithDay.getClass();
                final Context context = view4.getContext();
                context.getClass();
                BlockingRunner.run(habitWithDay, context);
                activityTimer.loadSelection();
                activityTimer.refreshSelectedActivity();
                return unit;
            case 6:
                // Keeps the picked event on the configuration activity and shows its title in the
                // captured text view.
                final ActivityWidgetConfiguration activityWidgetConfiguration = (ActivityWidgetConfiguration) firstArg;
                final TextView textView = (TextView) secondArg;
                final DataEvent dataEvent = (DataEvent) obj;
                activityWidgetConfiguration.selectedEvent = dataEvent;
                textView.setText(dataEvent.title);
                return unit;
            case 7:
                final HabitFragment habitFragment = (HabitFragment) firstArg;
                final HabitViewHolder habitViewHolder = (HabitViewHolder) secondArg;
                final GoalEntity goalEntity = (GoalEntity) obj;
                goalEntity.getClass();
                final EditMode editMode = habitFragment.editMode;
                final HabitTask habitTask = habitFragment.habit;
                // The goal is written at once, in a transaction on the goal DAO's database, only
                // when editing with a non-null habit; otherwise it is just put into the fragment's
                // slots.
                if (editMode == EditMode.EDIT && habitTask != null) {
                    final SlotSet navigationState = habitFragment.slots;
                    final HabitRef habitRef = goalEntity.getHabitRef();
                    final Context context2 = habitFragment.requireContext();
                    navigationState.getClass();
                    habitRef.getClass();
                    final MultiRoleHelper goalDao = AppDatabase.getInstance(context2).goalDao();
                    TransactionRunner.perform((RoomDatabaseHandle) goalDao.database, false, true, new HabitWriteTask(goalDao, habitTask, goalEntity, habitRef, 2));
                    navigationState.setSlot(habitRef, goalEntity);
                } else {
                    habitFragment.slots.setSlot(goalEntity.getHabitRef(), goalEntity);
                }
                // Both paths end here: the holder is cleared and onSaved receives the whole slot
                // set, not only this goal.
                habitViewHolder.clearState();
                habitFragment.onSaved.invoke(habitFragment.slots);
                final Context context3 = habitFragment.requireContext();
                // Any analytics failure is logged and swallowed, so it cannot block or undo the
                // save done above.
                try {
                    final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context3);
                    instance.getClass();
                    final Bundle bundle = new Bundle();
                    bundle.putString("GOAL_CREATED", "GOAL CREATED");
                    instance.a.c(null, "GOAL_CREATED", bundle, false);
                } catch (Exception ex) {
                    Log.e("com.habitnow.error", "Error when creating log");
                }
                return unit;
            case 8:
                final CancellationSignal cancellationSignal2 = (CancellationSignal) firstArg;
                final CredentialHolder credentialHolder = (CredentialHolder) secondArg;
                final Context context4 = credentialHolder.context;
                final ResultWrapper resultWrapper = (ResultWrapper) obj;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // An already cancelled signal skips everything; otherwise the hidden activity
                // starts with the session extra under BEGIN_SIGN_IN and the result's pending
                // intent.
                if (!CancellationHelper.isCancelled(cancellationSignal2)) {
                    final Intent intent = new Intent(context4, HiddenActivity.class);
                    IntentHelper.addExtra(credentialHolder.sessionId, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", resultWrapper.pendingIntent);
                    try {
                        context4.startActivity(intent);
                    } catch (Exception ex2) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        // Cancellation is checked again after a failed launch, so a request
                        // cancelled meanwhile gets nothing posted to the executor.
                        if (!CancellationHelper.isCancelled(cancellationSignal2)) {
                            credentialHolder.getExecutor().execute(new ActionRunnable2(credentialHolder, 11));
                        }
                    }
                }
                return unit;
            case 9:
                final CancellationSignal cancellationSignal3 = (CancellationSignal) firstArg;
                final CredentialHolderAlt credentialHolderAlt = (CredentialHolderAlt) secondArg;
                final Context context5 = credentialHolderAlt.context;
                final PendingIntent pendingIntent = (PendingIntent) obj;
                pendingIntent.getClass();
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Same flow as case 8, except the pending intent is the argument itself, the
                // session extra key is SIGN_IN_INTENT and the failure runnable uses code 12.
                if (!CancellationHelper.isCancelled(cancellationSignal3)) {
                    final Intent intent2 = new Intent(context5, HiddenActivity.class);
                    IntentHelper.addExtra(credentialHolderAlt.sessionId, intent2, "SIGN_IN_INTENT");
                    intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    try {
                        context5.startActivity(intent2);
                    } catch (Exception ex3) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationHelper.isCancelled(cancellationSignal3)) {
                            credentialHolderAlt.getExecutor().execute(new ActionRunnable2(credentialHolderAlt, 12));
                        }
                    }
                }
                return unit;
            case 10:
                // Null-checks the connection, then the writer's sink stores the captured tag
                // record on it.
                final TagWriter tagWriter = (TagWriter) firstArg;
                final ActivityTagRecord tagRecord = (ActivityTagRecord) secondArg;
                final DatabaseConnection databaseConnection3 = (DatabaseConnection) obj;
                databaseConnection3.getClass();
                tagWriter.sink.write(databaseConnection3, tagRecord);
                return unit;
            case 11:
                final Context context6 = (Context) firstArg;
                final CardViews cardViews = (CardViews) secondArg;
                final CardState cardState = (CardState) obj;
                final OptimizerCallback optimizerCallback = new OptimizerCallback(3);
                final MaterialCardView card = cardViews.card;
                final View divider = cardViews.divider;
                final List titleViews = TimeFormatter.collect(cardViews.titleViews);
                final TextView subtitle = cardViews.subtitle;
                // Missing optional views (subtitle, button, check box) are passed as the shared
                // EMPTY list rather than null, keeping the argument order of applyCardColors
                // fixed.
                final List emptyList = EmptyLists.EMPTY;
                List collect;
                if (subtitle != null) {
                    collect = TimeFormatter.collect(subtitle);
                } else {
                    collect = emptyList;
                }
                final List badgeViews = TimeFormatter.collect(cardViews.badgeViews);
                final MaterialButton button2 = cardViews.button;
                List collect2;
                if (button2 != null) {
                    collect2 = TimeFormatter.collect(button2);
                } else {
                    collect2 = emptyList;
                }
                final List textViews = TimeFormatter.collect(cardViews.textViews);
                final CheckBox checkBox = cardViews.checkBox;
                List collect3;
                if (checkBox != null) {
                    collect3 = TimeFormatter.collect(checkBox);
                } else {
                    collect3 = emptyList;
                }
                HabitHelpers.applyCardColors(context6, cardState, optimizerCallback, card, divider, titleViews, collect, badgeViews, collect2, textViews, collect3);
                return unit;
            // Cases 12 to 14 mirror cases 1 and 2 for a pooled holder: a list or single record
            // through its bucket adapter, or a list through its multi-entity adapter.
            case 12:
                final PooledHolder pooledHolder = (PooledHolder) firstArg;
                final ArrayList list3 = (ArrayList) secondArg;
                final DatabaseConnection databaseConnection4 = (DatabaseConnection) obj;
                ((BucketHolder) pooledHolder.urlBuilder_param).insertAll(databaseConnection4, list3);
                return null;
            case 13:
                final PooledHolder pooledHolder2 = (PooledHolder) firstArg;
                final HabitRecordFull habitRecordFull = (HabitRecordFull) secondArg;
                final DatabaseConnection databaseConnection5 = (DatabaseConnection) obj;
                ((BucketHolder) pooledHolder2.urlBuilder_param).insert(databaseConnection5, habitRecordFull);
                return null;
            case 14:
                final PooledHolder pooledHolder3 = (PooledHolder) firstArg;
                final List list4 = (List) secondArg;
                final DatabaseConnection databaseConnection6 = (DatabaseConnection) obj;
                ((MultiEntityInsertionAdapter) pooledHolder3.options_param).insertAll(databaseConnection6, list4);
                return null;
            case 15:
                final SharedStateHolder sharedStateHolder = (SharedStateHolder) firstArg;
                final Iterable iterable = (List) secondArg;
                final DatabaseConnection databaseConnection11 = (DatabaseConnection) obj;
                iterable.getClass();
                // TransactionRunner.perform runs once per converted event rather than once for the
                // whole list; an empty list performs nothing.
                for (final DataEvent dataEvent2 : (Iterable<DataEvent>) iterable) {
                    final FilterListRecord filterListRecord = TimeFormatter.toFilterRecord(dataEvent2);
                    TransactionRunner.perform((RoomDatabaseHandle) sharedStateHolder.primary, false, true, new FilterWriter(sharedStateHolder, filterListRecord, 0));
                }
                return unit;
            case 16:
                final SharedStateHolder sharedStateHolder2 = (SharedStateHolder) firstArg;
                final RoomDatabaseHandle roomDatabaseHandle = (RoomDatabaseHandle) sharedStateHolder2.primary;
                final DataEvent eventData = (DataEvent) secondArg;
                final DatabaseConnection connection = (DatabaseConnection) obj;
                eventData.getClass();
                final FilterListRecord filterRecord = TimeFormatter.toFilterRecord(eventData);
                final Long id = eventData.id;
                // A null id skips the lookup. If id 7 is set and the IdMatcher query finds a
                // record, writer mode 0 runs and 7 is returned; if nothing is found, writer mode 2
                // runs and its result becomes the id.
                if (id != null) {
                    final long idValue = id;
                    if ((FilterListRecord) TransactionRunner.perform(roomDatabaseHandle, true, false, new IdMatcher(1, idValue)) != null) {
                        TransactionRunner.perform(roomDatabaseHandle, false, true, new FilterWriter(sharedStateHolder2, filterRecord, 0));
                        final Long existingId = eventData.id;
                        existingId.getClass();
                        return existingId;
                    }
                }
                // The result is cast to Long and unboxed, so perform must return a non-null Long
                // here or a NullPointerException follows.
                final long newId = (Long) TransactionRunner.perform(roomDatabaseHandle, false, true, new FilterWriter(sharedStateHolder2, filterRecord, 2));
                return newId;
            case 17:
                // Inserts the list through the holder's secondary field used as a multi-entity
                // adapter.
                final SharedStateHolder sharedStateHolder3 = (SharedStateHolder) firstArg;
                final ArrayList list5 = (ArrayList) secondArg;
                final DatabaseConnection databaseConnection7 = (DatabaseConnection) obj;
                ((MultiEntityInsertionAdapter) sharedStateHolder3.secondary).insertAll(databaseConnection7, list5);
                return null;
            case 18:
                final HabitCalendarFragment habitCalendarFragment = (HabitCalendarFragment) firstArg;
                final ProgressData progressData = (ProgressData) secondArg;
                final Long challengeId = (Long) obj;
                // Older dialogs are dismissed first; the new dialog is stored in pendingDialog
                // before show, so it stays referenced even if show throws, and such errors are
                // only logged.
                habitCalendarFragment.dismissDialogs();
                try {
                    (habitCalendarFragment.pendingDialog = new AlertDialogBuilder(habitCalendarFragment.requireContext(), R.string.delete_challenge_title, new ListDialogCallback(14, habitCalendarFragment, progressData))).show();
                } catch (Exception ex4) {
                    Log.e("com.habitnow.error", "Error when trying to delete challenge (dialog error)");
                }
                return unit;
            case 19:
                final MultiRoleHelper multiRoleHelper = (MultiRoleHelper) firstArg;
                final GoalEntity goalEntity2 = (GoalEntity) secondArg;
                final DatabaseConnection connection2 = (DatabaseConnection) obj;
                // The only insert branch that hands the adapter's result back to the caller
                // instead of returning null.
                return ((MultiEntityInsertionAdapter) multiRoleHelper.secondary).insertReturningId(connection2, goalEntity2);
            case 20:
                final MultiRoleHelper multiRoleHelper2 = (MultiRoleHelper) firstArg;
                final ArrayList list6 = (ArrayList) secondArg;
                final DatabaseConnection databaseConnection8 = (DatabaseConnection) obj;
                ((MultiEntityInsertionAdapter) multiRoleHelper2.secondary).insertAll(databaseConnection8, list6);
                return null;
            case 21:
                final DelayedRunner delayedRunner = (DelayedRunner) firstArg;
                final DelayedCallback delayedCallback = (DelayedCallback) secondArg;
                final Throwable cause = (Throwable) obj;
                // Whatever the throwable, any pending posts of the captured callback are removed
                // from the handler.
                delayedRunner.handler.removeCallbacks(delayedCallback);
                return unit;
            case 22:
                final CheckDao checkDao = (CheckDao) firstArg;
                final HabitTask activityTask = (HabitTask) secondArg;
                final DatabaseConnection connection3 = (DatabaseConnection) obj;
                // Single-record insert through the DAO's inserter, returning null like the other
                // plain inserts.
                checkDao.inserter.insert(connection3, activityTask);
                return null;
            case 23:
                final MainActivity mainActivity = (MainActivity) firstArg;
                final HabitType habitType = (HabitType) secondArg;
                final CategoryStyle categoryStyle = (CategoryStyle) obj;
                final int requestCode = MainActivity.REQUEST_CODE;
                // Forwards the captured habit type and the picked style to the main activity.
                mainActivity.onStyleSelected(habitType, categoryStyle);
                return unit;
            case 24:
                final ReminderDao reminderDao = (ReminderDao) firstArg;
                final Context context7 = (Context) secondArg;
                final DatabaseConnection databaseConnection9 = (DatabaseConnection) obj;
                final AppDatabase_Impl appDatabase = (AppDatabase_Impl) reminderDao.database;
                // A write task runs on the app database first, then a read task returns the array
                // of habit-day pairs both loops walk.
                TransactionRunner.perform(appDatabase, false, true, new RoomQueryTask(29));
                final HabitWithDay[] array = (HabitWithDay[]) TransactionRunner.perform(appDatabase, true, false, new QueryFactory(7));
                for (int length = array.length, j = 0; j < length; ++j) {
                    final HabitWithDay habitWithDay2 = array[j];
                    final HabitDay day = habitWithDay2.day;
                    // Days with an empty rule string keep their parsed rules unchanged; every day
                    // still goes through cleanupDay.
                    if (!day.rules.isEmpty()) {
                        day.setParsedRules(CalendarUtils.parseCalendar(day.rules));
                    }
                    reminderDao.cleanupDay(habitWithDay2.day);
                }
                // This pass begins only after every element went through the first loop; for
                // schedule type 2 the strategy is told of the update and the day is cleaned again.
                for (int length2 = array.length, k = 0; k < length2; ++k) {
                    final HabitWithDay habitWithDay3 = array[k];
                    if (habitWithDay3.habit.scheduleType == 2) {
                        habitWithDay3.habit.getScheduleStrategy().onRecordUpdated(habitWithDay3, context7);
                        reminderDao.cleanupDay(habitWithDay3.day);
                    }
                }
                // Notification channels are created and all scheduling is redone once, after both
                // passes.
                NotificationChannels.create(context7);
                Module.scheduleAll(context7);
                return unit;
            case 25:
                final CancellableTask cancellableTask = (ScopedTask) firstArg;
                final OutcomeSink sink2 = (OutcomeSink) secondArg;
                final PermissionOutcome outcome = (PermissionOutcome) obj;
                // The scoped task is cancelled with a null cause before the outcome reaches the
                // sink.
                cancellableTask.cancel(null);
                sink2.complete(outcome);
                return unit;
            case 26:
                final ResultChannel resultChannel = (ResultChannel) firstArg;
                final PreferenceRecord preferenceRecord = (PreferenceRecord) secondArg;
                final DatabaseConnection databaseConnection10 = (DatabaseConnection) obj;
                // Null-checks the connection, then the channel's writer stores the preference
                // record on it.
                databaseConnection10.getClass();
                resultChannel.writer.write(databaseConnection10, preferenceRecord);
                return unit;
            case 27:
                final MultiPurposeHolder multiPurposeHolder = (MultiPurposeHolder) firstArg;
                final ArrayList list7 = (ArrayList) secondArg;
                final DatabaseConnection connection4 = (DatabaseConnection) obj;
                ((BucketHolder) multiPurposeHolder.helper).insertAll(connection4, list7);
                return null;
            case 28:
                final RecordWriter recordWriter = (RecordWriter) firstArg;
                final SystemIdInfoRecord systemIdInfoRecord = (SystemIdInfoRecord) secondArg;
                final DatabaseConnection connection5 = (DatabaseConnection) obj;
                // Same as case 10, writing a system-id record through the writer's sink.
                connection5.getClass();
                recordWriter.sink.write(connection5, systemIdInfoRecord);
                return unit;
            default:
                // Reached by any kind outside 0 to 28; treats the arguments as a timer-buttons
                // holder and a list, and inserts the list.
                final TimerButtonsHolder timerButtonsHolder = (TimerButtonsHolder) firstArg;
                final ArrayList list8 = (ArrayList) secondArg;
                final DatabaseConnection connection6 = (DatabaseConnection) obj;
                ((MultiEntityInsertionAdapter) timerButtonsHolder.insertHelper).insertAll(connection6, list8);
                return null;
        }
    }
}
