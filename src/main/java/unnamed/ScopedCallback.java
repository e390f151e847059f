/*
 * Acts as a one-argument callback whose behaviour is chosen by the selector, with state and
 * payload holding the objects each case works on; every case returns ob3.a. Case 0 settles a
 * Request2 from a completion result. Case 1 signals an OutcomeSink when a given name matches a
 * File's name. The default case passes a cause to an ff0, calls j(cause, false) on a
 * PremiumManager's queue and fails the messages taken from it.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class ScopedCallback extends xm1 implements ActivityPickCallback {
    public final int selector;
    public final Object state;
    public final Object payload;

    public ScopedCallback(int selector, Object state, Object payload) {
        super(1);
        this.selector = selector;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        int selector = this.selector;
        Object payload = this.payload;
        Object state = this.state;
        ob3 unit = ob3.a;
        switch (selector) {
            case 0:
                Throwable error = (Throwable) argument;
                Request2 request = (Request2) state;
                if (error != null) {
                    // On cancellation, completionAttempted is set first; tag, future and
                    // cancellation are cleared only if a future exists and cancel(true) on its
                    // delegate succeeds.
                    if (error instanceof CancellationException) {
                        request.completionAttempted = true;
                        WeakFutureWrapper future = request.future;
                        if (future != null && future.delegate.cancel(true)) {
                            request.tag = null;
                            request.future = null;
                            request.cancellation = null;
                        }
                    } else {
                        request.fail(error);
                    }

                    return unit;
                } else {
                    // With no error, the request completes with the payload's t() value, which is
                    // read only at this point.
                    request.complete(((ai0) payload).t());

                    return unit;
                }
            case 1:
                String name = (String) argument;
                if (ClassEquality.areEqual(name, ((File) state).getName())) {
                    OutcomeSink sink = (OutcomeSink) payload;
                    Object sendResult = sink.changeSignal.e(unit);
                    // When e returns an rx instance, the code falls back to running a SuspendTask
                    // for the sink through BlockingRunner.runBlocking.
                    if (!(sendResult instanceof rx)) {
                        ob3 sent = (ob3) sendResult;
                    } else {
                        SuspendTask task = new SuspendTask(sink, null, 8);
                        Object blockingResult = ((sx) BlockingRunner.runBlocking(ThreadScope.INSTANCE, task)).a;
                    }

                    return unit;
                }

                return unit;
            default:
                Throwable cause = (Throwable) argument;
                ((ff0) state).invoke(cause);
                Object queue = ((PremiumManager) payload).queue;
                ((mt) queue).j(cause, false);

                ob3 delivered;
                // Drains the queue: rx results count as empty, and each real message's b is failed
                // through Y with the cause, or with a new CancellationException when the cause is
                // null. The loop stops at the first empty result.
                do {
                    Object message = ((mt) queue).d();
                    if (message instanceof rx) {
                        message = null;
                    }

                    if (message != null) {
                        ((py1) message).b.Y(cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause);
                        delivered = unit;
                    } else {
                        delivered = null;
                    }
                } while (delivered != null);

                return unit;
        }
    }
}
