/*
 * Hosts the home screen in a ComposeView. The injected destinations, feature flags and inbox count
 * flow are passed to HomeScreen along with a fragment-scoped HomeViewModel and an activity-scoped
 * UserViewModel. The nav controller goes to the screen as well. On composition the activity's
 * window size class is turned into a large-screen flag, and emitProductPageSize runs for that
 * flag.
 */
package com.mirarel.nextory.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mirarel.nextory.app.base.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.NavDestination2
import unnamed.HiltBaseFragment
import unnamed.CountState
import unnamed.FeatureFlagStore
import unnamed.PageSize
import unnamed.WindowSizeUtils
import unnamed.emitProductPageSize

@AndroidEntryPoint
class HomeFragment : HiltBaseFragment() {

    @Inject
    lateinit var appNavigator: Set<NavDestination2>

    @Inject
    lateinit var remoteConfig: FeatureFlagStore

    @Inject
    lateinit var inboxFlow: MutableStateFlow<CountState?>

    /** The app-wide product page size (SwitchingProvider 45): large layouts load larger pages. */
    @Inject
    lateinit var productPageSizeFlow: MutableStateFlow<PageSize>

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, while
     * homeViewModel is cleared together with this fragment.
     */
    private val userViewModel by activityViewModels<UserViewModel>()

    private val homeViewModel by viewModels<HomeViewModel>()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            // Recomputed from the activity window when it changes size, for example on rotation or
            // in multi-window mode.
            val isLarge = WindowSizeUtils.isLargeScreen(calculateWindowSizeClass(requireActivity()))
            // Keyed on isLarge, the effect runs on first composition and again only when the flag
            // flips. Any earlier run is cancelled when that happens.
            LaunchedEffect(isLarge) { emitProductPageSize(isLarge) }
            HomeScreen(
                homeViewModel = homeViewModel,
                userViewModel = userViewModel,
                appNavigator = appNavigator,
                remoteConfig = remoteConfig,
                inboxFlow = inboxFlow,
                navController = findNavController()
            )
        }

        return composeView
    }

    /** The home view model (DispatchTask 5). */
    internal val viewModel get() = homeViewModel
}
