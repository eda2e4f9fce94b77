/*
 * Groups several unrelated callbacks in one class that reuses its owner, source and target values
 * under different casts, with kind choosing the branch inside apply and then. apply either writes
 * one transport event into SQLite tables, splitting large payloads into chunks, or reads cursor
 * rows back into event records added to a list. then builds a realtime config HTTP connection from
 * two installation tasks, passes a task outcome to a completion source, or activates fetched
 * remote config. attachCompleter runs a suspend block in a coroutine tied to a future completer,
 * onSuccess publishes rollouts state, and onBillingConfig matches the billing country to a market.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.mirarel.nextory.app.base.user.UserViewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each method casts owner, source and target to the types it needs, so an instance only works for
 * the callback it was built for and a mismatch throws ClassCastException.
 */
class TaskResultHandler(
    val owner: Any?,
    val source: Any?,
    val target: Any?,
    val kind: Int,
) : Continuation<Any?, Any?>,
    FutureResolver<Any?>,
    OnSuccessListener<Any?>,
    SqlFunction<Any?, Any?> {

    /**
     * Stores the context as owner, the start mode as source and the block as target, the layout
     * attachCompleter reads, and sets kind to 3.
     */
    constructor(
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Any?,
    ) : this(context, start, block, 3)

    /**
     * Finds the first market whose country code matches the billing country ignoring case and
     * stores its code in the user state, or null when none match; the state is left alone when the
     * config or its country is null.
     */
    fun onBillingConfig(billingResult: BillingResponse, billingConfig: BillingConfigInfo?) {
        if (billingConfig != null) {
            val countryCode = billingConfig.countryCode
            if (countryCode != null) {
                val inferredMarket = (source as List<Market>).firstOrNull {
                    it.countryCode.equals(countryCode, true)
                }
                (target as UserViewModel).mutableState.update {
                    it.copy(inferredUserMarket = inferredMarket?.countryCode)
                }
            }
        }
        (owner as com.android.billingclient.api.a).e()
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            5 -> {
                val database = o as SQLiteDatabase
                val store = owner as EventStore
                // Database size is page_size times page_count, e.g. 4096-byte pages times 256
                // pages is 1,048,576 bytes; reaching the configured maximum drops the event.
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val dbSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val maxStorageSize = config.maxStorageSizeBytes
                val event = source as TransportEvent
                val eventId: Long
                // A full store records one dropped event with CACHE_FULL and returns -1 instead of
                // a row id.
                if (dbSize >= maxStorageSize) {
                    store.recordLogEventDropped(1L, DropReason.CACHE_FULL, event.transportName())
                    eventId = -1L
                } else {
                    val transportContext = target as TransportContextInfo
                    // Reuses the existing transport_contexts row; otherwise it inserts one with
                    // next_request_ms 0 and adds Base64 extras only when there are extras.
                    val existingContextId = EventStore.getTransportContextId(database, transportContext)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", transportContext.backendName())
                        values.put("priority", PriorityMapping.toInt(transportContext.priority()))
                        values.put("next_request_ms", 0)
                        if (transportContext.extras() != null) {
                            values.put("extras", Base64.encodeToString(transportContext.extras(), Base64.DEFAULT))
                        }
                        contextId = database.insert("transport_contexts", null, values)
                    }
                    val payload = event.encodedPayload().bytes
                    val maxBlobSize = config.maxBlobByteSizePerRow
                    // Payloads larger than one row are stored in chunks in event_payloads
                    val inline = payload.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", event.transportName())
                    values.put("timestamp_ms", event.eventMillis())
                    values.put("uptime_ms", event.uptimeMillis())
                    values.put("payload_encoding", event.encodedPayload().encoding.name)
                    values.put("code", event.code())
                    values.put("num_attempts", 0)
                    values.put("inline", inline)
                    // Rows that are not inline keep an empty payload, and their bytes live only in
                    // event_payloads.
                    values.put("payload", if (inline) payload else ByteArray(0))
                    values.put("product_id", event.productId())
                    values.put("pseudonymous_id", event.pseudonymousId())
                    values.put("experiment_ids_clear_blob", event.experimentIdsClear())
                    values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted())
                    val insertedId = database.insert("events", null, values)
                    if (!inline) {
                        // A 2500-byte payload with a 1000-byte limit gives ceil(2.5) = 3 chunks
                        // covering bytes 0 to 1000, 1000 to 2000 and 2000 to 2500, numbered 1 to 3
                        // in sequence_num.
                        val chunkCount = Math.ceil(payload.size.toDouble() / maxBlobSize).toInt()
                        for (chunk in 1..chunkCount) {
                            val bytes = Arrays.copyOfRange(
                                payload,
                                (chunk - 1) * maxBlobSize,
                                Math.min(chunk * maxBlobSize, payload.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", insertedId)
                            chunkValues.put("sequence_num", chunk)
                            chunkValues.put("bytes", bytes)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata pair becomes its own event_metadata row; keys and values must
                    // be Strings or the casts throw.
                    for (entry in Collections.unmodifiableMap(event.metadata()).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", insertedId)
                        metadataValues.put("name", entry.key as String)
                        metadataValues.put("value", entry.value as String)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    eventId = insertedId
                }
                // Returns the new events row id, or -1 when the event was dropped.
                return eventId
            }
            else -> {
                // Columns are read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding, 5 inline blob, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id,
                // 10 and 11 experiment id blobs, so the query behind this cursor must select them
                // in that order.
                val row = o as Cursor
                val store = owner as EventStore
                while (row.moveToNext()) {
                    val rowId = row.getLong(0)
                    val inlinePayload = row.getInt(7) != 0
                    val builder = EventBuilder()
                    builder.metadata = HashMap()
                    // A null transport name ends the whole read with NullPointerException.
                    val transportName = row.getString(1) ?: throw NullPointerException("Null transportName")
                    builder.transportName = transportName
                    builder.eventMillis = row.getLong(2)
                    builder.uptimeMillis = row.getLong(3)
                    if (inlinePayload) {
                        val encodingName = row.getString(4)
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        val blob = row.getBlob(5)
                        builder.payload = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = row.getString(4)
                        val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        // Chunks are fetched ordered by sequence_num, so joining them rebuilds the
                        // payload in the order it was split on write.
                        val bytes = store.getDb().query(
                            "event_payloads", arrayOf("bytes"), "event_id = ?",
                            arrayOf(rowId.toString()), null, null, "sequence_num"
                        )
                        var byteBuffer: ByteArray
                        try {
                            val chunks = ArrayList<ByteArray>()
                            var i = 0

                            // The first pass collects the chunks and sums their sizes so the final
                            // array is allocated once at the exact length.
                            while (bytes.moveToNext()) {
                                val byteArray = bytes.getBlob(0)
                                chunks.add(byteArray)
                                i += byteArray.size
                            }

                            val finalBuffer = ByteArray(i)
                            var startIndex = 0

                            for (chunk in chunks) {
                                System.arraycopy(chunk, 0, finalBuffer, startIndex, chunk.size)
                                startIndex += chunk.size
                            }

                            byteBuffer = finalBuffer
                        } finally {
                            // The chunk cursor is closed even when reading it fails.
                            bytes.close()
                        }

                        builder.payload = EncodedPayload(encoding, byteBuffer)
                    }
                    // Optional columns are set only when they are not null; otherwise the builder
                    // keeps its defaults.
                    if (!row.isNull(6)) builder.code = row.getInt(6)
                    if (!row.isNull(8)) builder.productId = row.getInt(8)
                    if (!row.isNull(9)) builder.pseudonymousId = row.getString(9)
                    if (!row.isNull(10)) builder.experimentIdsClear = row.getBlob(10)
                    if (!row.isNull(11)) builder.experimentIdsEncrypted = row.getBlob(11)
                    // Each record pairs the row id with the shared transport context from target
                    // and is added to the caller's list held in source.
                    val event = builder.build()
                    (source as ArrayList<Any?>).add(
                        PersistedEventRecord(rowId, target as TransportContextInfo, event)
                    )
                }
                // Results reach the caller only through that list, so apply returns null here.
                return null
            }
        }
    }

    /**
     * Cancelling the completer's cancellation future cancels the context's Job if it has one, and
     * the block's result or any thrown Throwable completes the completer; the launched Job is
     * returned.
     */
    override fun attachCompleter(completer: FutureCompleter<Any?>): Any {
        val context = owner as CoroutineContext
        val job = context[Job]
        val cancelJob = Runnable { job?.cancel() }
        val cancellationFuture = completer.cancellationFuture
        cancellationFuture?.addListener(cancelJob, ImmediateExecutor.INSTANCE)
        val scope = CoroutineScope(context)
        // The start mode comes from source, so a lazy start leaves the block idle until the Job is
        // started.
        return scope.launch(start = source as CoroutineStart) {
            try {
                completer.set((target as suspend CoroutineScope.() -> Any?)(this))
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
    }

    /**
     * The argument is ignored; the config snapshot is read from the task in source and, when it is
     * not null, turned into a rollouts state and sent to the subscriber on the publisher's
     * executor.
     */
    override fun onSuccess(o: Any?) {
        val configTask = source as Task<*>
        val subscriber = target as RolloutsSubscriber
        val publisher = owner as RolloutsStatePublisher
        // Remote config exceptions are only logged, so the subscriber keeps receiving later
        // changes; a null snapshot publishes nothing.
        try {
            val container = configTask.result as ConfigSnapshot?
            if (container != null) {
                val rolloutsState = (publisher.stateFactory as RolloutsStateFactory).create(container)
                (publisher.executor as Executor).execute(RolloutsDispatch(subscriber, rolloutsState, 1))
                return
            }
        } catch (e: FirebaseRemoteConfigException) {
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                e
            )
        }
    }

    /**
     * Only kind 1 uses the task argument; kind 0 and the default branch read their tasks from
     * source and target.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            0 -> {
                val client = owner as RealtimeConfigClient
                val tokenTask = source as Task<*>
                val result: Task<*>
                // The token task is checked before the installation ID task, so when both fail
                // only the token failure is reported.
                if (!tokenTask.isSuccessful) {
                    result = Tasks.forException<Any?>(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.exception
                        )
                    )
                } else {
                    val idTask = target as Task<*>
                    if (!idTask.isSuccessful) {
                        result = Tasks.forException<Any?>(
                            FirebaseRemoteConfigClientException(
                                "Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.exception
                            )
                        )
                    } else {
                        val connection: HttpURLConnection
                        try {
                            var url: URL?
                            try {
                                // The URL is built by the client from its namespace.
                                url = URL(client.getUrl(client.namespace))
                            } catch (e: MalformedURLException) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed")
                                url = null
                            }
                            connection = url!!.openConnection() as HttpURLConnection
                            val token = (tokenTask.result as InstallationToken).token()
                            // The installation ID and auth token are attached to the connection
                            // before it is returned as a successful task, and an IOException while
                            // opening or configuring it becomes a failed task.
                            client.setRequestParams(connection, idTask.result as String, token)
                        } catch (e: IOException) {
                            return Tasks.forException<Any?>(
                                FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e)
                            )
                        }
                        result = Tasks.forResult(connection)
                    }
                }
                return result
            }
            1 -> {
                // The result is passed on with try methods, so a completion source that is already
                // completed keeps its first outcome.
                val successful = task.isSuccessful
                val completionSource = owner as TaskCompletionSource<Any?>
                if (successful) {
                    completionSource.trySetResult(task.result)
                } else if (task.exception != null) {
                    completionSource.trySetException(task.exception!!)
                } else if ((source as AtomicBoolean).getAndSet(true)) {
                    (target as CancellationTokenSource).cancel()
                }
                // Always returns a completed null task, whatever the outcome.
                return Tasks.forResult<Any?>(null)
            }
            else -> {
                val controller = owner as RemoteConfigController
                val fetchedTask = source as Task<*>
                // A failed fetch or a null snapshot gives false without activating anything.
                if (fetchedTask.isSuccessful && fetchedTask.result != null) {
                    val fetched = fetchedTask.result as ConfigSnapshot
                    val activeTask = target as Task<*>
                    // If reading the active configs failed, the comparison is skipped and the
                    // fetched snapshot is still activated.
                    if (activeTask.isSuccessful) {
                        val active = activeTask.result as ConfigSnapshot?
                        // Nothing to activate when the fetched configs are already the active ones
                        if (active != null && fetched.fetchTime == active.fetchTime) {
                            return Tasks.forResult(false)
                        }
                    }
                    // Stores the fetched snapshot as activated and chains ActivatedConfigsUpdater
                    // on the controller's executor; that chained task is what gets returned.
                    return controller.activatedConfigs.put(fetched)
                        .continueWith(controller.executor, ActivatedConfigsUpdater(controller))
                }
                return Tasks.forResult(false)
            }
        }
    }
}
