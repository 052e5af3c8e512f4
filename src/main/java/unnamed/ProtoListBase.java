/*
 * Fixes mutability at construction; ensureMutable throws UnsupportedOperationException on a
 * read-only list, so an edit that calls it first fails there, as adding to ProtoArrayList.EMPTY
 * shows.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ProtoListBase extends AbstractList implements ProtoList {
   public final boolean isMutable;

   public ProtoListBase(boolean isMutable) {
      this.isMutable = isMutable;
   }

   public final void ensureMutable() {
      if (!this.isMutable) {
         throw new UnsupportedOperationException();
      }
   }
}
