/*
 * Bundles fixed settings for background work. These are two executors from
 * CommonHelper.newExecutor with flags false and true, the default dispatcher, a fresh dispatch
 * queue, default and retry strategies, a 10-sized event buffer, numeric limits and a 5-valued rate
 * limiter. Every field is assigned in the constructor to the same constants, so instances differ
 * only in the identity of the objects created.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
   public final ExecutorService ioExecutor;
   public final TaskDispatcher dispatcher;
   public final ExecutorService computeExecutor;
   public final DispatchQueue dispatchQueue;
   public final StrategyOption defaultStrategy;
   public final StrategyOption retryStrategy;
   public final EventBuffer eventBuffer;
   public final int threadCount;
   public final int maxSize;
   public final int timeoutSeconds;
   public final int batchSize;
   public final boolean enabled;
   public final RateLimiter limiter;

   // The given limiter is not used; a new one is always created.
   public ExecutorConfig(RateLimiter limiter) {
      this.ioExecutor = CommonHelper.newExecutor(false);
      this.dispatcher = DefaultDispatchers.DEFAULT;
      this.computeExecutor = CommonHelper.newExecutor(true);
      this.dispatchQueue = new DispatchQueue();
      this.defaultStrategy = StrategyOption.DEFAULT_STRATEGY;
      this.retryStrategy = StrategyOption.RETRY_STRATEGY;
      this.eventBuffer = new EventBuffer(10);
      this.threadCount = 4;
      // Integer.MAX_VALUE leaves maxSize effectively without an upper bound.
      this.maxSize = Integer.MAX_VALUE;
      this.timeoutSeconds = 20;
      this.batchSize = 8;
      this.enabled = true;
      this.limiter = new RateLimiter(5);
   }
}
