/*
 * Holds a single-entry array containing one integer resource id.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] ids = {2130969666};
}
