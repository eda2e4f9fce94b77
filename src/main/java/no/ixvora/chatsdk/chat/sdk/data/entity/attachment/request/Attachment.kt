/*
 * Describes one attachment for a Gson-serialized request, with its size in kilobytes as a Double.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import com.google.gson.annotations.SerializedName

/**
 * Built in code, it gets status PROCESSING and sender USER unless others are passed.
 */
data class Attachment(
    @SerializedName("sizeKb")
    val sizeKb: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("status")
    val status: String = "PROCESSING",
    @SerializedName("sender")
    val sender: String = "USER",
    @SerializedName("temporary_id")
    val temporaryId: String
)
