/*
 * Continuation that stores the resumed result and re-enters FlowCollectorWrapper.collect, passing
 * itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final FlowCollectorWrapper this$0;

   public ResumeContinuation(FlowCollectorWrapper wrapper, Continuation2 completion) {
      super(completion);
      this.this$0 = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so collect can tell a resumed call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
