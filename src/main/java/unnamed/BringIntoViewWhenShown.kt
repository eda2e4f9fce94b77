/*
 * Scrolls the requester's target into view, but only when enabled and the shared shown flag
 * currently reads true.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState

suspend fun BringIntoViewWhenShown(
    enabled: Boolean,
    requester: BringIntoViewRequester,
    isShown: MutableState<Boolean>
) {
    if (!enabled) return
    if (isShown.value) {
        requester.bringIntoView()
    }
}
