/*
 * No-op base for event listeners: every hook is empty, and the final dispatch and notifyAttached
 * entry points route to onEvent and onAttach, so subclasses override only the hooks they need.
 */
package unnamed;

public abstract class BaseEventListener implements EventListenerContract {
    @Override
    public final void dispatch(ListenerEvent event) {
        onEvent(event);
    }

    @Override
    public void onAttach(ListenerEvent event) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onEvent(ListenerEvent event) {
    }

    @Override
    public final void notifyAttached(ListenerEvent event) {
        onAttach(event);
    }

    @Override
    public void onDetach(ListenerEvent event) {
    }
}
