/*
 * Lets subclasses register AppHelpers in a set that keeps insertion order and ignores repeats.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class TrackingActivity extends ActivityOwner {
    public final LinkedHashSet helpers = new LinkedHashSet<>();

    public void track(AppHelpers appHelpers) {
        this.helpers.add(appHelpers);
    }
}
