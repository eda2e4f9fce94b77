/*
 * Adapts a call for a suspend service method and awaits it on the continuation passed as the last
 * argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import okhttp3.Call

class SuspendCallHandler(
    retrofit: RetrofitBuilder,
    callFactory: Call.Factory,
    converterFactory: Parcelable2,
    private val callAdapter: CallAdapter<Any?, Any?>,
    private val isNullable: Boolean
) : ServiceMethod(retrofit, callFactory, converterFactory) {

    override fun adapt(call: CancelHandle, args: Array<Any>): Any? {
        @Suppress("UNCHECKED_CAST")
        val adapted = callAdapter.adapt(call) as Call2
        // An empty args array throws here, outside the try, because index -1 is out of bounds.
        val continuation = args[args.size - 1] as Continuation<Any?>
        // Fatal VM, thread-death and linkage errors are rethrown as they are. Every other
        // throwable is handed to throwSuspended with the continuation.
        return try {
            if (isNullable) {
                CoroutineAdapters.awaitUnit(adapted, continuation)
            } else {
                CoroutineAdapters.await(adapted, continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            CoroutineAdapters.throwSuspended(e, continuation)
        }
    }
}
