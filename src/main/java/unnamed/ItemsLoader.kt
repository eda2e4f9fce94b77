package unnamed

/**
 * Passes [items] to [repository] when invoked.
 */
class ItemsLoader<T>(
    private val repository: AccountDao2<T>,
    private val items: List<T>,
) {
    /**
     * Inserts the full list each call; an empty list is passed through as is.
     */
    suspend operator fun invoke() {
        repository.insertItems(items)
    }
}
