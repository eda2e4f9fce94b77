package unnamed

/** Opens a learn-more / FAQ / support web page for the screen that holds it. */
fun interface OnLearnMoreAction {
    fun openUrl(url: String)
}
