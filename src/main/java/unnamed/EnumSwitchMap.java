/*
 * Maps CredentialsSource ordinals to case numbers, Default to 1 and Short to 2; any other constant
 * keeps 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$CredentialsSource;

    static {
        int[] array = new int[CredentialsSource.values().length];
        // If a constant is absent at run time, its slot stays 0 instead of class setup failing.
        try {
            array[CredentialsSource.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            array[CredentialsSource.Short.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CredentialsSource = array;
    }
}
