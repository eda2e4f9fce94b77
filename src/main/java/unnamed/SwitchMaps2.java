/*
 * Lookup tables that turn FieldJavaType and FieldCollectionType ordinals into small case numbers
 * for switch statements.
 */
package unnamed;

public abstract class SwitchMaps2 {
    /**
     * Sized from values(), so every constant has a slot; e.g. MESSAGE maps to 2, and any constant
     * not listed stays 0.
     */
    public static final int[] $SwitchMap$unnamed$FieldJavaType = new int[FieldJavaType.values().length];
    public static final int[] $SwitchMap$unnamed$FieldCollectionType;

    static {
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldJavaType[FieldJavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FieldCollectionType = new int[FieldCollectionType.values().length];
        try {
            $SwitchMap$unnamed$FieldCollectionType[FieldCollectionType.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldCollectionType[FieldCollectionType.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldCollectionType[FieldCollectionType.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
