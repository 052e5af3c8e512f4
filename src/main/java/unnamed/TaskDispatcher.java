/*
 * A concrete class with no members; DefaultDispatchers keeps one shared instance.
 */
package unnamed;

public class TaskDispatcher {
}
