/*
 * Static guards that return normally when an argument passes and otherwise throw at once. The
 * exception messages are built from the values being checked.
 */
package unnamed;

/**
 * Argument checks of the kind collection builders and component code make before they use a value.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The key is checked first, so an entry where both are null reports the key. The message shows
     * the other half, e.g. "null key in entry: null=5".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Returns the value unchanged so it can be checked inline in an assignment. Zero passes.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
