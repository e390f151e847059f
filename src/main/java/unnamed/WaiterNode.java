/*
 * Node in a linked list of threads chained through next. The no-argument constructor records the
 * current thread through BaseFuture.HELPER, while the int constructor records no thread and builds
 * SENTINEL. Both fields are volatile, so writes from one thread are visible to others.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL;
    public volatile Thread thread;
    public volatile WaiterNode next;
    
    static {
        SENTINEL = new WaiterNode(0);
    }
    
    public WaiterNode(final int n) {
    }
    
    public WaiterNode() {
        final Thread currentThread = Thread.currentThread();
        BaseFuture.HELPER.setThread(this, currentThread);
    }
}
