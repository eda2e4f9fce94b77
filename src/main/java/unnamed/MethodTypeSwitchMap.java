/*
 * Maps each MessageMethod constant's ordinal to a fixed case number from 1 to 7 for switch
 * statements; ordinals not listed keep 0.
 */
package unnamed;

public abstract class MethodTypeSwitchMap {
    /**
     * Sized from values(), so every ordinal of the enum as loaded at runtime has a slot.
     */
    public static final int[] messageMethodOrdinals = new int[MessageMethod.values().length];

    static {
        // Each assignment has its own try block. A constant absent at runtime raises
        // NoSuchFieldError only for its own slot, which stays 0, and the others are still filled.
        try {
            messageMethodOrdinals[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            messageMethodOrdinals[MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            messageMethodOrdinals[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            messageMethodOrdinals[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            messageMethodOrdinals[MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            messageMethodOrdinals[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            messageMethodOrdinals[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
