package unnamed

/** Opens what a library item click picked (the product or its chosen format); the navigation host supplies it. */
fun interface SortCallbacks {
    operator fun invoke(item: Any)
}
