package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse

/**
 * Loads the bot settings for [botKey] and hands the result to [resolve],
 * or the failure to [reject].
 */
public suspend fun NetworkCalls.networkCallsFetchSettings(
    botKey: String,
    resolve: (SettingsResponse) -> Unit,
    reject: (Throwable) -> Unit,
) {
    // Settings come from a per-bot static JSON file, so the bot key is both part of the path and
    // the API id.
    wrapResult {
        settingsApi.getSettings(
            url = "${config.settingsUrl}$botKey.json",
            botKey = botKey,
            uuid = session.uuid,
        )
    }
        .onSuccess { resolve(it) }
        .onFailure { reject(it) }
}
