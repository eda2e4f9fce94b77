/*
 * Holds takeover state parsed by Gson from snake_case JSON keys; every field is nullable, so
 * absent keys stay null.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import no.ixvora.chatsdk.chat.common.extensions.isTrue
import com.google.gson.annotations.SerializedName

data class TakeoverData(
    @SerializedName("has_requested_takeover")
    val hasRequestedTakeover: Boolean?,
    @SerializedName("taken_over")
    val takeOver: Boolean?,
    @SerializedName("avatar")
    val avatar:String?,
    @SerializedName("name")
    val name:String?,
    @SerializedName("supports_attachments")
    val supportsAttachments:Boolean?,
) {
    /**
     * Reads only the takeOver flag through the isTrue extension; hasRequestedTakeover plays no
     * part in the result.
     */
    fun isInHandover() = takeOver.isTrue()
}
