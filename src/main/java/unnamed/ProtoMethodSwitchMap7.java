/*
 * Maps the ordinal of each ProtoInvokeMethod constant to a fixed case number, from 1 for
 * NEW_MUTABLE_INSTANCE through 7 for SET_MEMOIZED_IS_INITIALIZED, so a switch can branch on stable
 * small numbers instead of raw ordinals. The table is sized to the enum's constant count and is
 * filled once in the static initializer, and any slot that is never assigned stays 0.
 */
package unnamed;

public abstract class ProtoMethodSwitchMap7 {
    public static final int[] $SwitchMap$unnamed$ProtoInvokeMethod = new int[ProtoInvokeMethod.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 while the other stores still run.
        try {
            $SwitchMap$unnamed$ProtoInvokeMethod[ProtoInvokeMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoInvokeMethod[ProtoInvokeMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoInvokeMethod[ProtoInvokeMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoInvokeMethod[ProtoInvokeMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoInvokeMethod[ProtoInvokeMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoInvokeMethod[ProtoInvokeMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoInvokeMethod[ProtoInvokeMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
