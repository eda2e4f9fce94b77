/*
 * An androidx.startup initializer with no dependencies, so it can run in any order at startup. It
 * registers screen-tracking activity lifecycle callbacks on the application. The callbacks are
 * built from two providers reached through the Hilt singleton component.
 */
package com.mirarel.nextory.app.initializers

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AnalyticsEventLogger
import unnamed.AppComponent
import unnamed.ScreenTrackingCallbacks

/** Registers the analytics activity lifecycle callbacks at startup. */
class AnalyticsInitializer : Initializer<Unit> {

    override fun create(context: Context): Unit {
        val entryPoint = EntryPointAccessors.fromApplication(
            context, AnalyticsEntryPoint::class.java
        )
        // registerActivityLifecycleCallbacks exists only on Application, hence the cast of the
        // application context.
        val application = context.applicationContext as Application
        // The entry point itself declares nothing; its providers are reached through this cast,
        // which throws ClassCastException if the object does not implement AppComponent.
        val component = entryPoint as AppComponent
        application.registerActivityLifecycleCallbacks(
            ScreenTrackingCallbacks(
                component.profileApiProvider.get() as AnalyticsEventLogger,
                component.networkFlow.get() as MutableStateFlow<*>,
            )
        )
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsEntryPoint
}
