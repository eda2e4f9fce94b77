/*
 * Maps MethodType ordinals to switch case numbers 1 to 7, from NEW_MUTABLE_INSTANCE through
 * SET_MEMOIZED_IS_INITIALIZED; unlisted ordinals stay 0. Each assignment has its own try, so a
 * constant missing at run time, which raises NoSuchFieldError, skips only that entry.
 */
package unnamed;

public abstract class MethodTypeSwitchMap5 {
    /**
     * Sized from values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$unnamed$MethodType = new int[MethodType.values().length];

    static {
        try {
            $SwitchMap$unnamed$MethodType[MethodType.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$MethodType[MethodType.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$unnamed$MethodType[MethodType.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$unnamed$MethodType[MethodType.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$unnamed$MethodType[MethodType.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$unnamed$MethodType[MethodType.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$unnamed$MethodType[MethodType.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
