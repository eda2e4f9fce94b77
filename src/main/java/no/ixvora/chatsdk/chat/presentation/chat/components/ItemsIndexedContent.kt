/*
 * Renders one row of a lazy chat list by index. A message that is not mine, came from the bot and
 * has the localized agent string as sender is shown as an agent bubble with the avatar image. Any
 * other message is shown as a ChatMessage.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.common.time.MessageTimeHelper
import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.presentation.chat.ChatViewModel

class ItemsIndexedContent(
    private val items: List<MessageChat>,
    private val img: String?,
    private val viewModel: ChatViewModel,
    private val listItems: List<MessageChat>,
    private val onNavigateToDetailsImage: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be valid for items; isNeedToShowTime reads listItems at the same index.
        val message = items[index]
        // Non-short-circuit: every operand, including stringResource, is always evaluated
        if (!message.isMine and message.fromBot!! and (message.sender == stringResource(id = R.string.agent))) {
            // message and fromBot must be non-null on this branch, or the !! operators throw.
            val messageHtmlString = message.message!!.htmlToString(message.messageFormat)
            MessageAgent(img, messageHtmlString)
        } else {
            // isLast is true only for index 0.
            ChatMessage(
                message = message,
                viewModel = viewModel,
                isLast = index == 0,
                isNeedToShowTime = MessageTimeHelper.isNeedToShowTime(listItems, index),
                onNavigateToDetailsImage = onNavigateToDetailsImage,
            )
        }
    }
}
