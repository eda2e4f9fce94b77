package com.mirarel.nextory.inappreview.common.initializers

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.Initializer
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.AppUtils
import unnamed.CoroutineScopeFactory
import unnamed.ReviewLaunchBlock
import unnamed.UiStateMarker

class InAppReviewInitializer : Initializer<Unit> {

    lateinit var reviewManager: CoroutineScopeFactory

    override fun create(context: Context) {
        // Falls back to an exception rather than continuing with a null context, since the entry
        // point lookup needs the application context.
        val applicationContext =
            context.applicationContext ?: throw IllegalArgumentException("Required value was null.")

        reviewManager = CoroutineScopeFactory.from(
            (AppUtils.getEntryPoint(
                applicationContext,
                UiStateMarker::class.java
            ) as AppComponent).reviewManagerProvider
        )

        // ProcessLifecycleOwner scopes the review launch to the whole app process rather than to
        // any single screen.
        val lifecycleOwner = ProcessLifecycleOwner.get()

        lifecycleOwner.lifecycleScope.launch(
            block = ReviewLaunchBlock(lifecycleOwner, this, null)
        )
    }

    /**
     * No dependencies, so App Startup may run this initializer in any order relative to the
     * others.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
