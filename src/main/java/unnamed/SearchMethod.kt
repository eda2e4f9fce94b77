package unnamed

/** How a search was started (sent with the search analytics event). */
enum class SearchMethod {
    Manual,
    DidYouMean,
}
