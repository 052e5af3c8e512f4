/*
 * Declares no methods; ArgumentSpec.apply takes one as its second argument.
 */
package unnamed;

public interface OperationSlots {
}
