/*
 * Declares the SDK's Koin modules and builds them into a standalone Koin application instead of
 * the global one. setup stores the application context, builds koinApplication with the four
 * modules, and publishes the resulting Koin on MyIsolatedKoinContext. Most definitions resolve
 * their own dependencies through that object, so setup must finish before any definition is first
 * resolved. single definitions are shared for the life of that Koin instance, while factory
 * definitions build a new object on each lookup.
 */
package no.ixvora.chatsdk.chat.core

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.KindlySDKConfig
import no.ixvora.chatsdk.chat.data.FileStore
import no.ixvora.chatsdk.chat.domain.DeleteLogUseCase
import no.ixvora.chatsdk.chat.domain.GetDownloadLinkLogsUseCase
import no.ixvora.chatsdk.chat.domain.GetSettingsUseCase
import no.ixvora.chatsdk.chat.domain.cache.CacheSettings
import no.ixvora.chatsdk.chat.domain.cache.SettingsEventsFlow
import no.ixvora.chatsdk.chat.presentation.chat.ChatViewModel
import no.ixvora.chatsdk.chat.presentation.downloadscreen.DownloadConversationViewModel
import no.ixvora.chatsdk.chat.presentation.language.LanguageViewModel
import no.ixvora.chatsdk.chat.presentation.mainscreen.MainScreenViewModel
import no.ixvora.chatsdk.chat.presentation.settings.SettingViewModel
import no.ixvora.chatsdk.chat.sdk.data.api.AuthGenerator
import no.ixvora.chatsdk.chat.sdk.data.api.NetworkCalls
import no.ixvora.chatsdk.chat.sdk.data.api.interceptors.AuthInterceptor
import no.ixvora.chatsdk.chat.sdk.data.api.interceptors.CommonHeadersInterceptor
import no.ixvora.chatsdk.chat.sdk.data.api.interceptors.LoggingInterceptor
import no.ixvora.chatsdk.chat.sdk.data.api.provideApi
import no.ixvora.chatsdk.chat.sdk.data.api.provideOkHttpClient
import no.ixvora.chatsdk.chat.sdk.data.api.provideRetrofit
import no.ixvora.chatsdk.chat.sdk.data.api.provideSettingsApi
import no.ixvora.chatsdk.chat.sdk.data.core.Session
import no.ixvora.chatsdk.chat.sdk.data.store.LocalDataStore
import no.ixvora.chatsdk.chat.sdk.domain.ChatManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.get
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module

// Dependencies are resolved through the SDK's isolated Koin context, not the definition scope.
val frameworkModule = module {
    // androidContext() reads the context passed to koinApplication in setup.
    single { LocalDataStore(androidContext()) }
    // Any request for a CoroutineDispatcher gets the IO dispatcher.
    single<CoroutineDispatcher> { Dispatchers.IO }
    single { SettingsEventsFlow() }
    single {
        // botKey and languageCode are read only once, when this single is first built.
        CacheSettings(
            MyIsolatedKoinContext.get<CoreSDKConfig>().botKey,
            MyIsolatedKoinContext.get<CoreSDKConfig>().languageCode
        )
    }
    single { FileStore(MyIsolatedKoinContext.get()) }
    // Receives the Koin instance itself rather than a resolved dependency.
    single { CoreSDKConfig(MyIsolatedKoinContext.koin) }
    single { KindlySDKConfig() }
    single { Session(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get()) }
    // The cast holds because setup passes an Application to androidContext.
    single { androidContext() as Application }
    // A single, so initialize and the registered callbacks act on one shared observer.
    single { AppStateObserver() }
}
val networkModule = module {
    single { AuthInterceptor(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get()) }
    single { CommonHeadersInterceptor(MyIsolatedKoinContext.get()) }
    single { LoggingInterceptor() }
    single {
        provideOkHttpClient(
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get()
        )
    }
    // baseUrl is read from CoreSDKConfig only when the Retrofit single is first built.
    single { provideRetrofit(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get<CoreSDKConfig>().baseUrl) }
    single { provideApi(MyIsolatedKoinContext.get()) }
    single { provideSettingsApi(MyIsolatedKoinContext.get()) }
    single { NetworkCalls(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get()) }
}

val useCaseModule = module {
    // A factory, so each lookup, such as the one in AppStateObserver.initialize, builds a new
    // ChatManager with the Koin instance as its first argument.
    factory {
        ChatManager(
            MyIsolatedKoinContext.koin,
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get()
        )
    }
    single {
        AuthGenerator(
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get()
        )
    }
    factory { DeleteLogUseCase(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get()) }
    factory {
        GetDownloadLinkLogsUseCase(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get())
    }
    factory { GetSettingsUseCase(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get()) }
}

val vmModule = module {
    // ChatViewModel and MainScreenViewModel are singles, so their state lasts as long as the Koin
    // instance, while the other view models are rebuilt on each lookup.
    single {
        ChatViewModel(
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get()
        )
    }
    factory { DownloadConversationViewModel(MyIsolatedKoinContext.get()) }
    factory { SettingViewModel(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get()) }
    single {
        MainScreenViewModel(
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get(),
            MyIsolatedKoinContext.get()
        )
    }
    factory { LanguageViewModel(MyIsolatedKoinContext.get(), MyIsolatedKoinContext.get()) }
}

object DI {
    internal fun setup(application: Application){
        ContextHolder.setAppContext(application)
        // Definitions are built lazily on first lookup, so the MyIsolatedKoinContext references
        // inside them are followed only after the assignment below. Lookups go through that object
        // and not through the global Koin.
        val koin = koinApplication {
            androidContext(application)
            modules(frameworkModule, networkModule, useCaseModule, vmModule)
        }
        MyIsolatedKoinContext.koin = koin.koin
    }

}
