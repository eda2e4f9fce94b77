package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun ActionStateEffect(
    viewModel: ScreenState2,
    onUpsellBannerClosed: State<suspend (ScreenState2) -> Unit>,
    showAppUpdateRecommendedDialog: MutableState<Boolean?>,
) {
    // The callback is read from State at call time, so the latest lambda runs even if it changed
    // after launch.
    onUpsellBannerClosed.value.invoke(viewModel)
    showAppUpdateRecommendedDialog.value = true
}
