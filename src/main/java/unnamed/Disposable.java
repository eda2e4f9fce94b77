/*
 * Declares one close operation for releasing whatever an implementer holds.
 */
package unnamed;

public interface Disposable {
    void close();
}
