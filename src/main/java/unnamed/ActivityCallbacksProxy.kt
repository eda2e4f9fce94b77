/*
 * Adapts activity lifecycle events to one of three behaviours chosen by the constructor and stored
 * in mode. Mode 0 forwards every event except destruction to a dynamic proxy built over
 * ProxyHandlers.callbackHandler, and passes destroyed activities to the callback. Mode 1 waits for
 * the first resumed activity, runs the action once and then unregisters itself. Mode 2 also
 * forwards events to such a proxy, except creation, where it may attach fragment tracking instead.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy

class ActivityCallbacksProxy : Application.ActivityLifecycleCallbacks {

    /**
     * Holds the callback in mode 0 and the application in modes 1 and 2; it is cast back inside
     * the matching branches, so mode and target must stay paired.
     */
    private val target: Any
    /**
     * A dynamic ActivityLifecycleCallbacks proxy in modes 0 and 2 but the UiActionLambda in mode
     * 1, so every cast must follow the mode.
     */
    private val proxy: Any
    private val mode: Int

    constructor(callback: (Activity) -> Unit) {
        mode = 0
        target = callback
        proxy = Proxy.newProxyInstance(
            Application.ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf(Application.ActivityLifecycleCallbacks::class.java),
            ProxyHandlers.callbackHandler
        ) as Application.ActivityLifecycleCallbacks
    }

    constructor(action: UiActionLambda, app: Application) {
        mode = 1
        proxy = action
        target = app
    }

    constructor(app: Application) {
        mode = 2
        target = app

        proxy = Proxy.newProxyInstance(
            Application.ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf(Application.ActivityLifecycleCallbacks::class.java),
            ProxyHandlers.callbackHandler
        ) as Application.ActivityLifecycleCallbacks
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (mode) {
            0 -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityCreated(activity, bundle)
            }
            1 -> {
            }
            else -> {
                // In mode 2 creation never reaches the proxy; when FragmentTracking.enabled holds
                // true and the activity is a FragmentActivity, a listener is registered with
                // recursive set to true, so nested child fragments report too.
                val callback = DispatchingLambda2(this, 23)
                if (FragmentTracking.enabled.value as Boolean && activity is FragmentActivity) {
                    activity.supportFragmentManager
                        .registerFragmentLifecycleCallbacks(FragmentAttachListener(callback), true)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (mode) {
            0 -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityStarted(activity)
            }
            1 -> {
            }
            else -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityStarted(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            0 -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityResumed(activity)
            }
            // Only the first resume runs the action; if invoke throws, unregistering is skipped
            // and this stays registered.
            1 -> {
                (proxy as UiActionLambda).invoke()
                (target as Application).unregisterActivityLifecycleCallbacks(this)
            }
            else -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityResumed(activity)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (mode) {
            0 -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityPaused(activity)
            }
            1 -> {
            }
            else -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityPaused(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (mode) {
            0 -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityStopped(activity)
            }
            1 -> {
            }
            else -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityStopped(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        when (mode) {
            0 -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivitySaveInstanceState(activity, bundle)
            }
            1 -> {
            }
            else -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivitySaveInstanceState(activity, bundle)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (mode) {
            // In mode 0 only destruction reaches the callback, and the proxy never sees it.
            0 -> {
                (target as Function1<Activity, Unit>).invoke(activity)
            }
            1 -> {
            }
            else -> {
                (proxy as Application.ActivityLifecycleCallbacks).onActivityDestroyed(activity)
            }
        }
    }
}
