/*
 * Null-tolerant equality: two nulls are equal, one null alone is not.
 */
package unnamed;

import java.util.Objects;

public final class ObjectChecks {
   public static boolean areEqual(Object first, Object second) {
      return Objects.equals(first, second);
   }
}
