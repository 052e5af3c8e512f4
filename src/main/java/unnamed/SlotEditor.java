/*
 * Declares no methods; ArgumentSpec.apply takes one as its third argument.
 */
package unnamed;

public interface SlotEditor {
}
