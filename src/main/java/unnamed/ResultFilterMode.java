/*
 * Three filtering choices: only conflicts, only successes, or both.
 */
package unnamed;

public enum ResultFilterMode {
    CONFLICTS_ONLY,
    SUCCESS_ONLY,
    BOTH,
}
