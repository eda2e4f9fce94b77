/*
 * Registers a push notification token with the backend, sending it with the configured bot key and
 * production flag and authorising with the session token; returns the raw Retrofit response
 * without checking it.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.NotificationServiceRequestModel
import no.ixvora.chatsdk.chat.sdk.data.entity.NotificationServiceResponseModel
import retrofit2.Response

suspend fun NetworkCalls.notificationTokenResult(token: String): Response<NotificationServiceResponseModel> {
    return api.saveFirebaseToken(
        botKey = config.botKey,
        token = session.kindlyToken,
        notificationServices = NotificationServiceRequestModel(
            notificationToken = token,
            isProduction = config.isProduction
        )
    )
}
