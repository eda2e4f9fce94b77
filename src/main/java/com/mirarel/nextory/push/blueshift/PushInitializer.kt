/*
 * Sets up the Blueshift SDK at app start through Jetpack App Startup. It first gets a Hilt entry
 * point and injects this initializer, then builds a Configuration, and then initializes the SDK
 * with it.
 */
package com.mirarel.nextory.push.blueshift

import android.content.Context
import androidx.startup.Initializer
import com.blueshift.Blueshift
import com.blueshift.model.Configuration
import com.mirarel.nextory.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.AppLogger

class PushInitializer : Initializer<Unit> {


    private lateinit var configuration: Configuration
    override fun create(context: Context) {
        // App Startup creates this class itself, so Hilt can only reach it through the Marker
        // entry point on the application's singleton component.
        EntryPointAccessors.fromApplication(context, Marker::class.java).inject(this)
        // This must run before initialize, because reading the lateinit configuration earlier
        // throws UninitializedPropertyAccessException.
        configureBlueshift(context)
        initialize(context)
    }
    private fun configureBlueshift(context: Context) {
        configuration = Configuration().apply {
            appIcon = R.mipmap.ic_launcher
            apiKey = API_KEY
            largeIconResId = R.mipmap.ic_launcher
            smallIconResId = R.drawable.ic_notification_small
            isInAppEnabled = true
            isJavaScriptForInAppWebViewEnabled = true
            isInboxEnabled = true
            isInAppManualTriggerEnabled = true
            // The device id comes from a GUID.
            deviceIdSource = Blueshift.DeviceIdSource.GUID
        }
    }


    private fun initialize(context: Context) {
        AppLogger()
        Blueshift.getInstance(context).initialize(configuration)
    }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Marker {
        fun inject(initializer: PushInitializer)
    }

    companion object {
        private const val API_KEY = "YOUR_BLUESHIFT_API_KEY"
    }
}
