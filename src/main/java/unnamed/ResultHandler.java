/*
 * A handler node tied to a child task: shouldHandle reports a failure to its owner through
 * onChildFailure and returns the owner's answer, and handleException tells the child that its
 * owner was cancelled.
 */
package unnamed;

public final class ResultHandler extends HandlerNode implements ChildLink {
   public final ChildTask job;

   public ResultHandler(ChildTask job) {
      this.job = job;
   }

   @Override
   public final boolean shouldHandle(Throwable cause) {
      return this.getOwner().onChildFailure(cause);
   }

   @Override
   public final boolean isCancellable() {
      return true;
   }

   @Override
   public final void handleException(Throwable cause) {
      this.job.onParentCancelled(this.getOwner());
   }
}
