package unnamed

class NodeLookup(
    private val repository: MediaBrowseTree,
    private val nodeId: String,
) {
    /**
     * A missing or failed node reference yields null, as does an unknown type or a failed home
     * lookup.
     */
    suspend operator fun invoke(): NodeSelection? = ResultUnwrapper.unwrap(repository.database.getNodeRef(nodeId))
        ?.let { nodeRef: NodeRef ->
            when (nodeRef.type) {
                NodeRef.Type.SELECTION_NODE -> ResultUnwrapper.unwrap(
                    repository.profileRepository.getHome(nodeRef.id)
                )?.let { home ->
                    repository.nodes[repository.addHomeEntry(home)]
                }

                NodeRef.Type.UNKNOWN -> null
            }
        }
}
