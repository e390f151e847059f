/*
 * Declares a handler that reports a resource type, loads an object from an int with a Theme and
 * Resources, and writes an object, possibly throwing IOException.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceLoader {
    Class<?> getResourceType();

    Object loadResource(int i, Resources.Theme theme, Resources resources);

    void write(Object obj) throws IOException;
}
