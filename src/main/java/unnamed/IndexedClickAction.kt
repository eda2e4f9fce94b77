package unnamed

/** A row's click: reports the item together with its position in the list (kind 1: series feed row). */
class IndexedClickAction(
    val onClick: (Any?, Any?) -> Any?,
    val item: Any?,
    val index: Int,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(item, index)
    }
}
