/*
 * Lookup table from PropertyKind ordinals to switch labels: PROPERTY 1, PROPERTY_GETTER 2,
 * PROPERTY_SETTER 3, and any other constant 0.
 */
package unnamed;

public abstract class PropertyKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$PropertyKind;

    static {
        int[] mapping = new int[PropertyKind.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves 0 instead of
        // failing class setup.
        try {
            mapping[PropertyKind.PROPERTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PropertyKind.PROPERTY_GETTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[PropertyKind.PROPERTY_SETTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$PropertyKind = mapping;
    }
}
