/*
 * Declares no methods; ArgumentSpec.apply takes one as its first argument.
 */
package unnamed;

public interface OperationTarget {
}
