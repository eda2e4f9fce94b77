/*
 * Request body carrying a notification token; bundle_id and production default to a fixed package
 * id and true when not passed.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class NotificationServiceRequestModel (
    @SerializedName("notification_token") var notificationToken: String,
    @SerializedName("bundle_id") var bundleId: String = "no.ixvora.chatsdk.chat",
    @SerializedName("production") var isProduction: Boolean = true
)
