package unnamed

class DelayedSuspendCall(
    private val owner: LibraryRepositoryImpl,
    private val id: Long,
) {
    suspend fun invoke() {
        // Asks fetchSystemLists for system lists for this id, with 12 as its page size.
        owner.fetchSystemLists(id, 12)
    }
}
