/*
 * Copies message, button, image carousel and connection records field by field between two sets of
 * types. toMessageData turns a MessageSDK into a MessageData, and toSDKMessage turns a MessageData
 * into a MessageDataSDK. Both lean on the button helpers and on a private pair of carousel helpers
 * that map in opposite directions. Typed values such as the message format and the system dialogue
 * kinds become raw strings in one direction and are parsed back from strings in the other. Lists
 * lose their null entries as they pass through. Nothing here holds state, so calls need no order.
 */
package no.ixvora.chatsdk.chat.sdk.data.mapper

import no.ixvora.chatsdk.chat.domain.MessageFormatType
import no.ixvora.chatsdk.chat.sdk.data.entity.ButtonDataSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.ConnectiondData
import no.ixvora.chatsdk.chat.sdk.data.entity.ImageCarouselSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.ImageItem
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageData
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageSDK
import no.ixvora.chatsdk.chat.sdk.data.store.entity.ButtonSDK
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK
import no.ixvora.chatsdk.chat.sdk.data.store.entity.SystemDialogueCategoryType
import no.ixvora.chatsdk.chat.sdk.data.store.entity.SystemDialogueMessageType

/**
 * Copies one button field for field into the ButtonDataSDK shape. toListButtonData repeats the
 * same copy for each element, so a new button field has to be added to both.
 */
internal fun toButtonData(item: ButtonSDK): ButtonDataSDK = ButtonDataSDK(
    id = item.id,
    buttonType = item.buttonType,
    languageCode = item.languageCode,
    label = item.label,
    value = item.value,
    index = item.index,
    createdAt = item.createdAt,
    updatedAt = item.updatedAt,
    isActive = item.isActive,
    hideOutsideBusinessHours = item.hideOutsideBusinessHours,
)

/**
 * Turns each carousel entry into an ImageItem, keeping order and size. toSDKMessage uses it
 * because MessageData holds ImageCarouselSDK entries while MessageDataSDK takes ImageItem entries.
 */
private fun toImageCarousel(list: List<ImageCarouselSDK>): List<ImageItem> =
    list.map { item ->
        ImageItem(
            id = item.id,
            imageUrl = item.imageUrl,
            title = item.title,
            description = item.description,
            altText = item.altText,
            newTab = item.newTab,
            linkUrl = item.linkUrl,
        )
    }

/**
 * Reverse of toImageCarousel, used by toMessageData, where MessageSDK carries ImageItem entries
 * and MessageData expects ImageCarouselSDK ones; an empty list yields an empty list.
 */
private fun toImageCarouselSDK(list: List<ImageItem>): List<ImageCarouselSDK> = list.map { item ->
    ImageCarouselSDK(
        id = item.id,
        imageUrl = item.imageUrl,
        title = item.title,
        description = item.description,
        altText = item.altText,
        newTab = item.newTab,
        linkUrl = item.linkUrl,
    )
}

/**
 * Maps a whole list with the same field copy as toButtonData. Its element type admits no nulls, so
 * toMessageData passes MessageSDK.buttons straight in without filtering.
 */
internal fun toListButtonData(list: List<ButtonSDK>): List<ButtonDataSDK> = list.map { item ->
    ButtonDataSDK(
        id = item.id,
        buttonType = item.buttonType,
        languageCode = item.languageCode,
        label = item.label,
        value = item.value,
        index = item.index,
        createdAt = item.createdAt,
        updatedAt = item.updatedAt,
        isActive = item.isActive,
        hideOutsideBusinessHours = item.hideOutsideBusinessHours,
    )
}

/**
 * Builds ButtonSDK values from ButtonDataSDK ones. A null createdAt or updatedAt becomes an empty
 * string, so a button with createdAt null comes out with createdAt "". Mapping it back through
 * toListButtonData then keeps "" instead of restoring null.
 */
internal fun toListButtonSDK(list: List<ButtonDataSDK>): List<ButtonSDK> = list.map { item ->
    ButtonSDK(
        id = item.id,
        buttonType = item.buttonType,
        languageCode = item.languageCode,
        label = item.label,
        value = item.value,
        index = item.index,
        createdAt = item.createdAt.orEmpty(),
        updatedAt = item.updatedAt.orEmpty(),
        isActive = item.isActive,
        hideOutsideBusinessHours = item.hideOutsideBusinessHours,
    )
}

/**
 * Copies eight connection fields one to one into ConnectiondData, among them the token and the bot
 * typing settings, with no checks or defaults.
 */
internal fun toInitialData(connectionResponse: ConnectionResponse): ConnectiondData = ConnectiondData(
    chatId = connectionResponse.chatId,
    created = connectionResponse.created,
    token = connectionResponse.token,
    botName = connectionResponse.botName,
    botAvatar = connectionResponse.botAvatar,
    botTypingDuration = connectionResponse.botTypingDuration,
    botTypingIndicator = connectionResponse.botTypingIndicator,
    allGreetingsHideInput = connectionResponse.allGreetingsHideInput,
)

/**
 * Flattens typed values into strings. messageFormat goes through toRawValue only when it is
 * present, and the system dialogue type and category pass their rawValue, so a null value stays
 * null. Null entries are removed from suggestions. The four email lists keep a null list as null
 * but drop null entries, so ["a", null] becomes ["a"].
 */
