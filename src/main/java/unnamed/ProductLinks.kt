package unnamed

/** One format of a library product: whether it may be opened and whether a tap opens it directly. */
data class FormatLink(val available: Boolean, val selected: Boolean) {
    fun isAvailable() = available
    fun isSelected() = selected
}

/**
 * The access of a library product's listen ([primary]) and read ([secondary]) formats; null where the
 * product has no such format. [first]/[second] are the same, not available when missing.
 */
data class ProductLinks(val primary: FormatLink?, val secondary: FormatLink?) {
    val first: FormatLink get() = primary ?: FormatLink(false, false)
    val second: FormatLink get() = secondary ?: FormatLink(false, false)

    fun canAccess() = first.isAvailable() || second.isAvailable()
}
