/*
 * Maps the ordinals of the three NetworkPolicy constants to case numbers 1 to 3 for switches over
 * that enum.
 */
package unnamed;

public abstract class NetworkPolicySwitchMap
{
    public static final int[] $SwitchMap$unnamed$NetworkPolicy;

    static {
        // Filled in a local array, then published to the final field once all entries are set.
        int[] is = new int[NetworkPolicy.values().length];
        try {
            is[NetworkPolicy.WIFI_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkPolicy.WIFI_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkPolicy.NEVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NetworkPolicy = is;
    }
}
