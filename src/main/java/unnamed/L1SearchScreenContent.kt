/*
 * Shows the first-level search results inside a ConstraintLayout filled with the theme background,
 * packaged as a callable class that holds its inputs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

class L1SearchScreenContent(
    private val windowSizeClass: WindowSizeClass,
    private val viewModel: NavigationAction,
    private val resultState: State<Any>,
    private val onResultClick: NavigationActionRef,
    private val navigator: SearchUiState
) {

    /**
     * Each call passes the stored constructor values to L1SearchResultsLayout unchanged; the
     * background color is read from the current theme at composition, so it follows theme changes.
     */
    @Composable
    operator fun invoke() {
        val modifier = Modifier.background(color = MaterialTheme.colorScheme.background)
        ConstraintLayout(modifier = modifier) {
            L1SearchResultsLayout(
                windowSizeClass = windowSizeClass,
                viewModel = viewModel,
                resultState = resultState,
                onResultClick = onResultClick,
                navigator = navigator
            )
        }
    }
}
