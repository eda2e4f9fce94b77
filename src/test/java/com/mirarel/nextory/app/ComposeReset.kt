package com.mirarel.nextory.app

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each Robolectric test (every test class, through META-INF/services), Compose's one-per-sandbox state is
 * set back: the compositions of earlier tests' activities (never destroyed) are cancelled, so their endless
 * animations and effects stop; and AndroidUiDispatcher.Main, whose posted callbacks Robolectric dropped with the
 * main looper's queue, has its "scheduled" flags cleared, so its next dispatch posts anew (else nothing recomposes).
 */
class ComposeReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val flags = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").map {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }
        }
        // Held "scheduled" while cancelling: the cancelled coroutines queue up without posting (no display is set up yet).
        flags.forEach { it.setBoolean(dispatcher, true) }
        for (info in Recomposer.runningRecomposers.value)
            (info.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(info) as Recomposer).cancel()
        flags.forEach { it.setBoolean(dispatcher, false) }
    }
}
