package no.ixvora.chatsdk.chat.sdk.data.entity

import no.ixvora.chatsdk.chat.common.extensions.isTrue
import unnamed.Ik3

/**
 * Every field is nullable, so a payload that leaves any of these keys out still parses.
 */
data class TakeoverData(
    @Ik3("has_requested_takeover")
    val hasRequestedTakeover: Boolean?,
    @Ik3("taken_over")
    val takeOver: Boolean?,
    @Ik3("avatar")
    val avatar:String?,
    @Ik3("name")
    val name:String?,
    @Ik3("supports_attachments")
    val supportsAttachments:Boolean?,
) {
    /**
     * Only a taken_over value of true counts as handover; a false or absent value does not, and
     * the request flag is not consulted.
     */
    fun isInHandover() = takeOver.isTrue()
}