internal fun toMessageData(data: MessageSDK): MessageData = MessageData(
    sessionId = data.sessionId,
    botId = data.botId,
    chatId = data.chatId,
    chatSource = data.chatSource,
    chatLanguageCode = data.chatLanguageCode,
    fromBot = data.fromBot,
    sender = data.sender,
    replyToId = data.replyToId,
    lastUserMessageId = data.lastUserMessageId,
    skillSubscriptionId = data.skillSubscriptionId,
    isFollowup = data.isFollowup,
    message = data.message,
    messageFormat = data.messageFormat?.toRawValue(),
    attachments = data.attachments,
    attachmentIds = data.attachmentIds,
    messageWithKindlyEntities = data.messageWithKindlyEntities,
    labelsTriggered = data.labelsTriggered,
    imageCarousel = data.imageCarousel?.let { toImageCarouselSDK(it) },
    imageCarouselSize = data.imageCarouselSize,
    urlTrigger = data.urlTrigger,
    videoSource = data.videoSource,
    thonImageAboveText = data.thonImageAboveText,
    buttons = toListButtonData(data.buttons),
    exchangeType = data.exchangeType,
    exchangeId = data.exchangeId,
    title = data.title,
    parentExchangeId = data.parentExchangeId,
    chatbubbleHideInputField = data.chatbubbleHideInputField,
    webhookUrl = data.webhookUrl,
    score = data.score,
    handler = data.handler,
    triggeredChatStart = data.triggeredChatStart,
    replyType = data.replyType,
    fromWebhook = data.fromWebhook,
    agentJoined = data.agentJoined,
    suggestions = data.suggestions.filterNotNull(),
    emailReferences = data.emailReferences?.filterNotNull(),
    emailFrom = data.emailFrom?.filterNotNull(),
    emailTo = data.emailTo?.filterNotNull(),
    emailCc = data.emailCc?.filterNotNull(),
    created = data.created,
    v = data.v,
    id = data.id,
    systemDialogMessageType = data.systemDialogMessageType?.rawValue,
    duringBusinessHours = data.duringBusinessHours,
    handoverRequestWhenTriggered = data.handoverRequestWhenTriggered,
    name = data.name,
    avatar = data.avatar,
    systemDialogueCategory = data.systemDialogueCategory?.rawValue,
    form = data.form,
    messageReferences = data.messageReferences,
    eventMessage = data.eventMessage,
)


/**
 * Reverses the string flattening of toMessageData: messageFormat, systemDialogMessageType and
 * systemDialogueCategory are parsed back through the lookup functions of their types. Null buttons
 * are dropped before conversion, so [b1, null, b2] yields two ButtonSDK values, and
 * toListButtonSDK turns any missing timestamps on them into "". Suggestion and email lists are
 * filtered the same way as in toMessageData.
 */
internal fun toSDKMessage(data: MessageData): MessageDataSDK = MessageDataSDK(
    sessionId = data.sessionId,
    botId = data.botId,
    chatId = data.chatId,
    chatSource = data.chatSource,
    chatLanguageCode = data.chatLanguageCode,
    fromBot = data.fromBot,
    sender = data.sender,
    replyToId = data.replyToId,
    lastUserMessageId = data.lastUserMessageId,
    skillSubscriptionId = data.skillSubscriptionId,
    isFollowup = data.isFollowup,
    message = data.message,
    messageFormat = MessageFormatType.fromRawValue(data.messageFormat),
    attachments = data.attachments,
    attachmentIds = data.attachmentIds,
    messageWithKindlyEntities = data.messageWithKindlyEntities,
    labelsTriggered = data.labelsTriggered,
    imageCarousel = data.imageCarousel?.let { toImageCarousel(it) },
    imageCarouselSize = data.imageCarouselSize,
    urlTrigger = data.urlTrigger,
    videoSource = data.videoSource,
    thonImageAboveText = data.thonImageAboveText,
    buttons = toListButtonSDK(data.buttons.filterNotNull()),
    exchangeType = data.exchangeType,
    exchangeId = data.exchangeId,
    title = data.title,
    parentExchangeId = data.parentExchangeId,
    chatbubbleHideInputField = data.chatbubbleHideInputField,
    webhookUrl = data.webhookUrl,
    score = data.score,
    handler = data.handler,
    triggeredChatStart = data.triggeredChatStart,
    replyType = data.replyType,
    fromWebhook = data.fromWebhook,
    agentJoined = data.agentJoined,
    suggestions = data.suggestions.filterNotNull(),
    emailReferences = data.emailReferences?.filterNotNull(),
    emailFrom = data.emailFrom?.filterNotNull(),
    emailTo = data.emailTo?.filterNotNull(),
    emailCc = data.emailCc?.filterNotNull(),
    created = data.created,
    v = data.v,
    id = data.id,
    systemDialogMessageType = SystemDialogueMessageType.fromString(data.systemDialogMessageType),
    duringBusinessHours = data.duringBusinessHours,
    handoverRequestWhenTriggered = data.handoverRequestWhenTriggered,
    name = data.name,
    avatar = data.avatar,
    systemDialogueCategory = SystemDialogueCategoryType.fromString(data.systemDialogueCategory),
    form = data.form,
    messageReferences = data.messageReferences,
    eventMessage = data.eventMessage,
)
