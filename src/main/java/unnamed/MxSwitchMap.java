/*
 * Builds the same kind of ordinal-to-case table for NavDirection: Previous maps to 1, Next maps to
 * 2, and any other constant stays 0.
 */
package unnamed;

public abstract class MxSwitchMap {
    public static final int[] $SwitchMap$unnamed$NavDirection;

    static {
        int[] iArr = new int[NavDirection.values().length];
        try {
            iArr[NavDirection.Previous.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NavDirection.Next.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The array is published to the static field only after both slots have been attempted.
        $SwitchMap$unnamed$NavDirection = iArr;
    }
}
