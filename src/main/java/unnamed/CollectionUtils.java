package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
   /**
    * A new list, so later changes to the given one don't show through.
    */
   public static List toList(List elements) {
      return new ArrayList(elements);
   }
}
