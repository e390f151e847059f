/*
 * Callback that receives a permission descriptor and its outcome.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(RawDescriptor permissions, PermissionOutcome grantResults);
}
