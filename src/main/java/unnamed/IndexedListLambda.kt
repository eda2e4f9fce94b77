package unnamed

/**
 * The per-index key or content type LazyListScope.items(count, ...) takes for a list: the value
 * the given lambda gives for the item at that index. kind is the call site's case number; every
 * case behaves the same.
 */
class IndexedListLambda<R>(
    val kind: Int,
    private val lambda: (Any?) -> R,
    private val list: List<*>,
) : (Int) -> R {
    override fun invoke(index: Int): R = lambda(list[index])
}
