/*
 * Runs one of many small actions chosen by an integer kind on an untyped target, and returns the
 * action's result or Unit. Most kinds cast the target and make one call. The longer kinds build a
 * home-card paging loader, size an image memory cache, collect class-loader roots as okio file
 * systems, enqueue a WorkManager continuation inside a database transaction, or cancel and
 * reschedule system jobs. The helper objects and classes below serve those kinds.
 */
package unnamed
import coil3.network.okhttp.asNetworkClient
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.Configuration
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.background.systemjob.safePendingJobs
import android.app.job.JobInfo
import android.content.ComponentName
import android.content.Context
import coil3.memory.MemoryCache

import android.app.ActivityManager
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.mirarel.nextory.R
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.login.LoggedOutFragment
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.reflect.KType
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.openZip

/**
 * The target's runtime type must match what the chosen kind casts it to, or invoke fails with
 * ClassCastException. Any kind not listed, such as 0 or 20, falls to the last branch and treats
 * the target as a WorkManagerImpl.
 */
class DispatchTask(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            3 -> {
                val homeEntryRepository = target as HomeEntryRepository
                val cardCache = homeEntryRepository.cardCache
                val coroutineDispatcher = homeEntryRepository.dispatcher
                val homeCardApi = homeEntryRepository.homeCardApi
                // The page source shares the repository's API, entry table and dispatcher, so
                // fetched pages are written to the same table the repository holds; 10 is passed
                // to PagingLoader unchanged.
                val bannerPreferences = HomeCardPageSource(homeCardApi, cardCache, coroutineDispatcher)
                PagingLoader(bannerPreferences, 10, homeEntryRepository.errorReporter)
            }
            4 -> {
                // The int state is overwritten on each run, so invoking this kind again refreshes
                // the header title.
                val title = timeOfDayHeaderTitle()
                (target as MutableIntState).intValue = title
                Unit
            }
            5 -> {
                // The HomeFragment (above the core): its by-viewModels HomeViewModel, from its own store and Hilt factory.
                val homeFragment = target as androidx.fragment.app.Fragment
                val homeViewModel = androidx.lifecycle.ViewModelProvider(homeFragment)[HomeViewModel::class.java]
                val activity = homeFragment.requireActivity()
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared, not when the fragment's view goes away.
                homeViewModel.viewModelScope.launch(block = HomeActivityStartCoroutine(homeViewModel, activity))
                Unit
            }
            6 -> {
                val cacheBuilder = MemoryCache.Builder()
                val context = target as Context
                // A low-RAM device lowers the share from 0.2 to 0.15, so on a 400 MB base the
                // cache cap drops from 80 MB to 60 MB.
                var sizePercent = 0.2
                try {
                    val systemService = context.getSystemService(ActivityManager::class.java)!!
                    if (systemService.isLowRamDevice) {
                        sizePercent = 0.15
                    }
                } catch (e: Exception) {
                    // the default share is kept when the service can't be queried
                }
                cacheBuilder.maxSizePercent(context, sizePercent)
                cacheBuilder.build()
            }
            7 -> {
                val lazyListState = target as LazyListState
                // Returns the viewport extent along the scroll axis: a 1080 by 2200 px viewport
                // yields 2200 for a vertical list and 1080 for a horizontal one.
                when (lazyListState.layoutInfo.orientation) {
                    Orientation.Vertical -> lazyListState.layoutInfo.viewportSize.height
                    Orientation.Horizontal -> lazyListState.layoutInfo.viewportSize.width
                }
            }
            8 -> {
                (target as LoggedOutFragment).onPrimaryAction()
                Unit
            }
            9 -> (target as MainActivity).getString(R.string.dynamic_links_host)
            12 -> (target as coil3.ImageLoader).components
            13 -> (target as HomeViewModel).productFreeSamples.value?.products
            14 -> (target as OkHttpClient).asNetworkClient()
            15 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            16 -> {
                (target as NavigationActions).invoke("Settings")
                Unit
            }
            17 -> {
                val scopeOwner = target as ScopeOwner
                val classLoader = scopeOwner.classLoader
                // Only file: URLs from this lookup are kept, each paired with the given file
                // system at its directory path; URLs with other protocols are dropped.
                val resources = classLoader.getResources("")
                val iterableList: Iterable<URL> = Collections.list(resources)
                val arrayList = ArrayList<Pair<FileSystem, Path>>()
                for (url in iterableList) {
                    val colorStop = if (url.protocol == "file") {
                        Pair(scopeOwner.fileSystem, File(url.toURI()).toOkioPath())
                    } else {
                        null
                    }
                    if (colorStop != null) {
                        arrayList.add(colorStop)
                    }
                }
                // Manifest URLs are used to locate the classpath archives, and each jar:file: URL
                // becomes a zip file system rooted at ScopeOwner.rootPath.
                val resources2 = classLoader.getResources("META-INF/MANIFEST.MF")
                val iterableList2: Iterable<URL> = Collections.list(resources2)
                val arrayList2 = ArrayList<Pair<FileSystem, Path>>()
                for (url2 in iterableList2) {
                    val string = url2.toString()
                    var colorStop2: Pair<FileSystem, Path>? = null
                    if (string.startsWith("jar:file:", false)) {
                        // Searching from index 6 skips the scheme. For
                        // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF the '!' is found and the
                        // substring is file:/lib/a.jar; a URL with no '!' is skipped.
                        val separatorIndex = string.indexOf("!", 6)
                        if (separatorIndex != -1) {
                            // drops the leading "jar:" and keeps the archive location before '!'
                            val archiveUri = URI.create(string.substring(4, separatorIndex))
                            colorStop2 = Pair(
                                scopeOwner.fileSystem.openZip(File(archiveUri).toOkioPath()),
                                ScopeOwner.rootPath,
                            )
                        }
                    }
                    if (colorStop2 != null) {
                        arrayList2.add(colorStop2)
                    }
                }
                // Directory roots come first in the returned list, then archive roots, each group
                // in class-loader order.
                arrayList + arrayList2
            }
            18 -> (target as Runnable).run()
            19 -> (target as Callable<*>).call()
            21 -> {
                val owner = target as androidx.savedstate.SavedStateRegistryOwner
                owner.lifecycle.addObserver(RegistryObserver(owner))
                Unit
            }
            22 -> target
            // Both kinds return the classifier of the first KType in the list; an empty list
            // throws IndexOutOfBoundsException.
            24 -> ((target as List<*>)[0] as KType).classifier
            25 -> ((target as ArrayList<*>)[0] as KType).classifier
            // Returns a new Compose state seeded with the initial email, so later edits change
            // only this state, not the target.
            27 -> mutableStateOf((target as EmailValue).initialEmail)
            28 -> {
                val workContinuation = target as WorkContinuationImpl
                // Gathers the continuation's own ids so they can be checked against every
                // prerequisite id collected from its parents.
                val ids = HashSet<String>()
                ids.addAll(workContinuation.ids)
                val prerequisiteIds = WorkContinuationImpl.prerequisitesFor(workContinuation)
                // one of this continuation's own ids among its prerequisites means the chain loops
                var hasCycles = false
                for (id in ids) {
                    if (prerequisiteIds.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    ids.removeAll(workContinuation.ids)
                }
                if (hasCycles) {
                    // This throw happens before any transaction begins, so nothing is written for
                    // a looping chain.
                    throw IllegalStateException("WorkContinuation has cycles ($workContinuation)")
                }
                val runtime = workContinuation.workManagerImpl
                val workDatabase = runtime.workDatabase
                val configuration = runtime.configuration
                // prepare and addToDatabase share one transaction. If the content-URI limit check
                // or the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls everything back.
                workDatabase.beginTransaction()
                val needsScheduling = try {
                    ContinuationEnqueuer.prepare(workDatabase, configuration, workContinuation)
                    val processed = EnqueueRunnable.addToDatabase(workContinuation)
                    workDatabase.setTransactionSuccessful()
                    processed
                } finally {
                    workDatabase.endTransaction()
                }
                // Schedulers run only when addToDatabase returns true.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, runtime.workDatabase, runtime.schedulers)
                }
                Unit
            }
            else -> {
                val runtime = target as WorkManagerImpl
                val context = runtime.applicationContext
                // On API 34 and above, WorkManager's jobs live in their own JobScheduler
                // namespace, and that namespace is cleared as a whole first.
                if (Build.VERSION.SDK_INT >= 34) {
                    context.getSystemService(JobScheduler::class.java)!!.forNamespace("androidx.work.systemjobscheduler").cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = SystemJobHelper.pendingJobs(context, jobScheduler)
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        SystemJobHelper.cancelJob(jobScheduler, info.id)
                    }
                }
                val workDatabase = runtime.workDatabase
                // Scheduled state is reset before scheduling, so the schedulers see every
                // unfinished work spec as not yet scheduled and submit it again.
                workDatabase.workSpecDao().resetScheduledState()
                Schedulers.schedule(runtime.configuration, workDatabase, runtime.schedulers)
                Unit
            }
        }
    }
}

