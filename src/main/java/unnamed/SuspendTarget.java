/*
 * A call taking an argument and continuation, as JobsTest's state machine does.
 */
package unnamed;

public interface SuspendTarget {
   Object invoke(Object argument, SuspendContinuation continuation);
}
