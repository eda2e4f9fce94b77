/*
 * Loads the subcategories of one category into the view model's selection state. On success it
 * then keeps that state merged with every category update from the repository.
 */
package unnamed

import com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel

suspend fun SubCategorySelectionViewModel.loadSubCategories(categoryId: Int) {
    val result = settings.loadProductAt(categoryId)
    selection.value = when (result) {
        is SuccessResult2 -> {
            // Every item starts unselected and records categoryId as its parent.
            val subCategories = result.value.map {
                SubCategoryItem(
                    title = it.title,
                    id = it.id,
                    parentId = categoryId,
                    isSelected = false
                )
            }
            SubCategoryUiState.Content(subCategories)
        }

        is ErrorResult -> SubCategoryUiState.Error

    }

    if (result is SuccessResult2) {
        // collect suspends while the flow emits, so this function does not return until the flow
        // completes. An error result skips this step.
        repository.observeCategories().collect {
            selection.value = SubCategoryUiState.Content(
                subCategories = selectedSubCategoryToContent(selection.value, it)
            )
        }
    }
}
