package com.mirarel.nextory.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import server.ApiServer

/**
 * The README's start command (`mvn -B -q test -Dtest=AppStart`): Robolectric builds the Application from the
 * manifest and MainActivity from its launch intent, runs it to its first screen and prints what that screen
 * shows: its texts and controls. The app's servers are the stand-in in stubs/server, started here on 127.0.0.1:8080
 * (the address the app's setting gives) unless something already listens there; the chat's addresses point at it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        ApiServer.startIfFree()
        System.setProperty("chat.baseUrl", "http://127.0.0.1:${ApiServer.PORT}/chatbubble/v2/")
        System.setProperty("chat.settingsUrl", "http://127.0.0.1:${ApiServer.PORT}/chat/settings/")
        System.setProperty("chat.socketUrl", "ws://127.0.0.1:${ApiServer.PORT + 1}")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            settle(controller.get())
            println("== ${controller.get().javaClass.simpleName}: first screen")
            describe(controller.get().window.decorView).forEach(::println)
        }
    }

    companion object {
        /**
         * Runs the main looper (100 ms of app time a step) until the screen shows something and has not changed
         * for a second; the splash waits for the database, which opens on background threads. Robolectric draws
         * no frames, so each Compose root is measured and laid out here as a drawn frame would.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        fun settle(activity: Activity) {
            // Frames come each 16 ms of looper time, so an endless animation (a spinner) cannot hold the looper.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            var last = emptyList<String>()
            var quiet = 0
            for (step in 1..300) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
                val now = describe(activity.window.decorView)
                quiet = if (now.isNotEmpty() && now == last) quiet + 1 else 0
                if (quiet == 10) return
                last = now
                Thread.sleep(50)
            }
        }

        /** Settles until [done] holds, for at most 30 s: the local server's answers and the database come on other threads. */
        fun settleUntil(activity: Activity, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < end) settle(activity)
        }

        fun composeRoots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The screen's texts and controls, one a line, indented as they nest. */
        fun describe(view: View, indent: String = ""): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            if (view is RootForTest) return describe(view.semanticsOwner.unmergedRootSemanticsNode, indent)
            val own = when {
                view is TextView && !view.text.isNullOrEmpty() ->
                    "$indent${view.javaClass.simpleName} \"${view.text}\"${if (view.isClickable) " [click]" else ""}"
                view.isClickable -> "$indent${view.javaClass.simpleName} [click] ${view.contentDescription ?: ""}"
                else -> null
            }
            val children = if (view is ViewGroup) (0 until view.childCount).flatMap { describe(view.getChildAt(it), "$indent  ") } else emptyList()
            return listOfNotNull(own) + children
        }

        fun describe(node: SemanticsNode, indent: String): List<String> {
            val config = node.config
            val parts = listOfNotNull(
                config.getOrNull(SemanticsProperties.Role)?.let { "$it" },
                config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { "\"$it\"" },
                config.getOrNull(SemanticsProperties.EditableText)?.let { "edit \"$it\"" },
                config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ", "desc "),
                if (SemanticsActions.OnClick in config) "[click]" else null,
            ).filter { it.isNotEmpty() }
            val line = if (parts.isEmpty()) emptyList() else listOf("$indent${parts.joinToString(" ")}")
            return line + node.children.flatMap { describe(it, if (parts.isEmpty()) indent else "$indent  ") }
        }
    }
}
