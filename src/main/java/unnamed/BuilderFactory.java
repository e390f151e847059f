/*
 * Static helpers that build Android builders: a Font.Builder seeded from an existing Font, and a
 * ContentInfo.Builder from clip data and an int source.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class BuilderFactory {
    public static Font.Builder newFontBuilder(Font font){
        return new Font.Builder(font);
    }
    public static ContentInfo.Builder newContentInfoBuilder(ClipData data, int source){
        return new ContentInfo.Builder(data,source);
    }
}
