/*
 * Shows the habits list in a RecyclerView. onCreateView builds a HabitListAdapter over the habit
 * DAO, with an empty-list placeholder, theme colours and the saved collapsed-cards preference.
 * onStart registers refreshReceiver for the REMOTE_INSTANCE_UPDATED broadcast and reads the
 * animation setting, and onStop unregisters it, so the two calls must stay paired. On the first
 * onResume only the layout animation runs. Later resumes also refresh the helper and reload sort
 * criteria and text size into the adapter. onDestroyView dismisses any dialogs the fragment or
 * adapter still holds.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.habitnow.R;

import java.util.ArrayList;

public final class MyHabitsFragment extends BaseFragment2 {

	/**
	 * Null when the layout lacks listRecyclerMyHabits, so direct uses in this class check it
	 * first.
	 */
	public RecyclerView recyclerView;
	public HabitListAdapter habitsAdapter;
	public PooledHolder habitListHelper;
	public Callback2 secondaryCallback;
	public Event primaryCallback;
	/**
	 * firstResume stays true until the first onResume. animationsEnabled is set in onStart, which
	 * runs before onResume, and scheduleLayoutAnimation reads it.
	 */
	public boolean firstResume = true, animationsEnabled;

	@Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_main_my_habits, container, false);
		recyclerView = root.findViewById(R.id.listRecyclerMyHabits);
		if (recyclerView != null)
			recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));

		// Reuses the inflater cached in X, and only when X is null does it store the one from
		// L(null).
		LayoutInflater inflater1 = X;
		if (inflater1 == null)
			inflater1 = X = L(null);
		// With a parent given, inflate attaches the placeholder to fl_emptylistHabits and returns
		// that container, so emptyView.findViewById searches inside it.
		View emptyView = inflater1
				.inflate(R.layout.placeholder_empty_my_habits_layout,
						root.findViewById(R.id.fl_emptylistHabits));

		// On small screens the first placeholder text is hidden but still takes space, while the
		// whole placeholder container is removed from layout.
		if (ScreenUtils.isSmallScreen(V())) {
			emptyView.findViewById(R.id.placeholder_text_1).setVisibility(View.INVISIBLE);
			emptyView.findViewById(R.id.placeholderContainer).setVisibility(View.GONE);
		}

		// A missing preference counts as not collapsed.
		boolean collapsed = V().getSharedPreferences("com.pritedor.now.apps",
				Context.MODE_PRIVATE).getBoolean("com.habitnow.collapsed.habit.cards", false);
		habitListHelper = new PooledHolder(U(), root, ListType.HABITS);
		habitsAdapter = new HabitListAdapter(recyclerView,
				AppDatabase.getInstance(V()).habitDao(), (MainActivity) U(), habitListHelper,
				ThemeUtils.resolveColor(q(), R.attr.contrastHighEmphasis),
				ThemeUtils.resolveColor(q(), R.attr.contrastLowEmphasis),
				habitClickListener, emptyView, collapsed);
		if (recyclerView != null)
			recyclerView.setAdapter(habitsAdapter);
		if (recyclerView != null) {
			// The cast assumes the RecyclerView's item animator is an AnimationOwner; any other
			// animator type throws ClassCastException here.
			AnimationOwner animator = ((AnimationOwner) recyclerView.getItemAnimator());
			if (animator != null) {
				animator.changeAnimationsEnabled = false;
			}
		}

		// This icon is looked up in the host activity, not in root, and is not null-checked, so
		// the activity layout must contain it.
		View view2 = U().findViewById(R.id.menu_action_icon);
		view2.setOnClickListener(menuClickListener);
		return root;
	}

	/**
	 * Each dialog is closed only if it was created, and the null checks skip the rest before the
	 * view is torn down.
	 */
	@Override public final void onDestroyView() {
		PopupDialog popupDialog = primaryCallback;
		if (popupDialog != null) {
			popupDialog.b0();
		}
		Callback2 action1 = secondaryCallback;
		if (action1 != null) {
			action1.b0();
		}
		HabitListAdapter adapter = habitsAdapter;
		if (adapter != null) {
			ActionSheet view = adapter.actionSheet;
			if (view != null) {
				view.b0();
			}
			Dialog dialog = adapter.filterDialog;
			if (dialog != null) {
				dialog.dismiss();
			}
			PopupDialog popup = adapter.popupDialog;
			if (popup != null) {
				popup.b0();
			}
			Callback2 action = adapter.callbackDialog;
			if (action != null) {
				action.b0();
			}
			Dialog dialog2 = adapter.menuDialog;
			if (dialog2 != null) {
				dialog2.dismiss();
			}
			Dialog dialog3 = (SheetDialog) adapter.cardStyle.dialog;
			if (dialog3 != null) {
				dialog3.dismiss();
			}
		}
		super.onDestroyView();
	}

	@Override public final void onResume() {
		super.onResume();
		boolean isFirst = firstResume;
		scheduleLayoutAnimation(isFirst);
		// The first resume only animates. Every later one reloads data that may have changed while
		// the fragment was away.
		if (isFirst) {
			firstResume = false;
		} else {
			PooledHolder helper = habitListHelper;
			if (helper != null) {
				((Refreshable) helper.third).refresh();
			}
			HabitListAdapter adapter = habitsAdapter;
			if (adapter != null) {
				SharedPreferences preferences = V().getSharedPreferences("com.pritedor.now.apps",
						Context.MODE_PRIVATE);
				adapter.zoneArray = CommonUtils.readHabitSortCriteria(preferences);
				// Text size falls back to 0 when the key is absent.
				adapter.textSize = adapter.preferences.getInt("com.habitnow.todo.text.size", 0);
				adapter.refresh(true);
			}
		}
	}

	@Override public final void onStart() {
		Q = true;
		Context context = V();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.pritedor.now.apps.extra.REMOTE_INSTANCE_UPDATED");
		// A receiver is registered on every start, and onStop removes it, so a start without a
		// matching stop would leave it registered twice.
		Checks.registerReceiver(context, refreshReceiver, intentFilter);
		HabitListAdapter adapter = habitsAdapter;
		if (adapter != null) {
			boolean collapsed = V().getSharedPreferences("com.pritedor.now.apps",
					Context.MODE_PRIVATE).getBoolean("com.habitnow.collapsed.habit.cards", false);
			// Starting clears any selection and resets showActions from the stored collapsed
			// preference.
			adapter.selectedHabits = new ArrayList();
			adapter.showActions = collapsed;
		}
		animationsEnabled = ((PreferenceStore) ((MainActivity) U()).getServices().settings.store).isEnabled(OfferFlag.TODO_LIST_ANIMATIONS_ENABLED);
		ViewGroup recyclerView = this.recyclerView;
		if (recyclerView != null) {
			recyclerView.setLayoutAnimation(animationsEnabled ? AnimationUtils.loadLayoutAnimation(V(),
					R.anim.recycler_animation_layout) : null);
		}
		if (!animationsEnabled) {
			ViewGroup recyclerView2 = this.recyclerView;
			if (recyclerView2 != null) {
				recyclerView2.setLayoutAnimation(null);
			}
		}
	}

	@Override public final void onStop() {
		Q = true;
		V().unregisterReceiver(refreshReceiver);
	}

	@Override public final PooledHolder getHabitListHelper() {
		return habitListHelper;
	}

	/**
	 * Only a change to visible plays the animation, since scheduleLayoutAnimation does nothing for
	 * false; the adapter refreshes either way.
	 */
	@Override public final void onUserVisibilityChanged(TaskQuery taskQuery, boolean visible) {
		scheduleLayoutAnimation(visible);
		HabitListAdapter adapter = habitsAdapter;
		if (adapter != null) {
			adapter.refresh(false);
		}
	}

	@Override public final ActionBarDelegate getActionBarDelegate() {
		return null;
	}

	/**
	 * Runs only when the list exists, animations are enabled, z2 is true, the context is present
	 * and recyclerView.E holds. If no layout animation is set, the recycler_animation_layout
	 * resource is loaded first. Any exception is swallowed, so the animation is just skipped.
	 */
	public final void scheduleLayoutAnimation(boolean z2) {
		RecyclerView recyclerView;
		if ((recyclerView = this.recyclerView) != null && animationsEnabled) {
			if (z2) {
				try {
					Context context = recyclerView.getContext();
					if (context != null && recyclerView.E) {
						if (recyclerView.getLayoutAnimation() == null) {
							Context context2 = recyclerView.getContext();
							int res = R.anim.recycler_animation_layout;
							recyclerView.setLayoutAnimation(AnimationUtils
									.loadLayoutAnimation(context2, res));
						}
						recyclerView.scheduleLayoutAnimation();
						return;
					}
				} catch (Exception e) {
					return;
				}
			}

		}
	}

	/**
	 * These listeners are created with the fragment instance, so they already exist when
	 * onCreateView hands habitClickListener to the adapter and menuClickListener to the menu icon.
	 */
	public final RefreshReceiver refreshReceiver = new RefreshReceiver(new TaggedAction(this, 19), 3);
	public final ItemTimeListener habitClickListener = new ItemTimeListener(this, 20);
	public final StartClickListener menuClickListener = new StartClickListener(this, 14);
}
