package unnamed

internal class SyncFlowCollector(
    private val list: SyncList,
) {
    /**
     * Emits nodes one at a time, in list order, and suspends on each emit. An empty list emits
     * nothing.
     */
    suspend operator fun invoke(collector: FlowCollector4<MapNode>) {
        // Get the root node (head)
        val head = list.head

        // Start from the first real node (next of head)
        var current = head.next

        // If the list is empty, the first node will be head itself
        if (current === head) {
            // No valid nodes to emit
            return
        }

        // Traverse until we come back to head
        while (current !== head && current != null) {
            collector.emit(current)
            // Nodes are chained through right, and the walk stops on reaching head again or null.
            current = current.right
        }
    }
}
