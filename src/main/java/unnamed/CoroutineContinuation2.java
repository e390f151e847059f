/*
 * Resumes a suspended TextWriter.write call: invokeSuspend stores the delivered result, sets the
 * sign bit of resumeFlags and calls TextWriter.write again with the outer writer and this object,
 * whose other fields remain readable by that call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CoroutineContinuation2 extends ContinuationBase {
    public WriterScope owner;
    public TextWriter currentStep;
    public LinkedHashMap values;
    public String key;
    public int index;
    public Object result;
    public int resumeFlags;
    public final TextWriter outer;

    public CoroutineContinuation2(TextWriter textWriter, SuspendContinuation continuation) {
        super(continuation);
        this.outer = textWriter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return TextWriter.write(this.outer, null, this);
    }
}
