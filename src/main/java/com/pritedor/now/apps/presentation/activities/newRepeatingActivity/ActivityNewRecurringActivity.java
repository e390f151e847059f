/*
 * Runs a multi-step wizard for creating a recurring activity, where each step is a fragment class
 * taken from the StepType enum and swapped into the layout by showStep. The draft lives in fields
 * shared with those step fragments: habitTask for the main attributes, goals for HabitReminder
 * entries, subtasks, and habit, a SlotSet holding five optional goal slots. onCreate either
 * rebuilds that draft from the Bundles that onSaveInstanceState writes, or starts a fresh one from
 * intent extras; it then binds the buttons and calls showStep(LOAD). showStep moves currentType
 * along each step's nextStep or previousStep code and refreshes the button labels and progress
 * image.
 */
package com.pritedor.now.apps.presentation.activities.newRepeatingActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.platform.worker.event.strings.EventStrings;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.strings.FunctionStrings;

import unnamed.ActionBarDelegate;
import unnamed.AlertDialogBuilder;
import unnamed.ActivityOwner;
import unnamed.BackCallbackDispatcher;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.CategoryDefaults;
import unnamed.CategoryStyle;
import unnamed.CalendarUtils;
import unnamed.FlagHolder;
import unnamed.FontCallback;
import unnamed.FragmentManagerHost;
import unnamed.FragmentTransactionBuilder;
import unnamed.GoalEntity;
import unnamed.HabitReminder;
import unnamed.HabitRef;
import unnamed.HabitTask;
import unnamed.HabitType;
import unnamed.LayoutDecorator;
import unnamed.ListFactory;
import unnamed.MainContainerConfig;
import unnamed.SlotSet;
import unnamed.StepDirection;
import unnamed.StepType;
import unnamed.SubscriptionManager;
import unnamed.Subtask;
import unnamed.ActivityUtils;

public class ActivityNewRecurringActivity extends BaseActivity {
    public Button forwardButton;
    public Button backButton;
    public ImageView dotsImage;
    /**
     * Step on screen now; a step lookup that finds no match leaves it null for a moment, and
     * showStep then resets it to initialType.
     */
    public StepType currentType;
    /**
     * First step of the wizard, and also the fallback whenever a saved, requested or computed step
     * cannot be found.
     */
    public static final StepType initialType = StepType.TYPE_SELECCION_CATEGORIA;
    /**
     * Holder of a dialog that onPause dismisses; may be null when no such dialog was set up.
     */
    public FlagHolder dialogHolder;
    public SubscriptionManager presenter;
    public ArrayList subtasks;
    /**
     * Holds HabitReminder objects; it is saved under "remindersBundle" with the keys "0", "1" and
     * so on.
     */
    public ArrayList goals;
    /**
     * Five GoalEntity slots, each null when unset; onSaveInstanceState writes only the non-null
     * ones.
     */
    public SlotSet habit;
    public HabitTask habitTask;
    /**
     * Attached to forwardButton in onCreate; backListener is attached to backButton the same way.
     */
    public final ButtonClickListener forwardListener = new ButtonClickListener(this, 0);
    public final ButtonClickListener backListener = new ButtonClickListener(this, 1);
    /**
     * Registered in onCreate with this activity as lifecycle owner, so it is active only while the
     * activity is.
     */
    public final BackCallbackDispatcher backPressedCallback = new BackCallbackDispatcher(this, 2);

