/*
 * A list backed by an Object array plus a count of used slots, so the array may be longer than
 * size. Each mutator calls ensureMutable first, shifts elements with System.arraycopy and
 * increments modCount. A full array grows to size * 3 / 2 + 1 slots. EMPTY is a shared immutable
 * zero-length list, and mutableCopyWithCapacity returns an editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends ProtoListBase implements RandomAccess {
   public static final ProtoArrayList EMPTY = new ProtoArrayList(new Object[0], 0, false);
   public Object[] array;
   public int size;

   public ProtoArrayList(Object[] array, int size, boolean isMutable) {
      super(isMutable);
      this.array = array;
      this.size = size;
   }

   @Override
   public final ProtoList mutableCopyWithCapacity(int capacity) {
      // A capacity below size would drop elements, so it is rejected; a capacity equal to size is
      // allowed.
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         Object[] newData = Arrays.copyOf(this.array, capacity);
         return new ProtoArrayList(newData, this.size, true);
      }
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // An index equal to size appends at the end; a negative or larger index falls through to the
      // error path.
      if (index >= 0) {
         int size = this.size;
         if (index <= size) {
            Object[] array = this.array;
            if (size < array.length) {
               // With spare room, the tail shifts right by one in place to open the slot.
               System.arraycopy(array, index, array, index + 1, size - index);
            } else {
               // A full array grows, e.g. size 4 gives length 7 and size 0 gives 1; the head and
               // tail are copied around the gap at index.
               Object[] newArray = new Object[size * 3 / 2 + 1];
               System.arraycopy(array, 0, newArray, 0, index);
               System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
               this.array = newArray;
            }

            this.array[index] = element;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // Builds the "Index:… , Size:" message and hands it, with the current size, to
      // IndexErrors.raise.
      StringBuilder message = MessageBuilders.withInt(index, "Index:", ", Size:");
      IndexErrors.raise(this.size, message);
   }

   public final void ensureIndexInRange(int index) {
      if (index >= 0 && index < this.size) {
         return;
      }

      StringBuilder message = MessageBuilders.withInt(index, "Index:", ", Size:");
      IndexErrors.raise(this.size, message);
   }

   @Override
   public final Object get(int index) {
      this.ensureIndexInRange(index);
      return this.array[index];
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      Object[] array = this.array;
      Object oldValue = array[index];
      int size = this.size;
      // Removing the last element needs no shift; only size drops.
      if (index < size - 1) {
         System.arraycopy(array, index + 1, array, index, size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return oldValue;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      Object[] array = this.array;
      Object oldValue = array[index];
      array[index] = element;
      // Replacing an element also counts as a modification.
      ++this.modCount;
      return oldValue;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      int size = this.size;
      Object[] array = this.array;
      // Growth happens only when every slot is used, e.g. length 10 becomes 16.
      if (size == array.length) {
         this.array = Arrays.copyOf(array, size * 3 / 2 + 1);
      }

      this.array[this.size++] = element;
      ++this.modCount;
      return true;
   }
}
