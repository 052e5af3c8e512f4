/*
 * One resolve method, the same signature both resolver classes also declare.
 */
package unnamed;

public interface StringResolver {
   Object resolve(String key, ResolveCallback callback, SuspendContinuation continuation);
}