    /**
     * Gives every draft field a non-null default before onCreate runs; a restore in onCreate
     * replaces all of them.
     */
    public ActivityNewRecurringActivity() {
        StepType stepInicial;
        stepInicial = initialType;

        this.currentType = stepInicial;
        this.subtasks = new ArrayList<>();
        this.goals = new ArrayList<>();
        this.habit = new SlotSet(null, null, null, null, null, 63);
        this.habitTask = new HabitTask();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutDecorator[] decorators = new LayoutDecorator[] {new MainContainerConfig(R.id.mainContainer, false, false, true)};
        // Content must be set before the findViewById calls at the end of onCreate, which need
        // these views to exist.
        ActivityUtils.setupContent(this, null, R.layout.activity_new_habit, decorators);
        this.getBackPressedDispatcher().addCallback(this.backPressedCallback, this);
        StepType stepInicial;
        stepInicial = initialType;
        // A non-null state means the activity is being recreated, so the draft comes from the
        // saved Bundles rather than from the intent.
        if (savedInstanceState != null) {
            HabitTask nuevoHabitTask;
            // With no habitBundle the draft falls back to a blank HabitTask.
            if (savedInstanceState.getBundle("habitBundle") == null) {
                nuevoHabitTask = new HabitTask();
            } else {
                Bundle habitBundle = savedInstanceState.getBundle("habitBundle");
                nuevoHabitTask = new HabitTask();
                // Each key is checked on its own, so a missing key leaves that HabitTask field at
                // its default.
                if (habitBundle.containsKey("category_ex")) {
                    nuevoHabitTask.colorIndex = habitBundle.getInt("category_ex");
                }

                if (habitBundle.containsKey("tipoActividad_ex")) {
                    nuevoHabitTask.parentKind = habitBundle.getInt("tipoActividad_ex");
                }

                if (habitBundle.containsKey("nombre_ex")) {
                    String title = habitBundle.getString("nombre_ex");
                    // A null title or note is stored as an empty string, so later code does not
                    // see null in those fields.
                    nuevoHabitTask.title = title == null ? "" : title;
                }

                if (habitBundle.containsKey("descripcion_ex")) {
                    String note = habitBundle.getString("descripcion_ex");
                    nuevoHabitTask.note = note != null ? note : "";
                }

                if (habitBundle.containsKey("cantidad_objetivo_ex")) {
                    nuevoHabitTask.progressRatio = habitBundle.getFloat("cantidad_objetivo_ex");
                }

                if (habitBundle.containsKey("unidad_ex")) {
                    nuevoHabitTask.subtitle = habitBundle.getString("unidad_ex");
                }

                if (habitBundle.containsKey("tipo_cantidad_ex")) {
                    nuevoHabitTask.repeatCount = habitBundle.getInt("tipo_cantidad_ex");
                }

                if (habitBundle.containsKey("tipo_periodo_ex")) {
                    nuevoHabitTask.monthlyMode = habitBundle.getInt("tipo_periodo_ex");
                }

                if (habitBundle.containsKey("dias_por_periodo_ex")) {
                    nuevoHabitTask.sortOrder = habitBundle.getInt("dias_por_periodo_ex");
                }

                // The frequency field is read under the key held in EventStrings.habitFieldKey.
                String scheduleKey = EventStrings.habitFieldKey;
                if (habitBundle.containsKey(scheduleKey)) {
                    nuevoHabitTask.scheduleType = habitBundle.getInt(scheduleKey);
                }

                if (habitBundle.containsKey("dias_de_periodo_ex")) {
                    nuevoHabitTask.reminderText = habitBundle.getString("dias_de_periodo_ex");
                }

                if (habitBundle.containsKey("fecha_inicio_ex")) {
                    nuevoHabitTask.startDate = habitBundle.getString("fecha_inicio_ex");
                }

                // onSaveInstanceState writes fecha_fin_ex only when hasEndDate() is true, so a
                // draft without an end date keeps its default here.
                if (habitBundle.containsKey("fecha_fin_ex")) {
                    nuevoHabitTask.endDate = habitBundle.getString("fecha_fin_ex");
                }

                if (habitBundle.containsKey("pendiente_ex")) {
                    nuevoHabitTask.copy = habitBundle.getBoolean("pendiente_ex");
                }

                if (habitBundle.containsKey("prioridad_ex")) {
                    nuevoHabitTask.position = habitBundle.getInt("prioridad_ex");
                }

                if (habitBundle.containsKey("cant_subtasks_ex")) {
                    nuevoHabitTask.itemCount = habitBundle.getInt("cant_subtasks_ex");
                }
            }

            this.habitTask = nuevoHabitTask;
            // Reminders are rebuilt into a fresh list that replaces goals.
            ArrayList reminders = new ArrayList();
            if (savedInstanceState.getBundle("remindersBundle") != null) {
                Bundle remindersBundle = savedInstanceState.getBundle("remindersBundle");

                // Reads keys "0" to "59" in order and stops at the first missing one; for three
                // saved reminders, keys "0" to "2" are read and "3" ends the loop, giving a list
                // of three.
                for (int index = 0; index < 60; index++) {
                    Bundle reminder = remindersBundle.getBundle(String.valueOf(index));
                    if (reminder == null) {
                        break;
                    }

                    HabitReminder nuevoReminder = new HabitReminder();
                    if (reminder.containsKey("re_tipo_ex")) {
                        nuevoReminder.notificationLevel = reminder.getInt("re_tipo_ex");
                    }

                    if (reminder.containsKey("re_hora_ex")) {
                        nuevoReminder.ringtoneUri = reminder.getString("re_hora_ex");
                    }

                    if (reminder.containsKey("re_dias_ex")) {
                        nuevoReminder.daysOfWeek = reminder.getString("re_dias_ex");
                    }

                    reminders.add(nuevoReminder);
                }
            }

            this.goals = reminders;
            ArrayList subtasksList = new ArrayList();
            if (savedInstanceState.getBundle("subtasksBundle") != null) {
                Bundle subtasksBundle = savedInstanceState.getBundle("subtasksBundle");

                // Same scheme as the reminders, capped at 100 entries.
                for (int index = 0; index < 100; index++) {
                    Bundle subtaskBundle = subtasksBundle.getBundle(String.valueOf(index));
                    if (subtaskBundle == null) {
                        break;
                    }

                    Subtask nuevaSubtask;
                    // An entry without sh_nombre gives no Subtask and is skipped; restored
                    // subtasks all get id 0.
                    if (subtaskBundle.containsKey("sh_nombre")) {
                        nuevaSubtask = new Subtask(0, subtaskBundle.getString("sh_nombre"));
                    } else {
                        nuevaSubtask = null;
                    }

                    if (nuevaSubtask != null) {
                        subtasksList.add(nuevaSubtask);
                    }
                }
            }

            this.subtasks = subtasksList;
            // Built with the same arguments as in the constructor, so any slot missing from the
            // saved Bundle stays null.
            SlotSet newHabitSelection = new SlotSet(null, null, null, null, null, 63);
            if (savedInstanceState.getBundle("goalsBundle") != null) {
                Bundle goalsBundle = savedInstanceState.getBundle("goalsBundle");
                // A slot is rebuilt only when go_tipo_cantidad exists; its amount is null if
                // go_cantidad is absent, its period is the matching HabitRef code, and its date
                // comes from CalendarUtils.today() at restore time.
                if (goalsBundle.containsKey("key_semanal")) {
                    Bundle goalBundle = goalsBundle.getBundle("key_semanal");
                    if (goalBundle != null) {
                        HabitRef ref = HabitRef.SEMANAL;
                        newHabitSelection.primarySlot = goalBundle.containsKey("go_tipo_cantidad")
                                ? new GoalEntity(goalBundle.containsKey("go_cantidad")
                                ? Double.valueOf(goalBundle.getDouble("go_cantidad")) : null, ref.code,
                                goalBundle.getInt("go_tipo_cantidad"), CalendarUtils.today()) : null;
                    }
                }

                if (goalsBundle.containsKey("key_mensual")) {
                    Bundle goalBundle = goalsBundle.getBundle("key_mensual");
                    if (goalBundle != null) {
                        HabitRef ref = HabitRef.MENSUAL;
                        newHabitSelection.secondarySlot = goalBundle.containsKey("go_tipo_cantidad")
                                ? new GoalEntity(goalBundle.containsKey("go_cantidad")
                                ? Double.valueOf(goalBundle.getDouble("go_cantidad")) : null, ref.code,
                                goalBundle.getInt("go_tipo_cantidad"), CalendarUtils.today()) : null;
                    }
                }

                if (goalsBundle.containsKey("key_anual")) {
                    Bundle goalBundle = goalsBundle.getBundle("key_anual");
                    if (goalBundle != null) {
                        HabitRef ref = HabitRef.ANUAL;
                        newHabitSelection.tertiarySlot = goalBundle.containsKey("go_tipo_cantidad")
                                ? new GoalEntity(goalBundle.containsKey("go_cantidad")
                                ? Double.valueOf(goalBundle.getDouble("go_cantidad")) : null, ref.code,
                                goalBundle.getInt("go_tipo_cantidad"), CalendarUtils.today()) : null;
                    }
                }

                if (goalsBundle.containsKey("key_total")) {
                    Bundle goalBundle = goalsBundle.getBundle("key_total");
                    if (goalBundle != null) {
                        HabitRef ref = HabitRef.TOTAL;
                        newHabitSelection.quaternarySlot = goalBundle.containsKey("go_tipo_cantidad")
                                ? new GoalEntity(goalBundle.containsKey("go_cantidad")
                                ? Double.valueOf(goalBundle.getDouble("go_cantidad")) : null, ref.code,
                                goalBundle.getInt("go_tipo_cantidad"), CalendarUtils.today()) : null;
                    }
                }

                if (goalsBundle.containsKey("key_one_time")) {
                    Bundle goalBundle = goalsBundle.getBundle("key_one_time");
                    if (goalBundle != null) {
                        HabitRef ref = HabitRef.ONE_TIME;
                        newHabitSelection.quinarySlot = goalBundle.containsKey("go_tipo_cantidad")
                                ? new GoalEntity(goalBundle.containsKey("go_cantidad")
                                ? Double.valueOf(goalBundle.getDouble("go_cantidad")) : null, ref.code,
                                goalBundle.getInt("go_tipo_cantidad"), CalendarUtils.today()) : null;
                    }
                }
            }

            this.habit = newHabitSelection;
            // A missing key resumes at the initial step's code; a code that matches no StepType
            // falls back to TYPE_SELECCION_CATEGORIA.
            int fragmentCode = savedInstanceState.containsKey("hn.state.current.fragment") ? savedInstanceState.getInt("hn.state.current.fragment") : stepInicial.code;
            StepType savedStep = null;
            for (StepType step : StepType.values()) {
                if (step.code == fragmentCode) {
                    savedStep = step;
                    break;
                }
            }

            this.currentType = savedStep == null ? StepType.TYPE_SELECCION_CATEGORIA : savedStep;
        } else {
            // Fresh start: the draft is seeded from the intent extras, which may be absent.
            Bundle intentExtras = this.getIntent().getExtras();
            // A missing type extra defaults to HABITO's code, while a code that matches no
            // HabitType falls back to SINGLE_TASK below.
            int typeCode = intentExtras != null && intentExtras.containsKey("hn.extra.type") ? intentExtras.getInt("hn.extra.type") : HabitType.HABITO.code;
            HabitType habitType = null;
            for (HabitType type : HabitType.values()) {
                if (type.code == typeCode) {
                    habitType = type;
                    break;
                }
            }

            HabitType selectedType = habitType == null ? HabitType.SINGLE_TASK : habitType;

            HabitTask task = this.habitTask;
            task.parentKind = selectedType.code;
            // Start date is the passed date key, or today's key built by CalendarUtils.toKey.
            task.startDate = intentExtras != null && intentExtras.containsKey("hn.extra.date") ? intentExtras.getString("hn.extra.date")
                    : CalendarUtils.toKey(Calendar.getInstance());
            // A preselected category skips the category selection step.
            if (intentExtras != null && intentExtras.containsKey("com.habitnow.intent_id_category")) {
                CategoryStyle fallback = CategoryDefaults.fallback;
                // If the stored category lookup returns null, the fallback category's id is used
                // instead.
                int categoryId = intentExtras.getInt("com.habitnow.intent_id_category", fallback.id);
                CategoryStyle storedCategory = AppDatabase.getInstance(this).categoryDao().findById(categoryId);
                CategoryStyle nuevaCat = storedCategory != null ? storedCategory : fallback;
                this.habitTask.colorIndex = nuevaCat.id;
                // Finds the step whose code equals initialType.nextStep; if there is none,
                // currentType becomes null and showStep(LOAD) resets it to initialType.
                StepType nextStep = null;
                for (StepType step : StepType.values()) {
                    Integer next = stepInicial.nextStep;
                    if (next != null && step.code == next.intValue()) {
                        nextStep = step;
                        break;
                    }
                }

                this.currentType = nextStep;
            }
        }

        // Created after the draft is settled and before showStep, so it exists by the time any
        // step fragment runs.
        this.presenter = new SubscriptionManager(this);
        if (this.getSupportActionBarDelegate() != null) {
            ActionBarDelegate bar = this.getSupportActionBarDelegate();
            // The initialized flag makes the action bar defaults apply only once per delegate.
            if (!bar.initialized) {
                bar.initialized = true;
                bar.setupDefaults(false);
            }
        }

        // Views are bound before showStep, which writes their text and image.
        this.forwardButton = (Button) this.findViewById(R.id.btnFwrd);
        this.forwardButton.setOnClickListener(this.forwardListener);
        this.backButton = (Button) this.findViewById(R.id.btnBack);
        this.backButton.setOnClickListener(this.backListener);
        this.dotsImage = (ImageView) this.findViewById(R.id.dotos);
        this.showStep(StepDirection.LOAD);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the wizard, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismisses the held dialog and the presenter's dialogs when the activity pauses, so none
        // stay open while it is not in the foreground.
        FlagHolder nuevoDialogHolder = this.dialogHolder;
        if (nuevoDialogHolder != null) {
            Dialog newMessageDialog = (AlertDialogBuilder) nuevoDialogHolder.dialog;
            if (newMessageDialog != null) {
                newMessageDialog.dismiss();
            }
        }

        SubscriptionManager newDeleteDialog = this.presenter;
        if (newDeleteDialog != null) {
            newDeleteDialog.dismissDialogs();
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Each part of the draft is written into its own Bundle under the keys that onCreate reads
        // back.
        StepType step = this.currentType;
        HabitTask task = this.habitTask;
        ArrayList reminders = this.goals;
        ArrayList subtaskList = this.subtasks;
        SlotSet goalSlots = this.habit;

        Bundle habitBundle = new Bundle();
        habitBundle.putInt("category_ex", task.colorIndex);
        habitBundle.putInt("tipoActividad_ex", task.parentKind);
        // getTitleOrEmpty is used for the title, while note is written as it stands.
        habitBundle.putString("nombre_ex", task.getTitleOrEmpty());
        habitBundle.putString("descripcion_ex", task.note);
        habitBundle.putFloat("cantidad_objetivo_ex", task.progressRatio);
        habitBundle.putString("unidad_ex", task.subtitle);
        habitBundle.putInt("tipo_cantidad_ex", task.repeatCount);
        habitBundle.putInt("tipo_periodo_ex", task.monthlyMode);
        habitBundle.putInt("dias_por_periodo_ex", task.sortOrder);
        habitBundle.putString("dias_de_periodo_ex", task.reminderText);
        habitBundle.putInt("tipo_frecuencia_ex", task.scheduleType);
        habitBundle.putString("fecha_inicio_ex", task.startDate);
        // The end date is written only when one is set, which matches the containsKey check in
        // onCreate.
        if (task.hasEndDate()) {
            habitBundle.putString("fecha_fin_ex", task.endDate);
        }
        habitBundle.putBoolean("pendiente_ex", task.copy);
        habitBundle.putInt("prioridad_ex", task.position);
        habitBundle.putInt("cant_subtasks_ex", task.itemCount);

        outState.putBundle("habitBundle", habitBundle);

        // Each entry is keyed by its position as a string; with two reminders the keys are "0" and
        // "1", which is the order onCreate reads them back.
        int index = 0;

        Bundle goalsBundle = new Bundle();
        int reminderCount = reminders.size();
        int position = 0;
        while (position < reminderCount) {
            Object goal = reminders.get(position);
            position++;
            int indexGoal = index + 1;
            // The index only goes negative after int wraparound, which this check turns into a
            // thrown error.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }

            HabitReminder reminder = (HabitReminder) goal;
            String key = String.valueOf(index);
            Bundle reminderBundle = new Bundle();
            reminderBundle.putString("re_hora_ex", reminder.ringtoneUri);
            reminderBundle.putString("re_dias_ex", reminder.daysOfWeek);
            reminderBundle.putInt("re_tipo_ex", reminder.notificationLevel);
            goalsBundle.putBundle(key, reminderBundle);
            index = indexGoal;
        }
        outState.putBundle("remindersBundle", goalsBundle);
        index = 0;

        Bundle subtasksBundle = new Bundle();
        int subtaskCount = subtaskList.size();
        position = 0;
        while (position < subtaskCount) {
            Object item = subtaskList.get(position);
            position++;
            int indexSub = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }

            Subtask subtask = (Subtask) item;
            String key = String.valueOf(index);
            Bundle subtaskBundle = new Bundle();
            subtaskBundle.putString("sh_nombre", subtask.name);
            subtasksBundle.putBundle(key, subtaskBundle);
            index = indexSub;
        }
        // Subtasks are stored under FunctionStrings.stateKey.
        outState.putBundle(FunctionStrings.stateKey, subtasksBundle);

        // Each non-null goal slot is converted by FontCallback.toBundle and stored under its
        // period key; empty slots write nothing.
        Bundle semanalBundle = new Bundle();
        GoalEntity primary = goalSlots.primarySlot;
        if (primary != null) {
            semanalBundle.putBundle("key_semanal", FontCallback.toBundle(primary));
        }

        GoalEntity secondary = goalSlots.secondarySlot;
        if (secondary != null) {
            semanalBundle.putBundle("key_mensual", FontCallback.toBundle(secondary));
        }

        GoalEntity tertiary = goalSlots.tertiarySlot;
        if (tertiary != null) {
            semanalBundle.putBundle("key_anual", FontCallback.toBundle(tertiary));
        }

        GoalEntity quaternary = goalSlots.quaternarySlot;
        if (quaternary != null) {
            semanalBundle.putBundle("key_total", FontCallback.toBundle(quaternary));
        }

        GoalEntity quinary = goalSlots.quinarySlot;
        if (quinary != null) {
            semanalBundle.putBundle("key_one_time", FontCallback.toBundle(quinary));
        }

        outState.putBundle("goalsBundle", semanalBundle);

        // Storing the step code lets onCreate resume at the same step.
        outState.putInt("hn.state.current.fragment", step.code);
        super.onSaveInstanceState(outState);
    }

