/*
 * Lookup tables that map enum ordinals to 1-based case numbers, used by switch statements over
 * PinScreenMode and PinCodeInputLaunchMode. Ordinals not listed stay 0. Each store sits in its own
 * try block, so if a constant is missing at runtime only that entry is skipped and class
 * initialization still succeeds.
 */
package unnamed;

import com.mirarel.nextory.pincode.PinCodeInputLaunchMode;

public abstract class PinScreenModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PinScreenMode;
    public static final int[] $SwitchMap$com$gtl$nextory$pincode$PinCodeInputLaunchMode;

    static {
        int[] screenModes = new int[PinScreenMode.values().length];
        try {
            // If EnterPinScreenMode has ordinal 0, slot 0 becomes 1 and a switch on it takes the
            // first case.
            screenModes[PinScreenMode.EnterPinScreenMode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[PinScreenMode.SetPinScreenMode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PinScreenMode = screenModes;
        int[] launchModes = new int[PinCodeInputLaunchMode.values().length];
        try {
            launchModes[PinCodeInputLaunchMode.CreatePin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            launchModes[PinCodeInputLaunchMode.EnterPin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            launchModes[PinCodeInputLaunchMode.ChangePin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            launchModes[PinCodeInputLaunchMode.EnterPinToSwitchProfiles.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$pincode$PinCodeInputLaunchMode = launchModes;
    }
}
