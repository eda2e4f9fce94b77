/*
 * Declares one immutable value type that carries the fields of a single chat message record:
 * identifiers, sender flags, text and format, attachments, image carousel, buttons, suggestions,
 * email headers, form and references. It has no behaviour of its own, so callers build it and read
 * its properties.
 */
package no.ixvora.chatsdk.chat.sdk.data.store.entity

import no.ixvora.chatsdk.chat.domain.MessageFormatType
import no.ixvora.chatsdk.chat.sdk.data.entity.ChatMessageReferenceModel
import no.ixvora.chatsdk.chat.sdk.data.entity.FormSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.ImageItem
import no.ixvora.chatsdk.chat.sdk.data.entity.SuggestionSDK

/**
 * As a data class it gets equals, hashCode, copy and componentN from all constructor properties.
 * Parameters without a default, even nullable ones, must be passed, with null allowed. Lists typed
 * non-null (attachments, labelsTriggered, buttons, suggestions) default to empty and cannot be
 * null. Lists typed nullable (attachmentIds, imageCarousel, the email lists, messageReferences)
 * also default to empty, but callers may pass null, so readers must check for it.
 */
data class MessageDataSDK(
    val systemDialogMessageType: SystemDialogueMessageType?,
    val sessionId: String?,
    val botId: Int?,
    val chatId: String?,
    val chatSource: String?,
    val chatLanguageCode: String?,
    val fromBot: Boolean?,
    val sender: String?,
    val replyToId: String?,
    val lastUserMessageId: String?,
    val skillSubscriptionId: String?,
    val isFollowup: Boolean?,
    val message: String?,
    val messageFormat: MessageFormatType?,
    val attachments: List<String> = emptyList(),
    val attachmentIds: List<String>? = emptyList(),
    val messageWithKindlyEntities: String?,
    val labelsTriggered: List<String> = emptyList(),
    val imageCarousel: List<ImageItem>? = emptyList(),
    val imageCarouselSize: Int?,
    val urlTrigger: String?,
    val videoSource: String?,
    val thonImageAboveText: Boolean?,
    val buttons: List<ButtonSDK> = mutableListOf(),
    val exchangeType: String?,
    val exchangeId: String?,
    val title: String?,
    val parentExchangeId: String?,
    val chatbubbleHideInputField: Boolean?,
    val webhookUrl: String?,
    val score: Double?,
    val handler: String?,
    val triggeredChatStart: Boolean?,
    val replyType: String?,
    val fromWebhook: Boolean?,
    val agentJoined: Boolean?,
    val suggestions: List<SuggestionSDK> = emptyList(),
    val emailReferences: List<String>? = emptyList(),
    val emailFrom: List<String>? = emptyList(),
    val emailTo: List<String>? = emptyList(),
    val emailCc: List<String>? = emptyList(),
    val created: String?,
    val v: Int?,
    val id: String?,
    val duringBusinessHours: Boolean?,
    val handoverRequestWhenTriggered: Boolean?,
    val name: String?,
    val avatar: String?,
    val systemDialogueCategory: SystemDialogueCategoryType?,
    val form: FormSDK?,
    val messageReferences: List<ChatMessageReferenceModel>? = emptyList(),
    val eventMessage: String?
)
