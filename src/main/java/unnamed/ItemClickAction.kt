package unnamed

/**
 * The click of a list cell, remembered per item and index. Kind 2 (ListItemAdapter's character
 * cells): onCharacterClick(id, name, index); other kinds (ItemContentLambda2's brand rows, 0):
 * action(item, index).
 */
@Suppress("UNCHECKED_CAST")
class ItemClickAction(private val action: Any?, private val item: Any?, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            val character = item as CharacterItem
            (action as (Any?, Any?, Any?) -> Any?)(character.id, character.footerDetails.text, index)
        } else {
            (action as (Any?, Any?) -> Any?)(item, index)
        }
    }
}
