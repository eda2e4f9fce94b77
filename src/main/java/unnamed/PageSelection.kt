package unnamed

/** What the EPUB splash opens with (FlowTransformer stage 3, read by SplashStateCollector). */
sealed class PageSelection

/** The package is not loaded yet. */
object UnknownState : PageSelection()

/** The package failed to load. */
object NoneState : PageSelection()

/** The package loaded: [rotationUnlocked] for fixed-layout (pre-paginated) books, [pageData] = it has spines. */
class PrePaginatedState(@JvmField val rotationUnlocked: Boolean, @JvmField val pageData: Boolean) : PageSelection()

/** A list item that maps itself to its display item (FlowTransformer's other stages). */
interface MappableItem {
    fun mapItem(): Any?
}
