/*
 * Switch table indexed by aS2 ordinal: PROTO3 maps to 1, others to 0.
 */
package unnamed;

public abstract class SyntaxSwitchMap {
    public static final int[] $SwitchMap$unnamed$aS2 = new int[aS2.values().length];

    static {
        try {
            $SwitchMap$unnamed$aS2[aS2.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
