/*
 * Implements compare-and-set on a ListHolder's listeners, value and waiters fields by locking on
 * the holder, and writes a WaiterNode2's next and thread fields directly.
 */
package unnamed;

public final class NodeFieldUpdater extends FieldUpdater {

    @Override
    public final boolean casListeners(ListHolder obj, ListNode expect, ListNode update) {
        synchronized (obj) {
            // The comparison uses reference identity, not equals, and it happens under the same
            // lock as the write, so the check and the write take effect together.
            if (obj.listeners != expect) {
                return false;
            }
            obj.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(ListHolder obj, Object expect, Object update) {
        synchronized (obj) {
            if (obj.value != expect) {
                return false;
            }
            obj.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(ListHolder obj, WaiterNode2 expect, WaiterNode2 update) {
        synchronized (obj) {
            if (obj.waiters != expect) {
                return false;
            }
            obj.waiters = update;
            return true;
        }
    }

    @Override
    public final void putNext(WaiterNode2 node, WaiterNode2 val) {
        node.next = val;
    }

    @Override
    public final void putThread(WaiterNode2 node, Thread val) {
        node.thread = val;
    }
}
