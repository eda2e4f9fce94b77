/*
 * Takes the first emission of the data source's subcategory flow and stores it in
 * availableSubCategories, suspending until that value arrives.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.flow.first

internal class OnBoardingLoader2(private val viewModel: OnBoardingViewModel) {
    suspend fun run() {
        viewModel.availableSubCategories.value = viewModel.dataSource.observeSubCategories().first()
    }
}
