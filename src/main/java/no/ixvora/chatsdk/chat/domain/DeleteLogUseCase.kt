/*
 * Use case that asks ChatManager to delete the chat logs and returns the response as a Result,
 * passing its dispatcher to BaseUseCase and resolving Koin lookups from the isolated context.
 */
package no.ixvora.chatsdk.chat.domain

import kotlinx.coroutines.CoroutineDispatcher
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.base.BaseUseCase
import no.ixvora.chatsdk.chat.domain.base.Result
import no.ixvora.chatsdk.chat.sdk.data.entity.DeleteChatLogsResponse
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class DeleteLogUseCase(
    dispatcher: CoroutineDispatcher,
    internal val chatManager: ChatManager
) : BaseUseCase(dispatcher), KoinComponent {

    override fun getKoin(): Koin = MyIsolatedKoinContext.koin

    suspend fun launch(): Result<DeleteChatLogsResponse> = wrapResponseResult {
        chatManager.deleteChatLogs()
    }
}
