/*
 * Maps each ProtoMethodToInvoke constant's ordinal to a fixed case label from 1 to 7, for switch
 * statements over that enum elsewhere in the program.
 */
package unnamed;

public abstract class MethodToInvokeSwitchMap4 {
    /**
     * The array is sized to the enum's constant count at load time. Any ordinal left unassigned
     * keeps 0, which matches no case label.
     */
    public static final int[] $SwitchMap$unnamed$ProtoMethodToInvoke = new int[ProtoMethodToInvoke.values().length];

    static {
        // Each assignment is wrapped on its own, so a constant missing at run time throws
        // NoSuchFieldError and is skipped while the other mappings are still filled in.
        try {
            $SwitchMap$unnamed$ProtoMethodToInvoke[ProtoMethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodToInvoke[ProtoMethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodToInvoke[ProtoMethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodToInvoke[ProtoMethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodToInvoke[ProtoMethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodToInvoke[ProtoMethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodToInvoke[ProtoMethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
