/*
 * Downloads the chat in the given Format and reads the body as text. It returns a pair of a path
 * under the cache directory and that text, with the file named from the current milliseconds and
 * the format as its extension.
 */
package no.ixvora.chatsdk.chat.domain

import kotlinx.coroutines.CoroutineDispatcher
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.data.FileStore
import no.ixvora.chatsdk.chat.domain.base.BaseUseCase
import no.ixvora.chatsdk.chat.domain.base.Result
import no.ixvora.chatsdk.chat.domain.entites.ResponseData
import no.ixvora.chatsdk.chat.sdk.data.entity.Format
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class GetDownloadLinkLogsUseCase(
    private val chatManager: ChatManager,
    private val dispatcher: CoroutineDispatcher,
    private val fileStore: FileStore,
) : BaseUseCase(dispatcher), KoinComponent {

    override fun getKoin(): Koin = MyIsolatedKoinContext.koin

    suspend fun run(type: Format): Result<Pair<String, String>> = wrapResult {
        val data = chatManager.downloadChat(type).let {
            ResponseData(it.string())
        }
        // writeTextToFile returns File(cacheDir, name).absolutePath, so at 1000 ms a format that
        // prints as txt gives "<cache>/1000.txt".
        fileStore.writeTextToFile("${System.currentTimeMillis()}.$type", data.content)
            .to(data.content)
    }
}
