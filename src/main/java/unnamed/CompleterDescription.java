/*
 * Describes a pending future for debugging output: it shows the completer's tag, or a warning once
 * the completer reference has come back null.
 */
package unnamed;

public final class CompleterDescription extends z0 {
    public final sv future;

    public CompleterDescription(sv future) {
        this.future = future;
    }

    @Override
    public final String g() {
        pv completer = (pv) this.future.a.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.a + "]";
    }
}
