package unnamed

/**
 * Sending state of a chat message.
 */
enum class MessageStatus {
    Success,
    Loading,
    Error
}
