package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

// The context is always equal to itself, so the category flow is collected in place;
// the withContext branch is never taken.
class LatestFlowCollector(
    val TopBannerHandler: CategoryClickHandler
) {

    /**
     * collectLatest cancels any ActionFlowCollector run still in progress whenever categoryFlow
     * emits again, so only the newest category is handled.
     */
    suspend  fun invokeSuspend() {
        val context = EffectDispatcher
        if(context == context) {
            TopBannerHandler.categoryFlow
                .collectLatest (ActionFlowCollector(TopBannerHandler, null))
        } else {
            withContext(context, ContextFlowCollector(TopBannerHandler, null))
        }
    }
}
