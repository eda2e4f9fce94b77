package no.ixvora.chatsdk.chat.core

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication

object DI {
    /**
     * Builds a separate Koin application rather than starting the global one, so the SDK's
     * dependencies stay apart from any Koin setup in the host app.
     */
    internal fun setup(application: Application){
        ContextHolder.setAppContext(application)
        val koin = koinApplication {
            androidContext(application)
            modules(frameworkModule, networkModule, useCaseModule, vmModule)
        }
        // Must run before anything resolves from MyIsolatedKoinContext, including the KindlyUtils
        // companion.
        MyIsolatedKoinContext.setKoin(koin.koin)
    }

}
