package com.mirarel.nextory.models.onboarding

/**
 * Which feature onboardings the profile has already been through (from OnboardingPreferences).
 */
data class OnboardingFlags(
    val notificationsOnboarded: Boolean,
    val kidsModeUpsellBanner: Boolean,
) {
    /** A feature that has its own onboarding sheet. */
    enum class Feature {
        Notifications,
        KidsModeUpsellBanner,
    }
}
