/*
 * Offers the active languages from cached settings as UI state and applies a chosen language by
 * updating the cache first and then emitting a start-over event with its code. Koin lookups from
 * this component resolve against the isolated context.
 */
package no.ixvora.chatsdk.chat.presentation.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.domain.cache.SettingsEvents
import no.ixvora.chatsdk.chat.domain.cache.SettingsEventsFlow

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class LanguageViewModel(
    private val cacheSettings: CacheSettings,
    private val settingsEventsFlow: SettingsEventsFlow
) : ViewModel(), KoinComponent {
    override fun getKoin(): Koin {
        return MyIsolatedKoinContext.koin
    }
    private val mutableStateFlow: MutableStateFlow<LanguageUIState> =
        MutableStateFlow(
            value = LanguageUIState.DefaultState
        )
    val stateFlow = mutableStateFlow

    /**
     * DefaultState is replaced here during construction, so collectors see LanguagesCompleted,
     * holding null if any link of the settings chain is missing.
     */
    init {
        // Only the languages marked as active are offered
        mutableStateFlow.value =
            LanguageUIState.LanguagesCompleted(
                cacheSettings.settings?.settings?.languages?.filter { it.active == true }
                    ?.toMutableList()
            )
    }
    fun setLanguage(code: String?) {
        if(code != null) {

            // A null code does nothing; the event is emitted only after initLanguage returns.
            viewModelScope.launch {
                cacheSettings.initLanguage(code)
                settingsEventsFlow.emit(
                    SettingsEvents.StartOver(code)
                )
            }
        }
    }
}
