/*
 * States for the language screen: an initial default, then a nullable list of offered languages.
 */
package no.ixvora.chatsdk.chat.presentation.language

import no.ixvora.chatsdk.chat.domain.entites.SettingLanguage

sealed class LanguageUIState{
    object DefaultState : LanguageUIState()
    data class LanguagesCompleted(val list: MutableList<SettingLanguage>?) : LanguageUIState()
}
