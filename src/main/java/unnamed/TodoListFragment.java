/*
 * Shows one day's tasks in a vertical list, with a horizontal week-day strip above it. H inflates
 * the layout and wires the list, its placeholder, the strip, its snapping and the toolbar icons.
 * TaskAdapter and AdapterContext share the list, while SubscriptionManager owns the strip and
 * supplies the selected date. N reloads the list from preferences, the selected date and the
 * current filter on every call but the first, and M stops the refresh task, dismisses any open
 * dialog and releases the adapter. P applies the animation setting, starts the adapter and
 * registers refreshReceiver, which Q unregisters, so P must run before each Q.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.habitnow.R;

import java.util.Calendar;

/**
 * Fragmento que muestra la lista de tareas Para la fecha seleccionada
 */
public final class TodoListFragment extends BaseFragment2 {

    /**
     * Null until H runs; every other method checks it before use.
     */
    public TaskAdapter todoAdapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public boolean animationsEnabled;

    /**
     * Assigned at the end of H once the strip is fully wired; N reads the selected date from it.
     */
    public SubscriptionManager calendarController;

    public ActionSheet presenter;
    public AdapterContext helper;

    // En el primer N() no se recarga la lista
    public boolean firstResume = true;
    /**
     * Registered in P for the REMOTE_INSTANCE_UPDATED broadcast and unregistered in Q; it wraps a
     * TaggedAction bound to this fragment.
     */
    public final ActionReceiver refreshReceiver =
            new ActionReceiver(new TaggedAction(this, 20), 3);
    /**
     * Both listeners hold this fragment: dayClickListener goes to the week-day adapter and
     * itemListener to the task adapter.
     */
    public final DelegatingCallback dayClickListener = new DelegatingCallback(this, 23);
    public final ContextHolder itemListener = new ContextHolder(this, 23);

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        inflater.getClass();

        View view = inflater.inflate(R.layout.fragment_main_todo_list, container, false);

