/*
 * Switch table that maps each MethodToInvoke ordinal to a case number from 1 to 7, in this order:
 * NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE, GET_PARSER,
 * GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED. Each entry has its own try, so a
 * constant missing at runtime leaves its slot at 0 and the rest are still filled.
 */
package unnamed;

public abstract class ProtoMethodMapping {
    /**
     * The array is sized at class load to the current number of constants, so any constant not
     * listed below keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
