/*
 * Loads the car app's sign-in activity by class name, runs it through Robolectric's full setup and
 * checks that it reaches the resumed state.
 */
package com.mirarel.nextory.jobs

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The car app's sign-in activity comes up with its compose content. */
@RunWith(RobolectricTestRunner::class)
class AutomotiveSignInStartTest {
    @Test
    fun signInActivityResumes() {
        // Class.forName returns Class<*>, so this cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.mirarel.nextory.automotive.signin.SignInActivity") as Class<ComponentActivity>
        // use closes the controller even when the assertion fails.
        Robolectric.buildActivity(cls).setup().use { controller ->
            assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        }
    }
}
