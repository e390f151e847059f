/*
 * Exposes a content item's source, clip and flags, plus a platform ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {

    int getSource();

    ClipData getClip();

    int getFlags();

    ContentInfo toContentInfo();
}
