/*
 * Shows the task list in a RecyclerView under a tab bar, switching between a single-list adapter
 * and a grouped adapter according to displayMode. H builds the views and the first adapter, tab
 * changes refilter that adapter, and repeat calls to N reload the data. resetAdapter and M share
 * the same teardown of the current adapter's queued messages and dialogs. animationsEnabled, set
 * in P from a feature flag, gates every layout animation.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;

import java.util.Objects;

public final class MyTasksFragment extends BaseFragment2 {
    public BaseRecyclerAdapter adapter;
    /**
     * Read from a feature flag in P. While it is false, playLayoutAnimation does nothing.
     */
    public boolean animationsEnabled;
    /**
     * Lets N skip reloading on its first call, because H has just built a fresh adapter.
     */
    public boolean firstResume = true;
    public TaskListMode displayMode = TaskListMode.SINGLE_TASK;
    public AdapterContext taskViewHolder;
    public View placeholderView;
    public RecyclerView recyclerView;
    public final TabSelectionListener tabChangeListener;

    public MyTasksFragment() {
        tabChangeListener = new TabSelectionListener(this, 1);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the view is returned to the caller.
        View root = inflater.inflate(com.habitnow.R.layout.fragment_main_my_tasks, container, false);
        this.taskViewHolder = new AdapterContext(U(), (View) Objects.requireNonNull(root), ContentSection.TASKS);
        this.recyclerView = (RecyclerView) root.findViewById(com.habitnow.R.id.listRecyclerMyTasks);
        LinearLayoutManager llm = new LinearLayoutManager(root.getContext());
        // reuse the fragment's cached layout inflater, creating it on first use
        LayoutInflater layoutInflater = X;
        if (layoutInflater == null) {
            layoutInflater = L(null);
            X = layoutInflater;
        }
        // The placeholder is inflated straight into fl_emptylist, so placeholderView holds that
        // container rather than the placeholder's own root.
        this.placeholderView = layoutInflater.inflate(com.habitnow.R.layout.placeholder_empty_task_layout, (ViewGroup) root.findViewById(com.habitnow.R.id.fl_emptylist));
        // On compact layouts, the first text line is hidden but keeps its space (INVISIBLE), while
        // the container is removed from layout (GONE).
        if (BindUtil.isCompactLayout(V())) {
            View view = this.placeholderView;
            View placeholderText1 = view == null ? null : view.findViewById(com.habitnow.R.id.placeholder_text_1);
            if (placeholderText1 != null) {
                placeholderText1.setVisibility(4);
            }
            View view2 = this.placeholderView;
            View placeholderContainer = view2 != null ? view2.findViewById(com.habitnow.R.id.placeholderContainer) : null;
            if (placeholderContainer != null) {
                placeholderContainer.setVisibility(8);
            }
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(llm);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if ((recyclerView2 == null ? null : recyclerView2.getItemAnimator()) != null) {
            RecyclerView recyclerView3 = this.recyclerView;
            wg0 itemAnimator = (wg0) (recyclerView3 == null ? null : recyclerView3.getItemAnimator());
            if (itemAnimator != null) {
                itemAnimator.g = false;
            }
        }
        View findViewById = root.findViewById(com.habitnow.R.id.tabLayoutMyTasks);
        TabLayout tabLayoutMyTasks = (TabLayout) findViewById;
        TabSelectionListener listener = this.tabChangeListener;
        // The contains check keeps the single listener from being registered twice if H runs
        // again, which would deliver each tab change twice.
        if (!tabLayoutMyTasks.b0.contains(listener)) {
            tabLayoutMyTasks.b0.add(listener);
        }
        // The toolbar icon is found through U() rather than inside root.
        ImageButton menuAction = (ImageButton) U().findViewById(com.habitnow.R.id.menu_action_icon);
        menuAction.setImageResource(com.habitnow.R.drawable.ic_archive_toolbar_outlined);
        menuAction.setOnClickListener(new ActionClickListener(24, this, menuAction));
        // Builds the first adapter and plays its initial animation.
        resetAdapter(true);
        return root;
    }

    @Override
    public final void M() {
        super.M();
        // Cancels the adapter's queued handler work and closes any open dialogs, so none of them
        // run or stay shown after this point.
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.handler.removeCallbacksAndMessages(null);
            HabitDialog habitDialog = baseRecyclerAdapter.habitDialog;
            if (habitDialog != null) {
                habitDialog.b0();
            }
            Dialog dialog = baseRecyclerAdapter.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void N() {
        // firstResume is true only on the first call, so the layout animation plays only then.
        playLayoutAnimation(this.firstResume);
        if (this.firstResume) {
            this.firstResume = false;
        } else {
            // Later calls refresh the loader's data, then reload the adapter, then call d() on it,
            // in that order.
            AdapterContext adapterContext = this.taskViewHolder;
            if (adapterContext != null) {
                ((DataLoader) adapterContext.loader).load();
            }
            BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.reload();
            }
            ij2 baseRecyclerAdapter2 = this.adapter;
            if (baseRecyclerAdapter2 != null) {
                baseRecyclerAdapter2.d();
            }
        }
        super.N();
    }

    @Override
    public final void P() {
        // The cast throws ClassCastException unless U() returns a MainActivity.
        this.animationsEnabled = ((FlagStore) ((MainActivity) U()).getAppState().features.flags).isEnabled(FeatureFlag.TODO_LIST_ANIMATIONS_ENABLED);
        if (!this.animationsEnabled) {
            RecyclerView recyclerView = this.recyclerView;
            // getClass() fails fast with a NullPointerException if the recycler is not set yet.
            recyclerView.getClass();
            recyclerView.setLayoutAnimation(null);
        }
        this.Q = true;
    }

    @Override
    public final AdapterContext getTaskViewHolder() {
        return this.taskViewHolder;
    }

    @Override
    public final void onTabChanged(TaskQuery type, boolean isTabReselected) {
        // Animates only when the tab was reselected. The filter is refreshed either way.
        playLayoutAnimation(isTabReselected);
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.updateFilter();
        }
    }

    @Override
    public final ToolbarMenu getToolbarMenu() {
        return null;
    }

    public final void playLayoutAnimation(boolean isTabReselected) {
        RecyclerView recyclerView = this.recyclerView;
        // All three conditions must hold. Any exception while loading or scheduling the animation
        // is swallowed, so a failure only loses the animation.
        if (recyclerView != null && this.animationsEnabled && isTabReselected) {
            try {
                if (recyclerView.getContext() != null && recyclerView.E) {
                    // The animation resource is loaded on first use and kept on the RecyclerView
                    // for later calls.
                    if (recyclerView.getLayoutAnimation() == null) {
                        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), com.habitnow.R.anim.recycler_animation_layout));
                    }
                    recyclerView.scheduleLayoutAnimation();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces the current adapter with a fresh one of the kind that displayMode selects, carrying
     * over toggleState (false when there was no adapter). Does nothing until H has set both
     * placeholderView and recyclerView.
     */
    public final void resetAdapter(boolean animate) {
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        boolean toggleState = baseRecyclerAdapter != null ? baseRecyclerAdapter.toggleState : false;
        if (this.placeholderView != null && this.recyclerView != null) {
            if (baseRecyclerAdapter != null) {
                // The old adapter is released and its queued messages and dialogs are cleared
                // before the new adapter is built. This is the same teardown that M performs.
                baseRecyclerAdapter.release();
            }
            BaseRecyclerAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.handler.removeCallbacksAndMessages(null);
                HabitDialog habitDialog = currentAdapter.habitDialog;
                if (habitDialog != null) {
                    habitDialog.b0();
                }
                Dialog dialog = currentAdapter.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            // Ordinal 0 builds the single-list adapter and 1 builds the grouped one. Any other
            // value goes to NameValidator.unexpectedMode() and returns without a new adapter.
            int i = this.displayMode.ordinal();
            if (i == 0) {
                this.adapter = new SingleTaskAdapter((MainActivity) U(), (AdapterContext) Objects.requireNonNull(this.taskViewHolder), (View) Objects.requireNonNull(this.placeholderView), (RecyclerView) Objects.requireNonNull(this.recyclerView), toggleState);
            } else if (i == 1) {
                this.adapter = new GroupedTasksAdapter((MainActivity) U(), (AdapterContext) Objects.requireNonNull(this.taskViewHolder), (View) Objects.requireNonNull(this.placeholderView), (RecyclerView) Objects.requireNonNull(this.recyclerView), toggleState);
            } else {
                NameValidator.unexpectedMode();
                return;
            }
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
            // showInitial runs only for callers that ask for the animation, such as H.
            if (animate) {
                BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
                if (baseRecyclerAdapter2 != null) {
                    BaseRecyclerAdapter.showInitial(baseRecyclerAdapter2);
                }
            }
        }
    }
}
