/*
 * When run, removes one value from a subscriber's slot array, but only if that slot still holds
 * this very entry. Under the subscriber's lock it ignores indices behind the head index, checks
 * the slot by identity, writes SlotBuffers.NO_VALUE and then lets the owner clean up its tail.
 */
package unnamed;

public final class BufferSlotRemover implements Releasable {
    public final CancellableHandle continuation;
    public final Object value;
    public final ContentSubscriber subscriber;
    public final long index;

    public BufferSlotRemover(ContentSubscriber subscriber, long index, Object value, CancellableHandle continuation) {
        this.subscriber = subscriber;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        ContentSubscriber owner = this.subscriber;
        synchronized (owner) {
            if (this.index >= owner.getHeadIndex()) {
                Object[] slots = owner.slots;
                int length = slots.length;
                // index & (length - 1) works as index modulo length only for power-of-two lengths;
                // with 8 slots, index 13 maps to slot 5.
                long slotIndex = this.index;
                // the slot is cleared only while it still holds this entry
                if (slots[((int) slotIndex) & (length - 1)] == this) {
                    SlotBuffers.setSlot(slots, slotIndex, SlotBuffers.NO_VALUE);
                    owner.cleanupTail();
                }
            }
        }
    }
}
