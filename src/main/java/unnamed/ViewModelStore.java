/*
 * Keeps view models by key in insertion order and clears them together; toString shows the class
 * name, the hash in hex and the keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap viewModels;

    public ViewModelStore() {
        viewModels = new LinkedHashMap();
    }

    public final void clearAll() {
        LinkedHashMap values = viewModels;

        // Values are taken from the copyOf result before the map is emptied, so each model's clear
        // runs only after the store holds no entries.
        Iterator iterator = MapUtils.copyOf(values).values().iterator();
        values.clear();

        while (iterator.hasNext())
            ((StoredViewModel)iterator.next()).clear();
    }

    @Override
    public final String toString() {
        ViewModelStore self = this;
        String name = ReflectionHelper.classOf((Class) ViewModelStore.class).getSimpleName();

        if (name == null)
            name = "ViewModelStore";

        // For example, a hash code of 255 prints as ff.
        int hashCode = self.hashCode();
        RadixChecks.checkRadix(16);
        return name + "@" + Integer.toString(hashCode, 16) + "(keys=" + CollectionUtils.join(viewModels.keySet()) + ")";

    }
}
