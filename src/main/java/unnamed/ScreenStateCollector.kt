/*
 * Stores each given screen state through the repository when invoked.
 */
package unnamed

class ScreenStateCollector(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(state: ScreenState) {
        repository.setScreenState(state)
    }
}
