/*
 * Serializable abstract state exposing a key, a value and a readiness flag.
 */
package unnamed;

import java.io.Serializable;

public abstract class LoadState implements Serializable {
    public abstract Object getKey();

    public abstract boolean isReady();

    public abstract Object getValue();
}
