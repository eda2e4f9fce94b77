/*
 * Holds one shared map-entry descriptor that gives string types to both key and value, together
 * with a default value.
 */
package unnamed;

public abstract class DefaultStringHolder {
    public static final MapEntryDefaults DEFAULT_ENTRY = new MapEntryDefaults(WireFieldType.STRING, WireFieldType.STRING, "");
}
