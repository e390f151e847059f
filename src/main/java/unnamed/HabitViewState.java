/*
 * Backs a RecyclerView list of habit cards that shows either active habits (mode 0) or archived
 * ones (mode 1), as the toolbar title and icon in updateToolbar reflect. loadHabits queries the
 * database for the current mode, keeps only habits the header's TaskQuery matches, sorts them by
 * the saved sort criteria and, when asked, rebuilds seven day labels. refresh wraps that load with
 * a full rebind and a placeholder update. onBindViewHolder fills each card from the habits list,
 * so that list must stay in step with every notify call. The constructor reads preferences, loads
 * once and attaches two item touch helpers to the list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class HabitViewState extends AdapterBase {
    public final RecyclerView recyclerView;
    public final ReminderDao dataSource;
    public final MainActivity activity;
    public final int cardColorRes;
    public final FragmentManagerHost resources;
    public final TextView placeholderText1;
    public final TextView placeholderText2;
    /**
     * Sort criteria read from preferences in the constructor and applied by loadHabits on each
     * load.
     */
    public SortCriteria[] zoneArray;
    /**
     * 0 loads the habit query and 1 the archived one; for any other value loadHabits keeps and
     * refilters the previous list.
     */
    public int mode = 0;
    public int textSize;
    public boolean showActions;
    public final int cardMargin;
    /**
     * The filtered, sorted list that positions in bind and remove calls index into; loadHabits
     * replaces it with a new list on each load.
     */
    public ArrayList habits;
    public ArrayList selectedHabits = new ArrayList();
    public final SharedPreferences preferences;
    public final PooledHolder headerSource;
    public final ImageView placeholderIcon;
    public final View placeholderView;
    public final EventListener cardConfig;
    public final ItemTouchHelperAttacher itemTouchHelper;
    public final ImageButton menuActionButton;
    public final TextView placeholderAction;
    public ActionSheet sortOrder;
    public CheckTaskDialog filterState;
    public HabitArchiveDialog menuState;
    public InputDialog selectionState;
    /**
     * Seven day labels built by loadHabits, most recent first; null until the first load.
     */
    public PooledHolder dateHeaders;
    public Handler handler;
    public Dialog dialog;
    public Callback2 dialogController;
    public final MultiRoleHelper cardStyle = new MultiRoleHelper(8);

    public HabitViewState(RecyclerView recyclerView, ReminderDao reminderDao, MainActivity mainActivity, PooledHolder pooledHolder, int cardMargin, int cardColorRes, ItemTimeListener itemTimeListener, View view, boolean z) {
        View actionButton;
        int i = 25;
        this.resources = mainActivity.getFragmentManagerHost();
        this.dataSource = reminderDao;
        this.recyclerView = recyclerView;
        this.cardConfig = itemTimeListener;
        this.activity = mainActivity;
        this.showActions = z;
        this.cardMargin = cardMargin;
        this.headerSource = pooledHolder;
        this.cardColorRes = cardColorRes;
        this.placeholderView = view;
        this.placeholderIcon = (ImageView) view.findViewById(R.id.icon_holder);
        this.placeholderText1 = (TextView) view.findViewById(R.id.placeholder_text_1);
        this.placeholderText2 = (TextView) view.findViewById(R.id.placeholder_text_2);
        this.preferences = CloseableUtils.getPreferences(recyclerView.getContext());
        this.zoneArray = CommonUtils.readHabitSortCriteria(this.preferences);
        this.textSize = this.preferences.getInt("com.habitnow.todo.text.size", 0);
        this.menuActionButton = (ImageButton) mainActivity.findViewById(R.id.menu_action_icon);
        actionButton = view.findViewById(R.id.buttonPlaceholderAction);
        this.placeholderAction = (TextView) view.findViewById(R.id.tvPlaceholderAction);
        actionButton.setOnClickListener(new ClickHandler2(pooledHolder, 0));
        // Order matters: updateEmptyState reads habits, which stays null until loadHabits has run.
        updateToolbar();
        loadHabits(true);
        updateEmptyState();
        // This first touch helper is attached but not stored; the second, kept in itemTouchHelper,
        // is built from a SwipeCallback wired to ItemActionListener and two QueryFactory
        // callbacks.
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(new ActivityRef(this, i), null, (int) recyclerView.getResources().getDimension(R.dimen.habit_card_margin), R.drawable.ambient_square_corners_my_habits, true);
        new ItemTouchHelperAttacher(imageRequestBuilder).attachTo(recyclerView);
        int i2 = 0;
        this.itemTouchHelper = new ItemTouchHelperAttacher(new SwipeCallback(null, new ItemActionListener(this, i2), recyclerView, new QueryFactory(this, 21), new QueryFactory(this, 22), false));
        this.itemTouchHelper.attachTo(recyclerView);
    }

    /**
     * Removes only the first habit whose habitId matches and notifies that one position. When none
     * matches the list is unchanged, yet the placeholder is still refreshed, so removing the last
     * habit brings up the empty state.
     */
    public static void removeHabit(HabitViewState state, int habitId) {
        for (int i = 0; i < state.habits.size(); i++) {
            if (((HabitTask) state.habits.get(i)).habitId == habitId) {
                state.habits.remove(i);
                state.notifyItemRemoved(i);
                break;
            }
        }
        state.updateEmptyState();
    }

    /**
     * Unlike removeHabit this rebinds every row, since a reload may reorder, drop or add habits; z
     * is passed through to decide whether the day labels are rebuilt.
     */
    public final void refresh(boolean z) {
        loadHabits(z);
        notifyDataSetChanged();
        updateEmptyState();
    }

    public final void loadHabits(boolean z) {
        int i = this.mode;
        ReminderDao reminderDao = this.dataSource;
        if (i == 0) {
            this.habits = new ArrayList((List) TransactionRunner.perform((AppDatabase_Impl) reminderDao.database, true, false, new QueryFactory(13)));
        } else if (i == 1) {
            this.habits = new ArrayList((List) TransactionRunner.perform((AppDatabase_Impl) reminderDao.database, true, false, new QueryFactory(12)));
        }
        TaskQuery taskQuery = this.headerSource.getTaskQuery();
        // A habit stays only if the header's TaskQuery matches it; the survivors are then sorted
        // in place by zoneArray, using the habit DAO from the shared database instance.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.habits.iterator();
        while (it.hasNext()) {
            HabitTask habitTask = (HabitTask) it.next();
            if (taskQuery.matches(habitTask)) {
                arrayList.add(habitTask);
            }
        }
        this.habits = arrayList;
        DaoUtils.sortHabits(this.habits, this.zoneArray, AppDatabase.getInstance(this.recyclerView.getContext()).habitDao());
        // Day labels are rebuilt when the caller asks or on the first load, so refresh(false)
        // keeps the labels from the last rebuild.
        if (z || this.dateHeaders == null) {
            Calendar instance = Calendar.getInstance();
            int i2 = CalendarUtils.firstDayOfWeek;
            instance.setMinimalDaysInFirstWeek(0);
            String[] strArr = new String[7];
            String[] strArr2 = new String[7];
            int[] iArr = new int[7];
            // Walks back from today one day per pass, so index 0 is today and index 6 is six days
            // earlier. Field 5 is Calendar.DAY_OF_MONTH and add rolls over month ends, so a run
            // starting on the 2nd gives day numbers 2, 1, then the last days of the prior month.
            for (int i3 = 0; i3 < 7; i3++) {
                strArr[i3] = CalendarUtils.getDayName(instance, false);
                strArr2[i3] = CalendarUtils.getDateLabel(instance);
                iArr[i3] = instance.get(5);
                instance.add(5, -1);
            }
            this.dateHeaders = new PooledHolder(strArr2, strArr, iArr, 9);
        }
    }

    /**
     * Shows the placeholder only when no habit is left after filtering, choosing icon and texts by
     * mode and by whether the search filter is active.
     */
    public final void updateEmptyState() {
        if (this.habits.size() == 0) {
            this.placeholderView.setVisibility(0);
            View view = this.placeholderAction;
            TextView textView = this.placeholderText2;
            int i = R.string.pl_no_matches;
            TextView textView2 = this.placeholderText1;
            PooledHolder pooledHolder = this.headerSource;
            ImageView imageView = this.placeholderIcon;
            if (this.mode == 0) {
                imageView.setImageResource(R.drawable.ic_pl_habits);
                textView2.setText(R.string.plac_no_hay_habitos);
                textView.setText(((SearchFilter) pooledHolder.payload).isActive() ? i : R.string.plac_no_hay_habitos_2);
            } else {
                imageView.setImageResource(R.drawable.ic_pl_archived);
                textView2.setText(R.string.plac_no_hay_archivados);
                if (!((SearchFilter) pooledHolder.payload).isActive()) {
                    i = R.string.plac_no_hay_archivados_2;
                }
                textView.setText(i);
            }
            // Action view: VISIBLE (0) while a filter is active; otherwise INVISIBLE (4) when
            // BindUtil reports the action unavailable, and GONE (8) when it is available.
            int i2 = 8;
            if (((SearchFilter) pooledHolder.payload).isActive()) {
                i2 = 0;
            } else if (!BindUtil.isActionAvailable(view.getContext())) {
                i2 = 4;
            }
            view.setVisibility(i2);
        } else {
            this.placeholderView.setVisibility(8);
        }
    }

    /**
     * Habits title with the outlined archive icon for mode 0; archived title with the filled icon
     * for any other mode.
     */
    public final void updateToolbar() {
        this.activity.setToolbarTitle(this.activity.getResources().getString(this.mode == 0 ? R.string.habits : R.string.archived));
        this.menuActionButton.setImageResource(this.mode == 0 ? R.drawable.ic_archive_toolbar_outlined : R.drawable.ic_archive_toolbar_filled);
    }

    @Override
    public final int getItemCount() {
        return this.habits.size();
    }

    /**
     * Fills one card for position i. Texts are cleared first so a recycled view never keeps the
     * previous habit's values if bindStats fails, since its exceptions are swallowed. Colors come
     * from the holder's imageLoader for the current theme, and click listeners are rebuilt on each
     * bind so they carry this habit's id.
     */
    @Override
    public final void onBindViewHolder(int i, ViewHolderBase viewHolderBase) {
        HabitViewHolder2 holder = (HabitViewHolder2) viewHolderBase;
        ImageView imageView = holder.habitImage;
        ImageView imageView2 = holder.medalImage;
        View view = holder.expandButton;
        TextView textView = holder.priorityText;
        View view2 = holder.itemView;
        Context context = view2.getContext();
        ThemePreferences themeMode = ThemeUtils.getThemeMode(context);
        view2.setClickable(true);
        HabitViewState adapter = holder.adapter;
        holder.habit = (HabitTask) adapter.habits.get(i);
        holder.streakText.setText("");
        holder.percentText.setText("");
        holder.nameText.setText("");
        holder.frequencyText.setText("");
        ActivityUtils.applyTextSize(3, adapter.textSize, holder.nameText);
        ActivityUtils.applyTextSize(1, adapter.textSize, holder.frequencyText);
        int computeProgress = holder.habit.computeProgress(adapter.dataSource);
        try {
            holder.bindStats(computeProgress);
        } catch (Exception unused) {
        }
        int j = holder.imageLoader.getAccentColor(themeMode);
        holder.flagIcon.setImageTintList(ColorStateList.valueOf(j));
        holder.dividerText.setTextColor(j);
        textView.setTextColor(j);
        holder.frequencyText.setTextColor(j);
        holder.ambientLayout.setBackgroundTintList(ColorStateList.valueOf(holder.imageLoader.getBackgroundColor(themeMode)));
        holder.calendarButton.setOnClickListener(new HabitPanelClickListener(holder.habit.habitId, 0));
        holder.statisticsButton.setOnClickListener(new HabitPanelClickListener(holder.habit.habitId, 1));
        holder.sideCardImage.setColorFilter(j);
        boolean z = true;
        int i2 = 0;
        AppSettingsWrapper appSettingsWrapper = new AppSettingsWrapper(holder, 27);
        holder.moreButton.setOnClickListener(new ItemClickListener(i2, holder, appSettingsWrapper));
        view2.setOnClickListener(new HabitCardClickListener(holder, 1));
        holder.checkImage.setColorFilter(j);
        holder.chainImage.setColorFilter(j);
        textView.setText(Integer.toString(holder.habit.position));
        // Expand button only with actions enabled and for a habit without an end date.
        view.setVisibility((!adapter.showActions || holder.habit.hasEndDate) ? 8 : 0);
        // Priority row hides for position 1 and whenever the ShowPriorities flag is off.
        holder.priorityLayout.setVisibility((holder.habit.position != 1 && PriorityFlag.ShowPriorities.isEnabled(view2.getContext())) ? 0 : 8);
        view2.setOnLongClickListener(new ItemLongClickListener(2, holder, viewHolderBase));
        // Mode 0 hides the medal and binds the week strip: with actions enabled it passes whether
        // indexOfHabit finds the habit, otherwise true.
        if (adapter.mode == 0) {
            imageView2.setVisibility(8);
            imageView.setVisibility(0);
            if (adapter.showActions) {
                if (holder.indexOfHabit() == -1) {
                    z = false;
                }
                holder.bindWeek(z);
                view.setOnClickListener(new HabitCardClickListener(holder, 0));
                return;
            }
            holder.bindWeek(true);
            return;
        }
        imageView.setVisibility(8);
        imageView2.setVisibility(8);
        holder.medalHolder.setVisibility(8);
        HabitTask habitTask = holder.habit;
        // Archived cards show a medal only for a habit with a positive effective id and an end
        // date.
        if (habitTask.getEffectiveId() <= 0 || !habitTask.hasEndDate) {
            return;
        }
        imageView2.setVisibility(0);
        // Strict bounds: 86 or more gives gold, 51 to 85 silver, and 50 or less bronze.
        if (computeProgress > 85) {
            imageView2.setImageResource(R.drawable.ic_gold_small);
        } else if (computeProgress > 50) {
            imageView2.setImageResource(R.drawable.ic_silver_small);
        } else {
            imageView2.setImageResource(R.drawable.ic_bronze_small);
        }
    }

    /**
     * Inflates item_habit for every view type and hands this adapter to the new holder.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HabitViewHolder2(this, QueryStrings.inflate(viewGroup, R.layout.item_habit, viewGroup, false));
    }
}
