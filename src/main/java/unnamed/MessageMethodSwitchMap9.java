/*
 * Maps MessageMethod ordinals to fixed case numbers from 1 to 7, so switches over this table do
 * not depend on the enum's declaration order.
 */
package unnamed;

public abstract class MessageMethodSwitchMap9 {
    /**
     * The array is sized to the enum's constant count, and any ordinal not assigned below stays 0,
     * which no case matches.
     */
    public static final int[] messageMethodIndexes = new int[MessageMethod.values().length];

    static {
        // Catching NoSuchFieldError means a constant missing at runtime leaves its slot 0 instead
        // of failing class initialization.
        try {
            messageMethodIndexes[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            messageMethodIndexes[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            messageMethodIndexes[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            messageMethodIndexes[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            messageMethodIndexes[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            messageMethodIndexes[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            messageMethodIndexes[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
