package unnamed

/** How a deep link ended, with the alias analytics sends as nx_result (LinkOpenedEvent). */
enum class DeepLinkResult(val alias: String) {
    Opened("opened"),
    NotFound("not_found"),
}
