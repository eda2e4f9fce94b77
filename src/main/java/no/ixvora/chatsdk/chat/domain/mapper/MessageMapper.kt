/*
 * Converts between the SDK's data-layer entities and the chat domain models: stored messages and
 * buttons go both ways, and one SettingsResponse is split into three domain objects. The text,
 * settings and style objects are each built by their own extension. Every text block passes
 * through toTextPlaceholder, which turns it into a map keyed by four language codes. Messages are
 * mapped field for field, with buttons handed to the button mappers: toButtonChat on the way in
 * and toButtonSDK on the way out. Every function is a stateless extension, so they share no state
 * and need no call order.
 */
package no.ixvora.chatsdk.chat.domain.mapper

import no.ixvora.chatsdk.chat.domain.MessageChat
import no.ixvora.chatsdk.chat.domain.entites.ButtonChat
import no.ixvora.chatsdk.chat.domain.entites.LanguagesData
import no.ixvora.chatsdk.chat.domain.entites.SettingLanguage
import no.ixvora.chatsdk.chat.domain.entites.Settings
import no.ixvora.chatsdk.chat.domain.entites.StyleConfigs
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.LanguagesDataSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TextPlaceholderSDK
import no.ixvora.chatsdk.chat.sdk.data.store.entity.ButtonSDK
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK

/**
 * Copies each ButtonSDK field one-to-one, keeping the list's order and size. An empty list gives
 * an empty list. No defaults are filled in here, so whatever is absent in the SDK button is passed
 * on unchanged.
 */
fun List<ButtonSDK>.toButtonChat(): List<ButtonChat> = map {
    ButtonChat(
        id = it.id ,
        buttonType = it.buttonType,
        languageCode = it.languageCode,
        label = it.label,
        value = it.value,
        index = it.index,
        createdAt = it.createdAt,
        updatedAt = it.updatedAt,
        isActive = it.isActive,
        hideOutsideBusinessHours = it.hideOutsideBusinessHours
    )
}


/**
 * Reverse of toButtonChat for a single button, with one difference: createdAt and updatedAt pass
 * through orEmpty, so a null timestamp becomes "". For example, a ButtonChat with createdAt null
 * becomes a ButtonSDK with createdAt "". Mapping that ButtonSDK back with toButtonChat then gives
 * "", not null, so a round trip does not preserve null timestamps.
 */
fun ButtonChat.toButtonSDK(): ButtonSDK  {
    return ButtonSDK(
        id = this.id ,
        buttonType = this.buttonType,
        languageCode = this.languageCode,
        label = this.label,
        value = this.value,
        index = this.index,
        createdAt = this.createdAt.orEmpty(),
        updatedAt = this.updatedAt.orEmpty(),
        isActive = this.isActive,
        hideOutsideBusinessHours = this.hideOutsideBusinessHours
    )
}

/**
 * Every text field is optional twice over: a null text block gives a LanguagesData with all text
 * fields null while the maintenance alert fields are still filled, and inside a present block each
 * missing field stays null instead of falling back to empty maps.
 */
