package unnamed

/* The profile grid ActionDispatcher4 case 16 fills (LazyVerticalGrid of ListItemContent variant 3 = profiles). */

/** The profiles a grid shows. */
class GridContentHolder(@JvmField val items: List<Any?>)

/** Small item lambdas by kind; kind 12 = a profile grid cell's key (the profile's id), others none. */
class NoOpClickHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind == 12) (item as Profile).id else null
}

/** Compose's default items() content type ({ null }): every cell of one type. */
object NullContentType : (Any?) -> Any? {
    @JvmField val instance = this

    override fun invoke(item: Any?): Any? = null
}
