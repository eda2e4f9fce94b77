package com.mirarel.nextory.login.networksettings

import unnamed.BuildEnvironment

/** What the network settings screen sends its view model, and the one-time effects it gets back. */
object NetworkSettingsContract {
    sealed interface NetworkSettingsViewEvent {
        data class SelectEnvironment(val environment: BuildEnvironment) : NetworkSettingsViewEvent
        data object ShowAddCustomBaseUrlPopUp : NetworkSettingsViewEvent
        data object HideAddCustomBaseUrlPopUp : NetworkSettingsViewEvent
        data class SaveCustomBaseUrl(val url: String) : NetworkSettingsViewEvent
        data object ShowAddCustomHeadersPopUp : NetworkSettingsViewEvent
        data object HideAddCustomHeadersPopUp : NetworkSettingsViewEvent
        /** The header map the custom headers card saves (Map<String, String>). */
        data class SaveCustomHeaders(val headers: Any?) : NetworkSettingsViewEvent
        data object NavigateBack : NetworkSettingsViewEvent
    }

    sealed interface NetworkSettingsEffect {
        data object NavigateBack : NetworkSettingsEffect
        /** The new server is used from the next start of the app. */
        data object RestartRequired : NetworkSettingsEffect
    }
}
