/*
 * Wraps a single save call as a suspend function object that stores the captured filter list.
 */
package unnamed

class SaveFiltersSuspendLambda(
    private val localBookListRepository: FilterSaver,
    private val localList: List<FilterWithSubFilters>
) : suspend () -> Unit {
    override suspend fun invoke() {
        localBookListRepository.save(localList)
    }
}
