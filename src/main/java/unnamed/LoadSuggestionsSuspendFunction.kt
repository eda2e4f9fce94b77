/*
 * Wraps a single suspending call that loads suggestions for the stored entities through the stored
 * owner.
 */
package unnamed

class LoadSuggestionsSuspendFunction(
    private val owner: ProductListDaoHolder,
    private val entities: List<*>,
) {
    suspend operator fun invoke() {
        ProductListDaoHolder.loadSuggestions(owner, entities)
    }
}
