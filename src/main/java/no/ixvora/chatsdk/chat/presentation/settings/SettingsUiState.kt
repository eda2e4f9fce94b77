/*
 * States that SettingViewModel publishes; only the server error carries data, as a message string.
 */
package no.ixvora.chatsdk.chat.presentation.settings

sealed class SettingsUiState {

    data class ServerErrorState(val errorString: String): SettingsUiState()
    object DefaultState: SettingsUiState()
    object ErrorConnectionState: SettingsUiState()
    object CompleteStartOverState: SettingsUiState()
    object DeleteChatLogState: SettingsUiState()
}
