package unnamed;

import java.util.List;

public final class JsonMapper {
   public final List<AdapterFactory> factories;

   public JsonMapper(List<AdapterFactory> factories) {
      this.factories = factories;
   }

   // Factories are asked in the order given, so an earlier one takes precedence.
   public final ValueAdapter getAdapter(TypeReference type) {
      for (AdapterFactory factory : this.factories) {
         ValueAdapter adapter = factory.create(this, type);
         if (adapter != null) {
            return adapter;
         }
      }

      throw new IllegalArgumentException("No adapter for " + CommonHelper.typeToString(type.type));
   }
}
