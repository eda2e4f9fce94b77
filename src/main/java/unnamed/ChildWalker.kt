/*
 * Lists the root's direct children through the provider and hands each one to walkChild, along
 * with the recursive flag.
 */
package unnamed

class ChildWalker(
    private val root: FileReference,
    private val provider: ScopeOwner,
    private val recursive: Boolean
) {
    suspend fun collectInto(collector: FlowCollector3<FileReference>) {
        // The root is pushed before any child is visited, and this one stack is shared by every
        // walkChild call.
        val stack = SignalCollector<FileReference>()
        stack.addLast(root)
        val children = provider.list(root)
        for (child in children) walkChild(collector, provider, stack, child, recursive, false)
    }
}
