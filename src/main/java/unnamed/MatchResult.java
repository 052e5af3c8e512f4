/*
 * Declares no methods; implementing it adds a type and no behaviour.
 */
package unnamed;

public interface MatchResult {
}