/** The app's own pending system jobs, and cancelling one by id (DispatchTask's reschedule branch). */
object SystemJobHelper {
    /**
     * Keeps only the jobs whose service component is this app's SystemJobService, and returns null
     * when the scheduler is null.
     */
    fun pendingJobs(context: Context, scheduler: JobScheduler?): List<JobInfo>? {
        val service = ComponentName(context, SystemJobService::class.java)
        return scheduler?.safePendingJobs?.filter { it.service == service }
    }

    /**
     * Any throwable from cancel is swallowed, so one failed id does not stop the caller's loop
     * over the remaining jobs.
     */
    fun cancelJob(scheduler: JobScheduler?, id: Int) {
        try { scheduler?.cancel(id) } catch (t: Throwable) { }
    }
}

/** Checks, before a continuation is enqueued, that its content-URI-trigger workers fit the configured limit. */
object ContinuationEnqueuer {
    fun prepare(workDatabase: WorkDatabase, configuration: Configuration, continuation: WorkContinuationImpl) {
        // Below API 24 no check is made, and the enqueue always passes.
        if (Build.VERSION.SDK_INT < 24) return
        // Walks the continuation and its parent chains with a stack, counting each work request
        // whose constraints have content-URI triggers.
        val pending = mutableListOf(continuation)
        var newCount = 0
        while (pending.isNotEmpty()) {
            val current = pending.removeAt(pending.size - 1)
            newCount += current.work.count { it.workSpec.constraints.hasContentUriTriggers() }
            current.parents?.let { pending.addAll(it) }
        }
        if (newCount == 0) return
        val enqueued = workDatabase.workSpecDao().countNonFinishedContentUriTriggerWorkers()
        val limit = configuration.contentUriTriggerWorkersLimit
        // Throws IllegalArgumentException when the total would exceed the limit. With limit 50 and
        // 48 already enqueued, 2 new workers pass and 3 throw, which in DispatchTask rolls back
        // the enqueue transaction.
        require(enqueued + newCount <= limit) { "Too many workers with contentUriTriggers are enqueued: limit $limit, already enqueued $enqueued, this enqueue $newCount." }
    }
}

