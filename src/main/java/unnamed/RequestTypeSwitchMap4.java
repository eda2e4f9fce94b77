/*
 * Maps each LiteMethodKind ordinal to a case number from 1 to 7 so a switch can branch on a stable
 * number; slots left unset stay 0.
 */
package unnamed;

// ordinal lookup table for switches over LiteMethodKind
public abstract class RequestTypeSwitchMap4 {
    /**
     * Sized from values() so every ordinal has a slot, even for constants not listed below.
     */
    public static final int[] $SwitchMap$unnamed$LiteMethodKind = new int[LiteMethodKind.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError, is skipped and leaves only its slot 0 while the others still fill.
        try {
            $SwitchMap$unnamed$LiteMethodKind[LiteMethodKind.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMethodKind[LiteMethodKind.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMethodKind[LiteMethodKind.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMethodKind[LiteMethodKind.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMethodKind[LiteMethodKind.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMethodKind[LiteMethodKind.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LiteMethodKind[LiteMethodKind.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
