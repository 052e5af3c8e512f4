package unnamed;

import java.util.Iterator;

/**
 * The shared empty Iterable; its iterator never has an element.
 */
public final class EmptyItemList implements Iterable {
   public static final EmptyItemList INSTANCE = new EmptyItemList();

   @Override
   public final Iterator iterator() {
      return new EmptyIterator();
   }
}
