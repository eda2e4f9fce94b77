/*
 * Builds a review manager holder from the app's Hilt entry point when App Startup runs this
 * initializer, then asks it for review info while the process is started. The lifecycle coroutine
 * belongs to the process lifecycle owner, so it lives as long as the app process.
 */
package com.mirarel.nextory.inappreview.common.initializers

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.CoroutineScopeFactory
import unnamed.InAppReviewManager
import unnamed.UiStateMarker

class InAppReviewInitializer : Initializer<Unit> {

    /**
     * Set only in create; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var reviewManager: CoroutineScopeFactory

    override fun create(context: Context) {
        val applicationContext =
            context.applicationContext ?: throw IllegalArgumentException("Required value was null.")

        // The entry point is cast to AppComponent, so a component of any other type fails with
        // ClassCastException during startup.
        reviewManager = CoroutineScopeFactory.from(
            (EntryPointAccessors.fromApplication(
                applicationContext,
                UiStateMarker::class.java
            ) as AppComponent).cacheLazy
        )

        val lifecycleOwner = ProcessLifecycleOwner.get()

        // The review info is fetched ahead of time each time the app comes to the foreground, so a
        // later launchReview has it at hand.
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the process drops below STARTED, so a fetch still
            // running on going to the background stops.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (reviewManager.get() as InAppReviewManager).requestReviewInfo()
            }
        }
    }

    /**
     * An empty list lets App Startup run this without first running any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
