/*
 * One Runnable runs one of three tasks chosen by kind, reading its inputs from five untyped slots
 * that are cast back inside run. Kind 0 attaches a completion listener to an async operation. Kind
 * 1 fetches JSON from a URL, stores one key's value and signals a waiting thread. Any other kind
 * builds a node from a decor view through ViewHierarchyEventProcessor, stores it and releases a
 * latch. The constructors fill the slots in the order each branch casts them, so the slot order
 * and the casts must change together.
 */
package unnamed

import android.util.Log
import android.view.View
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.sentry.ILogger
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.protocol.J
import io.sentry.protocol.K
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ThreadTaskRunnable private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : Runnable {
    /**
     * The queue goes in the fifth slot after secondFlag, and run passes them back to the listener
     * as step, firstFlag, queue, secondFlag.
     */
    constructor(
        step: TaskRunnable,
        operation: AsyncOperation,
        firstFlag: AtomicBoolean,
        queue: RequestQueue,
        secondFlag: AtomicBoolean,
    ) : this(0, step, operation, firstFlag, secondFlag, queue)

    /**
     * Here kind comes last, but it is first in the primary constructor.
     */
    constructor(
        serializable: Serializable?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int,
    ) : this(kind, serializable, second, third, fourth, fifth)

    public override fun run() {
        when (kind) {
            0 -> {
                val step = first as TaskRunnable
                (second as AsyncOperation).run().addListener(
                    TaskCompletionListener(
                        step,
                        third as AtomicBoolean,
                        fifth as RequestQueue,
                        fourth as AtomicBoolean,
                    ),
                    ImmediateExecutor.INSTANCE,
                )
            }
            1 -> {
                val endedSignal = fifth as Condition
                val fetchUrl = first as URL
                val resultHolder = second as Ref.ObjectRef<String?>
                val keyId = third as String
                val lock = fourth as ReentrantLock
                    val urlConnection =
                        FirebasePerfUrlConnection.instrument(
                            fetchUrl.openConnection()
                        ) as HttpURLConnection
                    // On any exception the holder keeps its earlier value and only a debug log is
                    // written.
                    try {
                        val streamReader = InputStreamReader(urlConnection.inputStream, Charsets.UTF_8)
                        val bufferedContent = BufferedReader(streamReader, 8192).readText()
                        urlConnection.inputStream.close()
                        val responseJson = JSONObject(bufferedContent)
                        // A missing key still sets the holder, to optString's fallback rather than
                        // null.
                        resultHolder.element = responseJson.optString(keyId)
                    } catch (e: Exception) {
                        Log.d(
                            OpenIdKeyFetcher::class.java.name,
                            e.message ?: "Error getting public key"
                        )
                    } finally {
                        // Disconnect and signal run whether or not the fetch succeeded, so the
                        // waiting thread is woken even on failure; signal is called while holding
                        // the lock.
                        urlConnection.disconnect()
                        lock.lock()
                        try {
                            endedSignal.signal()
                        } finally {
                            lock.unlock()
                        }
                    }
            }
            else -> {
                val holder = first as AtomicReference<Any?>
                val decorView = second as View
                val activeRegions = third as List<*>
                val latch = fourth as CountDownLatch
                    // The latch is counted down only on success; a failure is logged to the logger
                    // in the fifth slot, and this task does not release the waiter.
                    try {
                        val systemNodes = ArrayList<K>(1)
                        val systemNode = J("android_view_system", systemNodes)
                        val resolvedNode = ViewHierarchyEventProcessor.d(decorView)
                        systemNodes.add(resolvedNode)
                        ViewHierarchyEventProcessor.c(decorView, resolvedNode, activeRegions)
                        // The holder is set before countDown, so a thread released by the latch
                        // sees the stored node.
                        holder.set(systemNode)
                        latch.countDown()
                    } catch (throwable: Throwable) {
                        (fifth as ILogger).c(
                            io.sentry.j1.ERROR,
                            "Failed to process view hierarchy.",
                            throwable
                        )
                    }
            }
        }
    }
}
