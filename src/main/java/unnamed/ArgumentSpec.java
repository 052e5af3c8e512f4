/*
 * Abstract description of an operation argument that carries an int slot index and an object slot
 * index; subclasses apply it to a target, slots, editor and tracker, and toString reports the
 * runtime class's simple name.
 */
package unnamed;

public abstract class ArgumentSpec {
   public final int intIndex;
   public final int objectIndex;

   // Indices whose bit is set in defaultsMask fall back to 0.
   public ArgumentSpec(int intIndex, int objectIndex, int defaultsMask) {
      // Bit 1 clears intIndex and bit 2 clears objectIndex, e.g. (5, 7, 1) gives (0, 7) and mask 3
      // gives (0, 0).
      this((defaultsMask & 1) != 0 ? 0 : intIndex, (defaultsMask & 2) != 0 ? 0 : objectIndex);
   }

   public ArgumentSpec(int intIndex, int objectIndex) {
      this.intIndex = intIndex;
      this.objectIndex = objectIndex;
   }

   public abstract void apply(OperationTarget target, OperationSlots slots, SlotEditor editor, ChangeTracker tracker);

   public String formatIntParameter(int intIndex) {
      return "IntParameter(" + intIndex + ')';
   }

   public String formatObjectParameter(int objectIndex) {
      return "ObjectParameter(" + objectIndex + ')';
   }

   @Override
   public final String toString() {
      String name = ClassReflection.classFor(this.getClass()).getSimpleName();
      // A null simple name becomes the empty string, so toString never returns null.
      if (name == null) {
         name = "";
      }

      return name;
   }
}
