/*
 * A final BoundedBuffer that only forwards its capacity to the superclass.
 */
package unnamed;

public final class EventBuffer extends BoundedBuffer {
   public EventBuffer(int capacity) {
      super(capacity);
   }
}
