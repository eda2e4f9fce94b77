package unnamed

/** What a give-feedback sheet is about (GiveFeedbackRoute.type, by alias). */
enum class FeedbackType(val alias: String) {
    App("app"),
    Book("book"),
}
