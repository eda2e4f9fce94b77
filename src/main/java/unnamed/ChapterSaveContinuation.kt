/*
 * Saves a fixed list of chapters through the repository when invoked.
 */
package unnamed

class ChapterSaveContinuation(
    val repository: ChapterRepositoryImpl,
    val items: List<*>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.saveChapters(items)
    }
}
