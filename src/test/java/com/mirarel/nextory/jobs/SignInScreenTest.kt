/*
 * A Robolectric test that navigates MainActivity's nav host to the sign-in destination. It checks
 * that the shown fragment is SignInFragment, that it is resumed and that its view is a
 * ComposeView. The Facebook provider and the playback-service binding are set up before the
 * activity is built.
 */
package com.mirarel.nextory.jobs

import android.content.ComponentName
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import com.facebook.internal.FacebookInitProvider
import com.mirarel.nextory.R
import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.login.signin.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The sign-in screen opened from the logged-out start, with the Facebook SDK the manifest initialises. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    @Test
    fun signInScreenOpensFromTheWelcomeScreen() {
        // Robolectric installs no manifest providers: the Facebook one is created as the platform would.
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create("com.mirarel.nextory.FacebookInitProvider")
        val app = RuntimeEnvironment.getApplication()
        // Tells Robolectric which component to report when something binds to the playback
        // service, with a null binder; the service is named by string, not by class reference.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.mirarel.nextory.audio.core.playback.AudioPlaybackService"), null)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().navHostFragment
            host.navController.navigate(R.id.sign_in)
            // The fragment transaction that navigate() commits runs on the main looper; idling it
            // lets the destination reach RESUMED before it is read.
            ShadowLooper.idleMainLooper()
            // primaryNavigationFragment is the nav host's current destination; a null here fails
            // the next check.
            val fragment = host.childFragmentManager.primaryNavigationFragment
            assertTrue(fragment is SignInFragment)
            assertEquals(Lifecycle.State.RESUMED, fragment!!.lifecycle.currentState)
            assertTrue(fragment.view is ComposeView)
        }
    }
}