/** A class loader's resources seen as file systems (DispatchTask 17): its directory and jar roots. */
class ScopeOwner(val classLoader: ClassLoader, val fileSystem: FileSystem) {
    companion object {
        /**
         * Root path used for each zip file system opened from a jar, so lookups start at the top
         * of the archive.
         */
        val rootPath = "/".toPath()
    }
}

/** Recreates, at ON_CREATE, the SavedStateRegistry.AutoRecreated classes the registry saved (as androidx.savedstate's internal Recreator). */
class RegistryObserver(private val owner: androidx.savedstate.SavedStateRegistryOwner) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        // Expects ON_CREATE as the first event it sees; because it removes itself right after, the
        // restore runs once.
        if (event != androidx.lifecycle.Lifecycle.Event.ON_CREATE) throw AssertionError("Next event must be ON_CREATE")
        source.lifecycle.removeObserver(this)
        // Returns early when the registry saved no restarter bundle. Consuming the key also
        // removes it, so the classes are not restored twice.
        val bundle = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter") ?: return
        val classes = bundle.getStringArrayList("classes_to_restore")
            ?: throw IllegalStateException("Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"")
        for (className in classes) {
            // Classes are loaded without being initialized. Each must implement AutoRecreated and
            // have a no-arg constructor, which is made accessible so private constructors also
            // work; otherwise this throws.
            val cls = Class.forName(className, false, RegistryObserver::class.java.classLoader)
                .asSubclass(androidx.savedstate.SavedStateRegistry.AutoRecreated::class.java)
            val ctor = cls.getDeclaredConstructor()
            ctor.isAccessible = true
            ctor.newInstance().onRecreated(owner)
        }
    }
}

/** Home cards page by page from the API on the repository's dispatcher (DispatchTask 3's PagingLoader source); a page's list entries are kept in the home entry table. */
class HomeCardPageSource(private val api: HomeEntriesApi, private val cache: com.mirarel.nextory.database.home.HomeEntryDao, private val dispatcher: kotlinx.coroutines.CoroutineDispatcher) : SeekMapLike {
    /**
     * Runs both the request and the table write on the given dispatcher.
     */
    override suspend fun fetch(offset: Int, limit: Int): Any? = kotlinx.coroutines.withContext(dispatcher) {
        api.fetchHomeEntries(offset, limit).toResultWrapper().mapData { r ->
            cache.upsertAll(r.entries.mapNotNull {
                when (it) {
                    is com.mirarel.nextory.network.homecard.BaseHomeEntryResponse -> com.mirarel.nextory.database.home.HomeEntryEntity(it.id, it.selection.title)
                    is com.mirarel.nextory.network.homecard.CategoryHomeEntryResponse -> com.mirarel.nextory.database.home.HomeEntryEntity(it.id, it.selection.title)
                    else -> null
                }
            })
            @Suppress("UNCHECKED_CAST")
            ItemList2(r.entries as List<Product>)
        }
    }
}
