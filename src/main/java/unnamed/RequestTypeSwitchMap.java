/*
 * Lookup table mapping RequestType ordinals to fixed case numbers 1 to 7 for switching on that
 * enum. This keeps those cases independent of the order in which the enum declares its constants.
 */
package unnamed;

public abstract class RequestTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RequestType = new int[RequestType.values().length];

    static {
        // Each entry has its own try, so a constant missing from the enum at run time, which
        // throws NoSuchFieldError, leaves its slot at 0 instead of aborting the whole initialiser.
        try {
            $SwitchMap$unnamed$RequestType[RequestType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$RequestType[RequestType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$RequestType[RequestType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$unnamed$RequestType[RequestType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$RequestType[RequestType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$unnamed$RequestType[RequestType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$unnamed$RequestType[RequestType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
