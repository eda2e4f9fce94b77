/*
 * Maps seven WireType constants to switch case numbers 1 through 7 by ordinal. The order runs from
 * NEW_MUTABLE_INSTANCE to SET_MEMOIZED_IS_INITIALIZED. The array is sized from WireType.values()
 * when the class loads, so any other constant keeps 0. Each assignment has its own catch for
 * NoSuchFieldError, so one constant missing at run time does not stop the rest.
 */
package unnamed;

public abstract class ProtoMethodSwitchMap6 {
    public static final int[] $SwitchMap$unnamed$WireType = new int[WireType.values().length];

    static {
        try {
            $SwitchMap$unnamed$WireType[WireType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$WireType[WireType.NEW_BUILDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$WireType[WireType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$WireType[WireType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$WireType[WireType.GET_PARSER.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$WireType[WireType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            $SwitchMap$unnamed$WireType[WireType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
