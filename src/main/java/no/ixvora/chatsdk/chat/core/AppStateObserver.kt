/*
 * Tracks whether the app is in the foreground by counting started activities through the activity
 * lifecycle callbacks, and reconnects the chat when the app comes back. initialize must run first:
 * it registers the callbacks, sets the count to 1 if the main chat activity is already started,
 * and resolves the ChatManager. Entering the background records the time. Returning compares that
 * time with a 30-second threshold to choose between a full disconnect and reconnect or a plain
 * reconnectIfNeeded.
 */
package no.ixvora.chatsdk.chat.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AppStateObserver : Application.ActivityLifecycleCallbacks, KoinComponent {

    private lateinit var chatManager: ChatManager
    private val tag = LoggerEnum("AppStateObserver")
    /**
     * Starts true, so the first activity start after registration takes the foreground path;
     * lastBackgroundDate is still null then, so there is no forced reconnect.
     */
    private var isInBackground = true
    private var lastBackgroundDate: Date? = null
    private var startedActivityCount = 0

    private val reconnectionThreshold = 30_000L // 30 seconds

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        if (isInBackground) {
            onAppDidEnterForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Kept at zero or above, so a stop for an activity started before registration cannot make
        // the count negative.
        if (startedActivityCount > 0) startedActivityCount--
        if (startedActivityCount == 0 && !isActivityChangingConfigurations(activity)) {
            onAppDidEnterBackground()
        }
    }



    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {

    }

    private fun isActivityChangingConfigurations(activity: Activity): Boolean {
        return activity.isChangingConfigurations
    }

    private fun onAppDidEnterBackground() {
        Logger.log(tag, "App did enter background")
        isInBackground = true
        lastBackgroundDate = Date()
    }

    private fun onAppDidEnterForeground() {
        Logger.log(tag, "App did enter foreground")
        isInBackground = false

        // Check if we need to force a full reconnection
        if (shouldForceReconnection()) {
            Logger.log(tag, "Background duration exceeded threshold, forcing complete reconnection")
            // Callbacks can arrive before initialize assigns chatManager.
            if (::chatManager.isInitialized) {
                // Force complete disconnect and reconnect
                chatManager.disconnect()
                // Reconnect after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    chatManager.reconnectIfNeeded()
                }
            }
        } else {
            // For short background times, just reconnect
            if (::chatManager.isInitialized) {
                chatManager.reconnectIfNeeded()
            }
        }
    }

    private fun shouldForceReconnection(): Boolean {
        return lastBackgroundDate?.let {
            val backgroundDuration = Date().time - it.time
            // Example: 45,000 ms away is over 30,000, so disconnect runs now and reconnectIfNeeded
            // runs 500 ms later on the main dispatcher; 10,000 ms away takes the plain reconnect
            // branch.
            backgroundDuration > reconnectionThreshold
        } ?: false
    }

    fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        // The chat screen that gets here is started already, before the callbacks could count it.
        if (LifecycleVars.mainActivity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) startedActivityCount = 1
        chatManager = MyIsolatedKoinContext.get<ChatManager>()
        Logger.log(tag, "AppStateObserver initialized")
    }
}
