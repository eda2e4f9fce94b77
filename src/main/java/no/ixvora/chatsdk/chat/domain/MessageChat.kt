/*
 * Holds one chat message as a single record in which nearly every property is optional, defaulting
 * to null, false or an empty list, so callers set only what a given message carries. Because it is
 * a data class, equality, hashing, toString and copy are generated from all constructor
 * properties. The three var properties can be changed after construction, and the derived flag
 * follows them.
 */
package no.ixvora.chatsdk.chat.domain

import no.ixvora.chatsdk.chat.domain.entites.ButtonChat
import no.ixvora.chatsdk.chat.sdk.data.entity.ChatMessageReferenceModel
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.ImageItem
import no.ixvora.chatsdk.chat.sdk.data.entity.OEmbedData
import no.ixvora.chatsdk.chat.sdk.data.entity.SuggestionSDK
import no.ixvora.chatsdk.chat.sdk.data.store.entity.SystemDialogueCategoryType
import no.ixvora.chatsdk.chat.sdk.data.store.entity.SystemDialogueMessageType

/**
 * Only message lacks a default, so every construction must pass it explicitly, though null is
 * allowed. Since oEmbedResponse, created and id are mutable constructor properties, assigning them
 * changes equals and hashCode, so an instance should not be altered while it is a key in a
 * hash-based collection.
 */
data class MessageChat(
    val systemDialogMessageType: SystemDialogueMessageType? = null,
    val sessionId: String? = null,
    val botId: Int? = null,
    val chatId: String? = null,
    val chatSource: String? = null,
    val chatLanguageCode: String? = null,
    val fromBot: Boolean? = false,
    val sender: String? = null,
    val replyToId: String? = null,
    val lastUserMessageId: String? = null,
    val skillSubscriptionId: String? = null,
    val isFollowup: Boolean? = null,
    val message: String?,
    val messageFormat: MessageFormatType? = null,
    val attachments: List<String> = emptyList(),
    val attachmentIds: List<String>? = emptyList(),
    val messageWithKindlyEntities: String? = null,
    var oEmbedResponse: OEmbedData?= null,
    val labelsTriggered: List<String> = emptyList(),
    val imageCarousel: List<ImageItem>? = null,
    val imageCarouselSize: Int? = null,
    val urlTrigger: String? = null,
    val videoSource: String? = null,
    val thonImageAboveText: Boolean? = null,
    val exchangeType: String? = null,
    val exchangeId: String? = null,
    val title: String? = null,
    val parentExchangeId: String? = null,
    val chatbubbleHideInputField: Boolean? = null,
    val webhookUrl: String? = null,
    val score: Double? = null,
    val handler: String? = null,
    val triggeredChatStart: Boolean? = null,
    val replyType: String? = null,
    val fromWebhook: Boolean? = null,
    val agentJoined: Boolean? = null,
    val suggestions: List<SuggestionSDK> = emptyList(),
    val emailReferences: List<String>? = emptyList(),
    val emailFrom: List<String>? = emptyList(),
    val emailTo: List<String>? = emptyList(),
    val emailCc: List<String>? = emptyList(),
    var created: String? = null,
    val v: Int? = null,
    var id: String? = null,
    val isMine: Boolean = false,
    val typing: Boolean = false,
    val isFile: Boolean = false,
    val buttons: List<ButtonChat> = ArrayList(),
    val duringBusinessHours: Boolean? = null,
    val handoverRequestWhenTriggered: Boolean? = null,
    val name: String? = null,
    val avatar: String? = null,
    val systemDialogueCategory: SystemDialogueCategoryType? = null,
    val form: FormSDK? = null,
    val messageReferences: List<ChatMessageReferenceModel>? = emptyList(),
    val eventMessage: String? = null,
    val isReceived: Boolean = false,
    val status: String? = null,
    val originalAttachment: String? = null
) {
    // Recomputed on every read rather than stored, so it tracks later assignments to
    // oEmbedResponse. Being declared in the class body, it is left out of equals, hashCode and
    // copy; for example copy(oEmbedResponse = null) gives an instance whose flag reads false.
    val hasOEmbedResponse: Boolean
        get() = oEmbedResponse != null
}
