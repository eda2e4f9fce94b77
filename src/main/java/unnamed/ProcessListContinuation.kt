/*
 * Hands the owner and items to BookRepository.processList when process runs.
 */
package unnamed

class ProcessListContinuation(private val owner: BookRepository, private val items: List<Any?>) {
    suspend fun process() {
        BookRepository.processList(owner, items)
    }
}
