/*
 * Builds the name-and-goal step of creating a recurring habit, editing the Habit object held by
 * ActivityNewRecurringActivity in place. H inflates the layout. It then sets up the criterion
 * dropdown and time picker, fills the fields from the habit, and shows a category example text.
 * Checklist habits get a subtask editor, and compact habit types get an extra-goals row.
 * getCriterionCode turns the dropdown position into a criterion code, and both
 * updateGoalFieldState and saveHabit rely on it. saveHabit validates the inputs for the habit's
 * repeatCount and, on success, writes them back to the habit and the activity.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.Dbr.HKFaVGZO;

import com.google.android.gms.internal.firebase_auth_api.EaDU.zHUQdolOrU;
import com.google.android.material.textfield.TextInputLayout;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Arrays;

public class NewHabitGoalFragment extends BaseFragment {
    // Vistas específicas de Goal
    public EditText quantityEditText, unitEditText, nameEditText, descriptionEditText;
    /**
     * Dropdown of goal criteria; getCriterionCode matches its displayed text back to an adapter
     * position, so the text must equal one of the adapter's items for anything but the default
     * code.
     */
    public AutoCompleteTextView materialQuantityAutoComplete;
    public TextView goalTimeTextView, goalCountTextView;
    public LinearLayout subtasksContainer;
    public CriterionAdapter criterionAdapter;
    /**
     * Created only for checklist habits and null otherwise, which is why the delete handler checks
     * it before use.
     */
    public ChecklistValidator checklistValidator;

    // Datos y Utilidades
    public Habit habit;
    /**
     * Goal duration for metric habit types. It starts at zero and is replaced from
     * habit.progressRatio in setupCriterionSelection and again by the time picker. saveHabit reads
     * its seconds as the target.
     */
    public TimeSpan goalTime = new TimeSpan(false, 0L);
    public ProgressDialogFragment progressDialog;
    public HabitFragment helpSheet;

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters below: setupCriterionSelection creates criterionAdapter before
        // setupInitialValues uses it, and descriptionEditText is looked up before
        // setupInitialValues writes into it.
        View view = inflater.inflate(R.layout.fragment_new_habit_fragment3_nombre, container, false);

        // habit refers to the activity's own Habit instance, so every field assignment to it in
        // this fragment changes the object the activity keeps.
        habit = ((ActivityNewRecurringActivity) U()).habit;

        // Enlace de vistas
        quantityEditText = view.findViewById(R.id.editTextCantidadActividad);
        materialQuantityAutoComplete = view.findViewById(R.id.spinnerCantidadMaterial);
        nameEditText = view.findViewById(R.id.editTextNombreTODO);
        unitEditText = view.findViewById(R.id.editTextUnidadActividad);
        goalTimeTextView = view.findViewById(R.id.etGoalTime);

        // Configuración de Adapter Dinámico y Time Picker
        setupCriterionSelection(view);

        descriptionEditText = view.findViewById(R.id.editTextDescripcion);
        setupInitialValues();
        setupSectionIcons(view);
        
        // Tarea diferida y subtareas (Checklist)
        new Handler(Looper.getMainLooper()).postDelayed(this::loadProgress, 500);
        setupChecklistView(view);
        
        // Metas adicionales
        setupListOrGoalButton(view);

        return view;
    }

    private void setupCriterionSelection(View view) {
        habit.getClass();
        if (HabitHelpers.createChecker(habit).isMetric()) {
            // The ratio is truncated to int before scaling, so a progressRatio of 90.7 gives 90 ×
            // 1000 = 90000.
            goalTime = new TimeSpan(false, (int) habit.progressRatio * 1000L);

            ArrayList<String> items = new ArrayList<>(Arrays.asList(V().getResources().getStringArray(R.array.items_spinner_criterio)));
            // Dropping the third entry shifts any later entries down one position, and
            // getCriterionCode's metric mapping reads positions in this shortened list.
            if (items.size() > 2) items.remove(2); // Quita el tercer criterio

            criterionAdapter = new CriterionAdapter(V(), items);
            // Metric goals are time-based, so the unit field and the etGoalParent block are hidden
            // and the time text opens the picker instead.
            view.findViewById(R.id.editTextUnidadParent).setVisibility(View.GONE);
            view.findViewById(R.id.etGoalParent).setVisibility(View.GONE);

            goalTimeTextView.setOnClickListener(v -> showTimePicker());
            goalTimeTextView.setText(goalTime.toString());
        } else {
            criterionAdapter = new CriterionAdapter(V(), Arrays.asList(V().getResources().getStringArray(R.array.items_spinner_criterio)));
            view.findViewById(R.id.etGoalTime).setVisibility(View.GONE);
        }

        materialQuantityAutoComplete.setAdapter(criterionAdapter);

        // parentKind 2 relabels the description hint, the name hint and the title for a task.
        if (habit.parentKind == 2) {
            ((TextInputLayout) view.findViewById(R.id.textInputDescription)).setHint(R.string.note_optional);
            ((TextInputLayout) view.findViewById(R.id.textInputName)).setHint(R.string.task);
            ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.define_your_task);
        }
    }

    private void showTimePicker() {
        SimpleTimePicker picker = new SimpleTimePicker(V(), goalTime);
        picker.setIndicatorText(u(R.string.min_2m));

        // A dismissal by the back button keeps the previous goalTime. Any other dismissal commits
        // the picked span and stores its seconds, truncated to int, in habit.progressRatio.
        picker.setOnDismissListener(() -> {
            if (!picker.wasExitOnBackPress) {
                goalTime = picker.timeSpan;
                habit.progressRatio = (int) goalTime.getSeconds();
                goalTimeTextView.setText(goalTime.toString());
            }
        });
        picker.show();
    }

    private void setupInitialValues() {
        // A zero ratio leaves the quantity field empty instead of showing 0.0.
        if (habit.progressRatio != 0) quantityEditText.setText(Float.toString(habit.progressRatio));
        unitEditText.setText(habit.subtitle);
        nameEditText.setText(habit.getTitleOrEmpty());
        descriptionEditText.setText(habit.note);

        habit.getClass();
        // For compact types the dropdown starts on the entry matching the checker's size: 2 or 7
        // selects index 1, 3 or 8 selects index 2, 5 selects index 3, and any other size selects
        // index 0. For example, size 8 selects the third entry.
        if (HabitHelpers.createChecker(habit).isCompact()) {
            int size = HabitHelpers.createChecker(habit).getSize();
            int index = 0;
            if (size == 2 || size == 7) index = 1;
            else if (size == 3 || size == 8) index = 2;
            else if (size == 5) index = 3;

            materialQuantityAutoComplete.setText((CharSequence) criterionAdapter.getItem(index), false);
            // Each new selection, and the initial one right after, re-runs updateGoalFieldState so
            // the quantity and time fields follow the chosen criterion.
            materialQuantityAutoComplete.setOnItemClickListener((parent, v, position, id) -> updateGoalFieldState());
            updateGoalFieldState();
        }
    }

    private void setupSectionIcons(View view) {
        // The category row is looked up by colorIndex, and its categoryKey selects the example
        // sentence below.
        CategoryStyle style = AppDatabase.getInstance(V()).categoryDao().getById(habit.colorIndex);
        int stringRes = -1;

        // Checklist habits (repeatCount 4) always use the list example. Otherwise a repeatCount
        // above zero picks the category's quantity example and zero picks its yes/no example.
        if (habit.repeatCount == 4) {
            stringRes = R.string.ej_list_habit;
        } else {
            // Texto de ejemplo según categoría
            int repeat = habit.repeatCount;
            String key = style.categoryKey;

            switch (key) {
                case "00cn_quit": stringRes = (repeat > 0) ? R.string.ej_cant_1 : R.string.ej_yesno_1; break;
                case "00cn_work": stringRes = (repeat > 0) ? R.string.ej_cant_6 : R.string.ej_yesno_6; break;
                case "00cn_study": stringRes = (repeat > 0) ? R.string.ej_cant_5 : R.string.ej_yesno_5; break;
                case "00cn_home": stringRes = (repeat > 0) ? R.string.ej_cant_7 : R.string.ej_yesno_7; break;
                case "00cn_health": stringRes = (repeat > 0) ? R.string.ej_cant_4 : R.string.ej_yesno_4; break;
                case "00cn_finance": stringRes = (repeat > 0) ? R.string.ej_cant_13 : R.string.ej_yesno_13; break;
                case "00cn_art": stringRes = (repeat > 0) ? R.string.ej_cant_8 : R.string.ej_yesno_8; break;
                case "00cn_entertainment": stringRes = (repeat > 0) ? R.string.ej_cant_9 : R.string.ej_yesno_9; break;
                case "00cn_social": stringRes = (repeat > 0) ? R.string.ej_cant_12 : R.string.ej_yesno_12; break;
                case "00cn_outdoor": stringRes = (repeat > 0) ? R.string.ej_cant_14 : R.string.ej_yesno_14; break;
                case "00cn_nutrition": stringRes = (repeat > 0) ? R.string.ej_cant_3 : R.string.ej_yesno_3; break;
                case "00cn_meditation": stringRes = (repeat > 0) ? R.string.ej_cant_11 : R.string.ej_yesno_11; break;
                default:
                    // A key matching no case, and not equal to the constant checked here, leaves
                    // stringRes at -1 so the example view is hidden.
                    if (key.equals(zHUQdolOrU.euJwHcGiISWYJ)) stringRes = (repeat > 0) ? R.string.ej_cant_2 : R.string.ej_yesno_2;
                    break;
            }
        }

        if (stringRes > -1) {
            ((TextView) view.findViewById(R.id.ej_tv)).setText(u(stringRes));
        } else {
            view.findViewById(R.id.ej_tv).setVisibility(View.GONE);
        }

        habit.getClass();
        boolean isCompact = HabitHelpers.createChecker(habit).isCompact();
        view.findViewById(R.id.relativeHabitType).setVisibility(isCompact ? View.VISIBLE : View.GONE);
    }

    private void loadProgress() {
        // Se ejecuta 500 ms después de crear la vista
    }

    private void setupChecklistView(View view) {
        View subtasksSection = view.findViewById(R.id.ll_subtasks);
        subtasksContainer = view.findViewById(R.id.itemsContainer);

        // Only checklist habits (repeatCount 4) show the subtask editor; other kinds also hide the
        // checklist success condition.
        if (habit.repeatCount == 4) {
            subtasksSection.setVisibility(View.VISIBLE);
            ArrayList<Subtask> subtasks = ((ActivityNewRecurringActivity) U()).subtasks;
            // Rows are rebuilt from the activity's subtasks list each time the view is created, so
            // any existing rows are cleared first.
            subtasksContainer.removeAllViews();

            for (int i = 0; i < subtasks.size(); i++) addSubtaskView(subtasks.get(i).title, false);
            // Pads to at least two rows: no saved subtasks adds two blank rows, one saved subtask
            // adds one, and two or more add none.
            for (int i = 0; i < 2 - subtasks.size(); i++) addSubtaskView(HKFaVGZO.mlJGVG, false);

            view.findViewById(R.id.buttonAddItem).setOnClickListener( v -> addSubtaskView(HKFaVGZO.mlJGVG, true));
            checklistValidator = new ChecklistValidator(habit, null, null, view, null);
        } else {
            subtasksSection.setVisibility(View.GONE);
            view.findViewById(R.id.layoutChecklistSuccessCondition).setVisibility(View.GONE);
        }
    }

    private void setupListOrGoalButton(View view) {
        goalCountTextView = view.findViewById(R.id.tvCantObjetivos);
        View extraGoalsLayout = view.findViewById(R.id.layoutExtraGoals);
        habit.getClass();

        // Only compact types show the extra-goals row. Its sheet hands the activity's goals to
        // nuevoCalendario with a callback that rewrites the count text.
        if (HabitHelpers.createChecker(habit).isCompact()) {
            extraGoalsLayout.setVisibility(View.VISIBLE);
            extraGoalsLayout.setOnClickListener(v -> {
                ActionSheet sheet = new ActionSheet(((ActivityNewRecurringActivity) U()), u(R.string.actionbar_title_definir_fecha));
                ((ActivityNewRecurringActivity) U()).goals.nuevoCalendario(sheet, () ->
                    goalCountTextView.setText(Integer.toString(((ActivityNewRecurringActivity) U()).goals.count()))
                );
                sheet.show();
            });

            // The count text starts from the current number of goals, so it shows a value before
            // the sheet is ever opened.
            int count = ((ActivityNewRecurringActivity) U()).goals.count();
            if (goalCountTextView != null) goalCountTextView.setText(Integer.toString(count));
        } else {
            extraGoalsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void M() {
        // M sets Q, then calls c0(false, false) on the progress dialog and b0 on the help sheet,
        // each only when it is present.
        Q = true;
        if (progressDialog != null) progressDialog.c0(false, false);
        if (helpSheet != null) helpSheet.b0();
    }

    @Override
    public final boolean onBackPressed() {
        TimeFormatter.hideKeyboard(U());
        return true;
    }

    @Override
    public final boolean saveHabit() {
        // Validation depends on the activity habit's repeatCount. 0 needs only a name, 4 needs a
        // name and at least one checklist item, and the listed codes need a measured goal. Any
        // other value returns false without saving.
        String name = nameEditText.getText().toString();
        int repeat = ((ActivityNewRecurringActivity) U()).habit.repeatCount;

        if (repeat == 0) {
            if (name.isEmpty()) {
                Toast.makeText(q(), u(R.string.toast_ingrese_nombre), Toast.LENGTH_SHORT).show();
                return false;
            }
            ((ActivityNewRecurringActivity) U()).subtasks = new ArrayList<>();
            saveDraft(repeat, name);
            return true;
        }

        if (repeat == 4) {
            ArrayList<Subtask> items = new ArrayList<>();
            if (habit.repeatCount == 4) {
                // Collects non-empty row texts in on-screen order and drops blank rows, so two
                // rows with one filled yield a single Subtask.
                for (int i = 0; i < subtasksContainer.getChildCount(); i++) {
                    EditText et = subtasksContainer.getChildAt(i).findViewById(R.id.etSubtask);
                    if (et != null) {
                        String text = et.getText().toString();
                        if (!text.isEmpty()) items.add(new Subtask(0, text));
                    }
                }
            }
            if (name.isEmpty()) {
                Toast.makeText(q(), u(R.string.toast_ingrese_nombre), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (items.isEmpty()) {
                Toast.makeText(q(), u(R.string.toast_need_at_least_one_item), Toast.LENGTH_SHORT).show();
                return false;
            }
            ((ActivityNewRecurringActivity) U()).subtasks = items;
            // Subtasks are stored on the activity before the validator runs, so they stay set even
            // when validation fails and false is returned.
            if (checklistValidator.isValid()) {
                saveDraft(repeat, name);
                return true;
            } else {
                Toast.makeText(q(), u(R.string.toast_cantidad_mayor_cero), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (repeat == 1 || repeat == 2 || repeat == 3 || repeat == 5 || repeat == 8 || repeat == 6 || repeat == 7) {
            int criterion = getCriterionCode();
            Habit h = new Habit();
            h.repeatCount = criterion;
            // A throwaway Habit carrying the chosen criterion yields the checker for the new goal
            // type, which can differ from the checker for the habit's current repeatCount.
            CommonUtils checker = HabitHelpers.createChecker(h);

            String unit = checker.isMetric() ? "" : unitEditText.getText().toString();
            if (name.isEmpty()) {
                Toast.makeText(q(), u(R.string.toast_ingrese_nombre), Toast.LENGTH_SHORT).show();
                return false;
            }

            // Non-metric goals other than NoValueHabitType need a quantity, while metric goals
            // take their target from goalTime.
            if (!checker.isMetric() && quantityEditText.getText().toString().isEmpty() && !(checker instanceof NoValueHabitType)) {
                Toast.makeText(q(), u(R.string.set_value), Toast.LENGTH_SHORT).show();
                return false;
            }

            // target stays 0 for NoValueHabitType. A decimal comma is read as a point; other
            // quantity text that does not parse asks the user for a value and nothing is saved.
            float target = 0;
            try {
                if (!(checker instanceof NoValueHabitType)) {
                    target = checker.isMetric() ? goalTime.getSeconds() : Float.parseFloat(quantityEditText.getText().toString().replace(',', '.'));
                }
            } catch (Exception e) {
                Toast.makeText(q(), u(R.string.set_value), Toast.LENGTH_SHORT).show();
                return false;
            }

            // Metric targets must not be negative, and a LessThanCriterion metric goal also
            // rejects zero. For example, a picked time of 0 seconds with that criterion is
            // refused.
            if (checker.isMetric() && (target < 0 || (target == 0 && checker instanceof LessThanCriterion))) {
                Toast.makeText(q(), u(R.string.toast_cantidad_mayor_cero), Toast.LENGTH_SHORT).show();
                return false;
            }

            ((ActivityNewRecurringActivity) U()).subtasks = new ArrayList<>();
            // These fields are written only after every check above passes, so a refused save
            // leaves title, target, criterion, unit and note unchanged.
            habit.title = name;
            habit.progressRatio = target;
            habit.repeatCount = criterion;
            habit.subtitle = unit;
            habit.note = descriptionEditText.getText().toString();

            TimeFormatter.hideKeyboard(U());
            return true;
        }
        return false;
    }

    public final void addSubtaskView(String title, boolean focus) {
        // Every row is inflated from the same layout, so all rows' EditTexts share the etSubtask
        // id. Turning off state saving keeps Android's automatic view-state restore from writing
        // one saved text into all of them.
        FrameLayout layout = (FrameLayout) View.inflate(V(), R.layout.include_subtask_activity_creation, null);
        EditText editText = layout.findViewById(R.id.etSubtask);
        editText.setSaveEnabled(false);
        ImageButton deleteButton = layout.findViewById(R.id.buttonDeleteItem);

        if (title != null && !title.isEmpty()) editText.setText(title);

        // Each row's tag is one more than the last row's tag, or 0 for the first row; after rows
        // tagged 0 and 1, the next gets 2. Removing a row does not renumber the others.
        int tag = (subtasksContainer.getChildCount() == 0) ? 0 : 1 + (Integer) ((EditText) subtasksContainer.getChildAt(subtasksContainer.getChildCount() - 1).findViewById(R.id.etSubtask)).getTag();
        editText.setTag(tag);

        subtasksContainer.addView(layout);
        if (focus) editText.requestFocus();

        deleteButton.setOnClickListener(v -> {
            // The last remaining row is cleared instead of removed, so this button never empties
            // the container.
            if (subtasksContainer.getChildCount() > 1) {
                subtasksContainer.removeView(layout);
                // The validator is re-run after a removal, and its return value is ignored here.
                if (checklistValidator != null) checklistValidator.isValid();
            } else editText.setText("");
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing the editor action on a row with text adds a blank row only when no child
            // sits after this row in the container.
            if (editText.getText().length() != 0 && subtasksContainer.getChildAt(subtasksContainer.indexOfChild(layout) + 1) == null) {
                addSubtaskView(HKFaVGZO.mlJGVG, false);
            }
            // Returning false leaves the editor action to its default handling.
            return false;
        });
    }

    public final int getCriterionCode() {
        try {
            int position = criterionAdapter.getPosition(materialQuantityAutoComplete.getText().toString());
            habit.getClass();
            CommonUtils checker = HabitHelpers.createChecker(habit);
            if (checker.isMetric()) {
                // Metric positions 0, 1 and 2 map to codes 6, 7 and 8, and any other position maps
                // to 6. Non-metric positions 0 to 3 map to 1, 2, 3 and 5; any other position, or
                // an exception, falls through to 1.
                switch (position) {
                    case 0: return 6;
                    case 1: return 7;
                    case 2: return 8;
                    default: return 6;
                }
            } else {
                switch (position) {
                    case 0: return 1;
                    case 1: return 2;
                    case 2: return 3;
                    case 3: return 5;
                }
            }
        } catch (Exception ignored) {}
        return 1;
    }

    public final void saveDraft(int repeat, String name) {
        habit.title = name;
        habit.repeatCount = repeat;
        // Kinds saved here carry no numeric target or unit, so both are reset.
        habit.progressRatio = 0;
        habit.subtitle = "";
        habit.note = descriptionEditText.getText().toString();
        TimeFormatter.hideKeyboard(U());
    }

    public final void updateGoalFieldState() {
        int code = getCriterionCode();
        // Codes 5 and 8 take no quantity, so the quantity text is cleared and both the quantity
        // and time fields are disabled and dimmed to 25% opacity. For example, choosing the fourth
        // non-metric entry gives code 5.
        boolean disable = (code == 5 || code == 8);
        if (disable) quantityEditText.setText("");
        quantityEditText.setEnabled(!disable);
        quantityEditText.setAlpha(disable ? 0.25f : 1f);
        goalTimeTextView.setAlpha(disable ? 0.25f : 1f);
        goalTimeTextView.setEnabled(!disable);
    }
}
