/*
 * Maps TaskState ordinals to switch case numbers: RUNNING is 1, FINISHED is 2 and other states
 * stay 0. Constants missing at run time are tolerated.
 */
package unnamed;

public abstract class TaskStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$TaskState = new int[TaskState.values().length];

    static {
        try {
            $SwitchMap$unnamed$TaskState[TaskState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TaskState[TaskState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
