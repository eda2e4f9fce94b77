package unnamed

class DelayedSuspendCall(
    private val owner: LibraryRepositoryImpl,
    private val id: Long,
) {
    suspend fun invoke() {
        // Asks fetchSystemLists for system lists for this id, with 12 as its first argument.
        owner.fetchSystemLists(12, id)
    }
}
