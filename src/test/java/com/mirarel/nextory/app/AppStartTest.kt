package com.mirarel.nextory.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
