package unnamed

/**
 * The kinds of message the reader page's script sends (EventMessage.type): the first location is
 * ready, the page info changed, the page of a CFI or of a fragment was found, the text at a CFI.
 */
enum class ReaderMessageType {
    FIRST_LOCATION,
    UPDATE_PAGE_INFO,
    PAGE_FROM_CFI,
    PAGE_FROM_FRAGMENT,
    CFI_TEXT,
}
