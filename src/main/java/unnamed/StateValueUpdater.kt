/*
 * Fetches the referral link on the content filter's dispatcher and stores the unwrapped result on
 * the holder. It then sets the visible state to true only when that link is non-empty.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

suspend fun StateValueUpdater(inputState: InputStateHolder) {
    val contentFilter = inputState.source as ContentFilter
    val dispatcher = contentFilter.dispatcher
    inputState.referralLink = withContext(dispatcher) { ReferralLinkFetcher(contentFilter) }
        .let { withContextResult -> ResultUnwrapper.unwrap(withContextResult) as String?  }
    val mutableStateFlow = inputState.visibleState as MutableStateFlow<Boolean>
    val referralLink = inputState.referralLink as String?
    var isNonEmpty = false
    // A null link and an empty string both give false, and any link with at least one character
    // gives true.
    val isNotNullOrEmptyCheck =
        referralLink != null && referralLink.length > 0
    if (isNotNullOrEmptyCheck) {
        isNonEmpty = true
    }
    val shouldBeVisible = isNonEmpty
    mutableStateFlow.value = shouldBeVisible
}
