/*
 * Callbacks a task host receives when it attaches, detaches and refreshes.
 */
package unnamed;

public interface TaskCallbacks {

    void onAttach(TaskHost host);

    void onDetach(TaskHost host);

    void onRefresh(TaskHost host);
}
