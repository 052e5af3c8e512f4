/*
 * An abstract class with no members; JsonMapper's factories return its subclasses.
 */
package unnamed;

public abstract class ValueAdapter {
}
