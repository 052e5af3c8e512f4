/*
 * Wraps a reflective Type that JsonMapper hands to each factory it asks.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeReference<T> {
   public final Type type;

   public TypeReference(Type type) {
      this.type = type;
   }
}
