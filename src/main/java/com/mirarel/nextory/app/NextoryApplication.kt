package com.mirarel.nextory.app

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil3.ImageLoader
import coil3.SingletonImageLoader
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Main Application class for Nextory.
 * Uses Hilt dependency injection and provides the injected image loader to Coil.
 */
@HiltAndroidApp
class NextoryApplication : Hilt_NextoryApplication(),
    Configuration.Provider,
    SingletonImageLoader.Factory {

    @Inject
    lateinit var imageLoaderFactory: HiltWorkerFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * WorkManager creates the app's workers through the injected worker factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(imageLoaderFactory).build()

    /**
     * Provides the injected image loader as the singleton image loader.
     */
    override fun newImageLoader(context: Context): ImageLoader = imageLoader

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate, because Hilt injects imageLoader there and it must be
        // set first.
        SingletonImageLoader.setSafe(this)
    }
}
