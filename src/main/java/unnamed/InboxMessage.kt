package unnamed

/** One message of the inbox screen, as InboxViewModel maps it from an InboxMessageItem. */
data class InboxMessage(
    val id: String,
    val title: String,
    val subtitle: String,
    val message: String?,
    val link: String?,
    val read: Boolean,
    val createdAt: Long,
    val messageType: MessageType,
)
