/*
 * Declares no methods and, unlike ProtoList, does not extend List at all.
 */
package unnamed;

public interface PrimitiveList {
}
