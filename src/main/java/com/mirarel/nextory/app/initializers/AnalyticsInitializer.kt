package com.mirarel.nextory.app.initializers

import android.app.Application
import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.AppComponent
import unnamed.EntryPointAccessor
import unnamed.ScreenTrackingCallbacks
import unnamed.StartupInitializer

/** Registers the analytics activity lifecycle callbacks at startup. */
class AnalyticsInitializer : StartupInitializer {

    /**
     * Runs at app startup, registering lifecycle callbacks once per process for every activity.
     */
    override fun create(context: Context): Any? {
        val entryPoint = EntryPointAccessor.fromApplication(
            context, AnalyticsEntryPoint::class.java
        )
        val application = context.applicationContext as Application
        // The entry point is cast to the app component to reach its providers; this fails if they
        // are different types.
        val component = entryPoint as AppComponent
        application.registerActivityLifecycleCallbacks(
            ScreenTrackingCallbacks(
                component.analyticsProfileProvider.get(),
                component.networkFlow.get(),
            )
        )
        // The result carries no value; only the registration side effect matters.
        return Unit
    }

    /**
     * Has no ordering dependencies on other initializers.
     */
    override fun dependencies(): List<Class<out StartupInitializer?>?> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsEntryPoint
}
