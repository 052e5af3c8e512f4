/*
 * Declares no methods; ArgumentSpec.apply takes one as its last argument.
 */
package unnamed;

public interface ChangeTracker {
}
