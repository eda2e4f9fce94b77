package unnamed

/** Step of the visitor book-access funnel that the sheet shows. */
enum class FunnelEvent {
    LOADING,
    SHOW_EMAIL_SENT_SCREEN,
    END_OF_AUDIOBOOK_PREVIEW,
    FULL_BOOK_ACCESS_DENIED,
    WEBVIEW_SUBSCRIPTION,
}
