/*
 * Drives the settings screen: each public action runs in viewModelScope and either emits a
 * SettingsEvents value to the shared events flow or calls the delete-log use case, then publishes
 * the result as a SettingsUiState through settingsData.
 */
package no.ixvora.chatsdk.chat.presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import no.ixvora.chatsdk.chat.domain.DeleteLogUseCase
import no.ixvora.chatsdk.chat.domain.cache.SettingsEvents
import no.ixvora.chatsdk.chat.domain.cache.SettingsEventsFlow
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class SettingViewModel(
    private val useCase: DeleteLogUseCase,
    private val settingsCache: SettingsEventsFlow
): ViewModel(), KoinComponent {

    /**
     * Resolves injected dependencies from the SDK's isolated Koin context rather than the global
     * one.
     */
    override fun getKoin(): Koin = MyIsolatedKoinContext.koin

    private val settingsMutableStateFlow: MutableStateFlow<SettingsUiState> =
        MutableStateFlow(SettingsUiState.DefaultState)
    /**
     * Read-only view for the UI; it starts at DefaultState and holds only the latest state.
     */
    val settingsData: StateFlow<SettingsUiState> = settingsMutableStateFlow

    fun cancelChat() {
        viewModelScope.launch {
            // CompleteStartOverState is set only after emit returns.
            settingsCache.emit(SettingsEvents.CancelChat(null))
            settingsMutableStateFlow.value = SettingsUiState.CompleteStartOverState
        }
    }

    fun deleteLogs() {
        viewModelScope.launch {
            // The three result branches map to DeleteChatLogState, ErrorConnectionState, or
            // ServerErrorState carrying the error string.
            useCase.launch().fold(
                {
                    settingsMutableStateFlow.value = SettingsUiState.DeleteChatLogState
                },
                {
                    settingsMutableStateFlow.value = SettingsUiState.ErrorConnectionState
                },
                {
                    settingsMutableStateFlow.value = SettingsUiState.ServerErrorState(it)
                }
            )

        }
    }

    fun startOver() {
        viewModelScope.launch {
            // Same sequence as cancelChat, differing only in the event emitted.
            settingsCache.emit(SettingsEvents.StartOver(null))
            settingsMutableStateFlow.value = SettingsUiState.CompleteStartOverState
        }
    }
}
