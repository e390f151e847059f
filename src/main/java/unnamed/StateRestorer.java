/*
 * Declares one callback that receives a saved-state Bundle so an implementer can restore itself.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorer {

    void restoreState(Bundle savedInstanceState);
}
