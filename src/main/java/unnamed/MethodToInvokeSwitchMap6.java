/*
 * Gives each ProtoMethodKind constant a case number from 1 to 7 once, in the static initializer,
 * so a switch over the enum can branch on an int read by ordinal.
 */
package unnamed;

// Ordinal lookup table for switch statements over ProtoMethodKind
public abstract class MethodToInvokeSwitchMap6 {
    /**
     * Sized to the enum's constant count so every ordinal indexes in range; a slot not assigned
     * below keeps 0, which none of the case numbers uses.
     */
    public static final int[] $SwitchMap$unnamed$ProtoMethodKind = new int[ProtoMethodKind.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant skips only that
        // entry and the rest are still filled.
        try {
            $SwitchMap$unnamed$ProtoMethodKind[ProtoMethodKind.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$ProtoMethodKind[ProtoMethodKind.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$ProtoMethodKind[ProtoMethodKind.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$ProtoMethodKind[ProtoMethodKind.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$ProtoMethodKind[ProtoMethodKind.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$ProtoMethodKind[ProtoMethodKind.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$ProtoMethodKind[ProtoMethodKind.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
