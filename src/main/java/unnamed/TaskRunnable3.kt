/*
 * Runs one of many unrelated deferred tasks against a target, with taskId choosing the task. Each
 * branch casts the target to the type that id expects, so a mismatched pair throws
 * ClassCastException when run. Some branches wrap their work in a CrashGuard check: once a class
 * has a report, its work is skipped, and a new throw is reported instead of propagating. Other
 * branches deliver results to listeners or callbacks under a lock or semaphore, or move marked
 * state to a writer outside the lock.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log

import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.Actual_androidKt
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.lifecycle.ProcessLifecycleOwner

import com.blueshift.inbox.BlueshiftInboxCallback
import com.blueshift.inbox.BlueshiftInboxManager
import com.google.firebase.perf.v1.AndroidApplicationInfo
import com.google.firebase.perf.v1.ApplicationInfo

import java.lang.ref.WeakReference
import java.nio.MappedByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job

class TaskRunnable3(
    val target: Any?,
    val taskId: Int
) : Runnable {

    override fun run() {
        // Every taskId that is not listed, negatives included, reaches the else branch.
        when (taskId) {
            0 -> Actual_androidKt.a(target as NodeFactory)
            1 -> AndroidComposeView.b(target as AndroidComposeView)
            2 -> AndroidComposeViewAccessibilityDelegateCompat.b(target as AndroidComposeViewAccessibilityDelegateCompat)
            3 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            4 -> {
                val b = target as FlushReason
                // Once CrashGuard holds a report for AppEventQueue, the flush is skipped. A throw
                // from flush is recorded there rather than propagated, so later runs of this task
                // do nothing.
                if (!CrashGuard.isReported(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.flush(b)
                    } catch (th: Throwable) {
                        CrashGuard.report(AppEventQueue::class.java, th)
                    }
                }
            }


            5 -> {
                val b = target as ServiceConnectionHolder
                val client = b.client
                // Only a connected client is disconnected, but pendingRequest is cleared in both
                // cases.
                if (client != null && client.isConnected()) {
                    b.client.disconnect()
                }
                b.pendingRequest = null
            }

            6 -> {
                BlueshiftInboxManager.c(target as BlueshiftInboxCallback)
            }

            7 -> {
                val b = target as LibraryListRepository
                // This uses the same guard as task 4, keyed on LibraryListRepository: after
                // refresh has thrown once and been reported, later runs skip it.
                if (!CrashGuard.isReported(LibraryListRepository::class.java)) {
                    try {
                        b.refresh()
                    } catch (th: Throwable) {
                        CrashGuard.report(LibraryListRepository::class.java, th)
                    }
                }
            }


            8 -> QueuedTask.execute(target as QueuedTask)
            9 -> {
                val b = target as StateCheckTask
                // The check runs synchronously on the calling thread, and its result goes straight
                // to the listener.
                b.listener.onResult(StateChecker.check(b.subject))
            }

            10 -> {
                // Loads font metadata in four steps: fetch font info, build a typeface, memory-map
                // the font file, then parse its metadata list. A throw at any step, including a
                // non-OK status, is reported through onFailed. cleanUp runs after either outcome.
                val b = target as FontMetadataLoader
                // If the callback is already null, the task returns before any fetch. The check
                // uses the same lock that guards delivery later.
                synchronized(b.lock) { if (b.callback == null) return }
                try {
                    val result = b.retrieveFontInfo()
                    val statusCode = result.resultCode
                    if (statusCode == 2) {
                        synchronized(b.lock) {
                        }
                    }
                    // Only status 0 continues. Any other code becomes a RuntimeException, which
                    // the outer catch turns into onFailed.
                    if (statusCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
                    }
                    // Trace sections are nested, and each beginSection is paired with an
                    // endSection in a finally block, so the trace stack stays balanced when
                    // building throws.
                    val createMetadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = b.context
                        val fonts = arrayOf(result)
                        Trace.beginSection(MetadataUtils.sectionName("TypefaceCompat.createFromFontInfo"))
                        val typeface: Typeface? = try {
                            TypefaceCompat.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val openFontByFile: MappedByteBuffer? = FontFileUtils.mapFont(b.context, result.uri)
                        // The load needs both the typeface and the mapped buffer; if either is
                        // null, it fails.
                        if (openFontByFile == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadata(
                                typeface,
                                MetadataUtils.readMetadataList(openFontByFile)
                            )
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, and a null callback skips
                    // delivery.
                    synchronized(b.lock) {
                        val metadataRepoLoaderCallback = b.callback
                        metadataRepoLoaderCallback?.onLoaded(createMetadataRepo)
                    }
                    b.cleanUp()
                } catch (th2: Throwable) {
                    synchronized(b.lock) {
                        val metadataRepoLoaderCallback2 = b.callback
                        metadataRepoLoaderCallback2?.onFailed(th2)
                    }
                    b.cleanUp()
                }
            }

            11 -> {
                val b = target as ToggleState
                val b1 = b.enabled
                // Forces enabled to false only when it is true and locked is true. For example,
                // true and locked gives false, true and unlocked stays true, and false stays
                // false.
                b.enabled = if (b1 && b.locked) false else b1
            }

            12 -> {
                // A null target is allowed and does nothing.
                val b = target as Job?
                b?.cancel()
            }

            13 -> {
                val b = target as ProgressPublisher
                val available: Semaphore = b.updateLock
                val u = b.listener
                // With no listener, nothing is published and the semaphore is never touched.
                if (u != null) {
                    try {
                        // If the wait for updateLock is interrupted, the interrupt flag is
                        // restored and the update is skipped without releasing a permit that was
                        // never acquired.
                        available.acquire()
                    } catch (ignored: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                    try {
                        u.onUpdate(b.source.currentValue())
                        // A main-thread post happens only when the class-wide postToMainThread
                        // flag and this publisher's active flag are both set.
                        if (ProgressPublisher.postToMainThread && b.active) {
                            // The handler and the runnable with id 5 are created on first use,
                            // then reused for later posts.
                            if (b.mainHandler == null) {
                                b.mainHandler = Handler(Looper.getMainLooper())
                                b.mainRunnable = HandlerTaskRunnable(b, 5)
                            }
                            b.mainHandler.post(b.mainRunnable)
                        }
                    } catch (ignored: InterruptedException) {
                        Thread.currentThread().interrupt()
                    } finally {
                        // The permit is released in finally, so an exception from onUpdate cannot
                        // leave updateLock held.
                        available.release()
                    }
                }
            }

            14 -> {
                val b = target as PendingAction
                b.perform()
            }

            15 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            16 -> {
                RippleHostView.a(target as RippleHostView)
            }

            17 -> {
                val b = target as ScheduledWork
                b.start()
            }

            18 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            19 -> {
                // Initialises the performance transport manager. It resolves the context and
                // package name, the config resolver, a rate limiter with a fixed per-minute Rate,
                // the app state monitor and the log source name. It then builds the application
                // info, marks the manager initialised and drains queued events.
                val b = target as PerfTransportManager

                val d = b.firebaseApp
                d.a()
                b.appContext = d.a
                b.packageName = b.appContext.packageName
                b.configResolver = PerfConfigResolver.getInstance()
                val context = b.appContext
                val unit = TimeUnit.MINUTES
                val rate = Rate(100L, 1L, unit)
                b.rateLimiter = RateLimiter(context, rate)
                b.appStateMonitor = AppStateMonitor.getInstance()
                val configResolver = b.configResolver
                val flag: LogSourceNameFlag
                // The log source flag singleton is created lazily under its class lock, so
                // concurrent runs share one instance.
                synchronized(LogSourceNameFlag::class.java) {
                    if (LogSourceNameFlag.instance == null) {
                        LogSourceNameFlag.instance = LogSourceNameFlag()
                    }
                    flag = LogSourceNameFlag.instance
                }
                // When no remote value is set, the lookup yields -1, which matches a name only if
                // the map contains that key.
                val remoteConfigValueOrDefault =
                    configResolver.remoteConfigManager.getRemoteConfigValueOrDefault("fpr_log_source", -1L)
                val logSourceNames = LogSourceNameFlag.logSourceNames
                val mappedName =
                    if (logSourceNames.containsKey(remoteConfigValueOrDefault)) logSourceNames[remoteConfigValueOrDefault] as String? else null
                val logSourceName: String
                // A remote value that maps to a known name wins and is also written to the device
                // cache. Otherwise a cached name is used. With neither, a fixed default name is
                // used.
                if (mappedName != null) {
                    configResolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", mappedName)
                    logSourceName = mappedName
                } else {
                    val cached = configResolver.getDeviceCacheString(flag)
                    logSourceName = if (cached.isAvailable()) {
                        cached.get() as String
                    } else {
                        "FIREPERF"
                    }
                }
                b.logTransport = LogTransport(b.transportFactoryProvider, logSourceName)

                val pj = b.appStateMonitor

                val instance = PerfTransportManager.instance
                // The monitor gets a weak reference to the shared instance, so registering does
                // not keep that instance reachable.
                val weakReference = WeakReference(instance)
                pj.registerForAppState(weakReference)
                val aVar2 = ApplicationInfo.newBuilder()
                b.applicationInfoBuilder = aVar2
                val app = b.firebaseApp

                app.a()
                val str = app.c.b
                aVar2.g()
                (aVar2.b as ApplicationInfo).setGoogleAppId(str)

                val androidApplicationInfoBuilder =
                    AndroidApplicationInfo.newBuilder()
                val packageName1 = b.packageName
                androidApplicationInfoBuilder.g()
                (androidApplicationInfoBuilder.b as AndroidApplicationInfo).setPackageName(packageName1)
                androidApplicationInfoBuilder.g()
                (androidApplicationInfoBuilder.b as AndroidApplicationInfo).setSdkVersion("21.0.5")

                val context4 = b.appContext
                // The version name stays an empty string when the package lookup fails or reports
                // no version name.
                var string = ""
                try {
                    val versionName =
                        context4.packageManager.getPackageInfo(context4.packageName, 0).versionName
                    if (versionName != null) {
                        string = versionName
                    }
                } catch (unused: PackageManager.NameNotFoundException) {
                }
                androidApplicationInfoBuilder.g()
                (androidApplicationInfoBuilder.b as AndroidApplicationInfo).setVersionName(string)
                aVar2.g()
                (aVar2.b as ApplicationInfo).setAndroidAppInfo(
                    androidApplicationInfoBuilder.d() as AndroidApplicationInfo
                )

                // Queued events are drained only after initialized is set. Each event is polled
                // and handed to the executor as a PairedTaskRunnable with id 22. The loop ends
                // when the queue is empty, and a null poll, possible if another thread drained the
                // last event, is skipped.
                b.initialized.set(true)
                while (true) {
                    val queue: ConcurrentLinkedQueue<*> = b.pendingEvents
                    if (queue.isEmpty()) {
                        break
                    }
                    val event = queue.poll() as PendingPerfEvent?
                    if (event != null) {
                        b.executorService.execute(PairedTaskRunnable(22, b, event))
                    }
                }
            }


            20 -> {
                val b = target as SessionMetadata
                val atomicMarkableReference = b.userId
                var marked = false
                var str: String? = null
                // Under the reference's lock, a marked user id is captured and its mark is
                // cleared, so each change is written once. The write happens outside the lock, and
                // a run with no new mark writes nothing.
                synchronized(atomicMarkableReference) {
                    if (b.userId.isMarked) {
                        str = b.userId.reference as String?
                        b.userId.set(str, false)
                        marked = true
                    }
                }
                if (marked) {
                    b.metadataWriter.writeUserId(b.sessionId, str)
                }
            }

            21 -> {
                val b = target as KeyValueSnapshot
                var settings: Map<*, *>? = null
                val atomicReference = b.queuedWrite as AtomicReference<Any?>
                // The queued write is cleared before the snapshot is taken.
                atomicReference.set(null)
                synchronized(b) {
                    val keysMap = b.keysMap as AtomicMarkableReference<KeysMap>
                    // Keys are copied only when the map is marked, and the mark is cleared under
                    // the object lock. The write to the owner's metadata writer happens outside
                    // the lock and is skipped when nothing was marked.
                    if (keysMap.isMarked) {
                        settings = keysMap.reference.getKeys()
                        keysMap.set(keysMap.reference, false)
                    }
                }
                val keys = settings
                if (keys != null) {
                    val e = b.owner as SessionMetadata
                    e.metadataWriter.writeKeyValues(e.sessionId, keys, b.isInternal)
                }
            }

            22 -> {
                val b = target as IntentTimeout
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + b.intent.action + " finishing."
                )
                // Logs a warning with the intent's action, then completes the task source with
                // null. trySetResult leaves an already completed task unchanged.
                b.taskCompletionSource.trySetResult(null)
            }

            else -> {
                val b = target as IntentDispatcher
                // Wraps the dispatcher in a QueuedTaskRunnable with id 16 and enqueues it on the
                // dispatcher's executor, which is cast to SerialQueue.
                val x32 = QueuedTaskRunnable(b, 16)
                (b.executor as SerialQueue).enqueue(x32)
            }
        }
    }
}
