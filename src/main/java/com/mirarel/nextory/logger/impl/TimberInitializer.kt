/*
 * Used as an AndroidX App Startup initializer: create plants a LogTree into Timber, so later
 * Timber log calls reach that tree.
 */
package com.mirarel.nextory.logger.impl

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber
import unnamed.LogTree

class TimberInitializer : Initializer<Unit> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TimberEntryPoint {
    }

    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(context, TimberEntryPoint::class.java)
        val trees = setOf(LogTree())
        Timber.plant(*trees.toTypedArray())
    }

    /**
     * An empty list means App Startup need not run any other initializer before this one.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

}
