package unnamed

/**
 * The home loader screen's state: ready once loading is over (the screen then goes on to the
 * gate), and the index of the loading message on show.
 */
data class HomeLoaderState(
    val ready: Boolean,
    val messageIndex: Int,
)
