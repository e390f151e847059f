/*
 * Backs a RecyclerView list of repeating tasks, rows of HABITOS with isTodo = 2, showing either
 * active or archived ones. The constructor stores the empty-state views, loads the rows and
 * attaches two touch helpers. loadTasks turns the adapter context's category selection into a
 * filtered SQL query, waits for the rows, sorts them and replaces items, then updatePlaceholder
 * shows or hides the empty state. onBindViewHolder fills each card from its task and looks up the
 * task's reminder. refresh reloads and redraws, releaseListeners detaches both helpers, and
 * openDetails starts the details activity for one task.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RepeatingTaskAdapter extends BaseRecyclerAdapter
{
    public final ImageView placeholderIcon;
    public final TextView placeholderTitle;
    public final TextView placeholderSubtitle;
    public final View placeholderAction;
    public final View placeholderView;

    public int textSize;

    public RepeatingTaskAdapter(MainActivity activity,  AdapterContext adapterContext,  View view,
                                RecyclerView recyclerView, boolean archived)
    {
        super(adapterContext, recyclerView, activity, archived);

        placeholderView    = view;
        ActivityServices.initialize(activity);
        placeholderIcon    = view.findViewById(R.id.icon_holder);
        placeholderTitle    = view.findViewById(R.id.placeholder_text_1);
        placeholderSubtitle = view.findViewById(R.id.placeholder_text_2);
        placeholderAction = view.findViewById(R.id.tvPlaceholderAction);

        // loadTasks must run after the placeholder fields are assigned, because it ends in
        // updatePlaceholder, which reads them.
        loadTasks();

        var callback = new ImageRequestBuilder(new CallbackAction(this, 27), null, 0, R.drawable.ambient_square, true);
        callback.placeholderResId = R.drawable.ic_calendar_base;
        // The builder made above is this helper's callback; both attachers are kept in fields so
        // releaseListeners can detach them later.
        dragAttacher = new ItemTouchHelperAttacher(callback);
        dragAttacher.attachTo(this.recyclerView);

        swipeAttacher = new ItemTouchHelperAttacher(new SwipeCallback(null, new ItemActionListener(this, 1), this.recyclerView, new DatabaseOperation(23), new DatabaseOperation(24), false));
        swipeAttacher.attachTo(this.recyclerView);
    }

    @Override
    public void refresh()
    {
        // loadTasks swaps in a new items list, so the whole data set must be reported as changed.
        loadTasks();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(int index, CardViewHolder cardViewHolder)
    {
        // The cast holds because onCreateViewHolder only ever creates RepeatingTaskViewHolder.
        var holder = (RepeatingTaskViewHolder) cardViewHolder;

        var categoryIcon  = holder.categoryIcon;
        var recurrenceIcon  = holder.notificationIcon;
        var kindView            = holder.dueDateView;
        var adapter              = holder.adapter;

        // The title uses mode 0 and the other text views mode 1, all at the textSize that
        // loadTasks last read.
        ThemeUtils.setTextSize(1, adapter.textSize, kindView);

        var nameView                   = holder.titleView;
       ThemeUtils.setTextSize(0, adapter.textSize, nameView);

        var notificationTextView        = holder.reminderView;
        ThemeUtils.setTextSize(1, adapter.textSize, notificationTextView);

        var noteTextView    = holder.noteView;

        ThemeUtils.setTextSize(1, adapter.textSize, noteTextView);

        // index must be below getItemCount, since items is read directly.
        Habit  task = adapter.items.get(index);

         String taskName = task.getTitleOrEmpty();

        nameView.setText(taskName);

        var formatter = task.getScheduleStrategy();

        kindView.setText(formatter.formatLabel(holder.itemView.getContext(), false));

         String reminders = Alarm.describeReminders(task, holder.itemView.getContext());

        // A reminder DAO lookup runs on each bind, on the thread calling onBindViewHolder.
        var dao        = AppDatabase.getInstance(holder.itemView.getContext()).reminderDao();

        var reminder  = dao.findByHabitId(task.habitId);

        var recurrence = Alarm.getNotificationIcon(reminder);

        // An empty reminder description hides the whole reminder row.
        holder.reminderContainer.setVisibility(reminders.length() == 0 ? View.GONE : View.VISIBLE);

        notificationTextView.setText(reminders);

        recurrenceIcon.setImageResource(recurrence);

        // The bell is hidden only when the chosen icon is the no-notification drawable.
        recurrenceIcon.setVisibility(recurrence == R.drawable.ic_no_notification ? View.GONE : View.VISIBLE);

        var note = task.note != null ? task.note : "";

        noteTextView.setText(note);

        // A null note is shown as empty text, and the note row appears only for a non-null,
        // non-empty note.
        holder.noteContainer.setVisibility(task.note != null && task.note.length() > 0 ? View.VISIBLE : View.GONE);

        String position = String.valueOf(task.position);

        holder.positionView.setText(position);

        var priorityFlag = holder.priorityView;

        // The flag shows only when the priority setting is on and position is not 1; position 3
        // with the setting on shows it, and position 1 never does.
        priorityFlag.setVisibility(!PriorityFlag.ShowPriorities.isEnabled(holder.itemView.getContext()) || task.position == 1 ? View.GONE : View.VISIBLE);

        var category = CategoryEntity.findByTask(task, categoryIcon.getContext());

        category.bindTo(categoryIcon, null);

        // Listeners are set again on each bind because recycled holders would otherwise keep a
        // previous task.
        holder.itemView.setOnClickListener(new ItemClickListener(1, holder, task));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(3, adapter, holder));
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type)
    {
        // The row is inflated without attaching it to parent, since the RecyclerView attaches it
        // itself; requireNonNull fails fast if inflation returns null.
        var view = Objects.requireNonNull(Internal.inflate(parent, R.layout.item_recurring_task, parent, false));

        return new RepeatingTaskViewHolder(this, view);
    }

    @Override
    public void loadTasks()
    {
        var context       = this.context;
        // A missing size preference yields 0.
        this.textSize = PreferenceUtils.getPreferences(context).getInt("com.habitnow.todo.text.size", 0);

        var query      = adapterContext.getTaskQuery();
        boolean archived = this.archived;
        var selection = query.selection;

        ArrayList<Habit> filtered;

        // With no categories in the selection the query is skipped, items becomes empty and the
        // placeholder is shown.
        if (selection.categories.isEmpty()) {
            filtered = new ArrayList<>();
        } else {
            // Category ids of the three filter groups
            ArrayList<CategoryEntity> selectedCategories = query.getSelectedCategories();
            // The selected, required and excluded category lists are each mapped to their integer
            // ids in the same way.
            ArrayList<Integer> selectedMapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selectedCategories, 10));
            int selectedSize = selectedCategories.size();
            for (int i = 0; i < selectedSize; i++) {
                selectedMapped.add(Integer.valueOf(selectedCategories.get(i).id));
            }
            ArrayList<Integer> selectedIds = new ArrayList<>(selectedMapped);

            ArrayList<CategoryEntity> requiredCategories = query.getRequiredCategories();
            ArrayList<Integer> requiredMapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(requiredCategories, 10));
            int requiredSize = requiredCategories.size();
            for (int i = 0; i < requiredSize; i++) {
                requiredMapped.add(Integer.valueOf(requiredCategories.get(i).id));
            }
            ArrayList<Integer> requiredIds = new ArrayList<>(requiredMapped);

            ArrayList<CategoryEntity> excludedCategories = query.getExcludedCategories();
            ArrayList<Integer> excludedMapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(excludedCategories, 10));
            int excludedSize = excludedCategories.size();
            for (int i = 0; i < excludedSize; i++) {
                excludedMapped.add(Integer.valueOf(excludedCategories.get(i).id));
            }
            ArrayList<Integer> excludedIds = new ArrayList<>(excludedMapped);

            List<Habit> queried;
            if (!archived) {
                var habitDao = AppDatabase.getInstance(context).habitDao();
                String searchText = query.searchText;
                Boolean selectedEmpty = selectedIds.isEmpty();
                Boolean requiredEmpty = requiredIds.isEmpty();
                Boolean excludedEmpty = excludedIds.isEmpty();
                // Search text is matched anywhere in nombre, and each category clause is preceded
                // by a '? == 1' parameter; the isEmpty flags, the id lists and the placeholder
                // counts returned by the append calls are all handed to HabitQuery.
                StringBuilder builder = Internal.newStringBuilder("SELECT h.* FROM HABITOS h WHERE isTodo = 2 AND archivado = 0 AND (nombre LIKE '%' || ? || '%' AND (? == 1 OR categoria IN(");
                int selectedCount = QueryUtils.appendListPlaceholders(selectedIds, builder, "))AND (", "?", " == 1 OR categoria IN(");
                int requiredCount = QueryUtils.appendListPlaceholders(requiredIds, builder, "))AND (", "?", " == 1 OR categoria NOT IN(");
                // The excluded ids fill the final NOT IN list, whose opening was written by the
                // previous append.
                RoomUtils.appendPlaceholders(excludedIds.size(), builder);
                String sql = builder.append("))) ORDER BY nombre").toString();
                // The query runs through the habit DAO's database and the call returns the
                // finished list.
                queried = (List<Habit>) RoomUtils.performBlocking((BaseDatabase) habitDao.database, true, false, new HabitQuery(sql, searchText, selectedEmpty, selectedIds, selectedCount, requiredEmpty, requiredIds, requiredCount, excludedEmpty, excludedIds, 0));
            } else {
                var habitDao = AppDatabase.getInstance(context).habitDao();
                String searchText = query.searchText;
                Boolean selectedEmpty = selectedIds.isEmpty();
                Boolean requiredEmpty = requiredIds.isEmpty();
                Boolean excludedEmpty = excludedIds.isEmpty();
                // Same statement as the active branch except archivado = 1 and the extra idPadre
                // >= 0 condition.
                StringBuilder builder = Internal.newStringBuilder("SELECT h.* FROM HABITOS h WHERE isTodo = 2 AND archivado = 1 AND idPadre >= 0 AND (nombre LIKE '%' || ? || '%' AND (? == 1 OR categoria IN(");
                int selectedCount = QueryUtils.appendListPlaceholders(selectedIds, builder, "))AND (", "?", " == 1 OR categoria IN(");
                int requiredCount = QueryUtils.appendListPlaceholders(requiredIds, builder, "))AND (", "?", " == 1 OR categoria NOT IN(");
                RoomUtils.appendPlaceholders(excludedIds.size(), builder);
                String sql = builder.append("))) ORDER BY nombre").toString();
                queried = (List<Habit>) RoomUtils.performBlocking((BaseDatabase) habitDao.database, true, false, new HabitQuery(sql, searchText, selectedEmpty, selectedIds, selectedCount, requiredEmpty, requiredIds, requiredCount, excludedEmpty, excludedIds, 1));
            }
            // Copied into a mutable list so it can be sorted in place.
            filtered = new ArrayList<>(queried);

            var sharedPrefs = context.getSharedPreferences("com.pritedor.now.apps", 0);
            var sortOrder   = BaseAtomicHelper.readRecurringTaskSortCriteria(sharedPrefs);
            var reminderDao = AppDatabase.getInstance(context).reminderDao();
            // The sort criteria come from shared preferences and the sort is also given the
            // reminder DAO.
            DaoUtils.sort(filtered, sortOrder, reminderDao);
        }

        // A fresh list replaces items; callers such as refresh must notify the RecyclerView
        // themselves.
        this.items = new ArrayList<>(filtered);
        // Runs after items is set, since it reads items.size().
        updatePlaceholder();
    }

    @Override
    public void releaseListeners()
    {
        // Each attacher is detached with attachTo(null) only if the constructor created it.
        if (swipeAttacher != null) swipeAttacher.attachTo(null);
        if (dragAttacher != null) dragAttacher.attachTo(null);
    }

    public void openDetails(int tab, Habit task)
    {
        Intent intent = new Intent(this.context, ActivityHabitDetails.class);

        Bundle args = new Bundle();

        // The details screen receives the task id and the starting tab index.
        args.putInt("ID_HABITO", task.habitId);
        args.putInt("INICIAL_FRAGMENT", tab);

        intent.putExtras(args);

        context.startActivity(intent);
    }

    public void updatePlaceholder() {

        if (items.size() == 0) {

            placeholderView.setVisibility(View.VISIBLE);

            // With the feature gate on the action is visible; otherwise it is gone when a network
            // is available and invisible, keeping its space, when not.
            int state = ((FeatureGate) adapterContext.featureGate).isEnabled() ? View.VISIBLE : (NetworkUtils.isNetworkAvailable(
                    placeholderAction.getContext()) ? View.GONE : View.INVISIBLE);

            this.placeholderAction.setVisibility(state);

            this.placeholderIcon.setImageResource(R.drawable.ic_placeholder_checklist_repeating_1);

            this.placeholderTitle.setText(R.string.plac_no_hay_tareas_repetitivas);

            // Example: gate off and archived true gives the archived message, gate on gives the
            // no-matches message whatever archived is.
            int subtitleRes = ((FeatureGate) adapterContext.featureGate).isEnabled() ? R.string.pl_no_matches :
                    (!this.archived ? R.string.plac_no_hay_tareas_repetitivas_active :
                            R.string.plac_no_hay_tareas_repetitivas_archived);

            this.placeholderSubtitle.setText(subtitleRes);
        }
        else {

            // Any items at all hide the empty-state view.
            placeholderView.setVisibility(View.GONE);
        }
    }
}
