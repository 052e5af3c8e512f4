/*
 * A single getter for a Descriptor, with no rule on null or sharing.
 */
package unnamed;

public interface DescriptorProvider {
   Descriptor getDescriptor();
}
