/*
 * Binder interface that reports a version and logs named, timestamped events with bundled
 * parameters.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface EventLogService extends IInterface {
    int getVersion();

    void logEvent(long timestamp, Bundle bundle, String source, String name);
}
