/*
 * Wraps a Class and can only be made through classFor, which builds a new wrapper on each call;
 * getSimpleName reads the wrapped Class directly.
 */
package unnamed;

public final class ClassReflection {
   public final Class javaClass;

   private ClassReflection(Class javaClass) {
      this.javaClass = javaClass;
   }

   public static ClassReflection classFor(Class javaClass) {
      return new ClassReflection(javaClass);
   }

   public final String getSimpleName() {
      return this.javaClass.getSimpleName();
   }
}
