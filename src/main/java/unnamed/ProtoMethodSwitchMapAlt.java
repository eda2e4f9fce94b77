/*
 * Maps the ordinal of each LiteInvokeMethod constant to a case number from 1 to 7, in the order
 * NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE, GET_PARSER,
 * GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED. The array holds one slot per enum
 * constant and is filled once when the class initializes.
 */
package unnamed;

public abstract class ProtoMethodSwitchMapAlt {
    public static final int[] $SwitchMap$unnamed$LiteInvokeMethod = new int[LiteInvokeMethod.values().length];

    static {
        // Each assignment is guarded separately, so a NoSuchFieldError for one constant leaves
        // only its slot at 0 and the remaining entries are still set.
        try {
            $SwitchMap$unnamed$LiteInvokeMethod[LiteInvokeMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteInvokeMethod[LiteInvokeMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteInvokeMethod[LiteInvokeMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteInvokeMethod[LiteInvokeMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteInvokeMethod[LiteInvokeMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteInvokeMethod[LiteInvokeMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteInvokeMethod[LiteInvokeMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
