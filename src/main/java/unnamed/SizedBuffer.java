/*
 * A BoundedBuffer subclass that only forwards its capacity to the parent constructor.
 */
package unnamed;

public final class SizedBuffer extends BoundedBuffer {
   public SizedBuffer(int capacity) {
      super(capacity);
   }
}
