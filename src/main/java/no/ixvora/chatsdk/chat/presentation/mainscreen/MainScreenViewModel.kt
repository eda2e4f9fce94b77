/*
 * Loads chat settings through chatManager and turns the result into the main screen's state. On
 * construction it fetches settings for the cached language code, then listens for settings events
 * so a restart or cancelled chat refetches them. A successful fetch sets the colour and language
 * resources before publishing ShowConversationState. A failure publishes ErrorState. The state
 * starts as LoadingState.
 */
package no.ixvora.chatsdk.chat.presentation.mainscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

import no.ixvora.chatsdk.chat.core.Logger
import no.ixvora.chatsdk.chat.core.LoggerEnum
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.domain.cache.SettingsEvents
import no.ixvora.chatsdk.chat.domain.cache.SettingsEventsFlow
import no.ixvora.chatsdk.chat.domain.mapper.toStyle
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class MainScreenViewModel(
    private val cacheSettings: CacheSettings,
    private val settingsObserver: SettingsEventsFlow,
    var settingsCache: CacheSettings,
    private val chatManager: ChatManager,
) : ViewModel(),
    KoinComponent {
    private val tag = LoggerEnum("MainScreenViewModel")
    /**
     * Koin lookups made from this view model resolve in the isolated SDK context, not the global
     * one.
     */
    override fun getKoin(): Koin {
        return MyIsolatedKoinContext.koin
    }

    /**
     * Moves from LoadingState to either ShowConversationState or ErrorState, and is overwritten
     * again on every later fetch.
     */
    val state = MutableStateFlow<MainScreenUIState>(MainScreenUIState.LoadingState)

    init {
        getSettings(
            settingsCache.languageCode,
        )
        subscribeSettingsChanges()
    }

    private fun subscribeSettingsChanges() {
        viewModelScope.launch {
            // StartOver and CancelChat events are handled the same way. Any other event, and any
            // event whose language is null, triggers no fetch.
            settingsObserver.events().collectLatest { response ->
                if (response is SettingsEvents.StartOver) {
                    response.language?.let {
                        getSettings(
                            it,
                        )
                    }
                } else if (response is SettingsEvents.CancelChat) {
                    response.language?.let {
                        getSettings(
                            it,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads languageCode from the cache at call time, so it uses whatever language is cached now.
     */
    fun refreshSettings() {
        getSettings(settingsCache.languageCode)
    }

    private fun getSettings(language: String) {
        chatManager.getSettings()
            .then {
                ColorKindly.initColorResource(it.toStyle())
                // The language list comes from the cached settings, not from the settings just
                // downloaded.
                LanguageConfigs.initLanguageResource(
                    code = language,
                    languages = settingsCache.settings?.languagesConfigs,
                )
                // The resources are set before this, so a screen reacting to the new state finds
                // them ready.
                state.value =
                    MainScreenUIState.ShowConversationState(language, it.settings.name)
                Logger.log(tag, "Settings downloaded $language")
            }
            .catch {
                it.printStackTrace()
                state.value = MainScreenUIState.ErrorState
                Logger.log(tag, "Settings error: ${it.message}")
            }
    }
}
