/*
 * Holds what one array type's adapter needs: the owning mapper, the element adapter and the
 * element's raw class, which for nested arrays is itself an array class.
 */
package unnamed;

public final class ArrayValueAdapter extends ValueAdapter {
   public final JsonMapper mapper;
   public final ValueAdapter componentAdapter;
   public final Class componentType;

   public ArrayValueAdapter(JsonMapper mapper, ValueAdapter componentAdapter, Class componentType) {
      this.mapper = mapper;
      this.componentAdapter = componentAdapter;
      this.componentType = componentType;
   }
}
