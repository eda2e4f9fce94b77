package com.mirarel.nextory.onboarding

/** The onboarding flow: its steps (pages) and where the flow stands. */
data class OnboardingState(
    val steps: List<Step> = emptyList(),
    val status: OnboardingStatus = OnboardingStatus.Loading,
) {
    /** True while the steps load or the answers are saved. */
    val isLoading: Boolean get() = status == OnboardingStatus.Loading || status == OnboardingStatus.Saving

    /** One page of the flow; [error] is set when the page failed to load. */
    interface Step {
        val error: Throwable?
    }
}

/** Where the onboarding flow stands. */
sealed interface OnboardingStatus {
    data object Loading : OnboardingStatus
    data object Ready : OnboardingStatus
    data object Saving : OnboardingStatus
    data object Finished : OnboardingStatus
    data class Error(val error: Throwable) : OnboardingStatus
}
