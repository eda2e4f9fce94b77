/*
 * Update function for the onboarding preferences builder that writes one boolean flag. Kind 0 sets
 * the notifications-onboarded flag; any other kind sets the kids-mode upsell banner flag.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.mirarel.nextory.onboarding.impl.OnboardingPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnboardingPreferencesUpdate implements Function1 {
    public final int kind;
    public final boolean value;

    public OnboardingPreferencesUpdate(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = this.value;
        GeneratedMessageLite.Builder builder = (OnboardingPreferencesBuilder) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$updatePreferences");
                // copyOnWrite must come before the write, so the builder's instance is its own
                // mutable copy and messages built earlier keep their values.
                builder.copyOnWrite();
                OnboardingPreferences.writeNotificationsOnboarded((OnboardingPreferences) builder.instance, z);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$updatePreferences");
                builder.copyOnWrite();
                OnboardingPreferences.writeKidsModeUpsellBanner((OnboardingPreferences) builder.instance, z);
                return Unit.INSTANCE;
        }
    }
}
