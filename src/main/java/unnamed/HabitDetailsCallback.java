/*
 * Applies edits from the habit-details dialogs to the host fragment's habit, saves them, and
 * refreshes both the host activity and the fragment's previews. The position field picks what
 * onTextEntered edits. Archiving either keeps an end date that is already due or makes today the
 * end date, then cancels the habit's reminders and refreshes the archive buttons.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;

public final class HabitDetailsCallback
implements HabitActionListener, HabitDialogListener, HabitEditListener {
    /**
     * Selects the edited text: 1 edits the subtitle and any other value edits the title.
     */
    public final int position;
    public final HabitEditFragment host;

    public HabitDetailsCallback(HabitEditFragment habitDetailsFragment, int n) {
        this.position = n;
        this.host = habitDetailsFragment;
    }

    @Override
    public void onTextEntered(String string) {
        switch (this.position) {
            default: {
                // A null or empty title is ignored, so the title cannot become blank through this
                // path.
                if (string == null || string.isEmpty()) return;
                Habit habit = this.host.habit;
                habit.title = string;
                this.host.archivedFrequencyDao.update(habit);
                ActivityHabitDetails activityHabitDetails = (ActivityHabitDetails)this.host.requireActivity();
                activityHabitDetails.refreshHabit();
                this.host.namePreview.setText(this.host.habit.getTitleOrEmpty());
                return;
            }
            case 1: {
                // Unlike the title, an empty subtitle is saved; the preview shows a single space
                // for null and is hidden (8 is View.GONE) when the subtitle is null or empty.
                if (string == null) return;
                Habit habit = this.host.habit;
                habit.subtitle = string;
                this.host.archivedFrequencyDao.update(habit);
                ActivityHabitDetails activityHabitDetails = (ActivityHabitDetails)this.host.requireActivity();
                activityHabitDetails.refreshHabit();
                TextView textView = this.host.unitPreview;
                String subtitle = this.host.habit.subtitle;
                textView.setText(subtitle == null ? " " : subtitle);
                View unitView = this.host.unitPreview;
                String shownSubtitle = this.host.habit.subtitle;
                unitView.setVisibility(shownSubtitle != null && !shownSubtitle.isEmpty() ? 0 : 8);
                return;
            }
        }
    }

    @Override
    public void archiveHabit() {
        String string = this.host.habit.endDate;
        // An end date that is set and not after now takes the first branch, run in a transaction
        // with the habit id; otherwise today is archived through a task in a transaction and
        // stored on the habit as a date key.
        if (string != null && !string.isEmpty() && !CalendarUtils.parseCalendar(this.host.habit.endDate).after(Calendar.getInstance())) {
            ReminderDao reminderDao = this.host.archivedFrequencyDao;
            int habitId = this.host.habit.habitId;
            TransactionRunner.runInTransaction((AppDatabase_Impl)reminderDao.db, false, true, new HabitIdTask(habitId, 16));
        } else {
            Calendar calendar = Calendar.getInstance();
            ReminderDao reminderDao = AppDatabase.getInstance(this.host.requireContext()).reminderDao();
            Habit habit = this.host.habit;
            TransactionRunner.runInTransaction((AppDatabase_Impl)reminderDao.db, false, true, new ArchiveTask(reminderDao, habit, calendar, 1));
            this.host.habit.endDate = CalendarUtils.toKey(calendar);
            this.host.updateEndDate();
        }
        // Both paths flag the habit as having an end date, then look up its reminders and cancel
        // them.
        this.host.habit.hasEndDate = true;
        Context context = this.host.requireContext();
        ArrayList arrayList = HabitReminder.findByHabit(this.host.habit, context);
        NotificationChannels.cancelReminders(this.host.requireContext(), arrayList);
        // parentKind 0 picks the habit message and any other value the task message; toast
        // duration 0 is Toast.LENGTH_SHORT.
        String message = this.host.getString(this.host.habit.parentKind == 0 ? R.string.toast_habit_archived : R.string.task_archived);
        Toast.makeText(this.host.requireActivity(), message, 0).show();
        this.host.updateArchiveButtons();
        this.host.attachHabitListener();
    }

    /**
     * Forwards the reminder index unchanged to the host activity.
     */
    @Override
    public void onReminderSet(int index) {
        ((ActivityHabitDetails)this.host.requireActivity()).onReminderChanged(index);
    }
}
