/*
 * Handles loaded settings by recording the bot id and the SETTINGS_LOADED stage on the session. It
 * stores the response in LifecycleVars and caches the mapped settings, style and languages. Only
 * then does it hand the response to the resolve callback.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import no.ixvora.chatsdk.chat.domain.entites.Configs
import no.ixvora.chatsdk.chat.domain.mapper.toLanguages
import no.ixvora.chatsdk.chat.domain.mapper.toSettings
import no.ixvora.chatsdk.chat.domain.mapper.toStyle
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse

internal class ChatManagerGetSettingsResolve(private val manager: ChatManager, private val resolve: (SettingsResponse) -> Unit) : (SettingsResponse) -> Unit {
    override fun invoke(settings: SettingsResponse) {
        manager.session.botId = settings.settings.id
        // The stage is set before resolve runs, so the callback already sees it updated.
        manager.session.stage = Stage.SETTINGS_LOADED
        LifecycleVars.settingsResponse = settings
        manager.cacheSettings.initSettings(Configs(settings.toSettings(), settings.toStyle(), settings.toLanguages()))
        resolve(settings)
    }
}
