/*
 * Gson model of one attachment as the server returns it. Snake_case keys map through
 * SerializedName and the rest match by field name. Only url may be null, and the size arrives as
 * text.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    val name: String,
    val type: String,
    val status: String,
    val sender: String,
    @SerializedName("storage_path") val storagePath: String,
    val created: String,
    @SerializedName("size_kb") val sizeKb: String,
    val url: String?,
    val id: String,
    @SerializedName("upload_url") val uploadUrl: String,
)
