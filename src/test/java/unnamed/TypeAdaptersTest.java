/*
 * Tests of the JSON type plumbing and list helpers: array adapters resolved through JsonMapper,
 * GenericArrayTypeImpl agreeing with the JDK's generic array type, ProtoArrayList editing and
 * copying, reflective addSuppressed, and ArgumentSpec's index defaults and labels. The declared
 * field supplies a real List<String>[] generic type to compare against, and the mapper's factory
 * order decides which adapter each type gets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.List;

import org.junit.Test;

public class TypeAdaptersTest {
   /**
    * Read only reflectively, for its generic type List<String>[].
    */
   public List<String>[] declared;

   private static final class TextAdapter extends ValueAdapter {
   }

   private final ValueAdapter text = new TextAdapter();
   // The caller's factory answers for any type; the array factory, asked first, takes the arrays.
   private final JsonMapper mapper = new JsonMapper(List.of(new ArrayTypeAdapterFactory(), (mapper, type) -> this.text));

   private Type declaredType() throws Exception {
      return TypeAdaptersTest.class.getField("declared").getGenericType();
   }

   @Test
   public void arrayAdaptersNestThroughTheMapper() throws Exception {
      // String[][] resolves recursively: the outer adapter's components are String[], whose
      // adapter is again an array adapter for String, and that one ends at the caller's factory.
      ArrayValueAdapter outer = (ArrayValueAdapter) this.mapper.getAdapter(new TypeReference<>(String[][].class));
      assertEquals(String[].class, outer.componentType);
      ArrayValueAdapter inner = (ArrayValueAdapter) outer.componentAdapter;
      assertEquals(String.class, inner.componentType);
      assertSame(this.text, inner.componentAdapter);
      assertSame(this.mapper, inner.mapper);

      // A generic array List<String>[] gets the raw component List, while its element adapter
      // still comes from the caller's factory.
      ArrayValueAdapter generic = (ArrayValueAdapter) this.mapper.getAdapter(new TypeReference<>(declaredType()));
      assertEquals(List.class, generic.componentType);
      assertSame(this.text, generic.componentAdapter);

      // A non-array type gets null, so the mapper moves on to the next factory.
      assertNull(new ArrayTypeAdapterFactory().create(this.mapper, new TypeReference<>(String.class)));
      JsonMapper arraysOnly = new JsonMapper(List.of(new ArrayTypeAdapterFactory()));
      IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
            () -> arraysOnly.getAdapter(new TypeReference<>(Integer[].class)));
      // With no factory for the element, the error names Integer, not Integer[], because the inner
      // lookup for the component fails first.
      assertEquals("No adapter for java.lang.Integer", error.getMessage());
   }

   @Test
   public void genericArrayTypeMatchesTheJdks() throws Exception {
      Type jdk = declaredType();
      GenericArrayTypeImpl own = new GenericArrayTypeImpl(((GenericArrayType) jdk).getGenericComponentType());
      // Equality and hash code are checked in both directions, so either kind can stand for the
      // other as a map key.
      assertEquals(own, jdk);
      assertEquals(jdk, own);
      assertEquals(jdk.hashCode(), own.hashCode());
      assertEquals("java.util.List<java.lang.String>[]", own.toString());
      // A Class array component becomes the same generic array type.
      assertEquals(new GenericArrayTypeImpl(String.class), new GenericArrayTypeImpl(String[].class).componentType);
      // Components are compared, not just arrayness, so String[] differs from List<String>[].
      assertNotEquals(new GenericArrayTypeImpl(String.class), jdk);
   }

   @Test
   public void protoArrayListEdits() {
      // A backing array of length 1 with size 0, so the second add must grow it.
      ProtoArrayList list = new ProtoArrayList(new Object[1], 0, true);
      list.add("a");
      list.add("c");
      list.add(1, "b");
      // Index 3 equals the size here, so this insert appends.
      list.add(3, "d");
      assertEquals(List.of("a", "b", "c", "d"), list);
      assertEquals("b", list.remove(1));
      assertEquals("d", list.set(2, "e"));
      assertEquals(List.of("a", "c", "e"), list);

      // The copy has its own storage: later edits to either list don't show in the other.
      ProtoList copy = list.mutableCopyWithCapacity(10);
      copy.add("f");
      list.remove(0);
      assertEquals(List.of("a", "c", "e", "f"), copy);
      assertEquals(List.of("c", "e"), list);
      // A capacity of 1 is below the current size of 2, so the copy is refused.
      assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(1));
      assertThrows(UnsupportedOperationException.class, () -> ProtoArrayList.EMPTY.add("x"));
      IndexOutOfBoundsException error = assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
      // Both the bad index 5 and the size 2 appear in the message.
      assertEquals("Index:5, Size:2", error.getMessage());
      // Index 3 is past size 2, so unlike an insert at the size this throws.
      assertThrows(IndexOutOfBoundsException.class, () -> list.add(3, "x"));
   }

   @Test
   public void suppressedMethodAddsToThrowable() throws Exception {
      Exception main = new Exception();
      Exception other = new Exception();
      // addSuppressedMethod is a reflective Method, called on main with other as its argument.
      SuppressedMethods.addSuppressedMethod.invoke(main, other);
      assertSame(other, main.getSuppressed()[0]);
   }

   private static final class Swap extends ArgumentSpec {
      Swap(int intIndex, int objectIndex, int defaultsMask) {
         super(intIndex, objectIndex, defaultsMask);
      }

      @Override
      public void apply(OperationTarget target, OperationSlots slots, SlotEditor editor, ChangeTracker tracker) {
      }
   }

   @Test
   public void argumentSpecDefaultsAndLabels() {
      // Mask bit 1 replaces the int index with 0 and bit 2 the object index; mask 0 keeps 4 and 5.
      Swap kept = new Swap(4, 5, 0);
      Swap first = new Swap(4, 5, 1);
      Swap second = new Swap(4, 5, 2);
      assertEquals(List.of(4, 5, 0, 5, 4, 0), List.of(kept.intIndex, kept.objectIndex, first.intIndex,
            first.objectIndex, second.intIndex, second.objectIndex));
      assertEquals("IntParameter(2)", kept.formatIntParameter(2));
      assertEquals("ObjectParameter(3)", kept.formatObjectParameter(3));
      // toString gives the subclass's simple name, here Swap.
      assertEquals("Swap", kept.toString());
   }
}
