/*
 * A serializable GenericArrayType whose component type must be non-null and is canonicalized once,
 * at construction. Equality goes through CommonHelper.typesEqual against any GenericArrayType, so
 * it can equal other implementations; hashCode uses only the component type, and toString appends
 * [] to its text form.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      Objects.requireNonNull(componentType);
      this.componentType = CommonHelper.canonicalize(componentType);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof GenericArrayType && CommonHelper.typesEqual(this, (GenericArrayType) other);
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      return CommonHelper.typeToString(this.componentType) + "[]";
   }
}
