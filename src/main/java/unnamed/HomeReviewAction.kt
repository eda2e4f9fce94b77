/*
 * Handles a click on the selected home featured card by starting a coroutine in the view model's
 * scope. In mode 0, a card with an action link runs the banner click with its message id and link,
 * and a card without one is dismissed. Any other mode always dismisses it.
 */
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
        // With no selected item, both ids are null, so mode 0 falls through to dismissal with a
        // null id.
        if (this.mode == 0) {
            val bannerId = this.selectedItemState.value?.messageUuid
            val pendingId = this.selectedItemState.value?.actionLink
            if (pendingId != null) {
                this.viewModel.viewModelScope.launch {
                    homeBannerClick(bannerId, viewModel, pendingId)
                }
            } else {
                this.viewModel.viewModelScope.launch {
                    BannerDismissCoroutine(viewModel, bannerId).run()
                }
            }
        } else {
            // In this branch the action link is ignored.
            val item = this.selectedItemState.value
            val pendingIdFromItem = item?.messageUuid
            this.viewModel.viewModelScope.launch {
                BannerDismissCoroutine(viewModel, pendingIdFromItem).run()
            }
        }
    }
}
