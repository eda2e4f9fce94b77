/*
 * Collects four flows together until cancelled: initialization, reader UI state, current spread
 * and toolbar visibility. Every emission passes the spread, toolbar and initialization values to
 * setSettings, ignoring UI state.
 */
package unnamed

import kotlinx.coroutines.flow.combine

suspend fun collectCombinedState(
    epubViewModel: EpubViewModel,
    appInitializer: AppInitializer
) {
    combine(
        appInitializer.initialized,
        epubViewModel.readerViewModel.uiState,
        epubViewModel.currentSpreadManager.currentSpread,
        epubViewModel.showToolbar,
        ::Quadruple
    ).collect { (isAppInitialized, _, currentSpread, showToolbar) ->
        epubViewModel.setSettings(
            currentSpread = currentSpread,
            showToolbar = showToolbar,
            isAppInitialized = isAppInitialized
        )
    }
}