fun SettingsResponse.toLanguages(): LanguagesData {
    // Inside run the text block is the receiver, so plain this reaches the text fields. The three
    // maintenance alert fields must use this@toLanguages to reach the SettingsResponse itself.
    // Those three therefore depend only on maintenanceAlert, never on the text block. For example,
    // if text is present but maintenanceAlert is null, then linkText, linkLocation and textContent
    // come out null while every text field is mapped.
    return this.text?.run {
        LanguagesData(
            placeholder = this.placeholder?.toTextPlaceholder(),
            changeLanguageButton = this.changeLanguageButton?.toTextPlaceholder(),
            startOverButton = this.startOverButton?.toTextPlaceholder(),
            downloadButton = this.downloadButton?.toTextPlaceholder(),
            downloadFormatText = this.downloadFormatText?.toTextPlaceholder(),
            deleteButton = this.deleteButton?.toTextPlaceholder(),
            deleteText = this.deleteText?.toTextPlaceholder(),
            chatDeletedHeader =  this.chatDeletedHeader?.toTextPlaceholder(),
            chatDeletedText =  this.chatDeletedText?.toTextPlaceholder(),
            changeLanguageText =  this.changeLanguageText?.toTextPlaceholder(),
            cancelChatText = this.cancelChatText?.toTextPlaceholder(),
            cancelChatButton =  this.cancelChatButton?.toTextPlaceholder(),
            confirmActionButton =  this.confirmActionButton?.toTextPlaceholder(),
            chatSettings = this.chatSettings?.toTextPlaceholder(),
            linkText = this@toLanguages.maintenanceAlert?.linkText?.toTextPlaceholder(),
            linkLocation = this@toLanguages.maintenanceAlert?.linkLocation?.toTextPlaceholder(),
            textContent = this@toLanguages.maintenanceAlert?.textContent?.toTextPlaceholder(),
            handoverQueueText = this.handoverQueueText?.toTextPlaceholder(),
            handoverQueueLink = this.handoverQueueLink?.toTextPlaceholder(),
            takeoverQueueText = this.takeoverQueueText?.toTextPlaceholder(),
            takeoverQueueLink = this.takeoverQueueLink?.toTextPlaceholder(),
            leaveQueueText = this.leaveQueueText?.toTextPlaceholder(),
            leaveQueueLink = this.leaveQueueLink?.toTextPlaceholder(),
            chattingWithAgentText = this.chattingWithAgentText?.toTextPlaceholder(),
            userEndHandoverButtonText = this.userEndHandoverButtonText?.toTextPlaceholder(),
            userEndHandoverModalTitleText = this.userEndHandoverModalTitleText?.toTextPlaceholder(),
            userEndHandoverModalDescriptionText = this.userEndHandoverModalDescriptionText?.toTextPlaceholder(),
            agentJoinedText = this.agentJoinedText?.toTextPlaceholder(),
            agentLeftText = this.agentLeftText?.toTextPlaceholder()
        )
    } ?:  LanguagesData(null,null,null, null, null, null,null, null, null, null,null, null, null, null,
        maintenanceAlert?.linkText?.toTextPlaceholder(), maintenanceAlert?.linkLocation?.toTextPlaceholder(),
        maintenanceAlert?.textContent?.toTextPlaceholder(), null, null, null,null, null,null, null, null,null,null, null, null)
}

/**
 * Copies code, active and name straight across with no defaults. Any gap in a language entry
 * reaches SettingLanguage as it is, unlike the defaulting done for the other settings fields in
 * toSettings.
 */
fun LanguagesDataSDK.toLanguagesSettings(): SettingLanguage{
    return SettingLanguage(
       code = this.code,
        active = this.active,
        name = this.name
    )
}
/**
 * Copies every field by name into MessageChat, and only buttons is transformed, through
 * toButtonChat. toButtonChat is called on buttons directly rather than through a safe call, so
 * this mapping needs a non-null buttons list. A message with no buttons must carry an empty list.
 */
fun MessageDataSDK.toMessageChat(): MessageChat {
    return MessageChat(
        systemDialogMessageType = this.systemDialogMessageType,
        sessionId = this.sessionId,
        botId = this.botId,
        chatId = this.chatId,
        chatSource = this.chatSource,
        chatLanguageCode = this.chatLanguageCode,
        fromBot = this.fromBot,
        sender = this.sender,
        replyToId = this.replyToId,
        lastUserMessageId = this.lastUserMessageId,
        skillSubscriptionId = this.skillSubscriptionId,
        isFollowup = this.isFollowup,
        message = this.message,
        messageFormat = this.messageFormat,
        attachments = this.attachments,
        attachmentIds = this.attachmentIds,
        messageWithKindlyEntities = this.messageWithKindlyEntities,
        labelsTriggered = this.labelsTriggered,
        imageCarousel = this.imageCarousel,
        imageCarouselSize = this.imageCarouselSize,
        urlTrigger = this.urlTrigger,
        videoSource = this.videoSource,
        thonImageAboveText = this.thonImageAboveText,
        exchangeType = this.exchangeType,
        exchangeId = this.exchangeId,
        title = this.title,
        parentExchangeId = this.parentExchangeId,
        chatbubbleHideInputField = this.chatbubbleHideInputField,
        webhookUrl = this.webhookUrl,
        score = this.score,
        handler = this.handler,
        triggeredChatStart = this.triggeredChatStart,
        replyType = this.replyType,
        fromWebhook = this.fromWebhook,
        agentJoined = this.agentJoined,
        suggestions = this.suggestions,
        emailReferences = this.emailReferences,
        emailFrom = this.emailFrom,
        emailTo = this.emailTo,
        emailCc = this.emailCc,
        created = this.created,
        v = this.v,
        id = this.id,
        buttons = this.buttons.toButtonChat(),
        duringBusinessHours = this.duringBusinessHours,
        handoverRequestWhenTriggered = this.handoverRequestWhenTriggered,
        name = this.name,
        avatar = this.avatar,
        systemDialogueCategory = this.systemDialogueCategory,
        form = this.form,
        messageReferences = this.messageReferences,
        eventMessage = this.eventMessage
    )
}

