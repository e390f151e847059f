/*
 * Supplies values derived from a descriptor on demand. The kind passed at construction selects
 * which value invoke computes.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyValueSupplier implements ActionFunction {
    public final int kind;
    public final PluginSerialDescriptor owner;
    public LazyValueSupplier(PluginSerialDescriptor descriptor, int i) {
        this.kind = i;
        this.owner = descriptor;
    }

    /**
     * Kind 0 returns the node group's children, or the shared empty array when there is no group.
     * Kind 1 passes CommonUtils.toArray an empty list when a group exists and null otherwise. Any
     * other kind forces the lazy descriptors and combines them with the owner.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NodeGroup element = owner.nodeGroup;
                return element != null ? element.getChildren() : HabitUtils2.EMPTY_ARRAY;
            case 1:
                return CommonUtils.toArray(this.owner.nodeGroup != null ? new ArrayList<>(0) : null);
            default:
                return TimeFormatter.combine(owner, (SerialDescriptor[]) owner.lazyDescriptors.getValue());
        }
    }
}
