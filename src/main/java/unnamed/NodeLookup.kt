package unnamed

class NodeLookup(
    private val repository: MediaBrowseTree,
    private val nodeId: String,
) {
    /**
     * Only home entry nodes ("HomeEntry_<id>") can be rebuilt: the entry is read back from the home
     * entries and added; any other id, or a missing entry, yields null.
     */
    suspend operator fun invoke(): NodeSelection? =
        nodeId.removePrefix("HomeEntry_").takeIf { it != nodeId }?.toIntOrNull()
            ?.let { repository.homeEntryRepository.loadSimplifiedHomeEntry(it) }
            ?.let { home -> repository.nodes[repository.addHomeEntry(home)] }
}
