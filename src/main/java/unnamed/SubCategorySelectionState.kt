package unnamed

/** The subcategory page of onboarding: loading, failed, or the subcategories of the chosen category. */
sealed interface SubCategorySelectionState {
    data object Loading : SubCategorySelectionState
    data object Error : SubCategorySelectionState
    data class Content(val subCategories: List<SubCategoryItem>) : SubCategorySelectionState
}
