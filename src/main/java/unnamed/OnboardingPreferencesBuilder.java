/*
 * Builds protobuf-lite OnboardingPreferences messages, seeded with the default instance that the
 * constructor hands to GeneratedMessageLite.Builder; it adds no setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.mirarel.nextory.onboarding.impl.OnboardingPreferences;

/**
 * Builder for OnboardingPreferences.
 */
public final class OnboardingPreferencesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OnboardingPreferencesBuilder(OnboardingPreferences defaultInstance) {
        super(defaultInstance);
    }
}
