/*
 * Holds one shared FieldNameOptions built from six fixed property names.
 */
package unnamed;

public abstract class PropertyNames {
    public static final FieldNameOptions NAMES = FieldNameOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
