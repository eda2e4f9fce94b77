package unnamed

/** How a search was started; alias is the value sent as "nx_search_method". */
enum class SearchMethod(val alias: String) {
    Manual("Manual"),
    DidYouMean("DidYouMean"),
}
