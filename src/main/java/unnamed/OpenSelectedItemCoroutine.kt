package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("unused")
private fun openSelectedItem(
    scope: CoroutineScope,
    selectedDeepLink: State<Identifiable?>,
    viewModel: HomeViewModel,
) {
    // Does nothing when no deep link is selected.
    selectedDeepLink.value?.let { itemId ->
        val id = itemId.id
        // Launches in the view model's scope, so the load outlives the caller's scope.
        viewModel.viewModelScope.launch {
            loadItemAndOpen(viewModel, id)
        }
    }
}

/** The banner's effect (BannerHostLambda's LaunchedEffect): [openSelectedItem] in the effect's scope. */
internal fun OpenSelectedItemCoroutine(
    selectedDeepLink: State<Identifiable?>,
    viewModel: HomeViewModel,
): suspend CoroutineScope.() -> Unit = { openSelectedItem(this, selectedDeepLink, viewModel) }

/** The banner [id] is on screen: its in-app message counts as opened (seen). */
private suspend fun loadItemAndOpen(viewModel: HomeViewModel, id: String) {
    viewModel.inAppMessages.markAsSeen(id)
}
