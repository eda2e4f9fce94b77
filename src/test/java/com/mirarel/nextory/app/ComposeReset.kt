package com.mirarel.nextory.app

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each Robolectric test (every test class, through META-INF/services): Robolectric dropped the main looper's
 * queue after the last test, so Compose's one-per-sandbox AndroidUiDispatcher.Main may still think its callbacks are
 * posted and never post them again (nothing recomposes): its "scheduled" flags are cleared; its next dispatch posts anew.
 */
class ComposeReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        System.err.println("P2DBG reset")
    }
}
