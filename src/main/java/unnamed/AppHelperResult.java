/*
 * Maps the integer result codes 0 to 11 to named constants and back, with UNRECOGNIZED carrying
 * -1. forNumber turns a code into a constant, getNumber turns a constant back into its code, and
 * the static accessors hand out the shared value map and verifier.
 */
package unnamed;

public enum AppHelperResult implements Hq1 {
    APP_HELPER_RESULT_UNSPECIFIED(0),
    APP_HELPER_RESULT_SUCCESS(1),
    APP_HELPER_RESULT_UNKNOWN_REQUEST(2),
    APP_HELPER_RESULT_ACTIVITY_NOT_FOUND(3),
    APP_HELPER_RESULT_INVALID_COMPONENT(4),
    APP_HELPER_RESULT_NO_COMPANION_FOUND(5),
    APP_HELPER_RESULT_TIMEOUT(6),
    APP_HELPER_RESULT_ERROR_STARTING_ACTIVITY(7),
    APP_HELPER_RESULT_CANNOT_DETERMINE_DEVICE_TYPE(8),
    APP_HELPER_RESULT_UNAVAILABLE(9),
    APP_HELPER_RESULT_TEMPORARILY_UNAVAILABLE(10),
    APP_HELPER_RESULT_INVALID_COMPANION(11),
    /**
     * UNRECOGNIZED carries -1, but forNumber never returns it and getNumber refuses it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Each _VALUE constant repeats the number given to the matching enum constant; as compile-time
     * constants they can serve as case labels when switching on raw codes.
     */
    public static final int APP_HELPER_RESULT_ACTIVITY_NOT_FOUND_VALUE = 3;
    public static final int APP_HELPER_RESULT_CANNOT_DETERMINE_DEVICE_TYPE_VALUE = 8;
    public static final int APP_HELPER_RESULT_ERROR_STARTING_ACTIVITY_VALUE = 7;
    public static final int APP_HELPER_RESULT_INVALID_COMPANION_VALUE = 11;
    public static final int APP_HELPER_RESULT_INVALID_COMPONENT_VALUE = 4;
    public static final int APP_HELPER_RESULT_NO_COMPANION_FOUND_VALUE = 5;
    public static final int APP_HELPER_RESULT_SUCCESS_VALUE = 1;
    public static final int APP_HELPER_RESULT_TEMPORARILY_UNAVAILABLE_VALUE = 10;
    public static final int APP_HELPER_RESULT_TIMEOUT_VALUE = 6;
    public static final int APP_HELPER_RESULT_UNAVAILABLE_VALUE = 9;
    public static final int APP_HELPER_RESULT_UNKNOWN_REQUEST_VALUE = 2;
    public static final int APP_HELPER_RESULT_UNSPECIFIED_VALUE = 0;
    public static final EnumValueMap VALUE_MAP = new EnumValueMap(9);
    public final int value;

    private AppHelperResult(int number) {
        this.value = number;
    }

    public static AppHelperResult forNumber(int i) {
        switch (i) {
            case 0:
                return APP_HELPER_RESULT_UNSPECIFIED;
            case 1:
                return APP_HELPER_RESULT_SUCCESS;
            case 2:
                return APP_HELPER_RESULT_UNKNOWN_REQUEST;
            case 3:
                return APP_HELPER_RESULT_ACTIVITY_NOT_FOUND;
            case 4:
                return APP_HELPER_RESULT_INVALID_COMPONENT;
            case 5:
                return APP_HELPER_RESULT_NO_COMPANION_FOUND;
            case 6:
                return APP_HELPER_RESULT_TIMEOUT;
            case 7:
                return APP_HELPER_RESULT_ERROR_STARTING_ACTIVITY;
            case 8:
                return APP_HELPER_RESULT_CANNOT_DETERMINE_DEVICE_TYPE;
            case 9:
                return APP_HELPER_RESULT_UNAVAILABLE;
            case 10:
                return APP_HELPER_RESULT_TEMPORARILY_UNAVAILABLE;
            case 11:
                return APP_HELPER_RESULT_INVALID_COMPANION;
            default:
                // Any number without a constant, including -1 and 12, yields null rather than
                // UNRECOGNIZED, so callers must handle null.
                return null;
        }
    }

    public static Kq1 internalGetValueMap() {
        return VALUE_MAP;
    }

    public static Mq1 internalGetVerifier() {
        return AppHelperResultVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Example: TIMEOUT.getNumber() returns 6, and forNumber(6) returns TIMEOUT again.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Same lookup as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static AppHelperResult valueOf(int i) {
        return forNumber(i);
    }
}
