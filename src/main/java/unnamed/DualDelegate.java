/*
 * Forwards descriptor lookup and string resolution to one wrapped object, choosing its type by
 * kind: 0 means PrimaryResolver and any other value SecondaryResolver.
 */
package unnamed;

public final class DualDelegate implements DescriptorProvider, StringResolver {
   public final int kind;
   public final Object delegate;

   public DualDelegate(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Descriptor getDescriptor() {
      switch (this.kind) {
         case 0:
            // A delegate whose class does not match kind fails here with ClassCastException, not
            // at construction.
            return ((PrimaryResolver) this.delegate).descriptor;
         default:
            return ((SecondaryResolver) this.delegate).descriptor;
      }
   }

   @Override
   public final Object resolve(String key, ResolveCallback callback, SuspendContinuation continuation) {
      switch (this.kind) {
         case 0:
            return ((PrimaryResolver) this.delegate).resolve(key, callback, continuation);
         default:
            return ((SecondaryResolver) this.delegate).resolve(key, callback, continuation);
      }
   }
}
