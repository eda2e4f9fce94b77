package unnamed

import java.time.Instant

/** One inbox entry: the message texts, its link, read flag and time, and the card it opens as. */
data class InboxMessageItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val body: String,
    val link: String?,
    val isRead: Boolean,
    val createdAt: Instant,
    val type: Identifiable,
)
