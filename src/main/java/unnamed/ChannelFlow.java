/*
 * Base for flows that carry a coroutine context, a buffer capacity and an overflow policy, with
 * subclasses supplying create and collectTo. b merges a requested context, capacity and policy
 * into this flow's own and returns either this flow or a fresh copy from create. f starts a
 * producer in a scope and returns it as an OutcomeSink over a new channel. a runs collection
 * through ThemeUtils2.runInViewScope.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlow implements k81 {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;

    public abstract ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    @Override
    public Object a(f21 collector, Continuation2 continuation) {
        // The suspension marker is returned as is so the caller suspends; any other outcome means
        // collection finished, and Unit.a is returned.
        Object result = ThemeUtils2.runInViewScope(new ResumableCoroutineTask(collector, this, null, 1), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    @Override
    public final d21 b(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        CoroutineContext plus = coroutineContext.plus(this.context);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow currentOverflow = this.onBufferOverflow;
        int currentCapacity = this.capacity;
        // Combine the requested capacity with this flow's own
        if (bufferOverflow == suspend) {
            // Capacities merge only for a SUSPEND request: -3 on either side yields the other
            // value, an own -2 keeps the request, and a requested -2 takes the own value.
            // Otherwise the two add, so 10 and 5 give 15, while Integer.MAX_VALUE plus 1 wraps
            // negative and is clamped to Integer.MAX_VALUE. The policy then reverts to this flow's
            // own; other policies replace both values as given.
            if (currentCapacity != -3) {
                if (i == -3) {
                    i = currentCapacity;
                } else if (currentCapacity != -2) {
                    if (i == -2) {
                        i = currentCapacity;
                    } else {
                        i += currentCapacity;
                        if (i < 0) {
                            i = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            bufferOverflow = currentOverflow;
        }
        // Returning this when context, capacity and policy are all unchanged avoids a needless
        // copy from create.
        if (xi1.a(plus, this.context) && i == currentCapacity && bufferOverflow == currentOverflow) {
            return this;
        }
        return create(plus, i, bufferOverflow);
    }

    public String c() {
        return null;
    }

    public lx f(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // -3 is never passed to the channel factory; it becomes -2 before Coroutines.a is called.
        if (i == -3) {
            i = -2;
        }
        SuspendTask suspendTask = new SuspendTask(this, null, 6);
        mt channel = Coroutines.a(i, this.onBufferOverflow, 4);
        CoroutineContext scopeContext = HabitUtils.addDispatcherIfMissing(coroutineScope, this.context);
        OutcomeSink outcomeSink = new OutcomeSink(scopeContext, channel);
        outcomeSink.a0(i70.ATOMIC, outcomeSink, suspendTask);
        return outcomeSink;
    }

    public abstract Object collectTo(OutcomeSink outcomeSink, Continuation2 continuation);

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String extra = c();
        if (extra != null) {
            arrayList.add(extra);
        }
        CoroutineContext context = this.context;
        if (context != ls0.a) {
            arrayList.add("context=" + context);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow = this.onBufferOverflow;
        if (bufferOverflow != suspend) {
            arrayList.add("onBufferOverflow=" + bufferOverflow);
        }
        // Only non-default parts are listed: context unless it is ls0.a, capacity unless it is -3,
        // and policy unless it is SUSPEND; a subclass with capacity 5 and defaults elsewhere
        // prints as Name[capacity=5].
        return getClass().getSimpleName() + '[' + c10.m0(arrayList, ", ", null, null, null, 62) + ']';
    }
}
