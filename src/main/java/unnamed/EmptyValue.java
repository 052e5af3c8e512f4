/*
 * Holds a single shared instance of an empty ValueBase subclass.
 */
package unnamed;

public final class EmptyValue extends ValueBase {
   public static final EmptyValue INSTANCE = new EmptyValue();
}