/**
 * Mirror of toMessageChat, but it produces a MessageSDK rather than a MessageDataSDK, so this
 * mapping is not a round trip to the stored type. Buttons are converted one at a time with
 * toButtonSDK, which is where null button timestamps turn into "".
 */
fun MessageChat.toMessageSDK() : MessageSDK {
    return MessageSDK(
        systemDialogMessageType = this.systemDialogMessageType,
        sessionId = this.sessionId,
        botId = this.botId,
        chatId = this.chatId,
        chatSource = this.chatSource,
        chatLanguageCode = this.chatLanguageCode,
        fromBot = this.fromBot,
        sender = this.sender,
        replyToId = this.replyToId,
        lastUserMessageId = this.lastUserMessageId,
        skillSubscriptionId = this.skillSubscriptionId,
        isFollowup = this.isFollowup,
        message = this.message,
        messageFormat = this.messageFormat,
        attachments = this.attachments,
        attachmentIds = this.attachmentIds,
        messageWithKindlyEntities = this.messageWithKindlyEntities,
        labelsTriggered = this.labelsTriggered,
        imageCarousel = this.imageCarousel,
        imageCarouselSize = this.imageCarouselSize,
        urlTrigger = this.urlTrigger,
        videoSource = this.videoSource,
        thonImageAboveText = this.thonImageAboveText,
        exchangeType = this.exchangeType,
        exchangeId = this.exchangeId,
        title = this.title,
        parentExchangeId = this.parentExchangeId,
        chatbubbleHideInputField = this.chatbubbleHideInputField,
        webhookUrl = this.webhookUrl,
        score = this.score,
        handler = this.handler,
        triggeredChatStart = this.triggeredChatStart,
        replyType = this.replyType,
        fromWebhook = this.fromWebhook,
        agentJoined = this.agentJoined,
        suggestions = this.suggestions,
        emailReferences = this.emailReferences,
        emailFrom = this.emailFrom,
        emailTo = this.emailTo,
        emailCc = this.emailCc,
        created = this.created,
        v = this.v,
        id = this.id,
        buttons = this.buttons.map { it.toButtonSDK() },
        duringBusinessHours = this.duringBusinessHours,
        handoverRequestWhenTriggered = this.handoverRequestWhenTriggered,
        name = this.name,
        avatar = this.avatar,
        systemDialogueCategory = this.systemDialogueCategory,
        form = this.form,
        messageReferences = this.messageReferences,
        eventMessage = this.eventMessage
    )
}


/**
 * Every nullable field gets a fixed default: numbers become 0, strings become "", lists become
 * empty and flags become false. A missing settings block and a block whose fields are all null
 * therefore produce the same values. Flags are compared with == true so that both null and false
 * come out false. For example, typingIndicator null gives false, typingDuration null gives 0 and
 * handoverMode null gives "". These defaults cannot be told apart from a real 0, "" or false sent
 * by the server.
 */
