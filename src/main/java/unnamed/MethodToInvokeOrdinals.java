/*
 * Lookup table from each MethodToInvoke constant's ordinal to a case number from 1 to 7, built
 * once in the static initializer so a switch can index it. Because the table is sized by
 * values().length, every ordinal is in range. A constant missing at run time throws
 * NoSuchFieldError, which is swallowed, leaving its slot at 0 instead of failing class
 * initialization.
 */
package unnamed;

public abstract class MethodToInvokeOrdinals {
    public static final int[] $SwitchMap$unnamed$MethodToInvoke;

    static {
        int[] mapping = new int[MethodToInvoke.values().length];
        try {
            mapping[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$MethodToInvoke = mapping;
    }
}
