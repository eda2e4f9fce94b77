package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * A text bubble of the AI librarian (greeting, ending message); while [status] is Loading it has
 * no text yet.
 */
data class ChatMessage(
    private val id: String,
    private val status: MessageStatus = MessageStatus.Loading,
    val text: TextSource? = null,
) : IdStatusProvider {
    override fun getId(): String = id

    override fun getStatus(): MessageStatus = status
}

/** A text given as it is: an answer's text or follow-up question (SendMessageContinuation's MessageContent). */
data class MessageContent(val text: String) : TextSource

/** The books recommended in one answer; Loading (and empty) until their products are read. */
data class BookListPlaceholderChatMessage(
    private val id: String,
    private val status: MessageStatus,
    val products: ImmutableList<RecommendedProduct>,
) : IdStatusProvider {
    override fun getId(): String = id

    override fun getStatus(): MessageStatus = status
}

/** The "try again" (reset) button shown after enough answers. */
data class TryAgainChatMessage(
    private val id: String,
) : IdStatusProvider {
    override fun getId(): String = id

    override fun getStatus(): MessageStatus = MessageStatus.Success
}
