/*
 * Prepares onboarding for the current profile and then keeps a UI state flow up to date. It first
 * syncs either the language or the work data on the data source's dispatcher and loads the
 * available filters once. It then combines available categories, available subcategories and the
 * profile's category and subcategory results. Each time any of them emits, it rebuilds the
 * category items, the subcategory items and whether enough are selected to continue. The selection
 * threshold depends on the profile filter.
 */
package unnamed

import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

internal suspend fun OnBoardingViewModel.load() {
  // Suspends until the first non-null profile arrives; later profile changes are not picked up by
  // this call.
  val profile = notNullValues.first()
  if (profile.languageFilters.isEmpty()) {
    withContext(dataSource.dispatcher) { dataSource.syncLanguage() }
    isLoading = true
  } else {
    withContext(dataSource.dispatcher) { dataSource.syncWork() }
  }

  availableCategories.emit(dataSource.observeFilters().first())
  selectedIds = profile.categoryPreferences.toSet()

  // Only the ALL filter follows live category results and only TEENAGERS follows live subcategory
  // results; other filters get one constant empty success, so combine still has a value to start
  // with.
  val categoriesFlow =
    if (profile.filter == ProfileFilter.ALL) categoriesState else flowOf(SuccessResult(emptyList()))
  val subcategoriesFlow =
    if (profile.filter == ProfileFilter.TEENAGERS) subCategoriesState
    else flowOf(SuccessResult(emptyList()))

  // selectedIds is read inside the lambda on each emission, so the value assigned above is used
  // for every rebuild.
  combine(availableCategories, availableSubCategories, categoriesFlow, subcategoriesFlow) {
      available,
      availableSub,
      currentCategories,
      currentSubCategories ->
      val categories = (currentCategories as? SuccessResult)?.data
      val categoriesItems =
        categories?.map {
          CategoryItem(
            id = it.id,
            label = it.displayLabel,
            imageUrl = it.coverImage?.url,
            isSelected = selectedIds.find { id -> id.categoryId == it.id }?.isSelected(),
          )
        }

      val subCategories = (currentSubCategories as? SuccessResult)?.data
      val hasSubCategories = profile.filter == ProfileFilter.TEENAGERS

      val subcategoriesItems =
        if (!hasSubCategories) {
          available.map {
            CategoryItem(
              id = it.id,
              label = it.name,
              imageUrl = it.coverImage?.url,
              isSelected = subCategories?.find { id -> id == it.id }?.let { true },
            )
          }
        } else {
          availableSub.map {
            CategoryItem(
              id = it.id,
              label = it.displayLabel,
              imageUrl = it.coverImage?.url,
              isSelected = subCategories?.find { id -> id == it.id }?.let { true },
            )
          }
        }

      // Example: filter ALL with items selected as true, true, null and true gives a count of 3,
      // which meets the minimum of 3, so enabled is true.
      val selectedCount =
        if (profile.filter == ProfileFilter.ALL) categoriesItems.orEmpty().count { it.isSelected == true }
        else subcategoriesItems.filter { it.isSelected == true }.size
      val minSelection =
        when (profile.filter) {
          ProfileFilter.CHILD -> 2
          ProfileFilter.ALL -> 3
          ProfileFilter.TEENAGERS -> 1
        }

      onBoardingItems.emit(
        OnBoardingUiState(
          filter = profile.filter,
          availableFilters = available,
          categories = categoriesItems,
          subCategories = subcategoriesItems,
          changed = profile.filter,
          enabled = selectedCount >= minSelection,
          minSelection = minSelection,
          isLoadingSubcategories = profile.filter.needSubCategories && subCategories == null,
        )
      )
    }
    .collect()
}
