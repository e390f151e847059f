/*
 * Hosts a fragment manager for one activity-like holder, which also serves as context and host,
 * and forwards view lookup, window checks, lifecycle, view-model store and result registry to it.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class FragmentHostCallbacks extends FragmentViewContainer implements ViewModelStoreHolder, ResultRegistryHolder, LifecycleHolder, UpdateListener {
    public final ContextHolder3 activity;
    public final ContextHolder3 context;
    public final FragmentManagerHost fragmentManager;
    public final Handler handler;
    public final ContextHolder3 host;

    public FragmentHostCallbacks(ContextHolder3 activity) {
        this.activity = activity;
        ContextHolder3 key = activity;
        // A no-argument Handler binds to the constructing thread's Looper, so construction needs a
        // thread that has one.
        Handler mainHandler = new Handler();
        this.context = key;
        this.host = key;
        this.handler = mainHandler;
        this.fragmentManager = new FragmentManagerHost();
    }

    @Override
    public final View findViewById(int id) {
        return this.activity.findViewById(id);
    }

    @Override
    public final boolean hasDecorView() {
        Window window = this.activity.getWindow();
        // peekDecorView does not create the decor view, so this is true only once the window
        // exists and its decor view was already built.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final AppStateHolder getLifecycle() {
        // The lifecycle is whatever the holder's user field holds, cast to AppStateHolder.
        return (AppStateHolder) this.activity.holder.user;
    }

    @Override
    public final ViewModelStorage getViewModelStore() {
        return this.activity.getViewModelStore();
    }

    @Override
    public final ResultRegistry getActivityResultRegistry() {
        return this.activity.activityResultRegistry;
    }

    @Override
    public final void onUpdate() {
    }
}
