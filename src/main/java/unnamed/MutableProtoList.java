/*
 * Abstract list base that passes false to ProtoListBase and leaves boolean and int appends to
 * subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class MutableProtoList extends ProtoListBase implements RandomAccess, PrimitiveList {
   public abstract void appendBoolean(boolean value);

   public abstract void appendInt(int value);

   protected MutableProtoList() {
      super(false);
   }
}
