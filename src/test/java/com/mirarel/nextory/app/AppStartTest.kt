package com.mirarel.nextory.app

import android.app.job.JobScheduler
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import com.google.android.play.core.install.InstallException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.CoroutineScopeFactory
import unnamed.InAppReviewManager

/** The start: the manifest's Application is created and the launcher activity comes up under it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherActivityResumesUnderTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() is NextoryApplication)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        }
    }

    /** A link the app has no screen for (a notification's web link), arriving while it runs, is left unopened: the app goes on. */
    @Test
    fun anUnknownLinkArrivingWhileRunningLeavesTheAppRunning() {
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://bookstore.example/se/offers/summer")))
                ShadowLooper.idleMainLooper()
                // Play's update check fails here (no Play Store), as at every start; the link must add nothing.
                assertEquals(emptyList<Throwable>(), thrown.filter { it !is InstallException })
                assertFalse(controller.get().isFinishing)
            }
        } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
    }

    /**
     * The manifest's App Startup provider, created as a process start creates it (Robolectric creates no provider itself):
     * lifecycle-process's initializer has ProcessLifecycleOwner follow the app's activities, and InAppReviewInitializer,
     * once the process is in the foreground, has the review manager fetch its review info.
     */
    @Test
    fun inTheForegroundTheReviewManagerFetchesItsReviewInfo() {
        val component = (RuntimeEnvironment.getApplication() as NextoryApplication).generatedComponent() as AppComponent
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mirarel.nextory.androidx-startup")
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ShadowLooper.idleMainLooper()
            assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            // The review manager (the component's cached binding 71) is made on its first request, the initializer's.
            val made = CoroutineScopeFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(component.cacheLazy)
            assertTrue(made is InAppReviewManager)
        }
    }

    /**
     * Work the app queues for later (here the usage-block upload, which waits for a network) is handed to the system's
     * JobScheduler for WorkManager's job service, which the manifest must declare with the job permission (a device's
     * JobScheduler refuses a job for an undeclared service).
     */
    @Test
    fun queuedWorkGoesToWorkManagersDeclaredJobService() {
        val app = RuntimeEnvironment.getApplication() as NextoryApplication
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        // Offline: the upload waits for its job.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        (app.generatedComponent() as AppComponent).createUsageBlocksRepository().scheduleSync(2, 5)
        // WorkManager's system scheduler hands the job to its own (namespaced) JobScheduler.
        val scheduler = (WorkManagerImpl.getInstance(app).schedulers.filterIsInstance<SystemJobScheduler>().single())
        val jobs = SystemJobScheduler::class.java.getDeclaredField("mJobScheduler").apply { isAccessible = true }.get(scheduler) as JobScheduler
        // WorkManager schedules on its own threads: wait for the job (at most 30 s)
        val end = System.currentTimeMillis() + 30_000
        while (jobs.allPendingJobs.isEmpty() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val job = jobs.allPendingJobs.firstOrNull()!!
        assertEquals("android.permission.BIND_JOB_SERVICE", app.packageManager.getServiceInfo(job.service, PackageManager.MATCH_DISABLED_COMPONENTS).permission)
    }
}
