/*
 * Maps OperationType ordinals to switch case numbers: ADD to 1, INVERT to 2, any other constant to
 * 0; a missing constant's NoSuchFieldError is caught and skipped.
 */
package unnamed;

public abstract class ArithmeticOpSwitchMap {
    public static final int[] $SwitchMap$unnamed$OperationType = new int[OperationType.values().length];

    static {
        try {
            $SwitchMap$unnamed$OperationType[OperationType.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperationType[OperationType.INVERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
