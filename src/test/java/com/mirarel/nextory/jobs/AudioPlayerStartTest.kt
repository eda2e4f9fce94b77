package com.mirarel.nextory.jobs

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import com.mirarel.nextory.audio.player.AudioPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The audio player opened for a media id: its view model, graph and player screen come up. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerStartTest {
    @Test
    fun playerActivityShowsThePlayerForAMediaId() {
        // The loading indicator animates forever: frames only as the clock advances.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.mirarel.nextory.audio.core.playback.AudioPlaybackService"), null)
        val intent = Intent(app, AudioPlayerActivity::class.java).putExtra("mediaId", "123/456")
        val controller = Robolectric.buildActivity(AudioPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertFalse(activity.isFinishing)
        assertTrue(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
    }
}
