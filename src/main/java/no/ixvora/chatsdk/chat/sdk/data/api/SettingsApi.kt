/*
 * Retrofit declaration that fetches chat settings from a full URL supplied on each call.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.Header

interface SettingsApi {
    @GET
    suspend fun getSettings(
        @Url url: String,
        @Header("kindly-bot-key") botKey: String,
        @Header("kindly-chat-uuid") uuid: String,
        @Header("kindly-chat-client") chatClient: String = "android",
    ): SettingsResponse
}
