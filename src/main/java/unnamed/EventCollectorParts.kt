package unnamed

// What EventCollector kinds 20 and 21 handle.

/** After a book (EventCollector kind 21): the product id and what to open for it (by ordinal). */
data class HomeNavigationEvent(val actionIndex: Int, val state: HomeNavigationTarget)

/** ReviewAndRate opens review and rate, BookCard the product's card; the others open nothing. */
enum class HomeNavigationTarget { None, ReviewAndRate, Dismissed, BookCard }

/** The read-aloud reached the end with no next item (EventCollector kind 20). */
object ListenEnded
