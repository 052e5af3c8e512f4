/*
 * Builds prefix, number and suffix into a builder the caller can keep appending to, as IndexErrors
 * does with a size.
 */
package unnamed;

public final class MessageBuilders {
   public static StringBuilder withInt(int value, String prefix, String suffix) {
      return new StringBuilder().append(prefix).append(value).append(suffix);
   }
}
