/*
 * Broadcasts SettingsEvents to collectors of events(), which exposes the flow read-only.
 */
package no.ixvora.chatsdk.chat.domain.cache

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class SettingsEventsFlow : KoinComponent {
    /**
     * No replay or buffer, so emit waits for current collectors and events with no collector are
     * lost.
     */
    internal val events = MutableSharedFlow<SettingsEvents>()
    suspend fun emit(event: SettingsEvents) = events.emit(event)

    fun events(): SharedFlow<SettingsEvents> = events.asSharedFlow()
    override fun getKoin(): Koin {
        return MyIsolatedKoinContext.koin
    }
}
