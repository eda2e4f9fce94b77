package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/** Holds the sink a failed source reports its error to (ChannelSyncSuspend kind 3). */
class ErrorRelay(val sink: (Any?) -> Unit)

/** Writes the elements of a stream; [END] marks its last element (ChannelSyncSuspend's default kind). */
abstract class StreamWriter {
    abstract suspend fun write(value: Any?)
    abstract fun close()

    companion object {
        @JvmField val END = Any()
        fun finish(writer: StreamWriter) = writer.close()
    }
}

/** Owner of a channel that must be released when its consumer ends (ChannelSyncSuspend kind 1). */
interface ChannelHost {
    suspend fun release(channel: Channel<*>)
}

/** Releases [channel] from [host]; run under NonCancellable so the release completes. */
class ChannelCleanupSuspend(private val host: ChannelHost, private val channel: Channel<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.release(channel)
}
