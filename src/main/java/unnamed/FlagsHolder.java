/*
 * Holds one constant flag value, zero, and reads ContentLoader.defaultCode when the class
 * initializes.
 */
package unnamed;

public abstract class FlagsHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int code = ContentLoader.defaultCode;
    }
}
