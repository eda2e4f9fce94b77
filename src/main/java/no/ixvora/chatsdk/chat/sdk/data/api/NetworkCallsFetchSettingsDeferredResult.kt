package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse

/**
 * Loads the bot settings for [botKey] and returns them directly; a network failure is thrown
 * to the caller.
 */
@Throws(Throwable::class)
public suspend fun NetworkCalls.networkCallsFetchSettingsDeferredResult(
    botKey: String,
): SettingsResponse =
    settingsApi.getSettings(
        url = "${config.settingsUrl}$botKey.json",
        botKey = botKey,
        uuid = session.uuid,
    )
