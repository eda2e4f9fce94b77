/*
 * Maps each OnboardingFlags$Feature ordinal to a case number. Notifications maps to 1,
 * KidsModeUpsellBanner maps to 2, and every other constant maps to 0.
 */
package unnamed;

import com.mirarel.nextory.models.onboarding.OnboardingFlags$Feature;

public abstract class FeatureSwitchMap {
    public static final int[] $SwitchMap$com$gtl$nextory$models$onboarding$OnboardingFlags$Feature;

    static {
        int[] is = new int[OnboardingFlags$Feature.values().length];
        try {
            is[OnboardingFlags$Feature.Notifications.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OnboardingFlags$Feature.KidsModeUpsellBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$onboarding$OnboardingFlags$Feature = is;
    }
}
