/*
 * Routes many unrelated callbacks through one class: kind picks the branch of invoke and target
 * holds the object that branch works on. Each branch casts target and the argument to the types it
 * expects, so a kind paired with the wrong target fails with ClassCastException. Most branches act
 * for their side effects (views, lists, executors, SQL bindings) and return ob3.a. Others return a
 * computed value: a string, a Boolean, a row count or a replacement data holder. Any Throwable
 * raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.datastore.core.CorruptionException;

import com.google.android.material.card.MaterialCardView;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.ActivityNewTask;
import com.pritedor.now.apps.presentation.activities.offerActivity.ActivityOffer;
import com.habitnow.R;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ActionDispatcher implements ActivityPickCallback {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The ResultSource argument is not kept; this dispatcher always takes kind 16, which completes
     * the sink with null.
     */
    public ActionDispatcher(ResultSink resultSink, ResultSource source) {
        this.kind = 16;
        this.target = resultSink;
    }

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        // Checked exceptions from the calls below are passed on without being declared.
        try {
            BaseFragment2 baseFragment2 = null;
            // Shared by case 1, which builds the file-name timestamp in it, and case 9, which
            // builds the displayed text in it.
            String str = null;
            switch (this.kind) {
                // When the argument is the very object held as target, returns a fixed placeholder
                // text instead of String.valueOf, so the object is not rendered inside its own
                // text.
                case 0:
                    return p0 == ((p) this.target) ? "(this Collection)" : String.valueOf(p0);
                case 1:
                    ActivityBackup activityBackup = (ActivityBackup) this.target;
                    ExportTarget exportTarget = (ExportTarget) p0;
                    int initialState = ActivityBackup.INITIAL_STATE;
                    // The document picker is built and launched only when isPremium() returns
                    // false; the export target is stored as pendingWork before launch.
                    if (!PremiumManager.getInstance().isPremium()) {
                        activityBackup.pendingWork = exportTarget;
                        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"text/csv", "text/comma-separated-values"});
                        String typeName;
                        if (exportTarget instanceof ActivitiesTarget) {
                            typeName = activityBackup.getString(R.string.activities);
                        } else {
                            typeName = activityBackup.getString(R.string.activity_entries);
                        }
                        // The getClass() calls here and in later cases only throw
                        // NullPointerException when their value is null.
                        typeName.getClass();
                        LocalDateTime now = LocalDateTime.now();
                        now.getClass();
                        try {
                            // A formatting failure falls back to an empty timestamp, so the export
                            // still launches.
                            str = DateTimeFormatter.ofPattern("yyyy-MM-dd_HHmmss").format(now);
                            str.getClass();
                        } catch (Exception e) {
                            Log.e("com.habitnow.error", "Error when formatting datetime");
                            str = "";
                        }
                        intent.putExtra("android.intent.extra.TITLE", typeName + " " + str + ".csv");
                        activityBackup.exportFileLauncher.launch(intent);
                    }
                    return ob3.a;
                case 2:
                    // The category's kind becomes the habit's colorIndex and the views are rebound
                    // only when the style and both views are non-null.
                    ActivityNewTask activityNewTask = (ActivityNewTask) this.target;
                    CategoryStyle categoryStyle = (CategoryStyle) p0;
                    if (categoryStyle != null) {
                        TextView textView = activityNewTask.categoryNameView;
                        if (textView != null) {
                            ImageView imageView = activityNewTask.categoryIconView;
                            if (imageView != null) {
                                activityNewTask.habit.colorIndex = categoryStyle.kind;
                                int color = CategoryPickerDialog.DEFAULT_COLOR_INDEX;
                                HabitUtils.bindHabitCategory(activityNewTask.habit, activityNewTask, textView, imageView);
                            }
                        }
                    } else {
                        int position = ActivityNewTask.DEFAULT_POSITION;
                    }
                    return ob3.a;
                case 3:
                    ActivityOffer activityOffer = (ActivityOffer) this.target;
                    PurchaseState purchaseState = (PurchaseState) p0;
                    int offerIndex = ActivityOffer.DEFAULT_OFFER_INDEX;
                    // The purchase state is wrapped in a TaskDispatcher of kind 0 and run by the
                    // executor that Checks.checkOffer returns.
                    Checks.checkOffer(activityOffer).execute(new TaskDispatcher(0, activityOffer, purchaseState));
                    return ob3.a;
                case 4:
                    // Inserts the new entry by scanning the list from its end toward its start. An
                    // empty list simply gets it appended.
                    ArrayList arrayList = (ArrayList) this.target;
                    HabitWithDay habitWithDay = (HabitWithDay) p0;
                    if (!arrayList.isEmpty()) {
                        int lastIndex = arrayList.size() - 1;
                        while (-1 < lastIndex) {
                            Calendar parseCalendar = CalendarUtils.parseCalendar(habitWithDay.day.date);
                            parseCalendar.getClass();
                            Calendar parseCalendar2 = CalendarUtils.parseCalendar(((HabitWithDay) arrayList.get(lastIndex)).day.date);
                            parseCalendar2.getClass();
                            // An entry on the same calendar day stops the scan at once, and the
                            // new entry goes right after it. For example, with days [A, B, C] and
                            // a new entry on B, index 2 is skipped and index 1 matches, giving [A,
                            // B, new, C].
                            if (!ObjectUtils.isSameDay(parseCalendar, parseCalendar2)) {
                                if (!ObjectUtils.areEqual(habitWithDay.day.date, ((HabitWithDay) arrayList.get(lastIndex)).day.date)) {
                                    lastIndex--;
                                    continue;
                                }
                                String titleOrEmpty = habitWithDay.habit.getTitleOrEmpty();
                                String titleOrEmpty2 = ((HabitWithDay) arrayList.get(lastIndex)).habit.getTitleOrEmpty();
                                titleOrEmpty2.getClass();
                                if (titleOrEmpty.compareTo(titleOrEmpty2) < 0) {
                                    lastIndex--;
                                    continue;
                                }
                            }
                            arrayList.add(lastIndex + 1, habitWithDay);
                            return ob3.a;
                        }
                        // No stopping point was found in the scan, so the entry goes to the front.
                        arrayList.add(0, habitWithDay);
                    } else {
                        arrayList.add(habitWithDay);
                    }
                    return ob3.a;
                case 5:
                    CredentialHolder credentialHolder = (CredentialHolder) this.target;
                    // The exception is not handled here; it is handed to the holder's executor
                    // inside a CredentialAction tagged 1 (case 6 does the same with
                    // CredentialAltAction tagged 2).
                    final GetCredentialException exception = (GetCredentialException) p0;
                    exception.getClass();
                    credentialHolder.executor().execute(new CredentialAction(credentialHolder, exception, 1));
                    return ob3.a;
                case 6:
                    CredentialHolderAlt credentialHolderAlt = (CredentialHolderAlt) this.target;
                    final GetCredentialException exception2 = (GetCredentialException) p0;
                    exception2.getClass();
                    credentialHolderAlt.executor().execute(new CredentialAltAction(credentialHolderAlt, exception2, 2));
                    return ob3.a;
                case 7:
                    SubtaskWithDay subtaskWithDay = (SubtaskWithDay) this.target;
                    // Acts as a predicate: true when the argument's day id equals the target's day
                    // id.
                    if (((SubtaskWithDay) p0).day.id == subtaskWithDay.day.id) {
                        return true;
                    }
                    return false;
                case 8:
                    EventHandler eventHandler = (EventHandler) this.target;
                    eventHandler.handle((DataEvent) p0);
                    return ob3.a;
                case 9:
                    DateFieldHolder dateFieldHolder = (DateFieldHolder) this.target;
                    DisplayMode displayMode = (DisplayMode) p0;
                    TextView textView2 = dateFieldHolder.valueView;
                    if (textView2 != null) {
                        // The holder's own displayMode decides first. Ordinal 0 shows the
                        // formatter output. Ordinal 1 defers to the argument's mode: 0 shows the
                        // selected habit's label (null when none is selected) and 1 shows "0". Any
                        // other ordinal reports an error and returns null before refresh.
                        int ordinal = dateFieldHolder.displayMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                NameValidator.reportError();
                                return null;
                            } else {
                                int ordinal2 = displayMode.ordinal();
                                if (ordinal2 != 0) {
                                    if (ordinal2 != 1) {
                                        NameValidator.reportError();
                                        return null;
                                    } else {
                                        str = "0";
                                    }
                                } else {
                                    HabitWithDay habitWithDay2 = dateFieldHolder.selectedHabit;
                                    if (habitWithDay2 != null) {
                                        str = habitWithDay2.getLabel();
                                    }
                                }
                            }
                        } else {
                            str = dateFieldHolder.formatter.format();
                        }
                        textView2.setText(str);
                    }
                    // Runs even when valueView is null.
                    TimeFormatter.refresh(dateFieldHolder.valueView);
                    return ob3.a;
                case 10:
                    DialogHolder dialogHolder = (DialogHolder) this.target;
                    DisplayMode displayMode2 = (DisplayMode) p0;
                    // Both modes report the selected time's millis to the listener, then send the
                    // clock's current time to the notifier. When no time is selected, mode 0 falls
                    // back to defaultTime and mode 1 to 0L.
                    switch (displayMode2.ordinal()) {
                        case 0:
                            TimeListener timeListener = dialogHolder.listener;
                            if (timeListener != null) {
                                TimeSpan timeSpan = dialogHolder.selectedTime;
                                timeListener.onTimeChanged(timeSpan != null ? timeSpan.millis : dialogHolder.defaultTime.millis);
                            }
                            ChangeNotifier changeNotifier = dialogHolder.notifier;
                            if (changeNotifier != null) {
                                changeNotifier.notifyChanged(dialogHolder.getClock().now());
                            }
                            return ob3.a;
                        case 1:
                            TimeListener timeListener2 = dialogHolder.listener;
                            if (timeListener2 != null) {
                                TimeSpan timeSpan2 = dialogHolder.selectedTime;
                                timeListener2.onTimeChanged(timeSpan2 != null ? timeSpan2.millis : 0L);
                            }
                            ChangeNotifier changeNotifier2 = dialogHolder.notifier;
                            if (changeNotifier2 != null) {
                                changeNotifier2.notifyChanged(dialogHolder.getClock().now());
                            }
                            return ob3.a;
                        default:
                            NameValidator.reportError();
                            return null;
                    }
                case 11:
                    final AdapterContext adapterContext = (AdapterContext) this.target;
                    boolean booleanValue = ((Boolean) p0).booleanValue();
                    FeatureGate gate = (FeatureGate) adapterContext.second;
                    // The query combines the gate's three fields with the settings' any flag.
                    TaskQuery preparedQuery = new TaskQuery(gate.first, gate.second, gate.third, ((Settings) adapterContext.third).any);
                    ContextHolder3 contextHolder3 = (ContextHolder3) adapterContext.first;
                    l41 findFragmentByTag = contextHolder3.getFragmentManager().findFragmentByTag("hn.fragment.todo.list");
                    if (findFragmentByTag == null) {
                        findFragmentByTag = contextHolder3.getFragmentManager().findFragmentByTag("hn.fragment.my.habits");
                    }
                    if (findFragmentByTag == null) {
                        findFragmentByTag = contextHolder3.getFragmentManager().findFragmentByTag("hn.fragment.my.tasks");
                    }
                    if (findFragmentByTag != null && (findFragmentByTag instanceof BaseFragment2)) {
                        baseFragment2 = (BaseFragment2) findFragmentByTag;
                    }
                    if (baseFragment2 != null) {
                        baseFragment2.applyQuery(preparedQuery, booleanValue);
                    }
                    return ob3.a;
                case 12:
                    SessionDataSource sessionDataSource = (SessionDataSource) this.target;
                    final CorruptionException corruptionException = (CorruptionException) p0;
                    corruptionException.getClass();
                    // Logs the corruption and returns fresh data built from store.create(null)
                    // instead of the unreadable contents.
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                    return new SessionDataHolder(sessionDataSource.store.create(null), null, null);
                case 13:
                    HabitEditFragment habitEditFragment = (HabitEditFragment) this.target;
                    SlotSet slotSet = (SlotSet) p0;
                    if (habitEditFragment.extraGoalsCount != null) {
                        // Shows the number of active slots, but only while the view exists.
                        habitEditFragment.extraGoalsCount.setText(Integer.toString(slotSet.countActive()));
                    }
                    return ob3.a;
                case 14:
                    SwipeCallback swipeCallback = (SwipeCallback) this.target;
                    int intValue = ((Integer) p0).intValue();
                    // -1 means there is no position to update. The catch covers only the post()
                    // call; the posted PaywallActions runs later on the view's queue.
                    if (intValue != -1) {
                        try {
                            swipeCallback.recyclerView.post(new PaywallActions(swipeCallback, intValue, 3));
                        } catch (Exception e) {
                            Log.e("com.habitnow.error", "Error when notifying change on recycler view. Possible outOfBounds " + e);
                        }
                    }
                    return ob3.a;
                case 15:
                    return ((ValueMapper) this.target).valueAt((Integer) p0);
                case 16:
                    ((ResultSink) this.target).complete(null);
                    return ob3.a;
                case 17:
                    NewHabitGoalFragment newHabitGoalFragment = (NewHabitGoalFragment) this.target;
                    SlotSet slotSet2 = (SlotSet) p0;
                    ((ActivityNewRecurringActivity) newHabitGoalFragment.getActivity()).goals = slotSet2;
                    String goalCountText = Integer.toString(((ActivityNewRecurringActivity) newHabitGoalFragment.getActivity()).goals.countActive());
                    TextView textView3 = newHabitGoalFragment.goalCountTextView;
                    if (textView3 != null) {
                        textView3.setText(goalCountText);
                    }
                    return ob3.a;
                case 18:
                    ChoiceGroup choiceGroup = (ChoiceGroup) this.target;
                    Option option2 = (Option) p0;
                    for (Choice choice : (List<Choice>) choiceGroup.items) {
                        // Options are compared by reference, so each choice holding that exact
                        // option is selected and every other choice is deselected.
                        choice.setSelected(option2 == choice.option);
                    }
                    return ob3.a;
                case 19:
                    os2 serialDescriptor = (os2) this.target;
                    int intValue3 = ((Integer) p0).intValue();
                    // Joins serialDescriptor.e(index) and the b() of serialDescriptor.i(index)
                    // with ": ".
                    return serialDescriptor.e(intValue3) + ": " + serialDescriptor.i(intValue3).b();
                case 20:
                    final da2 polymorphicSerializer = (da2) this.target;
                    SerialBuilder serialBuilder = (SerialBuilder) p0;
                    serialBuilder.getClass();
                    // Adds two elements, "type" then "value"; the value descriptor's name wraps
                    // the c() of polymorphicSerializer.a in
                    // "kotlinx.serialization.Polymorphic<...>".
                    SerialBuilder.addElement(serialBuilder, "type", g13.b);
                    SerialBuilder.addElement(serialBuilder, "value", InsertionAdapterBase.buildClassSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.a.c() + ">", SharedDefaultSingleton.INSTANCE, new os2[0]));
                    return ob3.a;
                case 21:
                    CategoryHolder categoryHolder = (CategoryHolder) this.target;
                    CategoryStyle categoryStyle2 = (CategoryStyle) p0;
                    categoryStyle2.getClass();
                    // Returns a Boolean: true when the style's kind equals the kind of the
                    // holder's current category.
                    if (categoryStyle2.kind == categoryHolder.getCategory().kind) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                case 22:
                    CardHolder cardHolder = (CardHolder) this.target;
                    ColorScheme colorScheme = (ColorScheme) p0;
                    Context context = cardHolder.root.getContext();
                    context.getClass();
                    OptimizerCallback callback = new OptimizerCallback(17);
                    MaterialCardView materialCardView = cardHolder.card;
                    View view = cardHolder.accentView;
                    List list = TimeFormatter.toList(cardHolder.titleViews);
                    List list2 = TimeFormatter.toList(cardHolder.subtitleViews);
                    List list3 = TimeFormatter.toList(cardHolder.iconViews);
                    ns0 emptyList = ns0.a;
                    // Passes the card, accent view and the three view lists, with ns0.a in the
                    // last three list slots and an OptimizerCallback of kind 17.
                    HabitHelpers.applyCardColors(context, colorScheme, callback, materialCardView, view, list, list2, list3, emptyList, emptyList, emptyList);
                    return ob3.a;
                case 23:
                    ((ActionDispatcher) this.target).invoke((ColorScheme) p0);
                    return ob3.a;
                case 24:
                    final Integer alarmType = (Integer) this.target;
                    // Both placeholders get the same value. A null alarm type makes "? IS NULL"
                    // true, so every row is counted; type 2 gives "(2 IS NULL OR tipoAlarma = 2)"
                    // and counts only rows of type 2.
                    SqlStatement prepareStatement = ((DatabaseConnection) p0).prepareStatement(" SELECT COUNT(*) FROM AlarmaXHabito WHERE (? IS NULL OR tipoAlarma = ?)");
                    try {
                        if (alarmType == null) {
                            prepareStatement.bindNull(1);
                        } else {
                            prepareStatement.bindLong(1, alarmType.intValue());
                        }
                        if (alarmType == null) {
                            prepareStatement.bindNull(2);
                        } else {
                            prepareStatement.bindLong(2, alarmType.intValue());
                        }
                        // step() yielding no row gives 0. The finally block closes the statement
                        // even when binding or stepping throws.
                        return prepareStatement.step() ? (int) prepareStatement.getLong(0) : 0;
                    } finally {
                        prepareStatement.close();
                    }
                case 25:
                    DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                    SupportDatabase supportDatabase = (SupportDatabase) p0;
                    supportDatabase.getClass();
                    databaseHolder.database = supportDatabase;
                    return ob3.a;
                case 26:
                    ActionFunction actionFunction = (ActionFunction) this.target;
                    ((DatabaseConnection) p0).getClass();
                    return actionFunction.invoke();
                case 27:
                    ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                    SqlStatement statement = (SqlStatement) p0;
                    statement.getClass();
                    // Wraps the statement in a StatementArgs of kind 0 and hands it to the nested
                    // dispatcher.
                    actionDispatcher.invoke(new StatementArgs(statement, 0));
                    return ob3.a;
                case 28:
                    BindArguments bindArguments = (BindArguments) this.target;
                    SqlStatement sqlStatement = (SqlStatement) p0;
                    sqlStatement.getClass();
                    // Binds parameters 1 through count, reading every array at the same 1-based
                    // index, so slot 0 is never read. A count below 1 binds nothing.
                    int count = bindArguments.count;
                    if (1 <= count) {
                        int index = 1;
                        while (true) {
                            // Kind 1 binds null, 2 a long, 3 a double, 4 text and 5 a blob; any
                            // other kind leaves that parameter unbound.
                            switch (bindArguments.kinds[index]) {
                                case 1:
                                    sqlStatement.bindNull(index);
                                    break;
                                case 2:
                                    sqlStatement.bindLong(index, bindArguments.longs[index]);
                                    break;
                                case 3:
                                    sqlStatement.bindDouble(index, bindArguments.doubles[index]);
                                    break;
                                case 4:
                                    String text = bindArguments.strings[index];
                                    // A missing text or blob logs an error and returns null at
                                    // once. Parameters bound before it stay bound and later ones
                                    // are left unbound.
                                    if (text == null) {
                                        Logger.error("Required value was null.");
                                        return null;
                                    }
                                    sqlStatement.bindText(index, text);
                                    break;
                                case 5:
                                    byte[] blob = bindArguments.blobs[index];
                                    if (blob == null) {
                                        Logger.error("Required value was null.");
                                        return null;
                                    }
                                    sqlStatement.bindBlob(blob, index);
                                    break;
                            }
                            if (index == count) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    return ob3.a;
                default:
                    // Reached for every kind other than 0 to 28. update runs with mode 5 and the
                    // payload, then commit; both happen only while the gate is OPEN.
                    FeatureGate featureGate = (FeatureGate) this.target;
                    GatePayload payload = (GatePayload) p0;
                    if (featureGate.state == GateState.OPEN) {
                        FeatureGate.update(featureGate, null, payload, null, 5);
                        featureGate.commit();
                    }
                    return ob3.a;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw statement only satisfies the compiler; the
            // original Throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
