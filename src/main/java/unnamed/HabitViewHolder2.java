/*
 * Binds one habit card in a list. bindStats fills the name, schedule label, streak count,
 * percentage and image, and bindWeek shows or hides the seven-day strip, loading that habit's day
 * rows from the database and wiring click handlers on each day. Selection is shared with the
 * adapter through its selectedHabits id list, which bindWeek updates when the adapter's
 * showActions flag is set. toggleCompletion either opens a confirmation dialog tracked in the
 * adapter's menuState or raises every loaded day to the highest completion and redraws the card.
 * updateCompletion tells the adapter's observers which list position changed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.habitnow.R;

public final class HabitViewHolder2 extends ViewHolderBase {
    public final HabitListAdapter adapter;
    public final TextView nameText;
    public final TextView frequencyText;
    public final ImageView habitImage;
    public final ImageButton calendarButton;
    public final ImageButton statisticsButton;
    public final ImageButton moreButton;
    public final TextView streakText;
    public final TextView percentText;
    public final ImageView checkImage;
    public final ImageView chainImage;
    public final View weekLayout;
    public final ImageView medalImage;
    public final ImageView sideCardImage;
    public final ImageButton expandButton;
    public final LinearLayout ambientLayout;
    public final TextView priorityText;
    public final ImageView flagIcon;
    public final TextView dividerText;
    public final LinearLayout priorityLayout;
    /**
     * Must be set before any bind or lookup method runs, since each of them reads its habitId or
     * other data without a null check.
     */
    public HabitTask habit;
    /**
     * Seven slots in the same order as the adapter's dateHeaders.dateKeys. A slot is null when no
     * stored row exists and the habit is not active on that date. Each bindWeek(true) call
     * replaces it with a fresh array.
     */
    public HabitWithDay[] weekCompletions;
    public final ComponentStore checkClickListener = new ComponentStore(this, 25);
    public final DelegatingCallback longClickListener = new DelegatingCallback(this, 29);
    /**
     * CategoryStyle last resolved by bindStats, kept after it is bound to habitImage.
     */
    public CategoryStyle imageLoader;

    public HabitViewHolder2(HabitListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = (TextView) view.findViewById(R.id.fragmentHabitNameTV);
        this.frequencyText = (TextView) view.findViewById(R.id.tv_frecuency);
        this.habitImage = (ImageView) view.findViewById(R.id.habitImageMyHabit);
        this.calendarButton = (ImageButton) view.findViewById(R.id.imageViewCalendar);
        this.statisticsButton = (ImageButton) view.findViewById(R.id.imageViewStatistics);
        this.moreButton = (ImageButton) view.findViewById(R.id.habitMoreButton);
        this.streakText = (TextView) view.findViewById(R.id.tv_racha);
        this.percentText = (TextView) view.findViewById(R.id.tv_porcentaje);
        this.checkImage = (ImageView) view.findViewById(R.id.checkIV);
        this.chainImage = (ImageView) view.findViewById(R.id.chainIV);
        this.weekLayout = view.findViewById(R.id.layoutWeek);
        this.medalImage = (ImageView) view.findViewById(R.id.ivMedal);
        this.sideCardImage = (ImageView) view.findViewById(R.id.iv_side_card1);
        this.expandButton = (ImageButton) view.findViewById(R.id.buttonExpand);
        this.ambientLayout = (LinearLayout) view.findViewById(R.id.layoutAmbient);
        this.priorityText = (TextView) view.findViewById(R.id.tvPriority);
        this.flagIcon = (ImageView) view.findViewById(R.id.iconFlag);
        this.dividerText = (TextView) view.findViewById(R.id.tvDivider);
        this.priorityLayout = (LinearLayout) view.findViewById(R.id.llPriority);
    }

    /**
     * Static helper that takes the holder explicitly. When confirmation is needed, any dialog
     * already stored in adapter.menuState is dismissed before the new one replaces it, so the
     * adapter tracks one open dialog; the week values stay untouched and the method returns.
     */
    public static void toggleCompletion(HabitViewHolder2 holder2, HabitWithDay habitWithDay) {
        View itemView = holder2.itemView;
        HabitListAdapter habitListAdapter = holder2.adapter;
        boolean requiresConfirmation = habitWithDay.requiresConfirmation();
        if (requiresConfirmation) {
            ListDialogCallback listDialogCallback = new ListDialogCallback(19, holder2, habitWithDay);
            Dialog dialog = habitListAdapter.menuState;
            if (dialog != null) {
                dialog.dismiss();
            }
            HabitArchiveDialog habitArchiveDialog = new HabitArchiveDialog(itemView.getContext(), habitWithDay.habit, listDialogCallback);
            habitListAdapter.menuState = habitArchiveDialog;
            habitArchiveDialog.show();
            return;
        }
        // Align every day of the week to the highest completion value
        int i = habitWithDay.completion;
        // The maximum starts from the tapped day's value and skips null slots. For example,
        // argument 4 with slots 2, 5, null, 3 gives 5, and the second loop then sets 5 on the
        // three non-null slots. Requires weekCompletions to have been filled by bindWeek(true).
        for (HabitWithDay habitWithDay2 : holder2.weekCompletions) {
            if (habitWithDay2 != null) {
                Integer num = habitWithDay2.completion;
                if (num.intValue() > i) {
                    i = num.intValue();
                }
            }
        }
        for (HabitWithDay habitWithDay3 : holder2.weekCompletions) {
            if (habitWithDay3 != null) {
                habitWithDay3.completion = i;
            }
        }
        Context context = itemView.getContext();
        habitListAdapter.cardStyle.refreshCard(context, habitWithDay, true);
    }

    /**
     * Linear search of the adapter's selectedHabits for this habit's id, returning its position or
     * -1. The list holds boxed Integer ids, which are unboxed before comparing.
     */
    public final int indexOfHabit() {
        int i = 0;
        while (true) {
            HabitListAdapter habitListAdapter = this.adapter;
            if (i >= habitListAdapter.selectedHabits.size()) {
                return -1;
            }
            HabitTask habitTask = this.habit;
            if (habitTask.habitId == ((Integer) habitListAdapter.selectedHabits.get(i)).intValue()) {
                return i;
            }
            i++;
        }
    }

    /**
     * Finds the first position in the adapter's habits whose id equals the given day's habit id,
     * then notifies observers for one item at that position, passing the day's habit object. If no
     * habit matches, nothing is notified.
     */
    public final void updateCompletion(HabitWithDay habitWithDay) {
        int i = 0;
        while (true) {
            HabitListAdapter habitListAdapter = this.adapter;
            if (i >= habitListAdapter.habits.size()) {
                return;
            }
            int habitId = ((HabitTask) habitListAdapter.habits.get(i)).habitId;
            HabitTask habitTask2 = habitWithDay.habit;
            if (habitId == habitTask2.habitId) {
                habitListAdapter.observers.notifyHabitChanged(habitTask2, i, 1);
                return;
            }
            i++;
        }
    }

    /**
     * The argument is a percentage shown with a percent sign, so 75 becomes "75%", while any
     * negative value shows "-". The streak text is the count from countCompletedItems, and the
     * schedule label comes from the habit's schedule strategy with false passed as its flag.
     */
    public final void bindStats(int i) {
        HabitTask habitTask = this.habit;
        String num = Integer.toString(habitTask.countCompletedItems(this.itemView.getContext()));
        String str2 = i >= 0 ? i + "%" : "-";
        String titleOrEmpty = habitTask.getTitleOrEmpty();
        AbstractBackend scheduleStrategy = habitTask.getScheduleStrategy();
        TextView textView = this.nameText;
        Context context = textView.getContext();
        String str = scheduleStrategy.formatLabel(context, false);
        this.streakText.setText(num);
        this.frequencyText.setText(str);
        textView.setText(titleOrEmpty);
        this.percentText.setText(str2);
        ImageView imageView = this.habitImage;
        Context context2 = imageView.getContext();
        CategoryStyle findByTask = CategoryStyle.findByTask(this.habit, context2);
        this.imageLoader = findByTask;
        findByTask.bindTo(imageView, null);
    }

    /**
     * Expands (true) or collapses (false) the week strip. With showActions on, expanding adds this
     * habit's id to selectedHabits only if it is absent, and collapsing removes it only if it is
     * present, so this method never adds a duplicate. Visibility switches between View.VISIBLE (0)
     * and View.GONE (8), and the expand icon flips to match; the database load and day wiring
     * happen only when expanding.
     */
    public final void bindWeek(boolean z) {
        HabitListAdapter habitListAdapter = this.adapter;
        if (habitListAdapter.showActions) {
            int indexOfHabit = indexOfHabit();
            if (!z || indexOfHabit != -1) {
                if (!z && indexOfHabit() != -1) {
                    // remove receives an int, so it removes by the list position that indexOfHabit
                    // returned, not by value.
                    habitListAdapter.selectedHabits.remove(indexOfHabit);
                }
            } else {
                habitListAdapter.selectedHabits.add(Integer.valueOf(this.habit.habitId));
            }
        }
        int i = z ? 0 : 8;
        int i2 = z ? R.drawable.ic_unfold_less_black_24dp : R.drawable.ic_unfold_more_black_24dp;
        this.weekLayout.setVisibility(i);
        this.expandButton.setImageResource(i2);
        if (z) {
            ReminderDao reminderDao = habitListAdapter.dataSource;
            int habitId = this.habit.habitId;
            String[] dateKeys = (String[]) habitListAdapter.dateHeaders.dateKeys;
            StringBuilder sb = new StringBuilder();
            // Selects the habit joined with its day rows whose fecha is one of the week's date
            // keys. The IN list is given seven placeholders, matching the seven slots filled
            // below.
            sb.append("SELECT h.*, hxd.* FROM HABITOS h INNER JOIN HABITOXDIA hxd ON h.id = hxd.id_HXD WHERE h.id = ? AND hxd.fecha IN (");
            TransactionRunner.appendPlaceholders(7, sb);
            String sql = sb.append(")").toString();
            // The query runs through TransactionRunner on the data source's database. The result
            // holds only rows that exist, and the matching below does not depend on their order.
            HabitWithDay[] stored = (HabitWithDay[]) TransactionRunner.performQuery((AppDatabase_Impl) reminderDao.database, true, false, new HabitWeekQuery(sql, habitId, dateKeys));
            this.weekCompletions = new HabitWithDay[7];
            HabitTask habitTask = this.habit;
            View itemView = this.itemView;
            // Computed once, then written into the completion field of every non-null slot,
            // replacing whatever completion the stored or created row carried.
            int computeBestStreak = habitTask.computeBestStreak(itemView.getContext());
            // For each of the seven dates, the stored rows are scanned in order and the first row
            // whose date equals that key fills the slot. This costs seven times the number of
            // stored rows.
            for (int i3 = 0; i3 < this.weekCompletions.length; i3++) {
                int length = stored.length;
                int i4 = 0;
                while (true) {
                    if (i4 >= length) {
                        // No stored entry for this day: create one if the habit is active on that date
                        HabitTask habitTask2 = this.habit;
                        // The created day uses the habit's id and progressRatio with that slot's
                        // date key. isActiveOn checks the parsed date, and an inactive date leaves
                        // the slot null, so it is drawn as unavailable below.
                        HabitDay habitDay = new HabitDay(habitTask2.habitId, habitTask2.progressRatio, ((String[]) habitListAdapter.dateHeaders.dateKeys)[i3]);
                        HabitWithDay created = new HabitWithDay(habitTask2, habitDay);
                        boolean active = habitTask2.isActiveOn(CalendarUtils.parseCalendar(habitDay.date));
                        HabitWithDay[] completions = this.weekCompletions;
                        if (active) {
                            completions[i3] = created;
                        } else {
                            completions[i3] = null;
                        }
                        break;
                    }
                    HabitWithDay candidate = stored[i4];
                    if (candidate.habitDay.date.equals(((String[]) habitListAdapter.dateHeaders.dateKeys)[i3])) {
                        this.weekCompletions[i3] = candidate;
                        break;
                    }
                    i4++;
                }
                HabitWithDay current = this.weekCompletions[i3];
                if (current != null) {
                    current.completion = computeBestStreak;
                }
            }
            ViewGroup viewGroup = (ViewGroup) itemView.findViewById(R.id.linear_texts);
            ViewGroup viewGroup2 = (ViewGroup) itemView.findViewById(R.id.ly_dias_semana);
            for (int i9 = 0; i9 < 7; i9++) {
                // Only even child positions are used: day 0 maps to child 12 and day 6 to child 0,
                // so the strip fills from right to left with day 0 at the right end. Both row
                // groups use the same index.
                int childIndex = 12 - (i9 * 2);
                TextView textView = (TextView) viewGroup.getChildAt(childIndex);
                TextView textView2 = (TextView) viewGroup2.getChildAt(childIndex);
                textView.setText("" + ((int[]) habitListAdapter.dateHeaders.dayNumbers)[i9]);
                textView2.setText(((String[]) habitListAdapter.dateHeaders.dayNames)[i9]);
                HabitWithDay habitWithDay = this.weekCompletions[i9];
                if (habitWithDay != null) {
                    // Slot 0 gets DayStatus.HOY and every other slot gets PASADO when the
                    // background drawable is chosen.
                    DayStatus dayStatus = i9 == 0 ? DayStatus.HOY : DayStatus.PASADO;
                    textView.setBackgroundResource(BlockingRunner.backgroundFor(habitWithDay, textView.getContext(), dayStatus));
                    HabitWithDay habitWithDay2 = this.weekCompletions[i9];
                    textView.setOnClickListener(new DayClickListener(this, habitWithDay2));
                    HabitWithDay habitWithDay3 = this.weekCompletions[i9];
                    textView.setOnLongClickListener(new DayLongClickListener(this, textView, habitWithDay3));
                    textView.setTextColor(habitListAdapter.cardMargin);
                } else {
                    textView.setOnClickListener(null);
                    textView.setOnLongClickListener(null);
                    textView.setBackgroundResource(R.drawable.circle_gray_translucent);
                    textView.setTextColor(habitListAdapter.cardColorRes);
                }
            }
            viewGroup2.setOnClickListener(null);
            viewGroup.setOnClickListener(null);
        }
    }
}
