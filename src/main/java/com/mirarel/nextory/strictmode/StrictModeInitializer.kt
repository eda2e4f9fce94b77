/*
 * Runs at app startup through androidx.startup. It fetches an optional strict mode configuration
 * from the Hilt singleton component and installs it only when one is bound.
 */
package com.mirarel.nextory.strictmode

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Optional
import javax.inject.Inject

/**
 * Initializer that reads the strict mode options through an entry point and applies them when
 * they are present.
 */
internal class StrictModeInitializer : Initializer<Unit> {

    @Inject
    lateinit var strictModeConfig: Optional<StrictModeOptions>

    override fun create(context: Context) {
        // The startup library creates this instance itself, so its field is injected through the
        // entry point. That has to happen before strictModeConfig is read, or the lateinit access
        // throws.
        EntryPointAccessors.fromApplication(context, StrictModeEntryPoint::class.java).inject(this)
        strictModeConfig.ifPresent { options ->
            StrictModeInstaller.setup(options)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface StrictModeEntryPoint {
        fun inject(initializer: StrictModeInitializer)
    }
}
