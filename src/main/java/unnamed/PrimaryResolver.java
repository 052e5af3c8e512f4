package unnamed;

public final class PrimaryResolver {
   public final Descriptor descriptor;

   public PrimaryResolver(Descriptor descriptor) {
      this.descriptor = descriptor;
   }

   // The callback does the work; its answer, COROUTINE_SUSPENDED included, is passed back.
   public final Object resolve(String key, ResolveCallback callback, SuspendContinuation continuation) {
      return callback.invoke(key, continuation);
   }
}
