/*
 * Pairs a name with a list of items; the list is stored as passed, not copied.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class NamedList {
    public static final int NONE = 0;
    public final List items;
    public final String name;

    static {
        DesugarCollections.unmodifiableList(new ArrayList());
    }

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
