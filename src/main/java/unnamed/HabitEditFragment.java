/*
 * Shows and edits one habit or task inside ActivityHabitDetails, sharing that activity's habit,
 * reminder DAO, header state and reminder manager. onCreateView hides the header container, then
 * fills the name, category, frequency, dates, quantity or subtasks, priority, reminders, archived
 * frequencies and extra goals rows, attaching HabitEditClickListener instances whose integer code
 * selects the action. The update methods each refresh one row and need the views bound in
 * onCreateView first. onResume pushes reminders again when the activity flags a change, and
 * onDestroyView dismisses whatever dialogs are still held.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails;
import com.habitnow.R;

import java.util.ArrayList;

public class HabitEditFragment extends ActivityOwner {
    public final HabitDetailsCallback detailsCallback = new HabitDetailsCallback(this, 0);

    public final ViewClickListener descriptionClickListener = new ViewClickListener(this, 10);

    /**
     * Installed as the reminder manager's listener at the end of onCreateView.
     */
    public final ActionFactory remindersListener = new ActionFactory(this, 17);
    public View archivedFrequenciesRow;
    
    public Button quantityButton, endDateButton, startDateButton;
    
    public CheckInDialog habitStore;
    public Dialog dialog;
    
    /**
     * Set from the host activity's reminderDao and used only to load this habit's reminders.
     */
    public DatabaseAccess archivedFrequencyDao;

    public TextView quantityTypeLabel, extraGoalsCount, categoryNameLabel, descriptionPreview,
            namePreview, unitPreview;

    public ImageView categoryIcon;

    public Habit habit;

    /**
     * Dialog fields are kept so onDestroyView can dismiss any that were created.
     */
    public DatePickerDialog datePicker;

    public TimerDialog pendingRequest;

    public ConnectionChecker reminderManager;

    /**
     * When non-null, onResume reloads the category label and icon from the habit.
     */
    public CategoryPickerDialog categoryPicker;

    public HabitFragment frequencyDialog;

    /**
     * List built from the DAO result in onCreateView; onResume hands it to the reminder manager.
     */
    public ArrayList reminders;

    public View archiveRow, unarchiveRow;

    @Override
    public final void onAttach(Context context) {
        // The host must be ActivityHabitDetails, or the cast throws ClassCastException; the
        // activity is told once attach has completed.
        super.onAttach(context);
        ((ActivityHabitDetails) this.requireActivity()).onEditFragmentAttached();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_habit_edit, container, false);

        ((View) ((ActivityHabitDetails) this.requireActivity()).headerState.container).setVisibility(View.GONE);

        // The habit object comes from the activity rather than being loaded here, so both work on
        // the same instance.
        habit = ((ActivityHabitDetails) this.requireActivity()).habit;

        // Kind 2 relabels the name and delete rows and hides the reset row.
        if (habit.kind == 2) {
            ((TextView) rootView.findViewById(R.id.tvNombre)).setText(getString(R.string.task));
            ((TextView) rootView.findViewById(R.id.tvDelete)).setText(R.string.delete);
            rootView.findViewById(R.id.rl_resetear).setVisibility(View.GONE);
        }

        archivedFrequencyDao = ((ActivityHabitDetails) this.requireActivity()).reminderDao;
        // Reminders are looked up by the raw habitId field, while the subtask and frequency
        // queries below use getEffectiveId().
        reminders = new ArrayList<>(archivedFrequencyDao.getRemindersForHabit(habit.habitId));

        quantityTypeLabel = (TextView) rootView.findViewById(R.id.tvTipoCantidad);
        quantityButton = (Button) rootView.findViewById(R.id.editTextCantidad);
        endDateButton = (Button) rootView.findViewById(R.id.editFechaFin);
        startDateButton = (Button) rootView.findViewById(R.id.editFechaInicio);
        categoryIcon = (ImageView) rootView.findViewById(R.id.ib_cat);
        View deleteGoalButton = (ImageButton) rootView.findViewById(R.id.ibDeleteObjetivo);
        categoryNameLabel = (TextView) rootView.findViewById(R.id.tv_cat_name);

        // updateEndDate writes to endDateButton, so it must run after that button is bound above.
        this.updateEndDate();

        // HabitEditClickListener codes 0 to 18 are each used once across this class, 18 being set
        // in updateArchivedFrequencies.
        deleteGoalButton.setOnClickListener(new HabitEditClickListener(this, 13));

        Context ctx = requireContext();
        // One resolved category supplies the row's localized name, icon binding and text color.
        CategoryEntity entity = CategoryEntity.findByTask(habit, ctx);
        String entityName = entity.getLocalizedName(requireContext());
        this.categoryNameLabel.setText(entityName);
        entity.bindTo(this.categoryIcon, null);

        ((TextView) rootView.findViewById(R.id.tvFrecuencia)).setText(
                this.habit.getScheduleStrategy().getDescription(this.requireContext(), true)
        );

        categoryNameLabel.setTextColor(entity.findColorEntry().color);

        descriptionPreview = (TextView) rootView.findViewById(R.id.tvPreviewDescription);
        namePreview = (TextView) rootView.findViewById(R.id.tvPreviewName);
        rootView.findViewById(R.id.rl_descripcion).setOnClickListener(this.descriptionClickListener);
        // Runs only after descriptionPreview is bound, because updateDescription reads it.
        updateDescription();

        namePreview.setText(habit.getTitleOrEmpty());

        rootView.findViewById(R.id.rl_resetear).setOnClickListener(new HabitEditClickListener(this, 15));
        rootView.findViewById(R.id.rl_eliminar).setOnClickListener(new HabitEditClickListener(this, 0));
        rootView.findViewById(R.id.rlFrecuencia).setOnClickListener(new HabitEditClickListener(this, 14));

        this.archiveRow = rootView.findViewById(R.id.rl_archivar);
        this.archiveRow.setOnClickListener(new HabitEditClickListener(this, 16));
        this.unarchiveRow = rootView.findViewById(R.id.rl_desarchivar);
        this.unarchiveRow.setOnClickListener(new HabitEditClickListener(this, 12));
        // Both archive rows must be bound before this call, since it sets the visibility of each.
        this.updateArchiveButtons();

        // A null or empty start date leaves the button with its layout text.
        if (habit.startDate != null && !habit.startDate.isEmpty()) {
            startDateButton.setText(DateUtils2.formatDateString(habit.startDate));
        }

        this.startDateButton.setOnClickListener(new HabitEditClickListener(this, 11));
        this.endDateButton.setOnClickListener(new HabitEditClickListener(this, 1));
        rootView.findViewById(R.id.rl_fecha_objetivo).setOnClickListener(new HabitEditClickListener(this, 2));
        rootView.findViewById(R.id.rl_fecha_inicio).setOnClickListener(new HabitEditClickListener(this, 3));

        View divider = rootView.findViewById(R.id.divider_quantity);

        // The divider is shown only together with the unit row
        boolean shouldShowDivider = HabitTypes.of(habit).isCompact() &&
                !HabitTypes.of(habit).isMetric();

        // For example, a compact non-metric type shows both the divider and the unit row, while a
        // metric type hides both.
        divider.setVisibility(shouldShowDivider ? View.VISIBLE : View.GONE);

        // Compact types use the quantity and unit rows and hide subtasks; other types show the
        // subtask row only when repeatCount matches LIST, otherwise all three rows hide.
        if (HabitTypes.of(habit).isCompact()) {
            quantityButton.setText(habit.getFormattedProgress());
            
            // Only at-least, less-than and exactly types get a comparison label; any other compact
            // type hides the whole quantity row.
            if (HabitTypes.of(habit) instanceof AtLeastHabitType) {
                quantityTypeLabel.setText(getString(R.string.at_least));
            } else if (HabitTypes.of(habit) instanceof LessThanHabitType) {
                quantityTypeLabel.setText(getString(R.string.less_than));
            } else if (HabitTypes.of(habit) instanceof ExactlyHabitType) {
                quantityTypeLabel.setText(getString(R.string.exactly));
            } else {
                rootView.findViewById(R.id.rl_cantidad).setVisibility(View.GONE);
            }

            rootView.findViewById(R.id.layoutSubtareas).setVisibility(View.GONE);

            // A NoValueHabitType gets no quantity click handlers.
            if (!(HabitTypes.of(habit) instanceof NoValueHabitType)) {
                quantityButton.setOnClickListener(new HabitEditClickListener(this, 4));
                rootView.findViewById(R.id.rl_cantidad).setOnClickListener(new HabitEditClickListener(this, 5));
            }

            final View unitRow = rootView.findViewById(R.id.rl_unidad);

            if (!HabitTypes.of(habit).isMetric()) {
                unitPreview = (TextView) rootView.findViewById(R.id.tvPreviewUnidad);
                // A null subtitle is set as a single space, and the preview is hidden whenever the
                // subtitle is null or empty.
                unitPreview.setText(habit.subtitle != null ? habit.subtitle : " ");
                unitPreview.setVisibility(habit.subtitle != null && !habit.subtitle.isEmpty()
                        ? View.VISIBLE : View.GONE);
                unitRow.setVisibility(View.VISIBLE);
                unitRow.setOnClickListener(new HabitEditClickListener(this, 6));
            } else {
                unitRow.setVisibility(View.GONE);
            }
        } else {
            if (habit.repeatCount == HabitDataStore.LIST.value) {
                rootView.findViewById(R.id.tvPremiumFeature).setVisibility(View.GONE);
                TextView carouselCount = (TextView) rootView.findViewById(R.id.tvCantidadSubtareas);
                // The subtask count is read straight from AppDatabase for the effective id.
                int subtaskCount = AppDatabase.getInstance(requireContext()).subtasks().getForHabit(habit.getEffectiveId()).size();
                carouselCount.setText(Integer.toString(subtaskCount));
                rootView.findViewById(R.id.rl_unidad).setVisibility(View.GONE);
                rootView.findViewById(R.id.rl_cantidad).setVisibility(View.GONE);
                rootView.findViewById(R.id.layoutSubtareas).setOnClickListener(new ActionClickListener(20, this, carouselCount));
            } else {
                rootView.findViewById(R.id.rl_unidad).setVisibility(View.GONE);
                rootView.findViewById(R.id.rl_cantidad).setVisibility(View.GONE);
                rootView.findViewById(R.id.layoutSubtareas).setVisibility(View.GONE);
            }
        }

        categoryIcon.setOnClickListener(new HabitEditClickListener(this, 7));
        rootView.findViewById(R.id.rl_categoria).setOnClickListener(new HabitEditClickListener(this, 8));
        rootView.findViewById(R.id.rlNombre).setOnClickListener(new HabitEditClickListener(this, 9));

        String reminderCount = Integer.toString(reminders.size());
        ((TextView) rootView.findViewById(R.id.tvNumReminders)).setText(reminderCount);

        Button priorityButton = (Button) rootView.findViewById(R.id.spinner2);
        priorityButton.setText(this.habit.toSnapshot().getLabel(requireContext()));
        priorityButton.setOnClickListener(new ActionClickListener(21, this, priorityButton));
        // bindClickTarget links the surrounding priority layout to the priority button.
        FieldUpdater.bindClickTarget(rootView.findViewById(R.id.layout_priority), priorityButton);

        this.archivedFrequenciesRow = rootView.findViewById(R.id.rlFrecuenciasArchivadas);
        updateArchivedFrequencies();

        View celebrateRow = rootView.findViewById(R.id.layoutExtraGoals);
        this.extraGoalsCount = (TextView) rootView.findViewById(R.id.tvExtraGoals);

        // The extra goals row appears only for a HABITO habit of a compact type; its count comes
        // from getWeekStats with a fresh calendar.
        if (habit.getTaskType() == TaskType.HABITO && HabitTypes.of(habit).isCompact()) {

            Habit h = this.habit;
            Context context = this.requireContext();
            SlotSet stats = h.getWeekStats(context, DateUtils2.newCalendar());

            if (this.extraGoalsCount != null) {
                int celebrateCount = stats.getCount();
                String countText = Integer.toString(celebrateCount);
                this.extraGoalsCount.setText(countText);
            }

            celebrateRow.setVisibility(View.VISIBLE);
            celebrateRow.setOnClickListener(new HabitEditClickListener(this, 10));
        } else {
            celebrateRow.setVisibility(View.GONE);
            // Clearing the listener stops the hidden row from reacting to clicks.
            celebrateRow.setOnClickListener(null);
        }

        // The reminder manager belongs to the activity; assigning its listener replaces any
        // earlier one.
        this.reminderManager = ((ActivityHabitDetails) this.requireActivity()).reminderManager;
        this.reminderManager.listener = this.remindersListener;
        rootView.findViewById(R.id.layout_reminders).setOnClickListener(new HabitEditClickListener(this, 17));
        return rootView;
    }

    @Override
    public final void onDestroyView() {

        // Each held dialog is dismissed only if it was created; the fields keep their references
        // afterwards.
        if (reminderManager != null) {
            this.reminderManager.dismissDialogs();
        }

        if (datePicker != null) {
            this.datePicker.dismiss();
        }

        if (dialog != null) {
            this.dialog.dismiss();
        }

        if (frequencyDialog != null) {
            this.frequencyDialog.dismiss();
        }

        if (pendingRequest != null) {
            this.pendingRequest.dismiss();
        }

        // Sets the inherited called flag directly instead of invoking the superclass method.
        called = true;
    }

    @Override
    public final void onResume() {
        called = true;

        // The activity's remindersChanged flag is reset before the list is pushed, so each raised
        // flag triggers one setItems call.
        if (((ActivityHabitDetails) this.requireActivity()).remindersChanged) {
            ((ActivityHabitDetails) this.requireActivity()).remindersChanged = false;
            this.reminderManager.setItems(this.reminders);
        }

        if (categoryPicker != null) {
            CategoryViews.refreshCategory(habit, requireContext(), categoryNameLabel, categoryIcon);
        }
    }

    public final void updateEndDate() {
        // Shows "-" when hasEndDateValue is false, and otherwise the formatted end date.
        String text = habit.hasEndDateValue() ? DateUtils2.formatDateString(habit.endDate) : "-";
        endDateButton.setText(text);
    }

    public final void updateDescription() {
        // A null or empty note both hides the preview and clears its text.
        descriptionPreview.setVisibility(habit.note != null && !habit.note.isEmpty() ? View.VISIBLE : View.GONE);
        descriptionPreview.setText(habit.note != null && !habit.note.isEmpty() ? habit.note : "");
    }

    /**
     * Stores a new RecordQuery for the habit, created with true, in the activity header state's
     * stringValue field.
     */
    public final void attachHabitListener() {
        OfferRepository connectivityState = ((ActivityHabitDetails) this.requireActivity()).headerState;
        RecordQuery listener = new RecordQuery(this.habit, true);

        connectivityState.stringValue = listener;
    }

    public final void updateArchiveButtons() {

        // hasEndDate decides the rows: true shows only the unarchive row, false only the archive
        // row.
        boolean isHabitArchived = this.habit.hasEndDate;

        View archiveButton = this.archiveRow;

        if (isHabitArchived) {
            archiveButton.setVisibility(View.GONE);
            this.unarchiveRow.setVisibility(View.VISIBLE);
        } else {
            archiveButton.setVisibility(View.VISIBLE);
            this.unarchiveRow.setVisibility(View.GONE);
        }
    }

    public final void updateArchivedFrequencies() {

        DatabaseAccess dao = AppDatabase.getInstance(requireContext()).dataAccess();
        int habitId = this.habit.getEffectiveId();

        int oldFrequencyId = this.habit.habitId;
        // Counts archived frequencies with a query run through QueryRunner, passing both the
        // effective id and the raw habitId.
        int frequencyCount = (Integer) QueryRunner.run((AppDatabase_Impl) dao.database, true, false,
                new DaoCallback(habitId, oldFrequencyId, 18));

        // For example, a count of 3 shows "3" and makes the row clickable, while 0 hides the row.
        if (frequencyCount >= 1) {
            String countStr = Integer.toString(frequencyCount);
            ((TextView) archivedFrequenciesRow.findViewById(R.id.tvNumArchivedFrequencies))
                    .setText(countStr);
            archivedFrequenciesRow.setVisibility(View.VISIBLE);
            archivedFrequenciesRow.setOnClickListener(new HabitEditClickListener(this, 18));
        } else {
            archivedFrequenciesRow.setVisibility(View.GONE);
        }
    }
}
