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

        // The page kinds OnBoardingScreen names (the data each page shows, from the pages' parameters)
        data class Languages(val languages: List<unnamed.FlaggedEntry> = emptyList(), override val error: Throwable? = null) : Step
        data class Notifications(override val error: Throwable? = null) : Step
        data class Categories(val categories: List<CategoryItem> = emptyList(), override val error: Throwable? = null) : Step {
            data class CategoryItem(val id: Int, val title: String, val isSelected: Boolean)
            /** Continue is offered once a category is picked. */
            val canContinue: Boolean get() = categories.any { it.isSelected }
        }
        data class ReadingHistory(override val error: Throwable? = null) : Step
        data class SubCategories(val categoryId: Int = 0, val title: String = "", override val error: Throwable? = null) : Step
        data class Authors(val categoryIds: List<Int> = emptyList(), override val error: Throwable? = null) : Step
        data class Formats(val formats: List<unnamed.FormatFilter> = emptyList(), override val error: Throwable? = null) : Step
        data class BirthYear(val year: Int? = null, override val error: Throwable? = null) : Step
        data class TeenageCategories(val categories: List<unnamed.TeenageCategoryItem> = emptyList(), val canContinue: Boolean = false, override val error: Throwable? = null) : Step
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
