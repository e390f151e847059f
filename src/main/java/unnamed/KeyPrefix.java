/*
 * Fixed set of prefix constants that each just carry a label, which toString returns. Equality is
 * by identity, since equals is not overridden, so compare against the shared constants rather than
 * new instances.
 */
package unnamed;

import android.support.v4.graphics.drawable.PLH.SumtvRyq;

public final class KeyPrefix {
    public static final KeyPrefix UNKNOWN_PREFIX = new KeyPrefix("UNKNOWN_PREFIX");
    public static final KeyPrefix TINK = new KeyPrefix("TINK");
    public static final KeyPrefix LEGACY = new KeyPrefix("LEGACY");
    public static final KeyPrefix RAW = new KeyPrefix("RAW");
    public static final KeyPrefix CRUNCHY = new KeyPrefix("CRUNCHY");
    public static final KeyPrefix LAST_PREFIX = new KeyPrefix(SumtvRyq.qmTZUui);
    public final String prefix;

    public KeyPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final String toString() {
        return this.prefix;
    }
}
