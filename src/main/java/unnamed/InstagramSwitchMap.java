/*
 * Maps InstagramShareData ordinals to switch case numbers: INSTAGRAM gets 1 and every other
 * constant gets 0. The NoSuchFieldError catch lets the class load even if that constant is missing
 * from the enum at run time.
 */
package unnamed;

public abstract class InstagramSwitchMap {

    public static final int[] $SwitchMap$unnamed$InstagramShareData;

    static {
        int[] mapping = new int[InstagramShareData.values().length];
        try {
            mapping[InstagramShareData.INSTAGRAM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$InstagramShareData = mapping;
    }
}
