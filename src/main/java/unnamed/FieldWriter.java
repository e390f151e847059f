/*
 * Writes one named field to a visitor according to kind: kind 0 writes nothing, and every other
 * kind either passes the value straight to the visitor or lets the key run the visit.
 */
package unnamed;

public final class FieldWriter {

    public final int kind;

    public FieldWriter(int kind) {
        this.kind = kind;
    }

    private final void skipValue(NamedKey namedKey, Object obj, Visitor visitor) {}

    public final void writeField(NamedKey namedKey, Object obj, Visitor visitor) {
        switch (kind) {
            case 0:
                return;
            default:
                // Only a repeated key, while the shared version level is above 20, goes directly
                // to visitField; all other keys visit the value themselves.
                if (namedKey.repeated && ((VersionHolder) VersionHolder.VERSION.get()).level > 20) {
                    visitor.visitField(obj, namedKey.name);
                    return;
                } else {
                    namedKey.visit(obj, visitor);
                    return;
                }
        }
    }
}
