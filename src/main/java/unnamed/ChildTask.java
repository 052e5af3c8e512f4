package unnamed;

/**
 * A job that can be cancelled once; later causes don't replace the first.
 */
public class ChildTask {
   private boolean cancelled;
   private Throwable cancellationCause;

   public final synchronized boolean isCancelled() {
      return this.cancelled;
   }

   public final synchronized Throwable getCancellationCause() {
      return this.cancellationCause;
   }

   private synchronized void cancel(Throwable cause) {
      if (!this.cancelled) {
         this.cancelled = true;
         this.cancellationCause = cause;
      }
   }

   // A failed child cancels this job too, and the failure counts as handled.
   public final boolean onChildFailure(Throwable cause) {
      this.cancel(cause);
      return true;
   }

   public final void onParentCancelled(ChildTask parent) {
      this.cancel(parent.getCancellationCause());
   }
}