    /**
     * Moves currentType by one step for NEXT or BACK, or keeps it for LOAD, then shows that step's
     * fragment where needed and refreshes the buttons and progress image.
     */
    public final void showStep(StepDirection direction) {
        // NEXT looks up the step whose code equals the current nextStep; when nextStep is null the
        // result is null, which the block below turns into initialType.
        if (direction == StepDirection.NEXT) {
            StepType currentType = this.currentType;
            StepType prox = null;
            for (StepType step : StepType.values()) {
                Integer nextStep = currentType.nextStep;
                if (nextStep != null && step.code == nextStep.intValue()) {
                    prox = step;
                    break;
                }
            }

            this.currentType = prox;
        } else if (direction == StepDirection.BACK) {
            StepType currentType = this.currentType;
            StepType prox = null;
            for (StepType step : StepType.values()) {
                Integer previousStep = currentType.previousStep;
                if (previousStep != null && step.code == previousStep.intValue()) {
                    prox = step;
                    break;
                }
            }

            this.currentType = prox;
        }

        // On first load the fragment may already exist after a configuration change.
        if (this.currentType == null || direction != StepDirection.LOAD || this.getFragmentManagerHost().fragmentStore.getFragments().isEmpty()) {
            if (this.currentType == null) {
                this.currentType = initialType;
            }

            FragmentManagerHost fragmentManager = this.getFragmentManagerHost();
            FragmentTransactionBuilder fragTrans = new FragmentTransactionBuilder(fragmentManager);
            // NEXT into any step but the first slides in from the right and out to the left, BACK
            // slides in from the left and out to the right, and LOAD has no animation.
            int entrada = direction == StepDirection.NEXT && this.currentType != initialType ? R.anim.slide_in_right : (direction == StepDirection.BACK ? R.anim.slide_in_left : 0);
            int salida = direction == StepDirection.NEXT ? R.anim.slide_out_left : (direction == StepDirection.BACK ? R.anim.slide_out_right : 0);
            fragTrans.enterAnim = entrada;
            fragTrans.exitAnim = salida;
            fragTrans.popEnterAnim = 0;
            fragTrans.popExitAnim = 0;
            Object fragment;
            try {
                // Needs a no-argument constructor on the step's fragment class; a reflective
                // failure is rethrown without being wrapped.
                fragment = this.currentType.fragmentClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
            // The new step fragment takes the place of whatever is in new_habit_layout, and no tag
            // is given.
            fragTrans.replace(R.id.new_habit_layout, (ActivityOwner) fragment, null);
            fragTrans.commit();
        }

        // A label resource of -1 means the step has no label, so that button shows empty text.
        int nextBackLabel = this.currentType.backLabelRes;
        int nextActionLabel = this.currentType.forwardLabelRes;

        if (nextBackLabel != -1) {
            this.backButton.setText(this.getString(nextBackLabel));
        } else {
            this.backButton.setText("");
        }

        if (nextActionLabel != -1) {
            this.forwardButton.setText(this.getString(nextActionLabel));
        } else {
            this.forwardButton.setText("");
        }

        // Each step has its own progress image.
        this.dotsImage.setImageResource(this.currentType.iconRes);
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates as it is;
        // the RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
