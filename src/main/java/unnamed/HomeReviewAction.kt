package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.launch

internal class HomeReviewAction(
    private val viewModel: HomeViewModel,
    private val selectedItemState: MutableState<HomeCardFeatured?>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Mode 0 is the banner tap; any other mode only dismisses.
        if (this.mode == 0) {
            val bannerId = this.selectedItemState.value?.pendingDeleteId
            val pendingId = this.selectedItemState.value?.pendingId
            // With a pending id the click path runs and also receives the delete id. Without one,
            // the tap falls back to a dismissal.
            if (pendingId != null) {
                this.viewModel.viewModelScope.launch {
                    homeBannerClickCoroutine(bannerId, this.viewModel, pendingId)
                }
            } else {
                this.viewModel.viewModelScope.launch {
                    bannerDismissCoroutine(this.viewModel, bannerId)
                }
            }
        } else {
            // The item is read when the action fires, not when it is built, so the latest
            // selection is used and may be null.
            val item = this.selectedItemState.value
            val pendingIdFromItem = item?.pendingDeleteId
            this.viewModel.viewModelScope.launch {
                bannerDismissCoroutine(this.viewModel, pendingIdFromItem)
            }
        }
    }
}
