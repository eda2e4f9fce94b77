/*
 * Suspends the caller until the view model's home data loader finishes loading.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel

suspend fun loadHomeData(viewModel: HomeViewModel) {
    viewModel.homeDataLoader.load()
}
