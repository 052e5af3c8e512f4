/*
 * Declares no methods; resolvers keep one and DescriptorProvider hands one out.
 */
package unnamed;

public interface Descriptor {
}
