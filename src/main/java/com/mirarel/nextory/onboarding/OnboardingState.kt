package com.mirarel.nextory.onboarding

/** The onboarding flow: its steps (pages) and where the flow stands. */
data class OnboardingState(
    val steps: List<Step> = emptyList(),
    val status: OnboardingStatus = OnboardingStatus.Loading,
) {
    /** True while the steps load or the answers are saved. */
    val isLoading: Boolean get() = status == OnboardingStatus.Loading || status == OnboardingStatus.Saving

    /** One page of the flow; [error] is set when the page failed to load. */
    sealed interface Step {
        val error: Throwable?

        // b3: the page kinds OnBoardingScreen names (GUESS: each page carries only its load error here)
        data class Languages(override val error: Throwable? = null) : Step
        data class Notifications(override val error: Throwable? = null) : Step
        data class Categories(override val error: Throwable? = null) : Step {
            data class CategoryItem(val id: Int, val title: String, val isSelected: Boolean)
        }
        data class ReadingHistory(override val error: Throwable? = null) : Step
        data class SubCategories(override val error: Throwable? = null) : Step
        data class Authors(override val error: Throwable? = null) : Step
        data class Formats(override val error: Throwable? = null) : Step
        data class BirthYear(override val error: Throwable? = null) : Step
        data class TeenageCategories(override val error: Throwable? = null) : Step
        data object YaInfo : Step { override val error: Throwable? get() = null }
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
