package unnamed;

public final class ContinuationWrapper extends SuspendContinuation {
   public Object result;
   public int label;
   public final SuspendTarget stateMachine;

   public ContinuationWrapper(SuspendTarget stateMachine, SuspendContinuation completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      // The sign bit in label flags a resumed call to the state machine; its answer, a value or
      // COROUTINE_SUSPENDED, is passed back.
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.invoke(null, this);
   }
}
