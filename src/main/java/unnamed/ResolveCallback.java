/*
 * The work a resolver delegates to; its answer may be COROUTINE_SUSPENDED.
 */
package unnamed;

public interface ResolveCallback {
   Object invoke(String key, SuspendContinuation continuation);
}
