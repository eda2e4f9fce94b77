/*
 * Holds one shared MapEntryMetadata built from two STRING wire types and empty text.
 */
package unnamed;

public abstract class EmptyStringSpec {
    public static final MapEntryMetadata EMPTY_STRING = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.STRING, "");
}
