package unnamed;

public final class IndexErrors {
   // The size completes the message, e.g. "Index:5, Size:3".
   public static void raise(int size, StringBuilder message) {
      throw new IndexOutOfBoundsException(message.append(size).toString());
   }
}
