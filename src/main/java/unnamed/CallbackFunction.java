/*
 * Adapts one of two async steps into a future-returning function, with type choosing the step.
 * What first, second and third hold depends on that type.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CallbackFunction implements tf {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackFunction(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.type) {
            case 0: {
                lk owner = (lk) this.first;
                d1 current = (d1) this.second;
                d1 next = (d1) this.third;
                ListenableFuture future;
                // When both values give the same n81.b result, the input passes through as an
                // already-completed future and nothing is queued on the owner's executor.
                if (n81.b(current).equals(n81.b(next))) {
                    future = n81.d(input);
                } else {
                    future = n81.f(next, a05.b(new zr4(2, owner, next)), (ns2) owner.executor);
                    // empty block: only acquires and releases the owner's lock
                    synchronized (owner.h) {
                    }
                }
                return future;
            }
            default: {
                // Any type other than 0 hands the function and executor straight to service.c.
                bv4 service = (bv4) this.first;
                zr4 function = (zr4) this.second;
                Executor executor = (Executor) this.third;
                return service.c.c(function, executor);
            }
        }
    }
}
