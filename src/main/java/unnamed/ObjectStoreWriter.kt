/*
 * Writes the selected node's value to the owner's preferences repository.
 */
package unnamed

internal class ObjectStoreWriter(
    private val store: NodeSelection,
    private val owner: MediaBrowseTree,
) {
    suspend fun run() {
        // The cast throws unless the selection's item is a NodeItem.
        owner.preferencesRepository.write((store.item as NodeItem).value)
    }
}
