/*
 * Function-reference adapter whose variant picks which receiver method a single-argument call
 * dispatches to. Variants 0 to 2 pass a ConnectionEvent to handleConnection, 3 and 4 pass a
 * DisconnectEvent to the static handleDisconnect, and 5 takes a set and walks the registry's
 * subscribers. Any other variant forwards a throwable to handleFailure. The receiver is held by
 * the base class, and every branch returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ReceiverInvoker extends FunctionReferenceBase implements ActivityPickCallback {
    public final int variant;

    public ReceiverInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override // unnamed.ActivityPickCallback
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ConnectionEvent connectionEvent = (ConnectionEvent) obj;
                // Each getClass call rejects a null argument with NullPointerException before the
                // receiver is touched.
                connectionEvent.getClass();
                ((ConnectionHandler) this.receiver).handleConnection(connectionEvent);
                return unit;
            case 1:
                ConnectionEvent connectionEvent2 = (ConnectionEvent) obj;
                connectionEvent2.getClass();
                ((ConnectionHandler) this.receiver).handleConnection(connectionEvent2);
                return unit;
            case 2:
                ConnectionEvent connectionEvent3 = (ConnectionEvent) obj;
                connectionEvent3.getClass();
                ((ConnectionHandler) this.receiver).handleConnection(connectionEvent3);
                return unit;
            case 3:
                DisconnectEvent disconnectEvent = (DisconnectEvent) obj;
                disconnectEvent.getClass();
                ConnectionHandler.handleDisconnect((ConnectionHandler) this.receiver, disconnectEvent);
                return unit;
            case 4:
                DisconnectEvent disconnectEvent2 = (DisconnectEvent) obj;
                disconnectEvent2.getClass();
                ConnectionHandler.handleDisconnect((ConnectionHandler) this.receiver, disconnectEvent2);
                return unit;
            case 5:
                ((Set) obj).getClass();
                Registry registry = (Registry) this.receiver;
                // Only reading the registry's entries into an iterable runs under its lock. The
                // unlock sits in finally, so an exception while reading still releases the lock,
                // and iteration happens after the lock is dropped.
                ReentrantLock reentrantLock = registry.lock;
                reentrantLock.lock();
                Iterable iterable;
                try {
                    iterable = CollectionUtils.toIterable(registry.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    ((Subscriber) iterator.next()).getClass();
                    throw null;
                }
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                ((HasChildren) this.receiver).handleFailure(th2);
                return unit;
        }
    }
}
