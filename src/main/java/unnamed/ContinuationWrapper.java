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
      // The sign bit in label flags a resumed call to the state machine; the result of invoke is
      // discarded and suspension is always reported.
      this.label |= Integer.MIN_VALUE;
      this.stateMachine.invoke(null, this);
      return CoroutineMarker.COROUTINE_SUSPENDED;
   }
}
