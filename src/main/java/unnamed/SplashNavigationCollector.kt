/*
 * Suspends while collecting the splash view model's navigation events and passes each one to a
 * SplashStateCollector built with the fragment and navigation controller.
 */
package unnamed

import androidx.navigation.NavController
import com.mirarel.nextory.epub.ui.splash.SplashFragment

class SplashNavigationCollector(
    private val fragment: SplashFragment,
    private val navController: NavController
) {
    suspend fun collectNavigation() {
        fragment.splashViewModelLazy.value.navigationEvents
            .collect(SplashStateCollector(fragment, navController))
    }
}
