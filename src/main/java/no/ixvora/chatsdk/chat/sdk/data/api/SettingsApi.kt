package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse
import unnamed.H41
import unnamed.nU3
import unnamed.pa1

interface SettingsApi {
    @H41
    suspend fun getSettings(
        @nU3 url: String,
        @pa1("kindly-bot-key") botKey: String,
        @pa1("kindly-chat-uuid") uuid: String,
        @pa1("kindly-chat-client") chatClient: String = "android",
    ): SettingsResponse
}
