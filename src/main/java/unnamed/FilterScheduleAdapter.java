/*
 * Feeds a list adapter in one of two modes, fixed by kind at construction. Mode 0 shows lists as
 * filter rows whose visibility toggle follows the filter state, and builds a touch helper from
 * three action callbacks. Mode 1 shows the schedules of one habit, loaded through the reminder DAO
 * inside a transaction. Both modes keep their rows in items, which getItemCount and
 * onBindViewHolder read, and each holder reaches back to this adapter for its data.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FilterScheduleAdapter extends AdapterBase {
   /**
    * Holds DataEvent rows in mode 0 and Habit rows in mode 1; the binders cast each row according
    * to the mode.
    */
   public ArrayList items;
   /**
    * Mode 0 stores the FilterState here, and it may be null; mode 1 stores the Habit whose
    * schedules are listed.
    */
   public final Object filterState;
   public final Object listener;
   public Object callbacks;
   public Object selectionListener;
   public Object touchAttacher;
   public final int kind;
   public final Object host;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.kind) {
      case 0: {
         View view = QueryStrings.inflate(parent, R.layout.item_filter_list, parent, false);
         return new FilterItemHolder(this, Objects.requireNonNull(view));
      }
      default: {
         View view = QueryStrings.inflate(parent, R.layout.item_schedule, parent, false);
         return new ScheduleViewHolder(this, view);
      }
      }
   }

   @Override
   public final void onBindViewHolder(int position, ViewHolderBase holder) {
      switch (this.kind) {
      case 0: {
         // 0 is View.VISIBLE. The badge shows only for a selected event and is GONE (8) otherwise.
         int visible = 0;
         FilterItemHolder filterHolder = (FilterItemHolder) holder;
         View rowView = filterHolder.rowView;
         View itemView = filterHolder.itemView;
         ImageButton toggleButton = filterHolder.toggleButton;
         FilterScheduleAdapter adapter = filterHolder.adapter;
         ArrayList list = adapter.items;
         FilterState state = (FilterState) adapter.filterState;
         DataEvent event = (DataEvent) list.get(position);
         filterHolder.titleView.setText(event.label);
         ImageView iconView = filterHolder.iconView;
         ListIcon icon = event.iconResource;
         // A list without an icon falls back to the generic to-do icon.
         iconView.setImageResource(icon != null ? icon.resId : R.drawable.ic_todo_list);
         filterHolder.badgeView.setVisibility(!event.selected ? 8 : visible);
         itemView.setOnClickListener(new ActionClickListener(29, adapter, event));
         // Without a filter state there is nothing to toggle, so both the toggle button and the
         // row are hidden.
         if (state != null) {
            rowView.setOnClickListener(new HabitListClickListener(adapter, position, 5));
            FilterStatus status = event.computeStatus(state);
            boolean locked = status.locked;
            toggleButton.setImageResource(status.visible ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off);
            toggleButton.setEnabled(!locked);
            // A locked status disables the toggle and tints it with the low-emphasis colour, so it
            // reads as inactive.
            int colorAttr = locked ? R.attr.contrastLowEmphasis : R.attr.contrastMidEmphasis;
            toggleButton.setImageTintList(ColorStateList.valueOf(ActivityUtils.resolveColor(itemView.getContext(), colorAttr)));
            toggleButton.setOnClickListener(new FilterToggleListener(status, event, adapter, position));
         } else {
            toggleButton.setVisibility(8);
            rowView.setVisibility(8);
         }
         return;
      }
      default: {
         ScheduleViewHolder scheduleHolder = (ScheduleViewHolder) holder;
         FilterScheduleAdapter adapter = scheduleHolder.adapter;
         Habit habit = (Habit) adapter.items.get(position);
         ScheduleStrategy strategy = habit.getScheduleStrategy();
         Context context = scheduleHolder.context;
         String summary = strategy.formatLabel(context, false);
         // Tracks are numbered from the end: with three schedules, position 0 gets the track
         // string followed by 3, and position 2 gets it followed by 1.
         String track = context.getString(R.string.track) + " " + (adapter.items.size() - position);
         String strictDate = habit.lastRecordedDateStrictly;
         // Dates are written only when both values are non-null and non-empty. The approximate
         // date goes to the start view and the strict date goes to the end view.
         if (strictDate != null && habit.lastRecordedDateApproximately != null && !strictDate.isEmpty() && !habit.lastRecordedDateApproximately.isEmpty()) {
            scheduleHolder.startDateView.setText(CalendarUtils.formatDateString(habit.lastRecordedDateApproximately));
            scheduleHolder.endDateView.setText(CalendarUtils.formatDateString(habit.lastRecordedDateStrictly));
         }

         scheduleHolder.summaryView.setText(summary);
         scheduleHolder.trackView.setText(track);
         // The same listener class handles edit in mode 0 and delete in mode 1.
         scheduleHolder.editButton.setOnClickListener(new ScheduleClickListener(scheduleHolder, habit, 0));
         scheduleHolder.deleteButton.setOnClickListener(new ScheduleClickListener(scheduleHolder, habit, 1));
         TaggedHolder tagged = new TaggedHolder(scheduleHolder, habit, 14, false);
         ItemClickListener clickListener = new ItemClickListener(3, scheduleHolder, tagged);
         scheduleHolder.moreButton.setOnClickListener(clickListener);
         return;
      }
      }
   }

   /**
    * Removes nothing from items. Every position whose habit id matches is only redrawn through
    * notifyItemChanged, and the scan keeps going after a match.
    */
   public void removeItem(Habit habit) {
      for (int i = 0; i < this.items.size(); ++i) {
         if (((Habit) this.items.get(i)).id == habit.id) {
            this.notifyItemChanged(i);
         }
      }
   }

   /**
    * Mode 1: loads the habit's schedules synchronously in a transaction keyed by its effective id
    * and its own id, then copies them into a fresh list.
    */
   public FilterScheduleAdapter(Context context, Habit habit, ListDialogCallback host, ReminderDialog listener) {
      super();
      this.kind = 1;
      ReminderDao dao = AppDatabase.getInstance(context).reminderDao();
      int effectiveId = habit.getEffectiveId();
      int id = habit.id;
      List list = (List) TransactionRunner.runInTransaction((AppDatabase_Impl) dao.database, true, false, new HabitStatsQuery(effectiveId, id, 4));
      this.items = new ArrayList<>(list);
      this.host = host;
      this.filterState = habit;
      this.listener = listener;
   }

   /**
    * Mode 0: rows come from AppHelpers2.getAllLists(host). Callbacks and selectionListener are set
    * only here, so they stay null in mode 1.
    */
   public FilterScheduleAdapter(ContextHolder3 host, FilterState filterState, DialogActionHandler listener, TaggedAction callbacks, DialogActionHandler selectionListener) {
      super();
      this.kind = 0;
      this.host = host;
      this.filterState = filterState;
      this.listener = listener;
      this.callbacks = callbacks;
      this.selectionListener = selectionListener;
      this.items = AppHelpers2.getAllLists(host);
      ItemActionCallback firstAction = new ItemActionCallback(this, 0);
      ItemActionCallback secondAction = new ItemActionCallback(this, 1);
      ItemActionCallback thirdAction = new ItemActionCallback(this, 2);
      // The callbacks are passed as first, third, second, so indices 0, 2 and 1 reach the touch
      // callback in that order.
      this.touchAttacher = new ItemTouchHelperAttacher(new ItemTouchCallback(firstAction, thirdAction, secondAction, callbacks));
   }
}
