/*
 * Passes the whole entry list to the repository in one suspending call.
 */
package unnamed

class SaveEntityListJob(
    private val repository: EntityListRepository,
    private val entries: List<Any>
) {

    suspend operator fun invoke() {
        repository.saveEntries(entries)
    }
}
