/*
 * Finds, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable parameter. It keeps that method in a static field, or null when none is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      int count = methods.length;
      int index = 0;
      Method found;

      // The scan stops at the first method whose name and single parameter both match.
      while (true) {
         if (index >= count) {
            found = null;
            break;
         }

         Method method = methods[index];
         if (ObjectChecks.areEqual(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            // A method with any other parameter count yields null here, so it can never match
            // Throwable.class.
            Class parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
            if (ObjectChecks.areEqual(parameterType, Throwable.class)) {
               found = method;
               break;
            }
         }

         ++index;
      }

      addSuppressedMethod = found;

      // The result of this lookup is not kept.
      for (int i = 0; i < methods.length && !ObjectChecks.areEqual(methods[i].getName(), "getSuppressed"); i++) {
      }
   }
}