fun SettingsResponse.toSettings(): Settings {
    return this.settings?.run {
        Settings(
            id = this.id ?: 0,
            name = this.name ?: "",
            languages = this.languages?.map{
                // Each language entry goes through toLanguagesSettings in list order. A null list
                // becomes emptyList(), so callers always get a list even when no languages are
                // configured.
                it.toLanguagesSettings()
            }  ?: emptyList(),
            avatar = this.avatar ?: "",
            bubbleSize = this.bubbleSize ?: "",
            useBubbleOutline = this.useBubbleOutline == true,
            typingIndicator = this.typingIndicator == true,
            typingDuration = this.typingDuration ?: 0,
            disabledTransports = this.disabledTransports  ?: emptyList(),
            userIdleTimeoutSeconds = this.userIdleTimeoutSeconds ?: 0,
            updatedAt = this.updatedAt ?: "",
            showTakeoverQueue = this.showTakeoverQueue == true,
            noFeedbackAfterHandover = this.noFeedbackAfterHandover == true,
            handoverMode = this.handoverMode ?: "",
            chatbubbleHeartbeatEnabled = this.chatbubbleHeartbeatEnabled == true,
            chatbubbleHeartbeatTtlS = this.chatbubbleHeartbeatTtlS ?: 0,
            textRightToLeft = this.textRightToLeft == true,
        )
    } ?: Settings(
        id = 0,
        name = "",
        languages = emptyList(),
        avatar = "",
        bubbleSize = "",
        useBubbleOutline = false,
        typingIndicator = false,
        typingDuration = 0,
        disabledTransports = emptyList(),
        userIdleTimeoutSeconds = 0,
        updatedAt = "",
        showTakeoverQueue = false,
        noFeedbackAfterHandover = false,
        handoverMode = "",
        chatbubbleHeartbeatEnabled = false,
        chatbubbleHeartbeatTtlS = 0,
        textRightToLeft = false,
    )
}

/**
 * Each missing color falls back to one of two fixed hex strings, chosen per field: "#FFFFFF" for
 * the background, input background, user message text, header text and bot message background, and
 * "#000000" for the rest. The fallback used when the whole style block is null repeats exactly the
 * same per-field defaults. A null style block and an all-null block therefore give the same
 * colors. For example, colorInputText null gives "#000000" and colorInputBackground null gives
 * "#FFFFFF".
 */
fun SettingsResponse.toStyle(): StyleConfigs {
    return this.style?.run {
        StyleConfigs(
            colorButtonOutline = this.colorButtonOutline ?: "#000000",
            colorChatLogElements = this.colorChatLogElements ?: "#000000",
            colorButtonBackground = this.colorButtonBackground ?: "#000000",
            colorBubbleButtonBackground = this.colorBubbleButtonBackground ?: "#000000",
            colorButtonText = this.colorButtonText ?: "#000000",
            colorBackground = this.colorBackground ?: "#FFFFFF",
            colorHeaderBackground = this.colorHeaderBackground ?: "#000000",
            colorInputBackground = this.colorInputBackground ?: "#FFFFFF",
            colorInputText = this.colorInputText ?: "#000000",
            colorUserMessageBackground = this.colorUserMessageBackground ?: "#000000",
            colorUserMessageTextColor = this.colorUserMessageTextColor ?: "#FFFFFF",
            colorHeaderText = this.colorHeaderText ?: "#FFFFFF",
            colorBotMessageBackground = this.colorBotMessageBackground ?: "#FFFFFF",
            colorBotMessageTextColor = this.colorBotMessageTextColor ?: "#000000",
        )
    } ?: StyleConfigs(
        colorButtonOutline = "#000000",
        colorChatLogElements = "#000000",
        colorButtonBackground = "#000000",
        colorBubbleButtonBackground = "#000000",
        colorButtonText = "#000000",
        colorBackground = "#FFFFFF",
        colorHeaderBackground = "#000000",
        colorInputBackground = "#FFFFFF",
        colorInputText = "#000000",
        colorUserMessageBackground = "#000000",
        colorUserMessageTextColor = "#FFFFFF",
        colorHeaderText = "#FFFFFF",
        colorBotMessageBackground = "#FFFFFF",
        colorBotMessageTextColor = "#000000",
    )
}



/**
 * Always returns a map with exactly the four keys en, nb, nn and sv, in that insertion order. A
 * missing translation becomes "" instead of dropping its key. For example, a placeholder with only
 * en set gives {en=value, nb="", nn="", sv=""}. A lookup by one of these four keys never returns
 * null, while any other code returns null. Callers that want a fallback language must treat "" as
 * missing.
 */
fun TextPlaceholderSDK.toTextPlaceholder(): Map<String, String> {
    return mapOf(
        "en" to (this.en ?: ""),
        "nb" to (this.nb ?: ""),
        "nn" to (this.nn ?: ""),
        "sv" to (this.sv ?: "")
    )
}
