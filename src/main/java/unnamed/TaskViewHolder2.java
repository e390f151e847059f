/*
 * Binds one task row's views and sends a tap on a habit entry to a check dialog, an action sheet,
 * a time picker or the editor. The holder keeps its TaskAdapter and stores each dialog it opens in
 * that adapter's fields (dialog, timerDialog, callback). It dismisses whatever is already in a
 * field before showing a new dialog there. Dialogs are shown through the fragment manager host of
 * the adapter's context holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.habitnow.R;

public final class TaskViewHolder2 extends ViewHolderBase {
    public final LinearLayout ambientContainer;
    public final ImageView bellIcon;
    public final ImageView checklistIcon;
    public final LinearLayout contrastContainer;
    public final View dragView;
    public final TextView dividerText;
    public final ImageView flagIcon;
    public final ImageView image;
    public final TextView taskNameText;
    public final ImageView noteIcon;
    public final TextView hourText;
    public final LinearLayout priorityLayout;
    public final TextView priorityText;
    public final ImageView repeatIcon;
    public final ImageView stateImage;
    public final TextView taskText;
    public final LinearLayout todoCard;
    /**
     * Both listeners are built around this holder. clickListener is handed to the action sheet and
     * timeListener to the time picker.
     */
    public final AppSettingsWrapper clickListener = new AppSettingsWrapper(this, 28);
    public final ClickListener timeListener = new ClickListener(this, 26);
    public final TaskAdapter adapter;

    /**
     * Child views are looked up once here. The view must come from a layout that has these ids, or
     * the matching field is null.
     */
    public TaskViewHolder2(TaskAdapter taskAdapter, View view) {
        super(view);
        this.adapter = taskAdapter;
        this.todoCard = (LinearLayout) view.findViewById(R.id.todo_card);
        this.taskNameText = (TextView) view.findViewById(R.id.task_text_name);
        this.hourText = (TextView) view.findViewById(R.id.tvHoraTodo);
        this.taskText = (TextView) view.findViewById(R.id.tvTask);
        view.findViewById(R.id.tvHoraTodo);
        this.image = (ImageView) view.findViewById(R.id.imageView);
        this.stateImage = (ImageView) view.findViewById(R.id.imageViewState);
        this.bellIcon = (ImageView) view.findViewById(R.id.iconBell);
        this.repeatIcon = (ImageView) view.findViewById(R.id.iconRepeat);
        this.checklistIcon = (ImageView) view.findViewById(R.id.iconChecklist);
        this.noteIcon = (ImageView) view.findViewById(R.id.iconNota);
        this.priorityLayout = (LinearLayout) view.findViewById(R.id.llPriority);
        this.ambientContainer = (LinearLayout) view.findViewById(R.id.ambientContainer);
        this.priorityText = (TextView) view.findViewById(R.id.tvPriority);
        this.dividerText = (TextView) view.findViewById(R.id.tvDivider);
        this.contrastContainer = (LinearLayout) view.findViewById(R.id.contrastContainer);
        this.flagIcon = (ImageView) view.findViewById(R.id.iconFlag);
        this.dragView = view.findViewById(R.id.dragView);
    }

    /**
     * Picks one of three outcomes from the habit's checker. Size 4 opens a check dialog, a compact
     * checker opens an action sheet, and anything else shows the habit's detail and opens the
     * editor.
     */
    public final void handleClick(HabitWithDay habitWithDay) {
        TaskAdapter taskAdapter = this.adapter;
        ContextHolder3 contextHolder3 = taskAdapter.contextHolder;
        Habit habit = habitWithDay.habit;
        // getClass is called only for its effect: a null habit throws a NullPointerException here
        // rather than later.
        habit.getClass();
        AppSettings.instance.getClass();
        CommonUtils createChecker = HabitHelpers.createChecker(habit);
        // The size check runs before isCompact, so a checker that is both goes to the check
        // dialog.
        if (createChecker.getSize() == 4) {
            PopupDialog popupDialog = taskAdapter.dialog;
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
            ActivityRef activityRef = taskAdapter.configHolder;
            activityRef.getClass();
            Habit habit2 = habitWithDay.habit;
            habit2.getClass();
            // The new dialog is saved on the adapter before it is shown, so the next tap can
            // dismiss it.
            CheckTaskDialog checkTaskDialog = new CheckTaskDialog(habit2, activityRef, null, habitWithDay, TaskDialogType.CHECK, 4);
            taskAdapter.dialog = checkTaskDialog;
            checkTaskDialog.show(contextHolder3.getFragmentManagerHost(), "");
            return;
        }
        if (createChecker.isCompact()) {
            ActionSheet actionSheet = taskAdapter.timerDialog;
            if (actionSheet != null) {
                actionSheet.dismiss();
            }
            ActionSheet create = ActionSheetFactory.create(habitWithDay, this.clickListener);
            taskAdapter.timerDialog = create;
            create.show(contextHolder3.getFragmentManagerHost(), "");
            return;
        }
        // This path opens no dialog. The context comes from the card view, the open is tracked by
        // habit id, and then the editor opens.
        Context context = this.todoCard.getContext();
        habitWithDay.showDetail(context, taskAdapter.settings.theme);
        Context context2 = this.todoCard.getContext();
        taskAdapter.trackOpen(habitWithDay.habit.habitId);
        taskAdapter.openEditor(habitWithDay, context2);
    }

    /**
     * Replaces any time picker the adapter still holds with a new one for this entry.
     */
    public final void showTimePicker(HabitWithDay habitWithDay) {
        TaskAdapter taskAdapter = this.adapter;
        Callback2 callback2 = taskAdapter.callback;
        if (callback2 != null) {
            callback2.dismiss();
        }
        // The second flag is true only when the adapter's filter is DayStatus.FUTURO. The first
        // flag is always true here.
        Callback2 callback22 = new Callback2(true, taskAdapter.filter == DayStatus.FUTURO, this.timeListener);
        taskAdapter.callback = callback22;
        // The picker is registered with the dialog manager, and its habitWithDay is set before
        // show so it is in place when the dialog opens.
        taskAdapter.dialogManager.register(callback22);
        Callback2 callback23 = taskAdapter.callback;
        FragmentManagerHost fragmentManagerHost = taskAdapter.contextHolder.getFragmentManagerHost();
        callback23.habitWithDay = habitWithDay;
        callback23.show(fragmentManagerHost, "0");
    }
}
