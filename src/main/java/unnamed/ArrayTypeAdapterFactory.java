/*
 * Builds value adapters for array types, both generic arrays and array classes, by asking the
 * mapper for the element adapter and wrapping it with the element's raw class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements AdapterFactory {
   @Override
   public final ValueAdapter create(JsonMapper mapper, TypeReference type) {
      Type declaredType = type.type;
      Type componentType;
      if (declaredType instanceof GenericArrayType) {
         componentType = ((GenericArrayType) declaredType).getGenericComponentType();
      } else {
         if (!(declaredType instanceof Class) || !((Class) declaredType).isArray()) {
            // Any non-array type, e.g. String.class, gets null from this factory.
            return null;
         }

         componentType = ((Class) declaredType).getComponentType();
      }

      // The element adapter comes back through the mapper, so nested arrays such as int[][]
      // recurse through this factory.
      ValueAdapter componentAdapter = mapper.getAdapter(new TypeReference<>(componentType));
      return new ArrayValueAdapter(mapper, componentAdapter, CommonHelper.rawType(componentType));
   }
}
