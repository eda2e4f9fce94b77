/*
 * Exposes one public static array of four int constants.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] ATTRIBUTES = {16842804, 2130969378, 2130969379, 2130969491};
}
