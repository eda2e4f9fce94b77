package unnamed

/**
 * How the user started reading or listening, reported to analytics under [alias].
 */
enum class ConsumeAction(val alias: String) {
    TapToConsume("TapToConsume"),
    TapOnDownload("TapOnDownload")
}
