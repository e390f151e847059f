/*
 * Lifecycle hooks a view receives for a HabitWithDay, plus onBind taking a HabitTask presenter.
 */
package unnamed;

public interface ViewCallbacks {
    public void onAttach(HabitWithDay h);

    public void onBind(HabitTask presenter);

    public void onDestroy(HabitWithDay h);

    public void onDetach(HabitWithDay h);

    public void onPause(HabitWithDay h);

    public void onResume(HabitWithDay h);

    public void onSave(HabitWithDay h);
}
