package com.mirarel.nextory.app

import android.os.Looper
import android.view.DisplayEventReceiver
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.lang.ref.WeakReference
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each Robolectric test (every test class, through META-INF/services), what earlier tests left in the
 * sandbox is set back:
 * - Robolectric hands each vsync to the first display-event receiver in its clock's listener list; a Choreographer an
 *   earlier test left on another thread (ExoPlayer's frame-release thread of the playback service) would take every
 *   vsync of the main thread, which then draws no frame. Receivers not on the main looper are taken off that list.
 * - The compositions of earlier tests' activities (never destroyed) are cancelled: their endless animations stop.
 * - Compose's AndroidUiDispatcher.Main, whose posted callbacks Robolectric dropped with the main looper's queue, has
 *   its "scheduled" flags cleared, so its next dispatch posts anew (else nothing recomposes).
 */
class SharedStateReset : TestEnvironmentLifecyclePlugin {
    private fun field(c: Class<*>, name: String) = c.getDeclaredField(name).apply { isAccessible = true }

    override fun onSetupApplicationState() {
        val clock = Class.forName("org.robolectric.shadows.ShadowPausedSystemClock")
        (field(clock, "staticListeners").get(null) as MutableList<*>).removeIf { listener ->
            val native = listener!!.javaClass.declaredFields.singleOrNull()?.apply { isAccessible = true }?.get(listener)
            if (native?.javaClass?.simpleName != "NativeDisplayEventReceiver") return@removeIf false
            val receiver = (field(native.javaClass, "receiverRef").get(native) as WeakReference<*>).get()
            receiver == null || field(DisplayEventReceiver::class.java, "mMessageQueue").get(receiver) !== Looper.getMainLooper()?.queue
        }

        val main = field(AndroidUiDispatcher::class.java, "Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val flags = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").map { field(AndroidUiDispatcher::class.java, it) }
        // Held "scheduled" while cancelling: the cancelled coroutines queue up without posting (no display is set up yet).
        flags.forEach { it.setBoolean(dispatcher, true) }
        for (info in Recomposer.runningRecomposers.value) (field(info.javaClass, "this\$0").get(info) as Recomposer).cancel()
        flags.forEach { it.setBoolean(dispatcher, false) }
    }
}
