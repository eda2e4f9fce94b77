/*
 * Suspends while animating to the last index of listItems, size minus one, so a list of 5 items
 * scrolls to index 4.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import androidx.compose.foundation.lazy.LazyListState
import no.ixvora.chatsdk.chat.domain.MessageChat

internal suspend fun scrollToLastItem(scrollState: LazyListState, listItems: List<MessageChat>){
    scrollState.animateScrollToItem(listItems.size - 1)
}
