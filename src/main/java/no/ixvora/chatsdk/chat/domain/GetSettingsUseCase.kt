/*
 * Declares an internal use case that holds a ChatManager, CacheSettings and dispatcher, and passes
 * the dispatcher to BaseUseCase.
 */
package no.ixvora.chatsdk.chat.domain

import kotlinx.coroutines.CoroutineDispatcher
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.base.BaseUseCase
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class GetSettingsUseCase(
    private val chatManager: ChatManager,
    private val cacheSettings: CacheSettings,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher), KoinComponent {

    /**
     * KoinComponent lookups in this class go to MyIsolatedKoinContext.koin instead of Koin's
     * global context.
     */
    override fun getKoin(): Koin = MyIsolatedKoinContext.koin
}
