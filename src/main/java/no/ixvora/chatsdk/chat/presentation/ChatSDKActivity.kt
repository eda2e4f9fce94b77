/*
 * Hosts the chat screen as a Compose activity and stores itself in LifecycleVars.mainActivity.
 * While the activity lives, it installs a process-wide uncaught-exception handler that finishes it
 * and then passes the error to the handler that was set before.
 */
package no.ixvora.chatsdk.chat.presentation

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import no.ixvora.chatsdk.chat.presentation.mainscreen.MainScreen
import no.ixvora.chatsdk.chat.presentation.theme.KindlyTheme
import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars

class ChatSDKActivity : ComponentActivity() {
    /**
     * Read when the activity is constructed, before onCreate replaces the handler, so it holds the
     * earlier handler, which may be null.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        LifecycleVars.mainActivity = this
        super.onCreate(savedInstanceState)

        setContent {
            KindlyTheme {
                MainScreen()
            }
        }

        // Close the chat screen on any uncaught exception
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            finish()
            // Chaining keeps the earlier handler's behaviour, such as crash reporting or process
            // termination. Nothing chains if it was null.
            previousHandler?.uncaughtException(thread, throwable)
        }
    }

    override fun onDestroy() {
        // The handler above holds this activity: hand the previous one back.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        super.onDestroy()
    }
}
