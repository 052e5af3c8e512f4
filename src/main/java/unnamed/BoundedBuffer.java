/*
 * Records a capacity once at construction; EventBuffer passes its own up.
 */
package unnamed;

public class BoundedBuffer {
   public final int capacity;

   public BoundedBuffer(int capacity) {
      this.capacity = capacity;
   }
}
