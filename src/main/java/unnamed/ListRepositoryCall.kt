/*
 * Suspending call that hands the given items to ListRepository.saveItems with this repository.
 */
package unnamed

internal class ListRepositoryCall(
    val repository: ListRepository,
    val items: List<Any>
) {
    suspend fun execute() {
        ListRepository.saveItems(repository, items)
    }
}
