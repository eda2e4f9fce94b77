/*
 * A successful button-click action is only logged under the view model's tag, together with the
 * response. The chat state and the message list are left as they are.
 */
package no.ixvora.chatsdk.chat.presentation.chat

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse

internal class ButtonClickSuccessHandler(private val viewModel: ChatViewModel) : (MessageActionResponse) -> Unit {

    override fun invoke(result: MessageActionResponse) {
        Logger.log(viewModel.tag, "buttonClick $result")
    }
}
