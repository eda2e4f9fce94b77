/*
 * Three constants for how an integer is encoded: DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    private IntEncoding() {
    }
}
