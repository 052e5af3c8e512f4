package unnamed;

public abstract class HandlerNode {
   /**
    * The job this node is attached to, set by whoever attaches it.
    */
   public ChildTask owner;

   public final ChildTask getOwner() {
      return this.owner;
   }

   public abstract boolean isCancellable();

   public abstract void handleException(Throwable cause);
}
