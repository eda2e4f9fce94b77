package unnamed

/** How an in-app message was shown; [alias] is the nx_type analytics sends. */
enum class DisplayMode(val alias: String) {
    BANNER("banner"),
    FULLSCREEN("fullscreen"),
}

/** What the user did with an in-app message; [alias] is the nx_action analytics sends. */
enum class DismissReason(val alias: String) {
    CLICKED("clicked"),
    DISMISSED("dismissed"),
}
