package unnamed;

public abstract class SuspendContinuation {
   /**
    * The continuation that receives the final result.
    */
   public final SuspendContinuation completion;

   public SuspendContinuation(SuspendContinuation completion) {
      this.completion = completion;
   }

   public abstract Object resumeWith(Object result);
}
