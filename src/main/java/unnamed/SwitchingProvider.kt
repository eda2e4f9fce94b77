/*
 * Builds the objects of a dependency graph, one per integer index, and returns each as Any for the
 * caller to cast. get() dispatches on kind: kind 0 has two bindings, kind 1 goes to
 * createInstance(), and any other kind belongs to the main activity component. createInstance()
 * splits the index by hundreds into two blocks, each a when over exact indices. Its cases read
 * their inputs from AppComponent fields and factory methods, so building one binding can pull in
 * others: the Room database, the shared Moshi, OkHttp clients and the Retrofit instances that the
 * API interfaces and Store5 stores depend on. Every index or kind without a case ends in
 * AssertionError, and UnitConverterFactory lets Retrofit return Unit bodies.
 */
package unnamed

import com.mirarel.nextory.network.product.model.ProductsPageResponse
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import okhttp3.Call
import com.mirarel.nextory.database.audio.AudioFileBundle
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.network.audio.AudioPackageResponse
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirarel.nextory.app.MainActivityComponent
import com.mirarel.nextory.common.download.hls.HlsDownloader
import com.mirarel.nextory.common.download.spine.SpineDownloader
import com.mirarel.nextory.database.NextoryRoomDatabase
import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.database.booksettings.BookSettingsTypeConverter
import com.mirarel.nextory.database.readingdiary.ReadingKpiEntity
import com.mirarel.nextory.database.readingdiary.ReadingTimeEntity
import com.mirarel.nextory.network.product.model.ProductCategoriesResponse
import com.mirarel.nextory.network.product.model.ProductResponse
import com.slack.eithernet.ApiResultCallAdapterFactory
import com.slack.eithernet.ApiResultConverterFactory
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory
import dagger.internal.Preconditions
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.StoreBuilder

/**
 * Creates the instance bound to [index]; [kind] selects which component the index belongs to.
 */
