/*
 * Hands the stored bookmark list to the repository's process call.
 */
package unnamed

class ProcessListCoroutine(
    private val repository: PublisherRepository,
    private val items: List<MyBookmark>,
) {
    public suspend operator fun invoke() {
        repository.process(items)
    }
}