        // findViewById may return null, so each later use of recyclerView is guarded.
        recyclerView = view.findViewById(R.id.listRecyclerView);
        layoutManager = new LinearLayoutManager(view.getContext());
        RecyclerView recyclerView2 = recyclerView;

        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(layoutManager);
        }

        if (X == null) {
            X = L(null);
        }

        LayoutInflater inflater2 = X;

        // Inflating with a root attaches the layout to fl_emptylist and returns that root, so the
        // lookups below search inside the container.
        View placeholderView = inflater2.inflate(
                R.layout.placeholder_completed_activities_layout,
                (ViewGroup) view.findViewById(R.id.fl_emptylist));

        if (BindUtil.shouldHidePlaceholder(V())) {
            placeholderView.findViewById(R.id.placeholder_todo).setVisibility(4);
            placeholderView.findViewById(R.id.placeholderContainer).setVisibility(8);
        }

        // Built before the adapter because the adapter receives it as its helper.
        helper = new AdapterContext(U(), view, ListScreen.TODO_LIST);

        // Agregamos el control del adapter despues de configurar correctamente el LayoutManager.
        todoAdapter = new TaskAdapter(
                (MainActivity) U(),
                itemListener,
                layoutManager,
                placeholderView,
                recyclerView,
                helper
        );

        RecyclerView rv = recyclerView;
        if (rv != null) {
            rv.setAdapter(todoAdapter);
        }

        RecyclerView rv3 = recyclerView;
        // Casting to wg0 throws ClassCastException if the animator is of another type; a null
        // animator is skipped.
        wg0 itemAnimator = (wg0) (rv3 != null
                ? rv3.getItemAnimator()
                : null);
        if (itemAnimator != null) {
            itemAnimator.g = false;
        }

        RecyclerView calendarRecyclerView = view.findViewById(R.id.top_calendar);

        Context context = V();

        SubscriptionManager calendarController = new SubscriptionManager();

        //Preparar elemento listener del calendario semanal
        {
            GlobalLayoutCallback listener = new GlobalLayoutCallback(calendarController, 7);

            calendarController.layoutListener = listener;

            // 600 dp is the fallback when resources or configuration are unavailable, and it fails
            // the < 600 test, so in that case the strip stays visible.
            int screenHeightDp = 600;

            Resources resources = context.getResources();

            if (resources != null) {
                Configuration configuration = resources.getConfiguration();

                if (configuration != null) {
                    screenHeightDp = configuration.screenHeightDp;
                }
            }

            //Deterctar telefonos muy pequeño en orentacion horizontal
            if (screenHeightDp < 600) {
                Resources resources2 = context.getResources();
                if (resources2 != null) {
                    Configuration configuration2 = resources2.getConfiguration();
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, e.g. a 360 dp tall
                    // landscape screen hides the strip while a 720 dp tall one keeps it.
                    if (configuration2 != null && configuration2.orientation == 2) {
                        // ocultamos el selector al usar un telefono mu pequeño y orientacion horizontal
                        calendarRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            calendarRecyclerView.getContext();

            LinearLayoutManager calendarLinearLayoutManager = new LinearLayoutManager(calendarRecyclerView.getContext());

            //Agregar orientacion horizontal
            calendarController.layoutManager = calendarLinearLayoutManager;
            calendarLinearLayoutManager.k1(0);

            WeekDaysAdapter calendarAdapter = new WeekDaysAdapter(dayClickListener, context);

            //Agregamos al controller el adapter y el recycler view para los resultados
            calendarController.adapter = calendarAdapter;
            calendarController.recyclerView = calendarRecyclerView;

            calendarRecyclerView.setLayoutManager(calendarLinearLayoutManager);
            calendarRecyclerView.setAdapter(calendarAdapter);

            SnapHelperBase snapHelper = new SnapHelperBase(1);

            calendarController.snapHelper = snapHelper;

            //Centrar el layout con el dia seleccióinado
            snapHelper.attachToRecyclerView(calendarRecyclerView);

            calendarRecyclerView.i0(80);

            // The listener stored as layoutListener is also registered on the strip's view tree,
            // so it runs on each global layout of that hierarchy.
            calendarRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

            // A null item animator turns off add, remove and change animations on the strip.
            calendarRecyclerView.setItemAnimator(null);
        }

        this.calendarController = calendarController;

        // Both toolbar icons use DialogOpenClickListener and are told apart by mode: 1 for the
        // menu icon and 0 for help.
        U().findViewById(R.id.menu_action_icon).setOnClickListener(new DialogOpenClickListener(this, 1));

        View help = U().findViewById(R.id.help_action_icon);
        help.setOnClickListener(new DialogOpenClickListener(this, 0));
        help.setVisibility(View.VISIBLE);

        String title = t().getText(R.string.today).toString();

        ((MainActivity) U()).setToolbarTitle(title);

        // The menu icon is looked up again and cast to ImageButton; a different view type would
        // throw ClassCastException.
        View menuAction = U().findViewById(R.id.menu_action_icon);
        menuAction.getClass();

        // Establecer el ícono del calendario
        ((ImageButton) menuAction).setImageResource(R.drawable.ic_calendar_month_toolbar);

        return view;
    }

    @Override
    public final void M() {
        super.M();
        // Teardown order is presenter first, then the helper's dialog and refresh task, then the
        // adapter; each step is skipped when its object is null.
        ActionSheet presenter = this.presenter;
        if (presenter != null) {
            presenter.b0();
        }
        AdapterContext helper = this.helper;
        if (helper != null) {
            // The helper's second and third slots are cast to FeatureGate and RefreshTask; the
            // FeatureGate's dialog is dismissed only if one exists.
            FeatureGate featureGate = (FeatureGate) helper.second;
            Dialog dialog = featureGate.m;
            if (dialog != null) {
                dialog.dismiss();
            }
            RefreshTask refreshTask = (RefreshTask) helper.third;
            refreshTask.stop();
        }
        TaskAdapter taskAdapter = this.todoAdapter;
        if (taskAdapter != null) {
            taskAdapter.release();
        }
    }

    @Override
    public final void N() {
        super.N();

        // H already builds the adapter, so the first call only clears the flag and falls through
        // to update(false).
        if (firstResume) {
            firstResume = false;
        } else {
            AdapterContext helper = this.helper;
            if (helper != null) {
                RefreshTask refreshTask = (RefreshTask) helper.third;
                // Restarts the refresh task that M stops.
                refreshTask.start();
            }

            LinearLayoutManager layoutManager2 = this.layoutManager;
            if (layoutManager2 != null) {
                layoutManager2.w0(0);
            }

            TaskAdapter taskAdapter = todoAdapter;

            if (taskAdapter != null) {

                SubscriptionManager controller = this.calendarController;

                Calendar selectedDate = null;

                if (controller != null) {
                    selectedDate = controller.getSelectedDate();
                }

                AdapterContext swipeHelper = this.helper;

                TaskQuery layoutInfo = null;
                if (swipeHelper != null) {
                    layoutInfo = swipeHelper.buildLayoutInfo();
                }

                // Preferences are reread on every later call: text size and hide-completed default
                // to 0, and inverted clicks to false.
                SharedPreferences prefs2 = taskAdapter.prefs;
                taskAdapter.textSize = prefs2.getInt("com.habitnow.todo.text.size", 0);
                DayTasksViewModel taskModel = taskAdapter.model;
                taskModel.filter = layoutInfo;

                int hideCompleted = prefs2.getInt("com.habitnot.hide.completed.activities", 0);
                SortCriterion[] sortCriteria = CommonUtils.readTaskSortCriteria(prefs2);
                Context listContext = taskAdapter.listView.getContext();
                // The filter, date and day key are stored on the model before load runs;
                // selectedDate is null when the calendar controller is missing.
                taskModel.date = selectedDate;
                taskModel.dayKey = CalendarUtils.toDayKey(selectedDate);
                taskModel.load(hideCompleted, sortCriteria, listContext);

                taskAdapter.invertClicks = prefs2.getBoolean("com.habitnow.invert.clicks", false);

                taskAdapter.d();
            }
        }

        // Runs on every call, including the first.
        TaskAdapter taskAdapter2 = this.todoAdapter;
        if (taskAdapter2 != null) {
            taskAdapter2.update(false);
        }
    }

    @Override
    public final void P() {
        // The cast chain requires the host to be MainActivity and its settings store to be a
        // PreferenceStore.
        boolean flag = ((PreferenceStore) ((MainActivity) U()).getViewModel().settings.store)
                .isEnabled(OfferFlag.TODO_LIST_ANIMATIONS_ENABLED);
        this.animationsEnabled = flag;

        TaskAdapter adapter = todoAdapter;
        if (adapter != null) {
            adapter.animationsEnabled = flag;
        }

        // Disabling animations also clears any layout animation already set on the list.
        if (!this.animationsEnabled) {
            ViewGroup rvAnimacion = recyclerView;
            if (rvAnimacion != null) {
                rvAnimacion.setLayoutAnimation(null);
            }
        }

        TaskAdapter list = todoAdapter;
        if (list != null) {
            list.start(V());
        }

        Context context = V();
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.pritedor.now.apps.extra.REMOTE_INSTANCE_UPDATED");
            // Registered through Checks.registerReceiver. Q must follow each P, because
            // unregistering a receiver that is not registered throws IllegalArgumentException.
            Checks.registerReceiver(context, refreshReceiver, filter);
        }

        Q = true;
    }

    @Override
    public final void Q() {
        Q = true;
        V().unregisterReceiver(refreshReceiver);
    }

    @Override
    public final AdapterContext getHelper() {
        return this.helper;
    }

    @Override
    public final void updateData(TaskQuery filter, boolean updateListAnimation) {
        // When asked, the list animation is scheduled before the reload; the new filter is then
        // stored on the model ahead of reload.
        if (updateListAnimation) {
            scheduleRecyclerAnimation(true);
        }
        TaskAdapter list = todoAdapter;
        if (list != null) {
            DayTasksViewModel taskModel = list.model;
            taskModel.filter = filter;
            list.reload(updateListAnimation);
        }
    }

    @Override
    public final InformativeDialog getInformativeDialog() {
        InformativeDialog informativeDialog = null;
        try {
            Context context = V();
            SharedPreferences prefs2 = context.getSharedPreferences("com.pritedor.now.apps", 0);
            // Returns LONG_PRESS only while the long-press flag is unset and the list has items,
            // e.g. flag false with 3 items gives LONG_PRESS, while 0 items gives null.
            if (!prefs2.getBoolean("com.habitnow.toque.prolongado.validado", false)) {
                int v = 0;
                TaskAdapter adapter = this.todoAdapter;
                if (adapter != null) {
                    DayTasksViewModel model = adapter.model;
                    if (model != null) {
                        v = model.items.size();
                    }
                }
                if (v > 0) {
                    informativeDialog = InformativeDialog.LONG_PRESS;
                }
            }
        } catch (Exception exception) {
            Log.e("com.habitnow.error", "Error validating informative dialog " + exception);
        }
        return informativeDialog;
    }

    public final void scheduleRecyclerAnimation(boolean useAnimation) {
        RecyclerView rvAnimacion = this.recyclerView;
        // Runs only when the list exists, animations are enabled and the caller asks for it.
        if (rvAnimacion != null && this.animationsEnabled && useAnimation) {
            try {
                Context context = rvAnimacion.getContext();
                if (context != null) {
                    if (rvAnimacion.E) {
                        // The layout animation is loaded once and kept, so later calls only
                        // reschedule it; any exception is swallowed, so a failed animation does
                        // not stop the caller's reload.
                        if (rvAnimacion.getLayoutAnimation() == null) {
                            Context animContext = rvAnimacion.getContext();
                            LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(animContext, R.anim.recycler_animation_layout);
                            rvAnimacion.setLayoutAnimation(animController);
                        }
                        rvAnimacion.scheduleLayoutAnimation();
                    }
                }
            } catch (Exception ex) {
                // ignore
            }
        }
    }
}
