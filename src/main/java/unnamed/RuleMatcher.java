/*
 * An abstract matcher that tests whether an input matches and returns the selected results as an
 * array.
 */
package unnamed;

public abstract class RuleMatcher {
   public abstract boolean matches(MatchContext input);

   public abstract MatchResult[] select(MatchContext input);
}
