package com.mirarel.nextory.jobs

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.lifecycle.Lifecycle
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The playback service created as the system creates it. */
@RunWith(RobolectricTestRunner::class)
class PlaybackServiceStartTest {
    @Test
    fun playbackServiceIsCreated() {
        // The caller check reads the platform package's one signature, as on a device.
        val platform = PackageInfo().apply {
            packageName = "android"
            applicationInfo = ApplicationInfo().apply { packageName = "android" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0123456789abcdef"))
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(platform)
        val controller = Robolectric.buildService(AudioPlaybackService::class.java).create()
        ShadowLooper.idleMainLooper()
        assertEquals(Lifecycle.State.CREATED, controller.get().lifecycle.currentState)
        // Its media session is released, as the system's stop would (Media3 keeps session ids unique per process).
        controller.destroy()
    }
}
