package com.mirarel.nextory.app

import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import unnamed.AppImageLoader
import unnamed.ImageLoaderApi
import unnamed.ImageLoaderFactoryHolder
import unnamed.ImageLoaderFactoryProvider
import unnamed.ImageLoaderProvider
import unnamed.SingletonImageLoaderFactory

/**
 * Main Application class for Nextory.
 * Uses Hilt dependency injection and provides the injected image loader to Coil.
 */
@HiltAndroidApp
class NextoryApplication : Hilt_NextoryApplication(),
    ImageLoaderFactoryProvider,
    SingletonImageLoaderFactory {

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactoryHolder

    @Inject
    lateinit var imageLoader: AppImageLoader

    /**
     * Provides the injected image loader as the singleton image loader.
     */
    override fun newImageLoader(context: Context): ImageLoaderApi = imageLoader

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate, because Hilt injects imageLoader there and it must be
        // set first.
        ImageLoaderProvider.setSafe(this)
    }
}
