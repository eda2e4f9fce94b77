/*
 * Handles a tap on a library product at a given list position. It resolves a format for the
 * product. NoFormatFound reloads the view model, and NoFormatOption opens the product card through
 * onOpen. When a single format is found, analytics are logged and that format is passed to
 * onSubscribe.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel
import kotlinx.coroutines.launch

internal class LibraryProductClickHandler(
    private val useCache: Boolean,
    private val viewModel: LibraryProductsViewModel,
    private val onSubscribe: NavigationActionRef,
    private val onOpen: NavigationCallbacks,
    private val state: ContentUiState,
) : ResultCallback {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val item = arg1 as LibraryProduct
        val position = arg2 as Int
        // The result must be one of the three handled outcomes; any other value throws
        // NoWhenBranchMatchedException.
        val navigation = when (val navigation = item.resolveFormat(useCache, 1)) {
            NoFormatFound -> {
                // The reload runs asynchronously in viewModelScope, so the click returns at once
                // and logs nothing.
                viewModel.viewModelScope.launch {
                    viewModel.reload()
                }
                return Unit
            }
            is FormatFound -> {
                navigation.format
            }
            NoFormatOption -> {
                val action = state.title
                // The card opens with the state's title, its list id, its analytics list type and
                // the tapped position.
                onOpen.invoke(
                    item.id,
                    action,
                    state.listInfo.id,
                    state.listInfo.type.toAnalyticsListType(),
                    position,
                )
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val formatType = navigation.formatType()
        val trialFormat = navigation as? TrialFormat
        // The trial flag is true only when the format is a TrialFormat with isTrial set; every
        // other format logs false.
        val trialFlag = trialFormat != null && trialFormat.isTrial
        val formatIds = listOf(navigation.formatId())
        // The interaction event is only logged while the loaded state is shown
        val loadedState = viewModel.uiState.value as? ContentUiState
        if (loadedState != null) {
            val id = viewModel.route.id
            val audioListManager = viewModel.route.name
            // If the list type maps to no analytics type, the screen string is null.
            val screenString = loadedState.listInfo.type.toAnalyticsListType()?.alias
            viewModel.analyticsManager.logEvent(
                UserInteractedWithFormatEvent(
                    item.id,
                    formatIds,
                    audioListManager,
                    id,
                    screenString,
                    formatType,
                    trialFlag,
                    position,
                    ConsumeAction.TapToConsume,
                )
            )
        }
        // The payload is logged for every resolved format, even when the loaded state is not
        // shown, and always before navigation.
        viewModel.analyticsManager.logPayload(
            AnalyticsEventLoggerPayload(item.id, navigation.formatId(), navigation.formatType().toAnalyticsFormat())
        )
        onSubscribe.invoke(navigation)
        return Unit
    }
}
