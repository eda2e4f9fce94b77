package unnamed

/** Kind of an in-app message; [alias] is the type text the messages carry. */
enum class InAppMessageType(val alias: String) {
    Modal("modal"),
    Banner("banner"),
    Html("html"),
}
