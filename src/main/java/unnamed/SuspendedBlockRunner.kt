package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs a suspend block with the value held by a pre-computed input
// and returns what the block returns.
internal class SuspendedBlockRunner(
    private val block: suspend (Any?) -> Any?,
    private val input: TaggedResult,
) {
    /**
     * The scope is not used; the block runs in the caller's coroutine with whatever value the
     * input holds, null included.
     */
    suspend fun run(scope: CoroutineScope): Any? = block(input.value)
}
