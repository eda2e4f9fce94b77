package unnamed

import kotlinx.coroutines.channels.ClosedSendChannelException

// Waits for the job, then always runs the handler; a failure of the join is rethrown afterwards
suspend fun JobJoinAndRethrow(holder: FlowCollectorHolder) {
    // Holds a join failure so the handler still runs before it is rethrown.
    var pendingError: Throwable? = null
    try {
        holder.collectJob.join()
    } catch (error: Throwable) {
        pendingError = error
    }

    if (pendingError != null) {
        // The handler runs on both paths; a closed send channel only means nobody is listening, so
        // it is ignored.
        try {
            val sink = HolderSink(holder)
            holder.handler(sink)
        } catch (ignored: ClosedSendChannelException) {
        }
        throw pendingError
    } else {
        try {
            val sink = HolderSink(holder)
            holder.handler(sink)
        } catch (ignored: ClosedSendChannelException) {
        }
    }
}
