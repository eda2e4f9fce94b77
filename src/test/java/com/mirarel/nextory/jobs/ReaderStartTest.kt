package com.mirarel.nextory.jobs

import com.mirarel.nextory.R
import com.mirarel.nextory.app.reader.ui.ReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The reader opened as the app opens it: its nav graph starts at the splash with the intent's ids. */
@RunWith(RobolectricTestRunner::class)
class ReaderStartTest {
    @Test
    fun readerStartsAtTheSplashWithTheFormatAndClosesWithoutAccess() {
        val intent = ReaderActivity.createReaderIntent(RuntimeEnvironment.getApplication(), 123, 456, false, false)
        Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().use { controller ->
            // The splash reads the format on the download dispatcher's thread: its answer comes back to the main looper.
            for (i in 1..100) if (!controller.get().isFinishing) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
            val entry = controller.get().navHostFragment.navController.currentBackStackEntry!!
            assertEquals(R.id.splashFragment, entry.destination.id)
            assertEquals(456L, entry.arguments!!.getLong("format_id"))
            // No such format in the database: the reader's access check closes it.
            assertTrue(controller.get().isFinishing)
        }
    }
}
