package com.mirarel.nextory.app

import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
