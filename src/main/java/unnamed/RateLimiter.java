/*
 * Stores a permit count fixed at construction and nothing more.
 */
package unnamed;

public final class RateLimiter {
   public final int permits;

   public RateLimiter(int permits) {
      this.permits = permits;
   }
}
