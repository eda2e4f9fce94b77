/*
 * Registers ChannelCloseAction for ch as the job's completion handler, then runs block with ch.
 */
package unnamed

import kotlinx.coroutines.CompletableJob

class JobCompletionCoroutine {
    suspend fun CompletableJob.runWithCompletion(ch: ChannelScope, block: suspend (ChannelScope) -> Unit) {
        invokeOnCompletion(ChannelCloseAction(ch))
        block(ch)
    }
}
