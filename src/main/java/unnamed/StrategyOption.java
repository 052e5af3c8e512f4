/*
 * Two strategy constants; the enum attaches no behaviour to either one.
 */
package unnamed;

public enum StrategyOption {
   DEFAULT_STRATEGY,
   RETRY_STRATEGY;
}
