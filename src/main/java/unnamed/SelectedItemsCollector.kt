/*
 * Loads default items for the onboarding sub-categories currently enabled, reading the available
 * list once per collect call.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

internal class SelectedItemsCollector(
    private val viewModel: OnBoardingViewModel
) {

    suspend fun collect() {
        val subCategories = viewModel.availableSubCategories.value.filter {
            it.enabled
        }

        viewModel.dataSource.fetchDefaultItems(subCategories)
    }
}
