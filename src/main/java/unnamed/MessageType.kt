package unnamed

/** How an inbox message opens: as a banner card, a modal, or an HTML page. */
enum class MessageType {
    Banner,
    Modal,
    Html,
}
