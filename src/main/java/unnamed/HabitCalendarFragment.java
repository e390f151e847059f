/*
 * Shows one habit's month calendar, streak and notes inside the habit details activity, reading
 * the habit, settings and DAO from that host. onCreateView wires up the views and the weekday
 * header. refreshCalendar, run from onResume, builds a grid of six rows by seven days starting on
 * the configured first weekday. updateDayCells then styles each cell from the loaded completions
 * and attaches tap handlers to active days that are not in the future. loadCompletions repaints an
 * existing grid without rebuilding it, then refreshes notes and streak and notifies the view
 * model. displayMonth and displayYear are the shared state that every query and every grid pass
 * reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.strings.WindowStrings;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.fragments.calendar.CustomCalendarViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class HabitCalendarFragment extends ActivityOwner implements ComponentOwner {
    /**
     * Set from HabitUtils.isRtl when the context wrapper is first built. getContext returns null
     * when there is no base context and this flag is still false.
     */
    public boolean rtl = false;
    /**
     * Monitor for the second, locked null check in generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * Set before the component is fetched, so whichever onAttach runs first does the fetch and
     * later calls skip it.
     */
    public boolean injected = false;
    /**
     * Starts at the current moment. onCreateView moves it back to the habit's end date when that
     * date is earlier, and the first displayed month and year are read from it.
     */
    public Calendar today = Calendar.getInstance();
    public ActionSheet editDialog = null;
    public CheckTaskDialog checkDialog = null;
    /**
     * Zero-based month as returned by Calendar.MONTH, so January is 0. Together with displayYear
     * it selects what every query and grid pass shows.
     */
    public int displayMonth;
    public int displayYear;
    /**
     * Null until refreshCalendar sets it to the best streak in basic mode, or to the schedule
     * target otherwise. handleHabitTap raises it when a tap produces a larger count.
     */
    public Integer maxCompletions = null;
    /**
     * Its secondary dialog is dismissed along with the others in dismissDialogs, and its
     * buildRewards handles unchecked habits in handleHabitTap.
     */
    public final MultiRoleHelper habitToggler = new MultiRoleHelper(8);
    public AlertDialogBuilder pendingDialog = null;
    public final ItemTimeListener onScrollTouch = new ItemTimeListener(this, 16);
    public final ClickHandler clickListener = new ClickHandler(this, 9);
    public boolean canCheck = true;
    public final CalendarTouchListener touchListener = new CalendarTouchListener(this, 0);
    public CustomCalendarViewGroup calendarView;
    public TextView monthText;
    public TextView yearText;
    public ReminderDao completionDao;
    /**
     * HabitWithDay entries for the displayed month. updateDayCells finds a day's entry by
     * comparing its dateKey with the cell key.
     */
    public ArrayList completions;
    public Callback2 activeDialog;
    public LoadingDialog loadingDialog;
    public HabitArchiveDialog habitDialog;
    public float dimmedAlpha;
    public TextView streakText;
    public NotesAdapter notesAdapter;
    public TextView emptyNotesText;
    public RecordQuery userSettings;
    /**
     * A Calendar day-of-week value from 1 for Sunday to 7 for Saturday, read from preferences with
     * the locale's first weekday as the fallback.
     */
    public int firstDayOfWeek;
    public LayoutContextWrapper layoutContext;
    /**
     * volatile, so a manager built inside the lock is fully visible to threads that read it in the
     * unlocked first check.
     */
    public volatile ComponentManager componentManager;
    public HabitViewModel viewModel;
    public HabitTask habit;
    public ViewGroup templateSummaryContainer;
    public ViewStore viewStore;

    @Override
    public final void onAttach(Activity activity) {
        // Sets the inherited isDestroyed flag and starts contextMatches as true, so a fragment
        // that has no wrapper yet passes the check.
        boolean contextMatches = isDestroyed = true;
        if(this.layoutContext != null) {
            Context currentContext = this.layoutContext;
            // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not
            // a wrapper, then compares that context with the attaching activity.
            for (; currentContext instanceof ContextWrapper && !(currentContext instanceof Activity);
                 currentContext = ((ContextWrapper) currentContext)
                        .getBaseContext())
                ;
            contextMatches = currentContext == activity;
        }
        // Reports the attach error when a wrapper built earlier belongs to a different activity.
        DeviceChecks.checkState(contextMatches, WindowStrings.ATTACH_CONTEXT_ERROR);
        this.ensureContext();
        if(!this.injected) {
            this.injected = true;
            ((CalendarFragmentInjector) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        ((ActivityHabitDetails) this.getHost()).prepareFragment();
        // The host's prepareFragment runs before super.onAttach, so whatever it prepares is in
        // place when the superclass attach runs.
        super.onAttach(context);
        this.ensureContext();
        if(!this.injected) {
            this.injected = true;
            ((CalendarFragmentInjector) this.generatedComponent()).getClass();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        restoreState(bundle);
        // Opens the app's private preferences only to read the first weekday below.
        SharedPreferences prefs = requireContext().getSharedPreferences("com.pritedor.now.apps",
                Context.MODE_PRIVATE);
        View view = layoutInflater.inflate(com.habitnow.R.layout.fragment_habit_calendar, viewGroup, false);
        // Falls back to the locale's first weekday when the preference was never written.
        firstDayOfWeek = prefs.getInt("com.habitnow.first.day.of.week",
                Calendar.getInstance().getFirstDayOfWeek());
        // Both the DAO and the parameters come from the host, which must be ActivityHabitDetails;
        // any other host makes these casts throw ClassCastException.
        completionDao = ((ActivityHabitDetails) getHost()).reminderDao;
        ParamsHolder paramsHolder = ((ActivityHabitDetails) getHost()).paramsHolder;
        new TrackLabelHelper(paramsHolder, com.habitnow.R.string.current_track);
        // stringValue is cast to RecordQuery twice: once kept as the settings, whose basicMode
        // chooses the streak and target formulas, and once for its habit.
        userSettings = (RecordQuery) paramsHolder.stringValue;
        habit = ((RecordQuery) paramsHolder.stringValue).habit;
        String s = habit.endDate;
        // A habit whose non-empty end date lies before now opens on the end date's month. For
        // example, an end date in March viewed in June shows March.
        if (s != null && !s.isEmpty()) {
            Calendar habitEndDate = CalendarUtils.parseCalendar(habit.endDate);
            if (habitEndDate.before(today)) {
                today = habitEndDate;
            }
        }
        TypedValue typedValue = new TypedValue();
        // Resolves the colorAmbient theme attribute to a resource id, which is then turned into
        // the colour for the weekend header labels below.
        getHost().getTheme().resolveAttribute(com.habitnow.R.attr.colorAmbient, typedValue, true);
        Resources resources = getResources();
        ThreadLocal cache = ResourcesHelper.typedValueCache;
        int color = resources.getColor(typedValue.resourceId, null);
        displayMonth = today.get(Calendar.MONTH);
        displayYear = today.get(Calendar.YEAR);
        monthText = view.findViewById(com.habitnow.R.id.text_nombre_mes_calendar);
        yearText = view.findViewById(com.habitnow.R.id.ano_mostrando);
        streakText = view.findViewById(com.habitnow.R.id.tvStreak);
        yearText.setOnClickListener(clickListener);
        monthText.setOnClickListener(clickListener);
        NestedScrollView scrollView = (NestedScrollView) getHost().findViewById(com.habitnow.R.id.nestedScroll);
        emptyNotesText = view.findViewById(com.habitnow.R.id.tvNoComments);
        view.findViewById(com.habitnow.R.id.buttonAdelante).setOnClickListener(new NavigationClickListener(this, 1));
        view.findViewById(com.habitnow.R.id.buttonAtras).setOnClickListener(new NavigationClickListener(this, 0));
        calendarView = view.findViewById(com.habitnow.R.id.slide_calendar);
        view.findViewById(com.habitnow.R.id.buttonAdelante).setVisibility(View.VISIBLE);
        view.findViewById(com.habitnow.R.id.buttonAtras).setVisibility(View.VISIBLE);
        calendarView.setOnTouchListener(touchListener);
        // Gives the host's nested scroll view to the calendar view, alongside the touch listener.
        calendarView.setScrollView(scrollView);
        notesAdapter = new NotesAdapter(1);
        // The adapter holds an empty list until refreshNotes replaces it.
        notesAdapter.items = new ArrayList<>();
        RecyclerView rv_notes = view.findViewById(com.habitnow.R.id.rvNotas);
        rv_notes.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        rv_notes.setAdapter(notesAdapter);
        ViewGroup layout_dow = view.findViewById(com.habitnow.R.id.calendar_titulos_dias);
        Calendar calendar = Calendar.getInstance();
        // Moves to firstDayOfWeek within the current week. Each pass then labels one column and
        // advances one day, so seven passes cover the week in display order.
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        for(int i = 0; i < 7; ++i) {
            String s2 = CalendarUtils.getShortWeekdayName(calendar, false);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Header labels sit at the even child indexes 0, 2 and so on up to 12, and the
            // Saturday and Sunday labels take the ambient colour.
            if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
                ((TextView) layout_dow.getChildAt(i*2)).setTextColor(color);
            }

            ((TextView) layout_dow.getChildAt(i*2)).setText(s2);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        View section_description = view.findViewById(com.habitnow.R.id.sectionDescription);
        String note = habit.note;
        // A null or empty note hides the whole description section.
        if (note == null || note.isEmpty()) {
            section_description.setVisibility(View.GONE);
        } else {
            ((TextView)view.findViewById(com.habitnow.R.id.tvDescription)).setText(habit.note);
        }
        // Streak views stay only for HABITO habits; updateStreakText also returns early for
        // recurring tasks.
        if(habit.getHabitType() != HabitType.HABITO) {
            view.findViewById(com.habitnow.R.id.viewRachas).setVisibility(View.GONE);
            view.findViewById(com.habitnow.R.id.spacerRachas).setVisibility(View.GONE);
        }
        templateSummaryContainer = view.findViewById(com.habitnow.R.id.container_template_summary);
        return view;
    }

    public final void loadCompletions() {
        ReminderDao dao = this.completionDao;
        // Loads the displayed month's completions with query mode 4, keyed by habit id, year and
        // month, which is the same query refreshCalendar runs.
        List<HabitWithDay> entries = (List) TransactionRunner.execute((AppDatabase_Impl) dao.database, true, false, new HabitQuery2(this.habit.habitId, this.displayYear, this.displayMonth, 4));
        this.completions = new ArrayList<>(entries);
        // Repaints the existing cells without rebuilding them, so refreshCalendar must already
        // have added the six week rows that updateDayCells reads.
        Calendar calendar = getFirstCalendarDay();
        this.updateDayCells(calendar);
        this.refreshNotes();
        this.updateStreakText();
        // The view model is notified only after the cells, notes and streak are up to date.
        this.viewModel.handleEvent(TaskEvent.CALENDAR_UPDATED);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a LayoutContextWrapper for this fragment, so views inflated
        // here get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new LayoutContextWrapper(onGetLayoutInflater, this));
    }

    public final void refreshNotes() {
        // Takes the DAO from the AppDatabase instance rather than from the host, and runs query
        // mode 6 for the habit's effective id and the displayed month.
        ReminderDao dao = AppDatabase.getInstance(requireContext()).reminderDao();
        List notes = (List) TransactionRunner.execute((AppDatabase_Impl) dao.database, true, false, new HabitQuery2(this.habit.getEffectiveId(), this.displayMonth, this.displayYear, 6));
        ArrayList items = new ArrayList<>(notes);
        this.notesAdapter.items = items;
        this.notesAdapter.refresh();
        // The empty-notes label is visible only when no notes came back.
        int visibility = items.isEmpty() ? View.VISIBLE : View.GONE;
        this.emptyNotesText.setVisibility(visibility);
    }

    /**
     * Dismisses each dialog reference that is non-null but keeps the references, so a later call
     * dismisses them again.
     */
    public final void dismissDialogs() {
        if (this.editDialog != null) {
            this.editDialog.dismiss();
        }

        if (this.activeDialog != null) {
            this.activeDialog.dismiss();
        }

        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }

        if (this.habitDialog != null) {
            this.habitDialog.dismiss();
        }

        if (this.checkDialog != null) {
            this.checkDialog.dismiss();
        }

        if (this.pendingDialog != null) {
            this.pendingDialog.dismiss();
        }

        if (this.habitToggler.secondary != null) {
            ((ShareableDialog)this.habitToggler.secondary).dismiss();
        }

    }

    // Steps back to the first day of the week that contains the 1st of the displayed month.
    public final Calendar getFirstCalendarDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, this.displayMonth);
        calendar.set(Calendar.YEAR, this.displayYear);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Steps back (dayOfWeek - firstDayOfWeek) days, adding 7 when that is negative. With the
        // 1st on a Wednesday (4) and Monday first (2) it goes back 2 days; with Saturday first (7)
        // it goes back -3 + 7 = 4 days, to the previous Saturday.
        calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - this.firstDayOfWeek < 0 ? dayOfWeek - this.firstDayOfWeek + 7 : dayOfWeek - this.firstDayOfWeek));
        return calendar;
    }

    @Override
    public final void onPause() {
        this.dismissDialogs();
        super.isDestroyed = true;
    }

    @Override
    public final void onResume() {
        super.isDestroyed = true;
        // Each resume rebuilds the grid and notes first, then the streak text.
        this.refreshCalendar();
        this.updateStreakText();
    }

    public final void refreshCalendar() {
        // Replaces the completion list with a fresh query for the displayed month before the grid
        // is drawn.
        this.completions = new ArrayList<>();
        ReminderDao completionDao = this.completionDao;
        this.completions.addAll((List) TransactionRunner.execute((AppDatabase_Impl) completionDao.database, true, false, new HabitQuery2(this.habit.habitId, this.displayYear, this.displayMonth, 4)));
        // Basic mode uses the habit's best streak, and other modes use the schedule strategy's
        // target; handleHabitTap reads this value as a tapped day's starting count.
        this.maxCompletions = this
                .userSettings
                .basicMode
                ? this.habit
                        .computeBestStreak(this.requireContext())
                : this.habit
                        .getScheduleStrategy()
                        .computeTarget(this.requireContext());
        Calendar dayCalendar = getFirstCalendarDay();
        // The clone is advanced while the cells are numbered, which leaves dayCalendar on the
        // first grid day for updateDayCells.
        Calendar cal = (Calendar)dayCalendar.clone();
        this.monthText.setText(CalendarUtils.getMonthName(this.displayMonth));
        this.yearText.setText(Integer.toString(this.displayYear));
        // Old week rows are removed, so repeated refreshes never stack grids.
        this.calendarView.removeAllViews();
        // Six rows of seven give 42 cells. That is enough for any month: a 31-day month that
        // starts on the last column of a week needs 6 + 31 = 37 cells.
        for(int w = 0; w < 6; ++w) {
            LinearLayout weekLayout = (LinearLayout)View.inflate(this.getContext(), com.habitnow.R.layout.custom_calendar_semana, null);
            for(int d = 0; d < 7; ++d) {
                TextView dayView = (TextView)weekLayout.getChildAt(d*2);
                // Background and listeners are cleared here and set again in updateDayCells for
                // the cells it enables.
                dayView.setBackgroundResource(0);
                dayView.setOnClickListener(null);
                dayView.setOnLongClickListener(null);
                // Days from the neighbouring months are drawn at 0.25 alpha.
                dayView.setAlpha(cal.get(Calendar.MONTH) == this.displayMonth ? 1.0f : 0.25f);
                dayView.setText(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            this.calendarView.addView(weekLayout);
        }

        this.updateDayCells(dayCalendar);
        this.refreshNotes();
    }

    /**
     * Advances the passed calendar by one day per cell, 42 days in all, so each call needs a fresh
     * calendar set to the first grid day.
     */
    public final void updateDayCells(Calendar calendar) {
        // Compares against the real current day, not the today field, which may have been moved
        // back to the habit's end date.
        Calendar today = Calendar.getInstance();
        String todayKey = CalendarUtils.toKey(today);

        for(int week = 0; week < 6; ++week) {
            ViewGroup calendarDay = (ViewGroup)this.calendarView.getChildAt(week);
            for(int i = 0; i < 7; ++i) {
                TextView tv = (TextView)calendarDay.getChildAt(i*2);
                // Day key: year, zero-based month and day of month separated by spaces
                String key = calendar.get(Calendar.YEAR) + " " + calendar.get(Calendar.MONTH) + " " + calendar.get(Calendar.DAY_OF_MONTH);
                DayStatus dayStatus;
                // A key for the 5th of January ends in "0 5" because the month is zero-based. A
                // result of -1 marks the day as past, 0 as today, and any other result as future.
                int compareResult = CalendarUtils.compareVersions(key, todayKey);
                if (compareResult == -1) {
                    dayStatus = DayStatus.PASADO;
                } else if (compareResult == 0) {
                    dayStatus = DayStatus.HOY;
                } else {
                    dayStatus = DayStatus.FUTURO;
                }

                boolean isEnabled = false;
                HabitWithDay completion = null;
                // Only days inside the displayed month on which the habit is active get a
                // completion and handlers; other days pass a null completion to the background
                // lookup.
                if (calendar.get(Calendar.MONTH) == this.displayMonth
                        && this.habit
                                .isActiveOn(calendar)) {
                    boolean contains = false;
                    for (Object o : this.completions) {
                        HabitWithDay itemWithCompletion = (HabitWithDay) o;
                        if (key.equals(itemWithCompletion.day.dateKey)) {
                            completion = itemWithCompletion;
                            contains = true;
                            break;
                        }
                    }
                    // A day with no stored completion gets a new HabitDay built from the habit id,
                    // its progressRatio and the key.
                    if (!contains) {
                        completion = new HabitWithDay(this.habit, new HabitDay(this.habit.habitId,
                                this.habit
                                        .progressRatio, key));
                    }
                    isEnabled = true;
                }

                int someRes = BlockingRunner.getDayBackground(completion,
                        tv.getContext(), dayStatus);
                tv.setBackgroundResource(someRes);
                // Tap and long-press handlers carry the day key and are attached only to enabled
                // cells that are past or today; all other cells get null.
                tv.setOnClickListener(dayStatus != DayStatus.FUTURO && isEnabled
                        ? new ActionClickListener(19, this, key) : null);
                tv.setOnLongClickListener(dayStatus != DayStatus.FUTURO && isEnabled
                        ? new ItemLongClickListener(0, this, key) : null);
                calendar.add(Calendar.DATE, 1);
            }
        }
    }

    public final void updateStreakText() {
        if(this.habit.getHabitType() == HabitType.RECURRING_TASK) {
            return;
        }

        // Basic mode shows the count of completed items. Otherwise the schedule strategy computes
        // the streak up to the current day.
        int streakValue = this
                .userSettings
                .basicMode
                ? this.habit
                        .countCompletedItems(requireContext())
                : this.habit
                        .getScheduleStrategy().computeStreak(this.requireContext(), CalendarUtils.currentDay());

        StringBuilder text = new StringBuilder();
        text.append(streakValue).append(" ");
        int unit;
        // The period ordinal picks the unit, which is singular only for exactly 1. For ordinal 1,
        // a value of 1 gives "1 week" and a value of 3 gives "3 weeks".
        switch(this.habit.getScheduleStrategy().getPeriod().ordinal()) {
            case 0:
                unit = streakValue == 1 ? com.habitnow.R.string.day : com.habitnow.R.string.days;
                break;
            case 1:
                unit = streakValue == 1 ? com.habitnow.R.string.week : com.habitnow.R.string.weeks;
                break;
            case 2:
                unit = streakValue == 1 ? com.habitnow.R.string.month : com.habitnow.R.string.months;
                break;
            case 3:
                unit = streakValue == 1 ? com.habitnow.R.string.year : com.habitnow.R.string.years;
                break;
            default:
                // An unknown period calls NameValidator.noMatch and returns, leaving the previous
                // streak text in place.
                NameValidator.noMatch();
                return;
        }

        text.append(this.getString(unit));
        this.streakText.setText(text.toString());
    }

    @Override
    public final StoreOwner getStoreOwner() {
        StoreOwner base = super.getStoreOwner();
        // Builds this fragment's component through its entry point and wraps the base owner with
        // that component's bindings and helper. A null base owner throws NullPointerException.
        MultiPurposeHolder helper = ((ComponentProvider) Checks.entryPoint(this, ComponentContract.class)).component.build();
        return new DefaultStoreOwner
                (
                        (ViewModelBindings) helper.target,
                        Objects.requireNonNull(base),
                        (MultiRoleHelper) helper.helper
                );
    }

    public final void ensureContext() {
        // The wrapper and the rtl flag are computed once, on the first call that finds no wrapper.
        if(this.layoutContext == null) {
            this.layoutContext = new LayoutContextWrapper(super.getContext(), this);
            this.rtl = HabitUtils.isRtl(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and rtl is false. Otherwise it returns
        // the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.rtl) {
            return null;
        }
        this.ensureContext();
        return this.layoutContext;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once a manager exists, and the locked check stops two
        // threads from both creating one.
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onViewCreated(View view) {
        HostActivity host = getHost();
        // Store, owner and extras all come from the host activity, so the HabitViewModel lives at
        // the activity's scope rather than this fragment's.
        ViewModelStore store = host.getViewModelStore();
        StoreOwner storeOwner = host.getStoreOwner();
        CreationExtras extras = ExtrasProvider.defaultExtras(host);
        storeOwner.getClass();
        extras.getClass();
        SharedStateHolder factory = new SharedStateHolder( store, storeOwner, extras );
        TypeHolder type = ViewModelResolver.of(HabitViewModel.class);
       String key = type.getKey();
       if(key != null) {
          // The lookup key uses the same DefaultKey prefix as the androidx ViewModelProvider.
          this.viewModel = (HabitViewModel)factory.getOrCreate(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key);
          // The habit is handed to the view model before its state is observed, and the
          // observation is bound to the view's lifecycle owner.
          viewModel.handleEvent(new SetActivity(this.habit));
          viewModel.state.observe(this.getViewLifecycleOwner(), new ViewModelObserver(this, 1));
       } else {
          // A class with no key cannot be a view model, so this fails instead of creating one.
          Logger.fail("Local and anonymous classes can not be ViewModels");
       }

    }

    public final void handleHabitTap(HabitWithDay item) {
        // Only HABITO items react. A checked day opens the archive dialog, and an unchecked one is
        // handled through habitToggler.
        if(item.habit.getHabitType() == HabitType.HABITO) {
            if(item.isChecked()) {
                SnoozeState snoozeState = new SnoozeState(this, 21);
               habitDialog = new HabitArchiveDialog(this.requireContext(), this.habit, snoozeState);
                this.habitDialog.show();
            } else {
                // The item starts from maxCompletions, so refreshCalendar must have set that
                // value. If buildRewards raises the count, the new count becomes the maximum.
                item.completionCount = this.maxCompletions;
                Context context = this.requireContext();
                boolean basicMode = this.userSettings.basicMode;
                habitToggler.buildRewards(context, item, basicMode);
                if(item.completionCount > this.maxCompletions) {
                    this.maxCompletions = item.completionCount;
                }
            }
        }

    }

    public final void showCheckDialog(HabitWithDay item) {
        // Any earlier check dialog is dismissed first, so only one is open at a time; the new one
        // is shown through the host's fragment manager with an empty tag.
        if(this.checkDialog != null) {
            this.checkDialog.dismiss();
        }

        AppSettingsWrapper settingsWrapper = new AppSettingsWrapper(this, 16);
        HabitTask habit = item.habit;
        this.checkDialog = new CheckTaskDialog(habit, settingsWrapper, null, item, TaskDialogType.CHECK, 4);
        this.checkDialog.show(this.getHost().getSupportFragmentManager(), "");
    }
}