class SwitchingProvider(
    @JvmField val component: ComponentBase,
    val index: Int,
    val kind: Int,
) : InstanceProvider {
    /**
     * Dispatches on kind first and on index second. Each call runs the matching case again, and
     * nothing here caches a result, so a case that calls a constructor yields a new object every
     * time. Cases that return a lazy's or a provider's get() hand back whatever that holder keeps.
     * Example: kind 2, index 3 casts component to MainActivityComponent and builds a new
     * ReaderSettingsStore over the activity's private reader_settings preferences.
     */
    override fun get(): Any =
        when (kind) {
            // Of the two kind 0 bindings, only index 1 reads component, by casting it to
            // AppComponent, so requesting it through a component of another type throws
            // ClassCastException.
            0 ->
                when (index) {
                    // Comes from the Hilt factory without reading component at all.
                    0 -> ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
                    // Returns the Resources of the context held by appScope, read afresh on each
                    // call.
                    1 -> (component as AppComponent).appScope.context.resources
                    else -> throw AssertionError(index)
                }

            // Every kind 1 index goes to createInstance(), which first picks a block by index /
            // 100.
            1 -> createInstance()

            else ->
                when (index) {
                    // Index 0 is built without component. Only the indices after it cast component
                    // to MainActivityComponent.
                    0 -> BookResultRegister()
                    else -> {
                        // This cast runs before the inner when checks the index. A component of
                        // another type therefore throws ClassCastException even for an index that
                        // would otherwise throw AssertionError.
                        val activityComponent = component as MainActivityComponent
                        // Indices without a case here throw AssertionError, with the index as its
                        // detail message.
                        when (index) {
                            // Each call constructs a new BitmapPool.
                            1 -> BitmapPool()
                            // The reader's page-turn events (ReaderActivity.changePageEventFlow, which
                            // tryEmits them): one buffered slot, as the app's other event flows.
                            2 -> MutableSharedFlow<ChangePageEvent>(extraBufferCapacity = 1)
                            // The reader's own settings (zoom, scroll mode).
                            3 -> ReaderSettingsStore(activityComponent.activity.getSharedPreferences("reader_settings", Context.MODE_PRIVATE))
                            // Hands out the activity itself as a FragmentActivity, through the
                            // Hilt module's provider.
                            4 -> ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityComponent.activity)
                            // The reader's web view pool, observing the activity's lifecycle.
                            6 -> WebViewPoolObserver(activityComponent.activity)
                            else -> throw AssertionError(index)
                        }
                    }
                }
        }

    /**
     * Builds one application-component binding per index. The outer when on index / 100 picks a
     * block, and the inner when on the full index picks the case, so each block lists only its own
     * indices. Examples: 107 / 100 is 1, so 107 runs in block 1. -5 / 100 truncates to 0, so -5
     * reaches block 0 and throws AssertionError(-5). 250 / 100 is 2, which throws from the outer
     * else. The opt-in covers the media3 types marked unstable that some cases create.
     */
    @OptIn(UnstableApi::class)
    private fun createInstance(): Any {
        // num is a local copy of index; the error branches report it.
        val num = index
        // Integer division keeps a new binding in the right block. Index 122 would still land in
        // block 1, but it needs its own case there, or it throws.
        return when (num / 100) {
            0 -> {
                // Block 0 covers 0 to 99. Each of its cases reads from the AppComponent, so a
                // component of another type throws ClassCastException here, before any case is
                // chosen.
                val app = component as AppComponent
                when (num) {
                    // TaskWorkerFactory takes this provider and a selector. Indices 59, 60 and 63
                    // to 68 create the same type with selectors 2 to 8 and 0, so each selector
                    // from 0 to 8 is used exactly once.
                    0 -> TaskWorkerFactory(this, 1)
                    // Builds the Room database from the app context. The two migrations, the two
                    // converter instances and the executors must all be set on the builder before
                    // build().
                    1 -> {
                        val context = AppModule.provideContext(AppComponent.appScopeOf(app))
                        val dispatcher = Dispatchers.IO
                        // The shared Moshi instance, read through authRepositoryProvider. The
                        // table converters are built on it, so a cast failure here stops the
                        // database from being built.
                        val readerApi = app.authRepositoryProvider.get() as Moshi
                        val converters = NextoryTypeConverters(readerApi)
                        val converter = BookSettingsTypeConverter()
                        // The IO dispatcher, wrapped as an Executor, runs both Room's queries and
                        // its transactions, so neither uses Room's default executors.
                        val executor: Executor = dispatcher.asExecutor()
                        // Migrations are listed explicitly and no destructive fallback is set, so
                        // opening a stored database whose version has no migration path fails
                        // instead of wiping the data.
                        val database = Room
                            .databaseBuilder(
                                context,
                                NextoryRoomDatabase::class.java,
                                "Nextory-app.db",
                            ).addMigrations(DatabaseMigration(), Migration12To13())
                            .addTypeConverter(converters)
                            .addTypeConverter(converter)
                            .setQueryExecutor(executor)
                            .setTransactionExecutor(executor)
                            .build()
                        // Throws NullPointerException if build() returned null, the same guard
                        // Dagger puts on a @Provides result.
                        Preconditions.checkNotNullFromProvides(database)
                        database
                    }

                    // Other bindings read this same result through authRepositoryProvider.
                    2 -> AppModule.provideReaderApi()
                    // The file download service comes from the Retrofit held by audioApiLazy. The
                    // other create(...) calls in this method all use the
                    // checkLibraryWithSearchUsecase Retrofit.
                    3 -> (app.audioApiLazy.get() as Retrofit).create(FileDownloadService::class.java)
                    // Builds a Retrofit on the client from persistentStoreLazy and the URL from
                    // secondaryBaseUrl(). Index 9 builds the same shape on subscriptionApiLazy
                    // with baseUrl() and call-factory selector 0 instead of 1.
                    4 -> {
                        // The client holder is wrapped by CoroutineScopeFactory.lazy and is not
                        // read with get(), so this case does not itself build the OkHttpClient.
                        val lazyClient = CoroutineScopeFactory.lazy(app.persistentStoreLazy)
                        // Read from dataStoreProviderLazy and cast. A binding of another type
                        // throws ClassCastException here, before any URL is loaded.
                        val converterFactory = app.dataStoreProviderLazy.get() as MoshiConverterFactory
                        val settings = app.baseUrlSettings()
                        // Each check throws NullPointerException naming the parameter if its value
                        // is null.
                        Intrinsics.checkNotNullParameter(lazyClient, "okHttpClient")
                        Intrinsics.checkNotNullParameter(converterFactory, "moshiConverterFactory")
                        // runBlocking blocks the thread that calls get() until the loader returns
                        // the base URL. The first request for this binding on the main thread
                        // waits for that load.
                        val baseUrl = runBlocking { settings.secondaryBaseUrl() }
                        // Requests go through this call factory. It receives the lazy client
                        // handle and a selector, not a built OkHttpClient.
                        val callFactory = OkHttpCallFactory(lazyClient, 1)
                        val builder = Retrofit.Builder()
                        // baseUrl() throws IllegalArgumentException if the string is not a valid
                        // HTTP or HTTPS URL, or if its path does not end in a slash.
                        builder.baseUrl(baseUrl)
                        // Retrofit asks converter factories in the order they were added and uses
                        // the first non-null converter. The ApiResult factory goes first, so it is
                        // asked before every plain converter.
                        builder.addConverterFactory(ApiResultConverterFactory)
                        val callAdapterFactory = ApiResultCallAdapterFactory
                        val callAdapterFactories = builder.callAdapterFactories()
                        // Same null check and message as Retrofit's addCallAdapterFactory, whose
                        // work these two lines repeat by adding to the builder's list directly.
                        Objects.requireNonNull(callAdapterFactory, "factory == null")
                        // build() appends Retrofit's default call adapters after this list, so the
                        // ApiResult adapter is asked first for every service method's return type.
                        callAdapterFactories.add(callAdapterFactory)
                        // With a call factory set, Retrofit does not create its own OkHttpClient.
                        builder.callFactory(callFactory)
                        // Scalars handles String and boxed primitives, and the Unit factory drops
                        // Unit bodies. Moshi goes last because it offers a converter for any type
                        // and would shadow the two factories before it.
                        builder.addConverterFactory(ScalarsConverterFactory.create())
                        builder.addConverterFactory(UnitConverterFactory)
                        builder.addConverterFactory(converterFactory)
                        // build() copies the factory lists, so later changes to builder do not
                        // reach the returned Retrofit.
                        builder.build()
                    }

                    // Builds an OkHttpClient through HttpClientFactory from the context and twelve
                    // interceptor values. Index 10 runs the identical steps, so the two indices
                    // give separately built clients with equal chains.
                    5 -> {
                        val context = AppModule.provideContext(AppComponent.appScopeOf(app))
                        val appContext: Context = app.appScope.context
                        // The connectivity interceptor gets the app context, the
                        // ConnectivityMonitor from profileRepositoryProvider and the IO
                        // dispatcher.
                        val connectivityMonitor = app.profileRepositoryProvider.get() as ConnectivityMonitor
                        val dispatcher = Dispatchers.IO
                        val connectivityInterceptor = ConnectivityInterceptor(appContext, connectivityMonitor, dispatcher)
                        val userAgentInterceptor = UserAgentInterceptor()
                        val headerInterceptor = app.createAudioRepository()
                        val authHolder = app.inAppMessageListeners.get() as AuthHolder
                        val authInterceptor = AuthInterceptor(authHolder)
                        val extraContext: Context = app.appScope.context
                        val languageInterceptor = LanguageInterceptor()
                        val deviceInfoInterceptor = EmptyBodyInterceptor()
                        // UpgradeRequiredInterceptor gets the playbackEventsFlow binding, the same
                        // flow that indices 72, 84 and 107 also take.
                        val flow = app.playbackEventsFlow.get() as MutableSharedFlow<Any>
                        val errorEventInterceptor = UpgradeRequiredInterceptor(flow)
                        val sessionInterceptor = NotFoundInterceptor()
                        val loggingInterceptor = LoggingInterceptor2(AppLogger())
                        val timeoutInterceptor = TimeoutInterceptor()
                        val tracingInterceptor = TracingInterceptor()
                        // The HTML error interceptor gets the shared Moshi instance.
                        val readerApi = app.authRepositoryProvider.get() as Moshi
                        val errorBodyInterceptor = HtmlErrorInterceptor(readerApi)
                        app.baseUrlSettings()
                        val client: OkHttpClient =
                            HttpClientFactory
                                .newBuilder(
                                    context, connectivityInterceptor, userAgentInterceptor, headerInterceptor,
                                    authInterceptor, languageInterceptor, deviceInfoInterceptor, errorEventInterceptor,
                                    sessionInterceptor, loggingInterceptor, timeoutInterceptor, tracingInterceptor,
                                    errorBodyInterceptor,
                                ).build()
                        // A null client throws NullPointerException here and never enters the
                        // graph.
                        Preconditions.checkNotNullFromProvides(client)
                        client
                    }

                    // Needs only the app context, the IO dispatcher and a new logger; it reads no
                    // other binding.
                    6 -> {
                        val context = AppModule.provideContext(AppComponent.appScopeOf(app))
                        val dispatcher = Dispatchers.IO
                        val logger = AppLogger()
                        NetworkStatusMonitor(context, dispatcher, logger)
                    }

                    7 -> {
                        // The auth holder reads the login token of the signed-in account. Both
                        // client builders need the auth holder, so the account repository must
                        // not need a client built with it in turn.
                        val accountState = app.createAccountRepository()
                        AuthHolder(accountState)
                    }

                    // Retrofit.create returns a new proxy on every call. AccountService and the
                    // API interfaces below all share the checkLibraryWithSearchUsecase Retrofit.
                    8 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(AccountService::class.java)
                    // Same construction as index 4, but on the client from subscriptionApiLazy,
                    // with the primary baseUrl() and call-factory selector 0.
                    9 -> {
                        val lazyClient = CoroutineScopeFactory.lazy(app.subscriptionApiLazy)
                        val converterFactory = app.dataStoreProviderLazy.get() as MoshiConverterFactory
                        val settings = app.baseUrlSettings()
                        Intrinsics.checkNotNullParameter(lazyClient, "okHttpClient")
                        Intrinsics.checkNotNullParameter(converterFactory, "moshiConverterFactory")
                        // Blocks the calling thread until baseUrl() returns, just as the secondary
                        // URL load does for index 4.
                        val baseUrl = runBlocking { settings.baseUrl() }
                        val callFactory = OkHttpCallFactory(lazyClient, 0)
                        val builder = Retrofit.Builder()
                        builder.baseUrl(baseUrl)
                        builder.addConverterFactory(ApiResultConverterFactory)
                        val callAdapterFactory = ApiResultCallAdapterFactory
                        val callAdapterFactories = builder.callAdapterFactories()
                        Objects.requireNonNull(callAdapterFactory, "factory == null")
                        callAdapterFactories.add(callAdapterFactory)
                        builder.callFactory(callFactory)
                        builder.addConverterFactory(ScalarsConverterFactory.create())
                        builder.addConverterFactory(UnitConverterFactory)
                        builder.addConverterFactory(converterFactory)
                        builder.build()
                    }

                    // Repeats index 5 step for step, so any change to one client's chain must be
                    // made in both places to keep them equal.
                    10 -> {
                        val context = AppModule.provideContext(AppComponent.appScopeOf(app))
                        val appContext: Context = app.appScope.context
                        val connectivityMonitor = app.profileRepositoryProvider.get() as ConnectivityMonitor
                        val dispatcher = Dispatchers.IO
                        val connectivityInterceptor = ConnectivityInterceptor(appContext, connectivityMonitor, dispatcher)
                        val userAgentInterceptor = UserAgentInterceptor()
                        val headerInterceptor = app.createAudioRepository()
                        val authHolder = app.inAppMessageListeners.get() as AuthHolder
                        val authInterceptor = AuthInterceptor(authHolder)
                        val extraContext: Context = app.appScope.context
                        val languageInterceptor = LanguageInterceptor()
                        val deviceInfoInterceptor = EmptyBodyInterceptor()
                        val flow = app.playbackEventsFlow.get() as MutableSharedFlow<Any>
                        val errorEventInterceptor = UpgradeRequiredInterceptor(flow)
                        val sessionInterceptor = NotFoundInterceptor()
                        val loggingInterceptor = LoggingInterceptor2(AppLogger())
                        val timeoutInterceptor = TimeoutInterceptor()
                        val tracingInterceptor = TracingInterceptor()
                        val readerApi = app.authRepositoryProvider.get() as Moshi
                        val errorBodyInterceptor = HtmlErrorInterceptor(readerApi)
                        app.baseUrlSettings()
                        val client: OkHttpClient =
                            HttpClientFactory
                                .newBuilder(
                                    context, connectivityInterceptor, userAgentInterceptor, headerInterceptor,
                                    authInterceptor, languageInterceptor, deviceInfoInterceptor, errorEventInterceptor,
                                    sessionInterceptor, loggingInterceptor, timeoutInterceptor, tracingInterceptor,
                                    errorBodyInterceptor,
                                ).build()
                        Preconditions.checkNotNullFromProvides(client)
                        client
                    }

                    11 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(ProfileApi::class.java)
                    // Profile store. The fetcher loads by AccountParams from the network, Room
                    // serves the profiles stored under key.accountId, and the writer stores each
                    // fetched pair of profiles and reading limits.
                    12 -> {
                        val profileApi = app.messageUseCase.get() as ProfileApi
                        val profileDao = app.createProfileDao()
                        val accountDao = app.createAccountDao()
                        val transactionRunner = app.transactionRunnerProvider.get() as TransactionRunner
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(profileApi, "profileApi")
                        Intrinsics.checkNotNullParameter(transactionRunner, "transactionRunner")
                        // Fetcher.of wraps a one-shot suspend call. The store's key goes into
                        // loadProfiles together with the API and the logger.
                        val fetcher = Fetcher.of(fetch = { key: AccountParams -> loadProfiles(profileApi, logger, key) })
                        // Returns Room's observable query for key.accountId, so collectors receive
                        // the stored profiles again whenever the table changes.
                        val reader = { key: AccountParams -> profileDao.observeProfiles(key.accountId) }
                        // SyncPersistenceLambda receives the profile DAO, the transaction runner
                        // and the account DAO; its invoke is the write step for each fetch result.
                        val writer = SyncPersistenceLambda(profileDao, transactionRunner, accountDao)::invoke
                        // Neither delete captures a DAO: deleting a key or all leaves the stored
                        // profiles (the writer replaces them on each fetch).
                        val deleter: suspend (AccountParams) -> Unit = { _ -> }
                        val clearer: suspend () -> Unit = {}
                        // Type arguments: the key is AccountParams, the writer takes
                        // Pair<List<ProfileEntity>, ReadingLimits>, and the reader yields
                        // List<ProfileEntity>, so only the profile list reaches store collectors.
                        val localSource = SourceOfTruth.of<AccountParams, Pair<List<ProfileEntity>, ReadingLimits>, List<ProfileEntity>>(reader, writer, deleter, clearer)
                        // No cache policy is set, so Store5 keeps its default memory cache in
                        // front of Room.
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    // The runner wraps the Room database from databaseProvider.
                    13 -> {
                        val database = app.databaseProvider.get() as RoomDatabase
                        TransactionRunner(database)
                    }

                    // WorkManager.getInstance throws IllegalStateException if WorkManager cannot
                    // be initialized for this context.
                    14 -> {
                        val workScheduler = WorkManager.getInstance(app.appScope.context)
                        Intrinsics.checkNotNullExpressionValue(workScheduler, "getInstance(context)")
                        workScheduler
                    }

                    15 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(AccountApi::class.java)
                    // Memory-only store. With no SourceOfTruth, facet results live only in process
                    // memory and expire one hour after they are written; the next read after that
                    // fetches again.
                    16 -> {
                        val facetsApi = app.accountStoreProvider.get() as FacetsApi
                        Intrinsics.checkNotNullParameter(facetsApi, "facetsApi")
                        val fetcher = Fetcher.of(fetch = FacetRequestHandler(facetsApi)::invoke)
                        val storeBuilder = StoreBuilder.from(fetcher)
                        val policyBuilder = MemoryPolicy.builder<Any, Any>()
                        policyBuilder.setExpireAfterWrite(1.toDuration(DurationUnit.HOURS))
                        storeBuilder.cachePolicy(policyBuilder.build())
                        storeBuilder.build()
                    }

                    17 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(FacetsApi::class.java)
                    // Markets store with freshness tracking. Reads come from Room, each write goes
                    // through transformCollect with the tracker and the Markets data type, and
                    // TrackedStore joins the store with that tracker and the fallback.
                    18 -> {
                        val marketApi = app.inAppMessagingProvider.get() as MarketApi
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val dao = database.marketsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        // The Preferences DataStore read from downloadStoreProvider. A binding of
                        // another type throws ClassCastException when the cast runs.
                        val dataStore = app.downloadStoreProvider.get() as DataStore<Preferences>
                        val accountState = app.createAccountRepository()
                        val profileRepository = app.createProfileRepository()
                        // The tracker reads the markets data store, the signed-in account and the
                        // active profile. It decides whether the stored markets are still fresh.
                        val tracker = RefreshCoordinator(dataStore, accountState, profileRepository)
                        Intrinsics.checkNotNullParameter(marketApi, "marketsApi")
                        val dataType = RefreshSettings.Markets
                        val fetcher = Fetcher.of<Any, Any>(fetch = MarketsFetcher(marketApi, null))
                        // The reader ignores its key and observes all markets, so every key sees
                        // the same rows.
                        val reader: (Any) -> kotlinx.coroutines.flow.Flow<Any> = { dao.observeMarkets() }
                        val writer = ChannelSyncSuspend(dao, 0)
                        val fallback = MarketsFallback(15)
                        Intrinsics.checkNotNullParameter(dataType, "dataType")
                        // Each write goes to transformCollect together with the writer, the
                        // tracker and the data type, rather than straight to the DAO writer.
                        val trackedWriter: suspend (Any?, Any?) -> Unit = { key, value -> transformCollect(key, value, writer, tracker, dataType) }
                        // Both delete slots are null, so the store itself cannot remove stored
                        // markets.
                        val localSource = SourceOfTruth.of(reader, trackedWriter, null, null)
                        val store = StoreBuilder.from(fetcher, localSource).build()
                        // Callers receive the TrackedStore wrapper, not the bare Store.
                        TrackedStore(store, dataType, tracker, fallback)
                    }

                    19 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(MarketApi::class.java)
                    20 -> {
                        val appContext: Context = app.appScope.context
                        appContext.marketsPreferencesDataStore
                    }

                    21 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(SeriesDiscoveryApi::class.java)
                    // Memory-only series store with the same one-hour expiry as the facet store.
                    // Its fetch passes the SeriesRequest key straight to fetchSeries.
                    22 -> {
                        val seriesApi = app.analyticsProvider.get() as SeriesDiscoveryApi
                        Intrinsics.checkNotNullParameter(seriesApi, "seriesApi")
                        val fetcher = Fetcher.of(fetch = { request: SeriesRequest -> seriesApi.fetchSeries(request) })
                        val storeBuilder = StoreBuilder.from(fetcher)
                        val policyBuilder = MemoryPolicy.builder<Any, Any>()
                        policyBuilder.setExpireAfterWrite(1.toDuration(DurationUnit.HOURS))
                        storeBuilder.cachePolicy(policyBuilder.build())
                        storeBuilder.build()
                    }

                    // The analytics logger runs on the IO dispatcher and receives the account
                    // repository, a set of trackers and a new logger.
                    23 -> {
                        val dispatcher = Dispatchers.IO
                        val accountState = app.createAccountRepository()
                        val analytics = app.sleepTimerProvider.get() as FirebaseAnalytics
                        val tracker = FirebaseAnalyticsTracker(analytics)
                        // The set holds exactly one tracker, since AnalyticsEventLogger takes a
                        // set.
                        val trackers = setOf(tracker)
                        val logger = AppLogger()
                        AnalyticsEventLogger(dispatcher, accountState, trackers, logger)
                    }

                    24 -> {
                        // FirebaseAnalytics.getInstance returns the process-wide instance.
                        // Collection is switched on every time this case runs.
                        val instance = FirebaseAnalytics.getInstance(app.appScope.context)
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)")
                        instance.setAnalyticsCollectionEnabled(true)
                        instance
                    }

                    25 -> {
                        // Replay 1 with one extra slot: a new collector first receives the last
                        // value, and tryEmit still succeeds while a slow collector has one value
                        // pending beyond the replayed one.
                        val flow = MutableSharedFlow<Any>(1, 1)
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    // The remote-config holder; 27 and 29 (its repository and source) are the same one.
                    26 -> FeatureFlagStore(app.appScope.context.getSharedPreferences("remote_config", Context.MODE_PRIVATE))
                    27 -> app.bookReadingApiLazy.get()
                    28 -> {
                        // Main-dispatcher scope with a SupervisorJob. A failing child does not
                        // cancel the scope or its other children, and nothing here ever cancels
                        // the scope.
                        val dispatcher = Dispatchers.Main
                        val scope = CoroutineScope(
                            SupervisorJob().plus(dispatcher),
                        )
                        Preconditions.checkNotNullFromProvides(scope)
                        scope
                    }

                    29 -> app.bookReadingApiLazy.get()
                    // Builds SettingsRepository on the CoroutineScope from productApiProvider and
                    // the Preferences DataStore from getAppScope.
                    30 -> {
                        val scope = app.productApiProvider.get() as CoroutineScope
                        val dataStore = app.getAppScope.get() as DataStore<Preferences>
                        SettingsRepository(scope, dataStore)
                    }

                    // Like the other *PreferencesDataStore cases, returns the DataStore held in an
                    // extension property of the app context.
                    31 -> {
                        val appContext: Context = app.appScope.context
                        appContext.userPreferencesDataStore
                    }

                    // Retrofit converter factory over the shared Moshi. Indices 4 and 9 read a
                    // MoshiConverterFactory from dataStoreProviderLazy.
                    32 -> {
                        val readerApi = app.authRepositoryProvider.get() as Moshi
                        Intrinsics.checkNotNullParameter(readerApi, "moshi")
                        MoshiConverterFactory.create(readerApi)
                    }

                    33 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(UsageBlockApi::class.java)
                    34 -> {
                        val appContext: Context = app.appScope.context
                        appContext.readerPreferencesDataStore
                    }

                    35 -> {
                        val appContext: Context = app.appScope.context
                        appContext.playerPreferencesDataStore
                    }

                    // Price repository on the IO dispatcher, built from the config, product and
                    // profile repositories and a new logger.
                    36 -> {
                        val dispatcher = Dispatchers.IO
                        val configRepository = app.configRepository()
                        val productRepository = app.createProductRepository()
                        val profileRepository = app.createProfileRepository()
                        val logger = AppLogger()
                        ProductPriceRepository(dispatcher, configRepository, productRepository, profileRepository, logger)
                    }

                    37 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(UserApi::class.java)
                    // Time-limit store keyed by a Long id. The fetcher combines account and user
                    // API calls, Room serves the stored time-limit info, and only a delete-all is
                    // given.
                    38 -> {
                        val subscriptionApi = app.validateLibraryListNavigationUsecase.get() as UserApi
                        val accountApi = app.accountApiProvider.get() as AccountApi
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val timeLimitInfoDao = database.timeLimitInfoDao()
                        Preconditions.checkNotNullFromProvides(timeLimitInfoDao)
                        val accountDao = app.createAccountDao()
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(subscriptionApi, "subscriptionApi")
                        Intrinsics.checkNotNullParameter(accountApi, "accountApi")
                        // AccountInfoFetchLambda receives accountApi, subscriptionApi (the
                        // UserApi), the logger and the account DAO; its invoke is the fetch.
                        val fetcher = Fetcher.of(fetch = AccountInfoFetchLambda(accountApi, subscriptionApi, logger, accountDao)::invoke)
                        val reader = { id: Long -> timeLimitInfoDao.observeTimeLimitInfo(id) }
                        val writer = TimeLimitWriter(timeLimitInfoDao, accountDao, null)
                        val deleter = TimeLimitInfoDeleteAll(timeLimitInfoDao)::invoke
                        // Argument order is reader, writer, delete, deleteAll. The per-key delete
                        // is null, and TimeLimitInfoDeleteAll fills the delete-all slot.
                        val localSource = SourceOfTruth.of(reader, writer, null, deleter)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    39 -> {
                        val appContext: Context = app.appScope.context
                        appContext.appPreferencesDataStore
                    }

                    40 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(ProductApi::class.java)
                    41 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(OjdApi::class.java)
                    // Product store keyed by ProductStoreParams. The fetch calls
                    // productApi.fetchAndBind, and each read merges the product row with this
                    // profile's row for the same product.
                    42 -> {
                        val productApi = app.sessionStoreProvider.get() as ProductApi
                        val productDao = app.createProductDao()
                        val profileProductDao = app.createProfileProductDao()
                        val productWriter = app.createAuthorRepository()
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(productApi, "productApi")
                        val fetcher = Fetcher.of(fetch = { key: ProductStoreParams -> productApi.fetchAndBind(key, logger) })
                        // combine waits until both flows have emitted once, then emits on each
                        // change of either. distinctUntilChanged drops Room re-emissions of equal
                        // rows, so CombineTransform only runs on real changes.
                        val reader = { key: ProductStoreParams ->
                            combine(
                                productDao.observeProduct(key.productId).distinctUntilChanged(),
                                profileProductDao.observeProfileProduct(key.profileId, key.productId).distinctUntilChanged(),
                                CombineTransform(3, 5, null)
                            )
                        }
                        // The writer is ChannelSyncSuspend with selector 2 over the product
                        // writer, cast to the store's (key, response) write type.
                        val writer = ChannelSyncSuspend(productWriter, 2) as suspend (ProductStoreParams, ProductResponse) -> Unit
                        // Per-key delete goes through DeleteProductCoroutine on the product DAO.
                        val deleter = DeleteProductCoroutine(productDao)::invoke
                        // Delete-all calls deleteAllProducts on the same DAO.
                        val clearer: suspend () -> Unit = { deleteAllProducts(productDao) }
                        val localSource = SourceOfTruth.of(reader, writer, deleter, clearer)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    // Product category store. ItemCountMapper does the fetch, reads go through the
                    // product-to-category cross-reference DAO, and writes sync both DAOs.
                    43 -> {
                        val productApi = app.sessionStoreProvider.get() as ProductApi
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val productCategoryDao = database.productCategoryDao()
                        Preconditions.checkNotNullFromProvides(productCategoryDao)
                        val crossRefDatabase = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(crossRefDatabase, "database")
                        val crossRefDao = crossRefDatabase.productXProductCategoryDao()
                        Preconditions.checkNotNullFromProvides(crossRefDao)
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(productApi, "productApi")
                        val fetcher = Fetcher.of(fetch = ItemCountMapper(productApi, logger)::map)
                        // Observes the categories linked to key.productId through the
                        // cross-reference table.
                        val reader = { key: ProductCategoryParams -> crossRefDao.observeCategoriesOfProduct(key.productId) }
                        // syncProductCategories receives both DAOs, the key and the fetched
                        // response.
                        val writer: suspend (ProductCategoryParams, ProductCategoriesResponse) -> Unit = { key, response ->
                            syncProductCategories(crossRefDao, productCategoryDao, key, response)
                        }
                        // Neither delete slot is set, so clearing the store leaves the categories
                        // in Room.
                        val localSource = SourceOfTruth.of(reader, writer, null, null)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    44 -> {
                        // No replay and one extra slot: collectors see only values emitted after
                        // they subscribe, and tryEmit succeeds while the slot is free.
                        val flow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    45 -> {
                        // The state flow always holds a value. Collectors start with
                        // PageSize.Small until something sets a new value.
                        val flow = MutableStateFlow(PageSize.Small)
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    // HLS downloader on the IO dispatcher. It gets the data-source and
                    // cache-database pair, an ExecutorService from teenageCategoriesStoreLazy and
                    // the audio content repository.
                    46 -> {
                        val dispatcher = Dispatchers.IO
                        // The holder pairs the data source factory with the cache database, so
                        // the downloader gets both through one argument.
                        val holder = DownloadDataSourceFactory(app.catalogStoreProvider.get() as DataSource.Factory, app.categoriesStoreLazy.get() as DatabaseProvider)
                        val service = app.teenageCategoriesStoreLazy.get() as ExecutorService
                        val audioFileStore = app.createAudioContentRepository()
                        HlsDownloader(dispatcher, holder, service, audioFileStore)
                    }

                    // media3 data source factory whose HTTP calls run on a copy of the
                    // persistentStoreLazy client with one more logging interceptor.
                    47 -> {
                        val lazyClient = CoroutineScopeFactory.lazy(app.persistentStoreLazy)
                        val interceptor = LoggingInterceptor2(AppLogger())
                        // by lazy delays both get() and newBuilder() until the first request, then
                        // reuses the result. Kotlin's default lazy is synchronized, so concurrent
                        // first requests build the client once. newBuilder() shares the original
                        // client's connection pool and dispatcher and appends the interceptor
                        // last.
                        val client by lazy { (lazyClient.get() as OkHttpClient).newBuilder().addInterceptor(interceptor).build() }
                        // Call.Factory is a single-method interface, so each media3 request
                        // becomes a Call on the lazily built client.
                        OkHttpDataSource.Factory(Call.Factory { request -> client.newCall(request) })
                    }
                    48 -> {
                        val appContext: Context = app.appScope.context
                        // media3's standalone SQLite database provider, separate from the Room
                        // database.
                        StandaloneDatabaseProvider(appContext)
                    }

                    // A pool of six threads. The threads stay alive, and nothing here shuts the
                    // pool down.
                    49 -> java.util.concurrent.Executors.newFixedThreadPool(6)
                    50 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(AudioPackageApi::class.java)
                    // Audio package store keyed by BookFilesParams. Writes span the package, file
                    // and crypt-key DAOs inside the transaction runner.
                    51 -> {
                        val audioPackageApi = app.categoriesProvider.get() as AudioPackageApi
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val packageDao = database.audioPackageDao()
                        Preconditions.checkNotNullFromProvides(packageDao)
                        val fileDatabase = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(fileDatabase, "database")
                        val fileDao = fileDatabase.audioFileDao()
                        Preconditions.checkNotNullFromProvides(fileDao)
                        val keyDatabase = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(keyDatabase, "database")
                        val cryptKeyDao = keyDatabase.audioCryptKeyDao()
                        Preconditions.checkNotNullFromProvides(cryptKeyDao)
                        val transactionRunner = app.transactionRunnerProvider.get() as TransactionRunner
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(audioPackageApi, "audioPackageApi")
                        Intrinsics.checkNotNullParameter(transactionRunner, "transactionRunner")
                        val fetcher = Fetcher.of(fetch = ChoiceLoader(audioPackageApi, logger)::load)
                        // Reads the package stored under key.formatId and key.preview.
                        val reader = { key: BookFilesParams -> packageDao.observePackage(key.formatId, key.preview) }
                        val writer = SyncPersistenceLambda(transactionRunner, packageDao, fileDao, cryptKeyDao)::invoke
                        // The per-key delete passes key.formatId to the package DAO.
                        val deleter: suspend (BookFilesParams) -> Unit = { key -> packageDao.delete(key.formatId) }
                        val clearer = AudioPackageDeleteAll(packageDao)::invoke
                        // Type arguments: the key is BookFilesParams, fetched AudioPackageResponse
                        // values go in, and AudioFileBundle values come out.
                        val localSource = SourceOfTruth.of<BookFilesParams, AudioPackageResponse, AudioFileBundle>(reader, writer, deleter, clearer)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    // Spine downloader on the IO dispatcher. It gets the CacheFactory from
                    // packageStoreProvider, the catalog repository and the download store.
                    52 -> {
                        val dispatcher = Dispatchers.IO
                        val spineStorage = app.packageStoreProvider.get() as CacheFactory
                        val epubFileStore = app.createCatalogRepository()
                        val settings = app.createDownloadStore()
                        SpineDownloader(dispatcher, spineStorage, epubFileStore, settings)
                    }

                    53 -> {
                        CacheFactory()
                    }

                    54 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(EpubPackageApi::class.java)
                    // EPUB package store. One write saves the package, table of contents, spine
                    // and SMIL rows through the transaction runner.
                    55 -> {
                        val epubPackageApi = app.epubStoreProvider.get() as EpubPackageApi
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val packageDao = database.packageDao()
                        Preconditions.checkNotNullFromProvides(packageDao)
                        val spineDatabase = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(spineDatabase, "database")
                        val spineDao = spineDatabase.spineDao()
                        Preconditions.checkNotNullFromProvides(spineDao)
                        val smilDatabase = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(smilDatabase, "database")
                        val spineSmilDao = smilDatabase.spineSmilDao()
                        Preconditions.checkNotNullFromProvides(spineSmilDao)
                        val tocDatabase = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(tocDatabase, "database")
                        val tocElementDao = tocDatabase.tocElementDao()
                        Preconditions.checkNotNullFromProvides(tocElementDao)
                        val transactionRunner = app.transactionRunnerProvider.get() as TransactionRunner
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(epubPackageApi, "epubPackageApi")
                        Intrinsics.checkNotNullParameter(transactionRunner, "transactionRunner")
                        // fetchProfileSync receives the key, the API and the logger; its result is
                        // what EpubPackageSaver writes.
                        val fetcher = Fetcher.of(fetch = { key: BookFilesParams -> fetchProfileSync(key, epubPackageApi, logger) })
                        // Reads by key.formatId alone.
                        val reader = { key: BookFilesParams -> packageDao.observePackage(key.formatId) }
                        val writer = EpubPackageSaver(transactionRunner, packageDao, tocElementDao, spineDao, spineSmilDao)::invoke
                        // A package goes with the root of its table of contents, as when a new one
                        // replaces it (EpubPackageRepository.savePackage).
                        val deleter: suspend (BookFilesParams) -> Unit = { key ->
                            packageDao.getPackage(key.formatId)?.let { pkg ->
                                pkg.tocId?.let { tocElementDao.getTocElement(it) }?.let { tocElementDao.delete(it) }
                                packageDao.delete(pkg)
                            }
                        }
                        // Packages without a table of contents are deleted too; spines go with their packages.
                        val clearer: suspend () -> Unit = { tocElementDao.deleteAll(); packageDao.deleteAll() }
                        // All four operations are set, so this store supports both per-key and
                        // full removal.
                        val localSource = SourceOfTruth.of(reader, writer, deleter, clearer)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    // Storage monitor built only from a new logger.
                    56 -> {
                        val logger = AppLogger()
                        StorageLowMonitor(logger)
                    }

                    57 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(BookReadingApi::class.java)
                    // DelegatingFactory receives this provider itself.
                    58 -> DelegatingFactory(this)
                    59 -> TaskWorkerFactory(this, 2)
                    60 -> TaskWorkerFactory(this, 3)
                    61 -> DatabaseModule.createBookmarkApi(app.checkLibraryWithSearchUsecase.get())
                    // Bookmark repository built from the bookmark API, the bookmark DAO of the
                    // shared database, the transaction runner and a new logger.
                    62 -> {
                        DatabaseModule.createBookmarkRepository(
                            app.apiLazy.get() as BookmarkApi,
                            DatabaseModule.bookmarkDao(app.databaseProvider.get() as NextoryRoomDatabase),
                            app.transactionRunnerProvider.get() as TransactionRunner,
                            AppLogger(),
                        )
                    }

                    63 -> TaskWorkerFactory(this, 4)
                    64 -> TaskWorkerFactory(this, 5)
                    65 -> TaskWorkerFactory(this, 6)
                    66 -> TaskWorkerFactory(this, 7)
                    67 -> TaskWorkerFactory(this, 8)
                    68 -> TaskWorkerFactory(this, 0)
                    // Starts at a default CurrentScreen(). As a StateFlow, it keeps only the
                    // latest value and skips updates equal to it.
                    69 -> {
                        val flow = MutableStateFlow(CurrentScreen())
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    // ReviewPrompter wraps the InAppReviewManager read from cacheLazy.
                    70 -> {
                        val reviewManager = app.cacheLazy.get() as InAppReviewManager
                        ReviewPrompter(reviewManager)
                    }

                    71 -> {
                        val appContext: Context = app.appScope.context
                        // ReviewManagerFactory.create returns the review client that the manager
                        // wraps, together with the app context and a new logger.
                        val manager = ReviewManagerFactory.create(appContext)
                        Intrinsics.checkNotNullExpressionValue(manager, "create(...)")
                        val logger = AppLogger()
                        InAppReviewManager(appContext, manager, logger)
                    }

                    // Application lifecycle observer. It gathers the repositories, flows and
                    // settings below plus the time-limit store from subscriptionStoreLazy and
                    // passes twenty-two positional arguments, in an order that differs from the
                    // order the locals are built.
                    72 -> {
                        val configRepository = app.configRepository()
                        val accountSession = app.createSyncRepository()
                        val downloadRepository = app.createDownloadService()
                        val downloadWorkerManager = app.networkRepositoryLazy.get() as DownloadWorkerManager
                        val appContext: Context = app.appScope.context
                        val directories = FileDirectories(appContext, false)
                        val sessionRepository = app.sessionRepository()
                        val appSettings = app.createInAppMessageRepository()
                        val dispatcher = Dispatchers.IO
                        val extraContext: Context = app.appScope.context
                        // These casts are unchecked for the element types. The checks below only
                        // throw NullPointerException, naming the parameter, if a binding yields
                        // null.
                        val inboxFlow = app.libraryListStoreProvider.get() as MutableStateFlow<CountState>
                        val messageUpdateEventFlow = app.cacheStoreLazy.get() as MutableSharedFlow<Any?>
                        val globalEvents = app.playbackEventsFlow.get() as MutableSharedFlow<Any?>
                        val currentScreenFlow = app.networkFlow.get() as MutableStateFlow<Any?>
                        val deviceInfo = app.createHomeRepository()
                        val messageFlags = app.createRemoteRepository()
                        val profileRepository = app.createProfileRepository()
                        val localSource = app.localSource()
                        val analyticsManager = app.profileApiProvider.get() as AnalyticsEventLogger
                        val accountSettings = app.accountSettings()
                        val playerRepository = app.createSearchRepository()
                        val notificationFlags = app.createRemoteRepository()
                        Intrinsics.checkNotNullParameter(downloadWorkerManager, "downloadWorkerManager")
                        Intrinsics.checkNotNullParameter(inboxFlow, "inboxFlow")
                        Intrinsics.checkNotNullParameter(messageUpdateEventFlow, "messageUpdateEventFlow")
                        Intrinsics.checkNotNullParameter(globalEvents, "globalEvents")
                        Intrinsics.checkNotNullParameter(currentScreenFlow, "currentScreenFlow")
                        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager")
                        ApplicationLifecycleObserver(
                            configRepository, accountSession, downloadRepository, downloadWorkerManager, directories,
                            sessionRepository, accountSettings, deviceInfo, messageFlags, profileRepository,
                            playerRepository, analyticsManager, appSettings, localSource, notificationFlags, dispatcher,
                            globalEvents, inboxFlow, messageUpdateEventFlow, currentScreenFlow, extraContext,
                            app.subscriptionStoreLazy.get() as org.mobilenativefoundation.store.store5.Store<Long, com.mirarel.nextory.database.subscription.TimeLimitInfoEntity>,
                        )
                    }

                    // Download worker manager built on the WorkManager from dataStoreLazy and the
                    // IO dispatcher.
                    73 -> {
                        val downloadRepository = app.createDownloadService()
                        val profileRepository = app.createProfileRepository()
                        val workScheduler = app.dataStoreLazy.get() as WorkManager
                        val dispatcher = Dispatchers.IO
                        val logger = AppLogger()
                        val appContext: Context = app.appScope.context
                        DownloadWorkerManager(downloadRepository, profileRepository, workScheduler, dispatcher, logger, appContext)
                    }

                    74 -> {
                        // Starts at CountState(0); collectors get that value until something sets
                        // another.
                        val flow = MutableStateFlow(CountState(0))
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    75 -> {
                        // Replay 1 with one extra slot, like index 25.
                        val flow = MutableSharedFlow<Any>(1, 1)
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    76 -> {
                        val appContext: Context = app.appScope.context
                        appContext.profilePreferencesDataStore
                    }

                    77 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(LibraryApi::class.java)
                    // Library list store keyed by PagingRequest. LibraryFilterLoader fetches, and
                    // writes span the page DAO, the page-key DAO and the product writer inside a
                    // transaction.
                    78 -> {
                        val libraryApi = app.dataSourceLazy.get() as LibraryApi
                        val pageDao = app.createLibraryListProductPageDao()
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val pageKeyDao = database.libraryListProductPageKeyDao()
                        Preconditions.checkNotNullFromProvides(pageKeyDao)
                        val filterDao = app.createLibraryFilterDao()
                        val productWriter = app.createAuthorRepository()
                        val transactionRunner = app.transactionRunnerProvider.get() as TransactionRunner
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(libraryApi, "libraryApi")
                        Intrinsics.checkNotNullParameter(transactionRunner, "transactionRunner")
                        val fetcher = Fetcher.of(fetch = LibraryFilterLoader(filterDao, libraryApi, logger)::load)
                        // Reads the stored products for key.listId, limited by key.pageSize.
                        val reader = { key: PagingRequest -> pageDao.getProductsForLibraryList(key.listId, key.pageSize) }
                        val writer = SyncPersistenceLambda(pageDao, pageKeyDao, productWriter, transactionRunner)::invoke
                        // As for the profile store, neither delete captures a DAO.
                        val deleter: suspend (PagingRequest) -> Unit = { _ -> }
                        val clearer: suspend () -> Unit = {}
                        // Type arguments: fetched ProductsPageResponse values go in, and
                        // List<LibraryListProduct> comes out.
                        val localSource = SourceOfTruth.of<PagingRequest, ProductsPageResponse, List<LibraryListProduct>>(reader, writer, deleter, clearer)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    79 -> {
                        val appContext: Context = app.appScope.context
                        appContext.libraryPreferencesDataStore
                    }

                    // Book settings repository built from the DAO and the BookSettingsApi read
                    // from userSettingsLazy.
                    80 -> {
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val dao = database.bookSettingsDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        val bookSettingsApi = app.userSettingsLazy.get() as BookSettingsApi
                        BookSettingsRepository(dao, bookSettingsApi)
                    }

                    81 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(BookSettingsApi::class.java)
                    82 -> DatabaseModule.createSettingsApi(app.checkLibraryWithSearchUsecase.get())
                    // Read as the book-settings repository (ViewModelScopeComponent, MainActivityInjector): the one of 80.
                    83 -> app.accountStoreLazy.get()
                    // Playback facade built on the shared scope, the playback events flow, the
                    // MediaBrowserManager and the playback flags.
                    84 -> {
                        val scope = app.productApiProvider.get() as CoroutineScope
                        val flow = app.playbackEventsFlow.get() as MutableSharedFlow<Any>
                        val mediaBrowserManager = app.settingsStoreLazy.get() as MediaBrowserManager
                        val playbackFlags = app.playbackFlags()
                        MediaPlaybackFacade(scope, flow, mediaBrowserManager, playbackFlags)
                    }

                    85 -> {
                        val appContext: Context = app.appScope.context
                        MediaBrowserManager(appContext)
                    }

                    86 -> {
                        val appContext: Context = app.appScope.context
                        appContext.audioPreferencesDataStore
                    }

                    87 -> DatabaseModule.createPlaybackApi(app.checkLibraryWithSearchUsecase.get())
                    // Notification helper built from the app context.
                    88 -> DatabaseModule.createNotificationHelper(app.appScope.context)
                    89 -> {
                        val appContext: Context = app.appScope.context
                        appContext.onboardingPreferencesDataStore
                    }

                    90 -> {
                        val appContext: Context = app.appScope.context
                        appContext.productPreferencesDataStore
                    }

                    91 -> {
                        val flow = MutableSharedFlow<Any>(1, 1)
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    92 -> {
                        // Replay 1, no extra slot, DROP_OLDEST: emit never suspends and tryEmit
                        // always succeeds. Each new value replaces the held one, so a slow
                        // collector may skip values but always ends on the latest.
                        val flow = MutableSharedFlow<Any>(1, 0, BufferOverflow.DROP_OLDEST)
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    93 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(FeedbackReviewApi::class.java)
                    94 -> {
                        val appContext: Context = app.appScope.context
                        appContext.feedbackPreferencesDataStore
                    }

                    95 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(ReadingDiaryApi::class.java)
                    // Reading time store keyed by ReadingTimeRecord. Room holds one row per
                    // profile.
                    96 -> {
                        val readingDiaryApi = app.notificationLazy.get() as ReadingDiaryApi
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val dao = database.readingTimeDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(readingDiaryApi, "readingDiaryApi")
                        val fetcher = Fetcher.of(fetch = { key: ReadingTimeRecord -> readingDiaryApi.ReadingTimeFetchCoroutine(logger, key) })
                        // A missing row maps to null rather than to a ReadingTime.
                        val reader = { key: ReadingTimeRecord ->
                            dao.observeReadingTimeForProfile(key.profileId).map { it?.let { ReadingTime(it.totalReadingSeconds, it.month) } }
                        }
                        // Writes one row: profileId from the key, and total seconds and month from
                        // the fetched value.
                        val writer: suspend (ReadingTimeRecord, ReadingTime) -> Unit = { key, time ->
                            dao.upsert(ReadingTimeEntity(key.profileId, time.totalReadingSeconds, time.month))
                        }
                        // Per-key delete goes through DeleteReadingTimeCoroutine on the DAO.
                        val deleter = DeleteReadingTimeCoroutine(dao)::invoke
                        // No delete-all is given.
                        val localSource = SourceOfTruth.of(reader, writer, deleter, null)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    // Reading KPI store keyed by ReadingKpiStoreParams, with one row per KPI type
                    // for each profile.
                    97 -> {
                        val readingDiaryApi = app.notificationLazy.get() as ReadingDiaryApi
                        val database = app.databaseProvider.get() as NextoryRoomDatabase
                        Intrinsics.checkNotNullParameter(database, "database")
                        val dao = database.readingKpiDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(readingDiaryApi, "readingDiaryApi")
                        val fetcher = Fetcher.of(fetch = ReadingStatsMapper(readingDiaryApi, logger)::invoke)
                        // A profile without rows maps to an empty list, not to null.
                        val reader = { key: ReadingKpiStoreParams ->
                            dao.observeReadingKpisForProfile(key.profileId).map { kpis -> kpis.map { ReadingKpi(it.type, it.value) } }
                        }
                        // Each fetched KPI becomes an entity under key.profileId, and all of them
                        // are upserted together.
                        val writer: suspend (ReadingKpiStoreParams, List<ReadingKpi>) -> Unit = { key, kpis ->
                            dao.upsertAll(kpis.map { ReadingKpiEntity(key.profileId, it.type, it.value) })
                        }
                        // Deleting a key removes every KPI row of key.profileId.
                        val deleter: suspend (ReadingKpiStoreParams) -> Unit = { key -> dao.deleteReadingKpisForProfile(key.profileId) }
                        val localSource = SourceOfTruth.of(reader, writer, deleter, null)
                        StoreBuilder.from(fetcher, localSource).build()
                    }

                    // Event sender built on the session repository, the local source, the
                    // analytics logger, the networkFlow state and the shared scope.
                    98 -> {
                        val sessionRepository = app.sessionRepository()
                        val localSource = app.localSource()
                        val analyticsManager = app.profileApiProvider.get() as AnalyticsEventLogger
                        val flow = app.networkFlow.get() as MutableStateFlow<Any?>
                        val scope = app.productApiProvider.get() as CoroutineScope
                        AnalyticsEventSender(sessionRepository, localSource, analyticsManager, flow, scope)
                    }

                    // Categories store with freshness tracking, built like the markets store but
                    // with an OldestUpdateFetcher over a category DAO as its tracker.
                    99 -> {
                        val categoryApi = app.localeProvider.get() as CategoryApi
                        val dao = app.createCategoryDao()
                        val trackerDao = app.createCategoryDao()
                        val tracker = OldestUpdateFetcher(trackerDao)
                        val logger = AppLogger()
                        Intrinsics.checkNotNullParameter(categoryApi, "categoryApi")
                        val dataType = RefreshSettings.Categories
                        val fetcher = Fetcher.of<Any, Any>(fetch = CategoryFetcher(categoryApi, logger, null))
                        // Reader and writer are DAO adapters with their own selectors.
                        val reader = DaoReader(dao, 2)
                        val writer = DaoItemWriter(dao, null, 3)
                        val fallback = CategoriesFallback(24)
                        Intrinsics.checkNotNullParameter(dataType, "dataType")
                        // Every write goes through transformCollect with the tracker and the
                        // Categories data type.
                        val trackedWriter: suspend (Any?, Any?) -> Unit = { key, value -> transformCollect(key, value, writer, tracker, dataType) }
                        val localSource = SourceOfTruth.of(reader, trackedWriter, null, null)
                        val store = StoreBuilder.from(fetcher, localSource).build()
                        // Callers receive the TrackedStore wrapper.
                        TrackedStore(store, dataType, tracker, fallback)
                    }

                    else -> throw AssertionError(num)
                }
            }

            // Block 1 covers 100 to 199, and only 100 to 122 have cases.
            1 -> {
                val app = component as AppComponent
                when (num) {
                    100 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(CategoryApi::class.java)
                    101 -> {
                        val categoryApi = app.localeProvider.get() as CategoryApi
                        val dao = app.createCategoryDao()
                        val readerDao = app.createCategoryDao()
                        // Category repository built from the same API and DAO types as index 99,
                        // with a DaoOldestUpdateAdapter (selector 0) over a second
                        // createCategoryDao() result.
                        DatabaseModule.createCategoryRepository(categoryApi, dao, DaoOldestUpdateAdapter(readerDao, 0), AppLogger())
                    }

                    102 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(SearchApi::class.java)
                    103 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(BrandsApi::class.java)
                    104 -> {
                        val appContext: Context = app.appScope.context
                        FileCache(appContext)
                    }

                    105 -> DatabaseModule.createPromotionApi(app.checkLibraryWithSearchUsecase.get())
                    106 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(UpNextProductApi::class.java)
                    // Event collector on the main dispatcher. It gets the playback events flow,
                    // the search repository, the playback facade, the analytics logger and a new
                    // RecommendedProductRepository.
                    107 -> {
                        val dispatcher = Dispatchers.Main
                        val flow = app.playbackEventsFlow.get() as MutableSharedFlow<Any>
                        val playerRepository = app.createSearchRepository()
                        val facade = app.settingsLazy.get() as MediaPlaybackFacade
                        val analyticsManager = app.profileApiProvider.get() as AnalyticsEventLogger
                        // The cast to MutableSharedFlow<GlobalEvent> is unchecked, so the element
                        // type is not verified here.
                        GlobalEventCollector(dispatcher, flow as MutableSharedFlow<GlobalEvent>, playerRepository, facade, analyticsManager,
                            RecommendedProductRepository(app.schedulerProvider.get() as UpNextProductApi, app.createAuthorRepository()))
                    }

                    108 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(HomeEntriesApi::class.java)
                    109 -> {
                        // No replay and one extra slot, like index 44.
                        val flow = MutableSharedFlow<Any>(0, 1)
                        Preconditions.checkNotNullFromProvides(flow)
                        flow
                    }

                    110 -> {
                        val chapterRepository = app.homeFlow.get() as ChapterRepository
                        val collectionDao = DatabaseModule.themeCollectionDao(app.databaseProvider.get() as NextoryRoomDatabase)
                        val selectionDao = DatabaseModule.themeProductSelectionDao(app.databaseProvider.get() as NextoryRoomDatabase)
                        val readerDao = DatabaseModule.themeCollectionDao(app.databaseProvider.get() as NextoryRoomDatabase)
                        // Theme repository built on the ChapterRepository from homeFlow, two theme
                        // DAOs and a DaoOldestUpdateAdapter (selector 1).
                        DatabaseModule.createThemeRepository(chapterRepository, collectionDao, selectionDao, DaoOldestUpdateAdapter(readerDao, 1))
                    }

                    // The home loader's events (homeFlow): HomeCardViewModel emits and collects them,
                    // HomeLoaderViewModel follows them.
                    111 -> MutableSharedFlow<Any?>(0, 1)
                    // Memory-only recommendation store with the same one-hour expiry as the facet
                    // and series stores.
                    112 -> {
                        val recommendationApi = app.libraryApiProvider.get() as RecommendationApi
                        Intrinsics.checkNotNullParameter(recommendationApi, "api")
                        val fetcher = Fetcher.of<Any, Any>(fetch = RecommendationFetcher(recommendationApi, null))
                        val storeBuilder = StoreBuilder.from(fetcher)
                        val policyBuilder = MemoryPolicy.builder<Any, Any>()
                        policyBuilder.setExpireAfterWrite(1.toDuration(DurationUnit.HOURS))
                        storeBuilder.cachePolicy(policyBuilder.build())
                        storeBuilder.build()
                    }

                    113 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(RecommendationApi::class.java)
                    // Pairs Play's AppUpdateManager with the UpdatePrefs from filterApiProvider.
                    114 -> {
                        val appContext: Context = app.appScope.context
                        val updateManager = AppUpdateManagerFactory.create(appContext)
                        val updateStateStore = app.filterApiProvider.get() as UpdatePrefs
                        AppUpdateState(updateManager, updateStateStore)
                    }

                    // Each call constructs new UpdatePrefs over the app context.
                    115 -> UpdatePrefs(app.appScope.context)
                    116 -> DatabaseModule.createMessagesApi(app.checkLibraryWithSearchUsecase.get())
                    117 -> DatabaseModule.createImageLoader(app.appScope.context)
                    118 -> {
                        val appContext: Context = app.appScope.context
                        appContext.categoryPreferencesDataStore
                    }
                    119 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(AiLibrarianApi::class.java)
                    // The one media controller connection the listen screens share.
                    120 -> ControllerConnection(app.appScope.context)
                    121 -> (app.checkLibraryWithSearchUsecase.get() as Retrofit).create(AvatarsApi::class.java)
                    // The playback service's events (auto-pause message, shake): the audio player's banner reads the last one.
                    122 -> MutableSharedFlow<Any>(1, 1)

                    else -> throw AssertionError(num)
                }
            }

            else -> throw AssertionError(num)
        }
    }
}

/** The Unit converter the builders name: a Unit body (ApiResult<Unit, ...>, e.g. logout's deleteSession) is dropped; Moshi has no Unit adapter. */
private object UnitConverterFactory : retrofit2.Converter.Factory() {
    /**
     * Retrofit asks this factory about every response type. For kotlin.Unit it returns a converter
     * that closes the body unread and yields Unit; for any other type it returns null, so Retrofit
     * tries the next factory. Closing the body releases the connection.
     */
    override fun responseBodyConverter(type: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: Retrofit): retrofit2.Converter<okhttp3.ResponseBody, *>? =
        if (type == Unit::class.java) retrofit2.Converter<okhttp3.ResponseBody, Unit> { it.close() } else null
}
