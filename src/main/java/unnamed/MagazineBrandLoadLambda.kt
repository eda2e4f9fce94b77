package unnamed

import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the unfollow request for the brand; on an error result emits UNFOLLOWING_FAILED
 * and sets the follow status back to true.
 */
class MagazineBrandLoadLambda(
    val viewModel: MagazineBrandViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status is set to unfollowed before the request so the UI updates at once; an error
        // restores it.
        viewModel.followStatus.value = false
        val loadError = viewModel.followUseCase.unfollow(viewModel.route.seriesId)
        if (loadError is ErrorResult) {
            viewModel.events.emit(MagazineBrandEvent.UNFOLLOWING_FAILED)
            viewModel.followStatus.value = true
        }
    }
}
