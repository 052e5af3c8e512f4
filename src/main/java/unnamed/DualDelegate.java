package unnamed;

/**
 * Forwards to one of two delegates: kind 0 means PrimaryResolver, any other value means
 * SecondaryResolver. A delegate of the wrong type for kind throws ClassCastException on use.
 */
public final class DualDelegate implements DescriptorProvider, StringResolver {
   public final int kind;
   public final Object delegate;

   public DualDelegate(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Descriptor getDescriptor() {
      Descriptor descriptor;
      switch (this.kind) {
         case 0:
            descriptor = ((PrimaryResolver) this.delegate).descriptor;
            break;
         default:
            descriptor = ((SecondaryResolver) this.delegate).descriptor;
      }

      return descriptor;
   }

   @Override
   public final Object resolve(String key, ResolveCallback callback, SuspendContinuation continuation) {
      Object result;
      switch (this.kind) {
         case 0:
            result = ((PrimaryResolver) this.delegate).resolve(key, callback, continuation);
            break;
         default:
            result = ((SecondaryResolver) this.delegate).resolve(key, callback, continuation);
      }

      return result;
   }
}
