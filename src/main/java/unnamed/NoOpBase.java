/*
 * An empty abstract base with no members or behavior.
 */
package unnamed;

public abstract class NoOpBase {
}
