/*
 * Unit tests of the coroutine and job helpers, built directly without any framework: a
 * continuation wrapper that reruns its state machine, a delegate choosing between two resolvers by
 * a kind number, a handler that cancels a child's owner and later the child, and the executor
 * pair's thread names. Cancellation is checked to keep the first cause only.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class JobsTest {
   @Test
   public void continuationRunsStateMachineWithItself() {
      List<Object> seen = new ArrayList<>();
      SuspendTarget machine = (argument, continuation) -> {
         seen.add(continuation);
         return "done";
      };
      ContinuationWrapper wrapper = new ContinuationWrapper(machine, null);
      // Label 2 goes in; resumeWith sets the high bit, so MIN_VALUE | 2 comes out, and the machine
      // receives the wrapper itself as its continuation.
      wrapper.label = 2;
      assertEquals("done", wrapper.resumeWith("value"));
      assertEquals(List.of(wrapper), seen);
      assertEquals("value", wrapper.result);
      assertEquals(Integer.MIN_VALUE | 2, wrapper.label);
   }

   @Test
   public void dualDelegatePicksResolverByKind() {
      Descriptor first = new Descriptor() { };
      Descriptor second = new Descriptor() { };
      ResolveCallback callback = (key, continuation) -> key + "!";
      // Kind 0 pairs with a PrimaryResolver while kinds 7 and 1 expect a SecondaryResolver, so
      // kind 1 with a primary one fails its cast.
      DualDelegate primary = new DualDelegate(0, new PrimaryResolver(first));
      DualDelegate secondary = new DualDelegate(7, new SecondaryResolver(second));
      assertSame(first, primary.getDescriptor());
      assertSame(second, secondary.getDescriptor());
      assertEquals("a!", primary.resolve("a", callback, null));
      assertEquals("b!", secondary.resolve("b", callback, null));
      assertThrows(ClassCastException.class, () -> new DualDelegate(1, new PrimaryResolver(first)).getDescriptor());
   }

   @Test
   public void resultHandlerLinksChildAndOwner() {
      ChildTask owner = new ChildTask();
      ChildTask child = new ChildTask();
      ResultHandler handler = new ResultHandler(child);
      handler.owner = owner;
      IllegalStateException failure = new IllegalStateException("child failed");
      // shouldHandle cancels the owner with the failure and answers true, leaving the child
      // running until handleException.
      assertTrue(handler.shouldHandle(failure));
      assertTrue(owner.isCancelled());
      assertSame(failure, owner.getCancellationCause());
      assertFalse(child.isCancelled());

      // The exception passed here is not the cause: the child takes the owner's first cause,
      // failure.
      handler.handleException(new RuntimeException("ignored"));
      assertTrue(child.isCancelled());
      assertSame(failure, child.getCancellationCause());
      // A later cause doesn't replace the first.
      owner.onChildFailure(new RuntimeException("later"));
      assertSame(failure, owner.getCancellationCause());
   }

   @Test
   public void executorConfigPoolsRunTasks() throws Exception {
      // A null argument is enough to build both pools; the thread names show which pool ran each
      // task.
      ExecutorConfig config = new ExecutorConfig(null);
      assertEquals("io", config.ioExecutor.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS));
      assertEquals("compute",
            config.computeExecutor.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS));
   }
}
