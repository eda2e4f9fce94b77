/*
 * Shows a plain full-screen box in the theme's background colour as the splash. When this fragment
 * is the navigation graph's start destination, it also navigates to the first directions emitted
 * on the globalEvents flow of the activity-scoped MainViewModel. Collection follows the view
 * lifecycle and runs only while the view is at least STARTED. A flag local to each view limits it
 * to one navigation.
 */
package com.mirarel.nextory.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import unnamed.findNavControllerOrNull

class SplashFragment : Fragment() {

    /**
     * activityViewModels hands back the instance owned by the host activity, so the events are the
     * ones the activity's own MainViewModel emits.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed in onDestroyView and rebuilt with the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Splash(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no controller is found, the splash is only drawn and no events are collected.
        val navController = findNavControllerOrNull() ?: return
        if (navController.currentDestination?.id != navController.graph.startDestinationId) {
            // Events are only handled while the splash screen is the start destination.
            return
        }
        // flowWithLifecycle re-collects upstream each time the view returns to STARTED, so this
        // flag, kept outside the flow, stops a later emission from navigating a second time.
        var handled = false
        viewModel.globalEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .transform<NavDirections, Unit> { directions ->
                if (!handled) {
                    handled = true
                    // The transform emits nothing and is run only for this side effect; launchIn
                    // on the view lifecycle scope cancels it when the view is destroyed.
                    findNavControllerOrNull()?.navigate(directions)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}

/** The splash behind the system splash screen: the theme's background while the start is decided. */
@Composable
internal fun Splash(viewModel: MainViewModel) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
}
