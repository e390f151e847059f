/*
 * Lists consent states, each carrying a string value. toString returns that stored value instead
 * of the constant's name.
 */
package unnamed;

import com.google.firebase.auth.Do.eXnQQoMu;

public enum ConsentState {

    UNINITIALIZED(eXnQQoMu.EqSPcBRjYs),
    POLICY("eu_consent_policy"),
    DENIED("denied"),
    GRANTED("granted");

    public final String value;

    ConsentState(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }

}
