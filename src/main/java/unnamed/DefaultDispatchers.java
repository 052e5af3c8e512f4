/*
 * Holds one TaskDispatcher, created on class load and shared by every caller.
 */
package unnamed;

public final class DefaultDispatchers {
   public static final TaskDispatcher DEFAULT = new TaskDispatcher();
}
