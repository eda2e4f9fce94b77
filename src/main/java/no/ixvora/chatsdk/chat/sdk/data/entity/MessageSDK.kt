/*
 * Holds one chat message as a flat, immutable record that Gson maps to and from JSON. It carries
 * text, attachments, buttons, image carousels, suggestions, email headers, form and handover
 * details side by side. Most fields are nullable with no default, so callers must pass each one
 * explicitly, while the list fields and a few flags have defaults. Only the message text and the
 * context map have explicit JSON names; the other properties follow Gson's naming policy.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName
import no.ixvora.chatsdk.chat.domain.MessageFormatType
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.data.store.entity.ButtonSDK
import no.ixvora.chatsdk.chat.sdk.data.store.entity.SystemDialogueCategoryType
import no.ixvora.chatsdk.chat.sdk.data.store.entity.SystemDialogueMessageType

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so two messages
 * differ if any single field differs. The newContext default reads LifecycleVars.kindlyContext
 * each time the constructor runs without that argument, so it captures the context current at
 * creation, not at class load. Several lists default to empty but are still nullable, so a caller
 * may pass null to them explicitly.
 */
data class MessageSDK(
    val systemDialogMessageType: SystemDialogueMessageType?,
    val sessionId: String? = null,
    val botId: Int?,
    val chatId: String?,
    val chatSource: String?,
    val chatLanguageCode: String?,
    val fromBot: Boolean?,
    val sender: String?,
    val replyToId: String?,
    val lastUserMessageId:String?,
    val skillSubscriptionId:String?,
    val isFollowup: Boolean?,
    @SerializedName("message")
    val message:  String?,
    val messageFormat: MessageFormatType?,
    val attachments: List<String> = emptyList(),
    val attachmentIds: List<String>? = emptyList(),
    val messageWithKindlyEntities:String?,
    val labelsTriggered: List<String> = emptyList(),
    val imageCarousel: List<ImageItem>? = emptyList(),
    val imageCarouselSize:Int?,
    val urlTrigger:String?,
    val videoSource:String?,
    val thonImageAboveText: Boolean?,
    val buttons: List<ButtonSDK> = emptyList(),
    val exchangeType:String?,
    val exchangeId:String?,
    val title:String?,
    val parentExchangeId:String?,
    val chatbubbleHideInputField:Boolean?,
    val webhookUrl:String?,
    val score:Double?,
    val handler:String?,
    val triggeredChatStart: Boolean?,
    val replyType:String?,
    val fromWebhook:Boolean?,
    val agentJoined:Boolean?,
    val suggestions: List<SuggestionSDK> = emptyList(),
    val emailReferences: List<String>? = emptyList(),
    val emailFrom: List<String>? = emptyList(),
    val emailTo: List<String>? = emptyList(),
    val emailCc: List<String>? = emptyList(),
    val created:String?,
    val v:Int?,
    val id:String?,
    val isMine: Boolean = true,
    @SerializedName("new_context")
    val newContext: Map<String, String>? = LifecycleVars.kindlyContext,
    val duringBusinessHours:Boolean?,
    val handoverRequestWhenTriggered:Boolean?,
    val name:String?,
    val avatar:String?,
    val systemDialogueCategory: SystemDialogueCategoryType?,
    val form: FormSDK?,
    val messageReferences: List<ChatMessageReferenceModel>? = emptyList(),
    val eventMessage: String?
    )
