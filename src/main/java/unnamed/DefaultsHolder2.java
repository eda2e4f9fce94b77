/*
 * Sets DEFAULT_INDEX to zero at class load, right after constructing a discarded Defaults2.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final int DEFAULT_INDEX;

    static {
        new Defaults2();
        DEFAULT_INDEX = 0;
    }
}
