/*
 * Assembles the app's object graph from the application context. The constructor gives each field
 * a provider for a numbered binding. Most factory methods then build a fresh object tree on each
 * call, from those providers, from DAOs fetched out of the database provider and from
 * ApplicationContextHolder's io dispatcher. The factories call one another heavily, so one
 * top-level call such as createAudioPlayerRepository builds product, profile, subscription and
 * home repositories in turn, each with its own account repository. The component is also the entry
 * point that initializers, Hilt fragments and services reach it through, and it hands each service
 * a new ServiceModule tied back to it.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.work.WorkManager;

import com.mirarel.nextory.app.initializers.AnalyticsInitializer;
import com.mirarel.nextory.data.inappmessaging.BlueshiftInboxRepository;
import com.mirarel.nextory.database.NextoryRoomDatabase;
import com.squareup.moshi.Moshi;
import org.mobilenativefoundation.store.store5.Store;
import com.mirarel.nextory.database.account.AccountDao;
import com.mirarel.nextory.database.analytics.ProductImpressionDao;
import com.mirarel.nextory.database.audio.AudioCryptKeyDao;
import com.mirarel.nextory.database.audio.AudioFileDao;
import com.mirarel.nextory.database.audio.AudioPackageDao;
import com.mirarel.nextory.database.bookreading.BookReadingDao;
import com.mirarel.nextory.database.category.CategoryDao;
import com.mirarel.nextory.database.download.DownloadDao;
import com.mirarel.nextory.database.epub.PackageDao;
import com.mirarel.nextory.database.epub.SpineDao;
import com.mirarel.nextory.database.epub.SpineSmilDao;
import com.mirarel.nextory.database.epub.TocElementDao;
import com.mirarel.nextory.database.home.HomeEntryDao;
import com.mirarel.nextory.database.home.HomeEntryListPageDao;
import com.mirarel.nextory.database.home.HomeEntryPageDao;
import com.mirarel.nextory.database.library.LibraryFilterDao;
import com.mirarel.nextory.database.library.LibraryFilterOptionDao;
import com.mirarel.nextory.database.library.LibraryListDao;
import com.mirarel.nextory.database.library.LibraryListPageKeyDao;
import com.mirarel.nextory.database.library.LibraryListProductPageDao;
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao;
import com.mirarel.nextory.database.person.AuthorDao;
import com.mirarel.nextory.database.person.NarratorDao;
import com.mirarel.nextory.database.person.PublisherDao;
import com.mirarel.nextory.database.product.FormatDao;
import com.mirarel.nextory.database.product.FormatReadingProgressDao;
import com.mirarel.nextory.database.product.LastOpenedFormatDao;
import com.mirarel.nextory.database.product.ProductAuthorDao;
import com.mirarel.nextory.database.product.ProductDao;
import com.mirarel.nextory.database.product.ProductNarratorDao;
import com.mirarel.nextory.database.product.ProductPageDao;
import com.mirarel.nextory.database.product.ProductPageKeyDao;
import com.mirarel.nextory.database.product.ProfileProductDao;
import com.mirarel.nextory.database.product.SleepTimerActivatedDao;
import com.mirarel.nextory.database.profile.LastActiveProfileDao;
import com.mirarel.nextory.database.profile.ProfileDao;
import com.mirarel.nextory.database.subscription.TimeLimitInfoDao;
import com.mirarel.nextory.database.usageblocks.UsageBlocksDao;
import com.mirarel.nextory.logger.impl.TimberInitializer;
import com.mirarel.nextory.push.blueshift.PushInitializer;
import com.mirarel.nextory.strictmode.StrictModeInitializer;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Optional;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One object fills several roles. Hilt's service manager, Hilt fragments and the app's
 * initializers each reach it through their own entry-point interface, so the methods those
 * interfaces need are overridden here, next to the binding fields that back the factory methods.
 */
public final class AppComponent extends AppComponentBase implements AnalyticsInitializer.AnalyticsEntryPoint,
    TimberInitializer.TimberEntryPoint, PushInitializer.Marker, StrictModeInitializer.StrictModeEntryPoint,
    UiStateMarker, GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {

  /** The services' component (ServiceComponentManager: Hilt_AudioPlaybackService, Hilt_ListenMediaSessionService read it as ServiceModule). */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Captured before the anonymous class because inside it `this` names the builder, not the
    // component, and build needs the component.
    AppComponent app = this;
    return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
      // The service argument is neither checked nor stored, so nothing ServiceModule builds can
      // depend on which service asked; returning this keeps the builder calls chainable.
      @Override public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) { return this; }
      // Each build makes a new ServiceModule pointing at this same component, so two services get
      // separate modules that still reach the same provider fields.
      @Override public dagger.hilt.android.components.ServiceComponent build() { return new ServiceModule(app); }
    };
  }

  /** The @DisableFragmentGetContextFix multibinding Hilt fragments read on attach (FragmentGetContextFix): the app binds none. */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet has no elements and is immutable, so no fragment finds a disabling
    // value here and none can add one through this set.
    return java.util.Collections.emptySet();
  }

  /**
   * Points at this same component; Java sets it during field initialization, before the
   * constructor body below runs.
   */
  public final AppComponent self = this;

  /**
   * The only constructor argument. Its context field is the application context that the factories
   * below pass on, and appScopeOf returns this same holder.
   */
  public final ContextProvider appScope;

  /**
   * Binding 2. createInAppMessageRepository casts its value to Moshi, so this field supplies the
   * inbox repository's Moshi instance, whatever its name says.
   */
  public final LazyReference authRepositoryProvider;

  /**
   * Binding 1. Every DAO in this class comes from a fresh get() on this provider followed by a DAO
   * method, so all repositories read and write through whatever database object this binding
   * returns.
   */
  public final Provider<NextoryRoomDatabase> databaseProvider;

  /**
   * Binding 6, read as the ConnectivityMonitor of createProductStore.
   */
  public final LazyReference profileRepositoryProvider;

  /**
   * Starts with no target. The constructor gives it binding 7 further down, after the providers
   * created in between, and createAudioRepository reads it as an AuthHolder.
   */
  public final DelegateProvider inAppMessageListeners;

  /**
   * Also starts with no target. Its delegate is binding 9 behind CoroutineScopeFactory.provider,
   * set only after the providers for bindings 26, 31, 30, 10 and 32 exist.
   */
  public final DelegateProvider checkLibraryWithSearchUsecase;

  /**
   * Binding 11, cast to ProfileApi in createProfileRepository.
   */
  public final LazyReference messageUseCase;

  /**
   * Binding 13 behind SingleInstanceProvider. The product, audio package, EPUB package, library
   * list, home entry and bookmark factories all take their TransactionRunner from here.
   */
  public final LazyReference transactionRunnerProvider;

  /**
   * Binding 12; createProfileRepository assigns its value to the store field of every
   * ProfileRepository2 after construction.
   */
  public final LazyReference subscriptionStoreProvider;

  /**
   * Binding 14 with no wrapper. createBookReadingRepositoryImpl and createBookmarkSyncRepository
   * cast it to WorkManager, while createProductRepository and createUsageBlocksRepository hand it
   * over wrapped as a dagger.Lazy.
   */
  public final SwitchingProvider dataStoreLazy;

  public final LazyReference accountApiProvider;

  public final LazyReference accountStoreProvider;

  public final LazyReference networkStoreProvider;

  public final LazyReference inAppMessagingProvider;

  public final LazyReference downloadStoreProvider;

  public final LazyReference profileStoreProvider;

  public final LazyReference analyticsProvider;

  public final LazyReference accountLoginProvider;

  public final LazyReference sleepTimerProvider;

  /**
   * Binding 23. It is typed as a Provider of AnalyticsEventLogger whatever its name says, and
   * createBookReadingRepository and createHomeRepository pass its get() result on.
   */
  public final Provider<AnalyticsEventLogger> profileApiProvider;

  public final LazyReference playbackEventsFlow;

  /**
   * Binding 28, typed as a Provider of CoroutineScope.
   */
  public final Provider<CoroutineScope> productApiProvider;

  public final LazyReference productStoreProvider;

  public final LazyReference productPageProvider;

  /**
   * Binding 26. Every FeatureFlagStore this class hands out comes from here, either through
   * createDataRepository and its aliases or directly in createBaseRepository.
   */
  public final LazyReference bookReadingApiLazy;

  public final LazyReference getAppScope;

  /**
   * Binding 30, read as the SettingsRepository behind createAudioCryptKeyRepository.
   */
  public final LazyReference libraryStoreLazy;

  public final LazyReference subscriptionApiLazy;

  public final LazyReference dataStoreProviderLazy;

  public final LazyReference trimLibraryListAfterAnchorUsecase;

  public final LazyReference usageBlocksStoreLazy;

  public final LazyReference homeApiLazy;

  public final LazyReference persistentStoreLazy;

  public final LazyReference audioApiLazy;

  /**
   * Binding 3, the FileDownloadService of createDownloadStore.
   */
  public final LazyReference downloadApiLazy;

  /**
   * Binding 35. The same binding feeds ProductSyncer.playerSettings, the AppHolder of
   * createPreferenceService and the NotificationIdStore of createDownloadStore.
   */
  public final LazyReference subscriptionDataLazy;

  /**
   * Binding 37, cast to UserApi in createSubscriptionRepository.
   */
  public final LazyReference validateLibraryListNavigationUsecase;

  /**
   * Binding 38. createSubscriptionRepository sets the returned repository's timeLimitStore to this
   * Store.
   */
  public final LazyReference subscriptionStoreLazy;

  /**
   * Binding 39. createDownloadRepository wraps this DataStore in AsyncCheck with 0, and
   * createRemoteRepository passes it to DownloadSettingsStore.
   */
  public final LazyReference timeLimitApiLazy;

  /**
   * Binding 40, the ProductApi of both createProductRepository and createHomeEntryRepository.
   */
  public final LazyReference sessionStoreProvider;

  public final LazyReference sessionPrefsProvider;

  /**
   * This field (binding 42) and the next (binding 43) both yield Store values.
   * createProductRepository passes them as its ninth and tenth arguments, in that order.
   */
  public final LazyReference productApiInterfaceLazy;

  public final LazyReference bookmarkStoreLazy;

  /**
   * Binding 44, the MutableSharedFlow passed to ProductRepository.
   */
  public final LazyReference bookStateFlow;

  /**
   * Binding 45, read as a MutableStateFlow by both createProductRepository and
   * createLibraryRepositoryImpl.
   */
  public final LazyReference libraryStateFlow;

  /**
   * Receives binding 36 through setDelegate right after it is created. createDownloadService casts
   * it to ProductPriceRepository, and createAudioPlayerRepository wraps it as a lazy value.
   */
  public final DelegateProvider brandsStoreLazy;

  public final LazyReference catalogStoreProvider;

  /**
   * Binding 48. This is not the categories store that createCategoryRepository reads; that one is
   * binding 99 in categoriesStoreProvider.
   */
  public final LazyReference categoriesStoreLazy;

  public final LazyReference teenageCategoriesStoreLazy;

  /**
   * Binding 50, the AudioPackageApi of createAudioContentRepository; the next field (binding 51)
   * is that method's Store.
   */
  public final LazyReference categoriesProvider;

  public final LazyReference categoryApiProvider;

  public final SwitchingProvider libraryStateProvider;

  public final LazyReference packageStoreProvider;

  public final LazyReference epubStoreProvider;

  /**
   * Binding 55, the Store given to EpubPackageRepository.
   */
  public final LazyReference syncProvider;

  public final SwitchingProvider audioDownloadProvider;

  /**
   * Binding 56, the StorageLowMonitor of createProductStore.
   */
  public final LazyReference storageMonitorProvider;

  /**
   * Binding 57, the BookReadingApi of BookReadingRepositoryImpl.
   */
  public final LazyReference epubProvider;

  public final LazyReference searchByColumnUsecase;

  public final LazyReference bookReadingStoreLazy;

  public final LazyReference homeStoreProvider;

  /**
   * Binding 61, the BookmarkApi; dataStoreKeyProvider (binding 62) supplies the bookmark sync
   * Store.
   */
  public final LazyReference apiLazy;

  public final LazyReference dataStoreKeyProvider;

  public final LazyReference homeEntryProvider;

  public final LazyReference listProvider;

  public final LazyReference listKeyProvider;

  public final LazyReference libraryFilterProvider;

  public final LazyReference listStoreProvider;

  public final LazyReference libraryPageProvider;

  public final LazyReference libraryStoreProvider;

  public final LazyReference networkFlow;

  public final LazyReference cacheLazy;

  public final SwitchingProvider networkStateProvider;

  public final LazyReference networkRepositoryLazy;

  public final LazyReference libraryListStoreProvider;

  public final LazyReference cacheStoreLazy;

  /**
   * Binding 76, the DataStore that createSearchRepository wraps in AsyncCheck with 1.
   */
  public final LazyReference cacheApiLazy;

  public final LazyReference networkRepositoryProvider;

  /**
   * Binding 77, the LibraryApi of createLibraryRepositoryImpl.
   */
  public final LazyReference dataSourceLazy;

  /**
   * Binding 78, the library Store passed to LibraryRepositoryImpl.
   */
  public final LazyReference cacheStateLazy;

  /**
   * Binding 79, the DataStore passed to LibraryRepositoryImpl as its tenth argument.
   */
  public final LazyReference libraryDataStoreLazy;

  public final LazyReference userSettingsLazy;

  public final LazyReference accountStoreLazy;

  public final LazyReference profileLazy;

  public final LazyReference profileApiLazy;

  public final LazyReference settingsStoreLazy;

  /**
   * Binding 86, the DataStore inside PreviewStore.
   */
  public final LazyReference downloadConfigLazy;

  public final LazyReference settingsLazy;
  /** The review lists' refresh events (RefreshEvent), one flow shared by the book card and the review screens. */
  public final MutableSharedFlow<Object> reviewRefreshEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

  public final LazyReference httpLazy;

  public final LazyReference tokenLazy;

  public final LazyReference sessionLazy;

  public final LazyReference userLazy;

  public final LazyReference trackingLazy;

  public final LazyReference loggerLazy;

  /**
   * Binding 122, the highest id in the constructor, assigned between 92 and 94. Ids do not follow
   * field order.
   */
  public final LazyReference crashLazy;

  public final LazyReference pushLazy;

  public final LazyReference notificationLazy;

  public final LazyReference featureFlagProvider;

  public final LazyReference remoteConfigProvider;

  public final LazyReference appConfigProvider;

  /**
   * Binding 100, cast to CategoryApi in createCategoryRepository.
   */
  public final LazyReference localeProvider;

  /**
   * Binding 99, the first categories ValueStore of createCategoryRepository;
   * teenageCategoriesStoreProvider (binding 101) is the second.
   */
  public final LazyReference categoriesStoreProvider;

  public final LazyReference teenageCategoriesStoreProvider;

  public final LazyReference regionProvider;

  /**
   * Binding 103, the BrandsApi of createBrandsService.
   */
  public final LazyReference brandsApiProvider;

  public final LazyReference clockProvider;

  public final LazyReference timezoneProvider;

  public final LazyReference schedulerProvider;

  public final LazyReference dispatcherProvider;

  /**
   * Binding 108, the HomeEntriesApi of createHomeEntryRepository.
   */
  public final LazyReference homeEntriesApiProvider;

  public final LazyReference mainProvider;

  public final LazyReference homeFlow;

  public final LazyReference homeApiProvider;

  public final LazyReference libraryApiProvider;

  public final LazyReference libraryEventsProvider;

  public final LazyReference filterApiProvider;

  public final LazyReference filterEventsProvider;

  public final LazyReference filterStoreProvider;

  public final LazyReference filterOptionProvider;

  public final LazyReference searchApiProvider;

  public final LazyReference prefsLazy;

  public final LazyReference stateHolderProvider;

  public final LazyReference avatarsApiProvider;

  // The numbers select which binding each switching provider creates.
  public AppComponent(ContextProvider appScope) {
    // Stored first. Each provider below receives this component and reaches the context through
    // this field.
    this.appScope = appScope;
    // Ids are not in ascending order: each field gets the binding its number names, so changing a
    // number changes which object that field yields.
    this.authRepositoryProvider = ComponentProviders.scoped(this, 2);
    // The raw cast only checks that the object is a Provider. The type argument is erased, so a
    // wrong type would surface only where the value is first used as the database.
    this.databaseProvider = (Provider) ComponentProviders.scoped(this, 1);
    this.profileRepositoryProvider = ComponentProviders.cached(this, 6);
    // Created without a target; setDelegate further down gives it binding 7 once the providers
    // created in between exist.
    this.inAppMessageListeners = new DelegateProvider();
    this.checkLibraryWithSearchUsecase = new DelegateProvider();
    this.messageUseCase = ComponentProviders.cached(this, 11);
    // Every SwitchingProvider made in this constructor gets 1 as its third argument, whether it is
    // wrapped by SingleInstanceProvider, by CoroutineScopeFactory or by nothing.
    this.transactionRunnerProvider = SingleInstanceProvider.provider(new SwitchingProvider(this, 13, 1));
    this.subscriptionStoreProvider = ComponentProviders.scoped(this, 12);
    this.dataStoreLazy = new SwitchingProvider(this, 14, 1);
    this.accountApiProvider = ComponentProviders.cached(this, 15);
    this.accountStoreProvider = ComponentProviders.cached(this, 17);
    this.networkStoreProvider = ComponentProviders.scoped(this, 16);
    this.inAppMessagingProvider = ComponentProviders.cached(this, 19);
    this.downloadStoreProvider = ComponentProviders.scoped(this, 20);
    this.profileStoreProvider = ComponentProviders.scoped(this, 18);
    this.analyticsProvider = ComponentProviders.cached(this, 21);
    this.accountLoginProvider = ComponentProviders.scoped(this, 22);
    this.sleepTimerProvider = ComponentProviders.scoped(this, 24);
    this.profileApiProvider = (Provider) ComponentProviders.scoped(this, 23);
    this.playbackEventsFlow = ComponentProviders.scoped(this, 25);
    this.productApiProvider = (Provider) ComponentProviders.scoped(this, 28);
    this.productStoreProvider = ComponentProviders.scoped(this, 29);
    this.productPageProvider = ComponentProviders.scoped(this, 27);
    // This block wraps SwitchingProviders with CoroutineScopeFactory.provider or
    // SingleInstanceProvider.provider instead of ComponentProviders; ComponentProviders calls
    // resume at binding 47.
    this.bookReadingApiLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 26, 1));
    this.getAppScope = CoroutineScopeFactory.provider(new SwitchingProvider(this, 31, 1));
    this.libraryStoreLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 30, 1));
    this.subscriptionApiLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 10, 1));
    this.dataStoreProviderLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 32, 1));
    // Completes checkLibraryWithSearchUsecase with binding 9, using CoroutineScopeFactory as the
    // wrapper.
    DelegateProvider.setDelegate(this.checkLibraryWithSearchUsecase, CoroutineScopeFactory.provider(new SwitchingProvider(this, 9, 1)));
    this.trimLibraryListAfterAnchorUsecase = SingleInstanceProvider.provider(new SwitchingProvider(this, 8, 1));
    this.usageBlocksStoreLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 33, 1));
    // Completes inAppMessageListeners with binding 7 behind SingleInstanceProvider, a different
    // wrapper from binding 9's.
    DelegateProvider.setDelegate(this.inAppMessageListeners, SingleInstanceProvider.provider(new SwitchingProvider(this, 7, 1)));
    this.homeApiLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 34, 1));
    this.persistentStoreLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 5, 1));
    this.audioApiLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 4, 1));
    this.downloadApiLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 3, 1));
    this.subscriptionDataLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 35, 1));
    this.validateLibraryListNavigationUsecase = SingleInstanceProvider.provider(new SwitchingProvider(this, 37, 1));
    this.subscriptionStoreLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 38, 1));
    this.timeLimitApiLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 39, 1));
    this.sessionStoreProvider = SingleInstanceProvider.provider(new SwitchingProvider(this, 40, 1));
    this.sessionPrefsProvider = SingleInstanceProvider.provider(new SwitchingProvider(this, 41, 1));
    this.productApiInterfaceLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 42, 1));
    this.bookmarkStoreLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 43, 1));
    this.bookStateFlow = CoroutineScopeFactory.provider(new SwitchingProvider(this, 44, 1));
    this.libraryStateFlow = CoroutineScopeFactory.provider(new SwitchingProvider(this, 45, 1));
    // Created and completed on the very next step, with nothing built in between.
    this.brandsStoreLazy = new DelegateProvider();
    // No caching wrapper here. createAudioPlayerRepository and createDownloadService may
    // therefore each get their own instance.
    DelegateProvider.setDelegate(this.brandsStoreLazy, new SwitchingProvider(this, 36, 1));
    this.catalogStoreProvider = ComponentProviders.cached(this, 47);
    this.categoriesStoreLazy = ComponentProviders.scoped(this, 48);
    this.teenageCategoriesStoreLazy = ComponentProviders.scoped(this, 49);
    this.categoriesProvider = ComponentProviders.cached(this, 50);
    this.categoryApiProvider = ComponentProviders.scoped(this, 51);
    // Bindings 46, 52 and 70 stay bare SwitchingProviders like binding 14, with no wrapper around
    // them.
    this.libraryStateProvider = new SwitchingProvider(this, 46, 1);
    this.packageStoreProvider = ComponentProviders.scoped(this, 53);
    this.epubStoreProvider = ComponentProviders.cached(this, 54);
    this.syncProvider = ComponentProviders.scoped(this, 55);
    this.audioDownloadProvider = new SwitchingProvider(this, 52, 1);
    this.storageMonitorProvider = ComponentProviders.cached(this, 56);
    this.epubProvider = ComponentProviders.cached(this, 57);
    this.searchByColumnUsecase = ComponentProviders.cached(this, 0);
    this.bookReadingStoreLazy = ComponentProviders.cached(this, 58);
    this.homeStoreProvider = ComponentProviders.cached(this, 59);
    this.apiLazy = ComponentProviders.cached(this, 61);
    this.dataStoreKeyProvider = ComponentProviders.scoped(this, 62);
    this.homeEntryProvider = ComponentProviders.cached(this, 60);
    this.listProvider = ComponentProviders.cached(this, 63);
    this.listKeyProvider = ComponentProviders.cached(this, 64);
    this.libraryFilterProvider = ComponentProviders.cached(this, 65);
    this.listStoreProvider = ComponentProviders.cached(this, 66);
    this.libraryPageProvider = ComponentProviders.cached(this, 67);
    this.libraryStoreProvider = ComponentProviders.cached(this, 68);
    this.networkFlow = ComponentProviders.scoped(this, 69);
    this.cacheLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 71, 1));
    this.networkStateProvider = new SwitchingProvider(this, 70, 1);
    this.networkRepositoryLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 73, 1));
    this.libraryListStoreProvider = CoroutineScopeFactory.provider(new SwitchingProvider(this, 74, 1));
    this.cacheStoreLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 75, 1));
    this.cacheApiLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 76, 1));
    this.networkRepositoryProvider = CoroutineScopeFactory.provider(new SwitchingProvider(this, 72, 1));
    this.dataSourceLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 77, 1));
    this.cacheStateLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 78, 1));
    this.libraryDataStoreLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 79, 1));
    this.userSettingsLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 81, 1));
    this.accountStoreLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 80, 1));
    this.profileLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 82, 1));
    this.profileApiLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 83, 1));
    this.settingsStoreLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 85, 1));
    this.downloadConfigLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 86, 1));
    this.settingsLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 84, 1));
    this.httpLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 87, 1));
    this.tokenLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 88, 1));
    this.sessionLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 89, 1));
    this.userLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 90, 1));
    this.trackingLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 91, 1));
    this.loggerLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 92, 1));
    this.crashLazy = SingleInstanceProvider.provider(new SwitchingProvider(this, 122, 1));
    this.pushLazy = CoroutineScopeFactory.provider(new SwitchingProvider(this, 94, 1));
    this.notificationLazy = ComponentProviders.cached(this, 95);
    this.featureFlagProvider = ComponentProviders.scoped(this, 96);
    this.remoteConfigProvider = ComponentProviders.scoped(this, 97);
    this.appConfigProvider = ComponentProviders.scoped(this, 98);
    this.localeProvider = ComponentProviders.cached(this, 100);
    this.categoriesStoreProvider = ComponentProviders.scoped(this, 99);
    this.teenageCategoriesStoreProvider = ComponentProviders.scoped(this, 101);
    this.regionProvider = ComponentProviders.cached(this, 102);
    this.brandsApiProvider = ComponentProviders.cached(this, 103);
    this.clockProvider = ComponentProviders.cached(this, 104);
    this.timezoneProvider = ComponentProviders.cached(this, 105);
    this.schedulerProvider = ComponentProviders.cached(this, 106);
    this.dispatcherProvider = ComponentProviders.scoped(this, 107);
    this.homeEntriesApiProvider = ComponentProviders.cached(this, 108);
    this.mainProvider = ComponentProviders.scoped(this, 109);
    this.homeFlow = ComponentProviders.cached(this, 111);
    this.homeApiProvider = ComponentProviders.scoped(this, 110);
    this.libraryApiProvider = ComponentProviders.cached(this, 113);
    this.libraryEventsProvider = ComponentProviders.scoped(this, 112);
    this.filterApiProvider = ComponentProviders.scoped(this, 115);
    this.filterEventsProvider = ComponentProviders.scoped(this, 114);
    this.filterStoreProvider = ComponentProviders.cached(this, 116);
    this.filterOptionProvider = ComponentProviders.scoped(this, 117);
    this.searchApiProvider = ComponentProviders.scoped(this, 118);
    this.prefsLazy = ComponentProviders.scoped(this, 119);
    this.stateHolderProvider = ComponentProviders.scoped(this, 120);
    // Last assignment. With reviewRefreshEvents and self set by their initializers, every final
    // field holds a value once the constructor returns.
    this.avatarsApiProvider = ComponentProviders.scoped(this, 121);
  }

  public static ContextProvider appScopeOf(AppComponent component) {
    // Returns the holder the constructor stored, so every caller shares that one object.
    return component.appScope;
  }

  /**
   * The server addresses, read from the application context's settings on each call.
   */
  public final BaseUrlSettings baseUrlSettings() {
    return new BaseUrlSettings(this.appScope.context);
  }

  /**
   * The push initializer has no injected fields; the entry point only makes the graph exist before
   * it runs.
   */
  @Override
  public void inject(PushInitializer initializer) {
  }

  /**
   * This build binds no strict mode options, so strict mode stays unconfigured.
   */
  @Override
  public void inject(StrictModeInitializer initializer) {
    // Passes Optional.empty rather than null, so the initializer always receives a holder it can
    // query.
    initializer.setStrictModeConfig(Optional.empty());
  }

  /**
   * Uses the auth provider's instance as the Moshi instance of the inbox repository. Two separate
   * AppLogger instances are made: one inside the inbox repository and one for the outer wrapper.
   */
  public final InAppMessageRepository createInAppMessageRepository() {
    // Each call builds a new inbox repository and wrapper. Only the binding 2 value and the io
    // dispatcher come from outside this call.
    return new InAppMessageRepository(new BlueshiftInboxRepository(this.appScope.context, (Moshi) this.authRepositoryProvider.get(), new AppLogger()), ApplicationContextHolder.ioDispatcher(), new AppLogger());
  }

  public final BannerPreferences createAudioCryptKeyRepository() {
    // Reads binding 30 as a SettingsRepository. createSubscriptionRepository calls this, one
    // BannerPreferences per call.
    return new BannerPreferences((SettingsRepository) this.libraryStoreLazy.get(), ApplicationContextHolder.ioDispatcher(), new AppLogger());
  }

  /**
   * Calls createListRepository and createSyncRepository, which build new account and
   * profile repositories on every call. Each call here gives a separate dependency tree.
   */
  public final HeaderInterceptor createAudioRepository() {
    // createSyncRepository runs twice here. The interceptor gets two distinct
    // ProfileStateRepository objects, one direct and one inside CurrentProfileProvider, each over
    // its own AccountRepository. AuthHolder is binding 7, taken through inAppMessageListeners.
    return new HeaderInterceptor(this.appScope.context, (AuthHolder) this.inAppMessageListeners.get(), new DeviceInfoStore(this.appScope.context), createSyncRepository(), new CurrentProfileProvider(createSyncRepository()), new AppLogger());
  }

  public final ProductSyncer createAuthorRepository() {
    // Every dependency is resolved before the syncer exists and only then copied in, so if a
    // lookup throws, no syncer is created.
    ProductDao productDao = createProductDao();
    FormatDao formatDao = this.databaseProvider.get().formatDao();
    PublisherDao publisherDao = this.databaseProvider.get().publisherDao();
    AuthorDao authorDao = this.databaseProvider.get().authorDao();
    ProductAuthorDao productAuthorDao = this.databaseProvider.get().productAuthorDao();
    NarratorDao narratorDao = this.databaseProvider.get().narratorDao();
    ProductNarratorDao productNarratorDao = this.databaseProvider.get().productNarratorDao();
    ProfileProductDao profileProductDao = createProfileProductDao();
    FormatReadingProgressDao formatReadingProgressDao = this.databaseProvider.get().formatReadingProgressDao();
    // Builds a whole ProfileRepository2, including a new AccountRepository, just for this syncer.
    ProfileRepository2 profileRepository = createProfileRepository();
    TransactionRunner transactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    // No-argument constructor plus field assignment. Twelve fields are set below, and any field
    // not set here keeps its default.
    ProductSyncer syncer = new ProductSyncer();
    syncer.productDao = productDao;
    syncer.formatDao = formatDao;
    syncer.publisherDao = publisherDao;
    syncer.authorDao = authorDao;
    syncer.productAuthorDao = productAuthorDao;
    syncer.narratorDao = narratorDao;
    syncer.productNarratorDao = productNarratorDao;
    syncer.profileProductDao = profileProductDao;
    syncer.formatReadingProgressDao = formatReadingProgressDao;
    syncer.profileRepository = profileRepository;
    syncer.transactionRunner = transactionRunner;
    // Binding 35, the same DataStore that the download store and preference factories use.
    syncer.playerSettings = (DataStore) this.subscriptionDataLazy.get();
    return syncer;
  }

  public final ProductDao createProductDao() {
    return this.databaseProvider.get().productDao();
  }

  public final ProductImpressionRepository createProductImpressionStore() {
    CoroutineDispatcher dispatcher = ApplicationContextHolder.ioDispatcher();
    ProductImpressionDao productImpressionDao = this.databaseProvider.get().productImpressionDao();
    // Each call wraps the impression DAO in a new ProductImpressionLocalSource; nothing is cached
    // between calls.
    return new ProductImpressionRepository(dispatcher, new ProductImpressionLocalSource(productImpressionDao), new AppLogger());
  }

  public final ProductRepository createProductRepository() {
    // Bindings 40 and 41 are read as ProductApi and OjdApi, both behind SingleInstanceProvider.
    ProductApi productApi = (ProductApi) this.sessionStoreProvider.get();
    OjdApi urlFetcher = (OjdApi) this.sessionPrefsProvider.get();
    LastOpenedFormatDao lastOpenedFormatDao = this.databaseProvider.get().lastOpenedFormatDao();
    ProductPageDao productPageDao = this.databaseProvider.get().productPageDao();
    ProductPageKeyDao productPageKeyDao = this.databaseProvider.get().productPageKeyDao();
    ProfileProductDao profileProductDao = createProfileProductDao();
    SleepTimerActivatedDao sleepTimerActivatedDao = this.databaseProvider.get().sleepTimerActivatedDao();
    ProductDao productDao = createProductDao();
    // The names are swapped on purpose to fit the target types. productApiInterfaceLazy and
    // bookmarkStoreLazy both give Store values, but from different bindings (42 and 43).
    // Their argument positions must not be swapped.
    Store productApiInterface = (Store) this.productApiInterfaceLazy.get();
    Store bookmarkStore = (Store) this.bookmarkStoreLazy.get();
    TransactionRunner transactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    ProductSyncer productSyncer = createAuthorRepository();
    FormatDao formatDao = this.databaseProvider.get().formatDao();
    FormatReadingProgressDao formatReadingProgressDao = this.databaseProvider.get().formatReadingProgressDao();
    // A second get() on the same provider, for the format store; the constructor's own runner
    // argument is the one fetched above.
    TransactionRunner formatTransactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    // BannerPreferences serves as a three-slot holder here: first, second and third get the format
    // DAO, the progress DAO and the runner. The object is the twelfth constructor argument.
    BannerPreferences formatStore = new BannerPreferences();
    formatStore.first = formatDao;
    formatStore.second = formatReadingProgressDao;
    formatStore.third = formatTransactionRunner;
    AppLogger logger = new AppLogger();
    // Bindings 44 and 45; createLibraryRepositoryImpl reads binding 45 too.
    MutableSharedFlow bookState = (MutableSharedFlow) this.bookStateFlow.get();
    MutableStateFlow libraryState = (MutableStateFlow) this.libraryStateFlow.get();
    CoroutineDispatcher dispatcher = ApplicationContextHolder.ioDispatcher();
    // Binding 14 goes in as a dagger.Lazy. Its contract is to create the value on the first get()
    // and return that same value afterwards, so building the repository does not call get() on
    // binding 14 here.
    CoroutineScopeFactory workScheduler = CoroutineScopeFactory.lazy(this.dataStoreLazy);
    // Sixteen positional arguments, several of the same type (two Stores, many DAOs, two runners
    // passed in different forms), so the compiler will not notice two swapped neighbours.
    return new ProductRepository(productApi, urlFetcher, lastOpenedFormatDao, productPageDao, productPageKeyDao, profileProductDao, sleepTimerActivatedDao, productDao, productApiInterface, bookmarkStore, transactionRunner, formatStore, bookState, libraryState, dispatcher, (dagger.Lazy) workScheduler);
  }

  public final BookRatingRepository createAudioPlayerRepository() {
    // One call builds product, profile, subscription and home repositories in turn, each with its
    // own subtree. Binding 36 is passed as a lazy value rather than read here.
    return new BookRatingRepository(ApplicationContextHolder.ioDispatcher(), createProductRepository(), createLibraryRepository(), createSubscriptionRepository(), createHomeRepository(), CoroutineScopeFactory.lazy(this.brandsStoreLazy), new AppLogger());
  }

  public final ProfileDao createProfileDao() {
    // createProfileRepository, createAccountRepository, createSyncRepository and
    // createHomeEntryRepository all take their profile DAO through this method.
    return this.databaseProvider.get().profileDao();
  }

  public final ProfileUseCase createSearchRepository() {
    // AsyncCheck gets binding 76 with 1 here, while createDownloadRepository builds the same class
    // over binding 39 with 0.
    return new ProfileUseCase(createLibraryRepository(), new AsyncCheck((DataStore) this.cacheApiLazy.get(), 1), ApplicationContextHolder.ioDispatcher(), new Placeholder2(), new AppLogger());
  }

  public final ProfileProductDao createProfileProductDao() {
    return this.databaseProvider.get().profileProductDao();
  }

  public final ProfileRepository2 createProfileRepository() {
    ProfileDao profileDao = createProfileDao();
    LastActiveProfileDao lastActiveProfileDao = this.databaseProvider.get().lastActiveProfileDao();
    // Binding 11 is read as ProfileApi, and a new account repository is made for this profile
    // repository alone.
    ProfileRepository2 repository = new ProfileRepository2(ApplicationContextHolder.ioDispatcher(), profileDao, lastActiveProfileDao, (ProfileApi) this.messageUseCase.get(), createAccountRepository(), new AppLogger());
    // Assigned after the constructor returns, so the constructor cannot see it.
    // createSubscriptionRepository later also sets timeLimitStore on the object this method
    // returns.
    repository.store = this.subscriptionStoreProvider.get();
    return repository;
  }

  public final ProfileRepository2 createLibraryRepository() {
    // An alias that builds a new ProfileRepository2 on every call, so its many callers each get a
    // separate instance.
    return createProfileRepository();
  }

  public final ContentStateRepository createBaseRepository() {
    // The FeatureFlagStore is binding 26, the same value createDataRepository returns.
    return new ContentStateRepository(ApplicationContextHolder.ioDispatcher(), createSyncRepository(), (FeatureFlagStore) this.bookReadingApiLazy.get());
  }

  public final FeedbackSyncPolicy createProductStore() {
    // ConnectivityMonitor is binding 6, StorageLowMonitor is binding 56, and the
    // DownloadSettingsStore comes fresh from createRemoteRepository.
    return new FeedbackSyncPolicy(ApplicationContextHolder.ioDispatcher(), (ConnectivityMonitor) this.profileRepositoryProvider.get(), (StorageLowMonitor) this.storageMonitorProvider.get(), createRemoteRepository());
  }

  /**
   * Wraps the shared screen-state MutableStateFlow (binding 69), so every store made here sees the
   * same state.
   */
  public final ScreenTracker createStateStore() {
    return new ScreenTracker((MutableStateFlow) this.networkFlow.get());
  }

  public final SeriesRemoteSource createBookReadingFlowRepository() {
    // Binding 21 is read as SeriesDiscoveryApi and binding 22 as a Store.
    return new SeriesRemoteSource((SeriesDiscoveryApi) this.analyticsProvider.get(), (Store) this.accountLoginProvider.get(), new AppLogger());
  }

  public final SeriesRepository createSeriesDiscoveryStore() {
    // Builds a new series remote source on each call.
    return new SeriesRepository(ApplicationContextHolder.ioDispatcher(), createBookReadingFlowRepository(), new AppLogger());
  }

  public final InputStateHolder createBookReadingRepository() {
    // profileApiProvider.get() yields binding 23's AnalyticsEventLogger; the content-state
    // repository is built fresh through createBaseRepository.
    return new InputStateHolder(createBaseRepository(), this.profileApiProvider.get(), new AppLogger());
  }

  public final ProfileRepository2 createSubscriptionRepository() {
    CoroutineDispatcher dispatcher = ApplicationContextHolder.ioDispatcher();
    UserApi subscriptionApi = (UserApi) this.validateLibraryListNavigationUsecase.get();
    AccountApi accountApi = (AccountApi) this.accountApiProvider.get();
    AccountRepository accountRepository = createAccountRepository();
    // This same Store object ends up in timeLimitStore of the returned repository.
    Store subscriptionStore = (Store) this.subscriptionStoreLazy.get();
    TimeLimitInfoDao timeLimitInfoDao = this.databaseProvider.get().timeLimitInfoDao();
    LibraryListRepository subscriptionData = new LibraryListRepository(0);
    subscriptionData.first = subscriptionApi;
    subscriptionData.second = accountApi;
    subscriptionData.third = accountRepository;
    subscriptionData.fourth = subscriptionStore;
    subscriptionData.fifth = timeLimitInfoDao;
    ProfileStateRepository profileStateRepository = createSyncRepository();
    PlaybackSettingsRepository downloadRepository = createDownloadRepository();
    BannerPreferences cacheRepository = createAudioCryptKeyRepository();
    AppLogger logger = new AppLogger();
    // ProfileRepository2 takes one subscription slot: the store, which its readers observe (SessionManager2.observe).
    ProfileRepository2 repository = createProfileRepository();
    // createProfileRepository has already filled store from binding 12, so the result carries two
    // stores: store from binding 12 and timeLimitStore from binding 38.
    repository.timeLimitStore = subscriptionStore;
    return repository;
  }

  public final UsageBlockRepositoryImpl createUsageBlocksRepository() {
    UsageBlocksDao usageBlocksDao = this.databaseProvider.get().usageBlocksDao();
    // The usage-block API is binding 33. Binding 14 is passed lazily, as in
    // createProductRepository.
    return new UsageBlockRepositoryImpl(usageBlocksDao, (UsageBlockApi) this.usageBlocksStoreLazy.get(), (dagger.Lazy) CoroutineScopeFactory.lazy(this.dataStoreLazy), new AppLogger());
  }

  public final AccountDao createAccountDao() {
    return this.databaseProvider.get().accountDao();
  }

  public final AccountRepository createAccountRepository() {
    // A new AccountRepository on each call, over binding 15 and the account and profile DAOs. Many
    // factories here call it, so one top-level call can create several.
    return new AccountRepository((AccountApi) this.accountApiProvider.get(), createAccountDao(), createProfileDao());
  }

  public final ProfileStateRepository createSyncRepository() {
    // Each call makes a new repository over the shared database's profile and markets DAOs; the
    // values stay shared because the database itself is shared.
    return new ProfileStateRepository(ApplicationContextHolder.ioDispatcher(), createAccountRepository(), createProfileDao(), this.databaseProvider.get().marketsDao(), new AppLogger());
  }

  public final PlaybackSettingsRepository createDownloadRepository() {
    // The DataStore of binding 39, wrapped in AsyncCheck with 0.
    return new PlaybackSettingsRepository(ApplicationContextHolder.ioDispatcher(), new AsyncCheck((DataStore) this.timeLimitApiLazy.get(), 0), new AppLogger());
  }

  public final ContentRepository createAudioContentRepository() {
    CoroutineDispatcher dispatcher = ApplicationContextHolder.ioDispatcher();
    AudioPackageApi audioPackageApi = (AudioPackageApi) this.categoriesProvider.get();
    AudioPackageDao audioPackageDao = this.databaseProvider.get().audioPackageDao();
    AudioFileDao audioFileDao = this.databaseProvider.get().audioFileDao();
    AudioCryptKeyDao audioCryptKeyDao = this.databaseProvider.get().audioCryptKeyDao();
    // Binding 51 as a Store; the API above is binding 50.
    Store store = (Store) this.categoryApiProvider.get();
    TransactionRunner transactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    // The package repository gets the API, three audio DAOs, the Store and the runner; the outer
    // ContentRepository adds the dispatcher and a logger.
    AudioPackageRepository audioRepository = new AudioPackageRepository(audioPackageApi, audioPackageDao, audioFileDao, audioCryptKeyDao, store, transactionRunner);
    return new ContentRepository(dispatcher, audioRepository, new AppLogger());
  }

  public final AudioPreferencesRepository createPreviewService() {
    // The 0 passed to PreviewStore is a constructor flag.
    return new AudioPreferencesRepository(ApplicationContextHolder.ioDispatcher(), new PreviewStore((DataStore) this.downloadConfigLazy.get(), 0));
  }

  public final BookReadingRepositoryImpl createBookReadingRepositoryImpl() {
    BookReadingDao bookReadingDao = this.databaseProvider.get().bookReadingDao();
    // Binding 14 is read directly as WorkManager, so get() is called while this repository is
    // built rather than deferred as in createProductRepository.
    return new BookReadingRepositoryImpl(bookReadingDao, (BookReadingApi) this.epubProvider.get(), (WorkManager) this.dataStoreLazy.get(), new AppLogger());
  }

  public final DispatcherProvider createBookReadingDispatcher() {
    // The direct createLibraryRepository call and the one inside createAudioPlayerRepository give
    // two separate ProfileRepository2 objects.
    return new DispatcherProvider(ApplicationContextHolder.ioDispatcher(), createBookReadingRepositoryImpl(), createLibraryRepository(), createAudioPlayerRepository(), new AppLogger());
  }

  public final BookmarkSyncRepository createBookmarkSyncRepository() {
    // The bookmark DAO comes from DatabaseModule.bookmarkDao applied to the database, not from a
    // method on the database as the other DAOs here do.
    return new BookmarkSyncRepository((BookmarkApi) this.apiLazy.get(), DatabaseModule.bookmarkDao(this.databaseProvider.get()), (Store) this.dataStoreKeyProvider.get(), (WorkManager) this.dataStoreLazy.get(), (TransactionRunner) this.transactionRunnerProvider.get());
  }

  public final CategoryDao createCategoryDao() {
    return this.databaseProvider.get().categoryDao();
  }

  public final LibraryListRepository createCategoryRepository() {
    CategoryDao categoryDao = createCategoryDao();
    ValueStore categoriesStore = (ValueStore) this.categoriesStoreProvider.get();
    ValueStore teenageCategoriesStore = (ValueStore) this.teenageCategoriesStoreProvider.get();
    CategoryApi categoryApi = (CategoryApi) this.localeProvider.get();
    AppLogger logger = new AppLogger();
    // LibraryListRepository(0) serves as a five-slot holder here. First to fifth get the category
    // DAO, bindings 99 and 101 as ValueStores, binding 100 as CategoryApi, and a logger.
    LibraryListRepository repository = new LibraryListRepository(0);
    repository.first = categoryDao;
    repository.second = categoriesStore;
    repository.third = teenageCategoriesStore;
    repository.fourth = categoryApi;
    repository.fifth = logger;
    return repository;
  }

  public final ConnectivityService createBrandsService() {
    BrandsApi brandsApi = (BrandsApi) this.brandsApiProvider.get();
    AppLogger logger = new AppLogger();
    // Built with no constructor arguments. BrandsApi (binding 103) goes in first and the logger in
    // second.
    ConnectivityService service = new ConnectivityService();
    service.first = brandsApi;
    service.second = logger;
    return service;
  }

  public final ConnectivityService createListRepository() {
    ApplicationContextHolder.ioDispatcher();
    Context context = this.appScope.context;
    DataStore store = (DataStore) this.homeApiLazy.get();
    // AppFlags takes the application context and binding 34 as a DataStore; only the first slot of
    // the service is filled.
    AppFlags appFlags = new AppFlags(context, store);
    ConnectivityService service = new ConnectivityService();
    service.first = appFlags;
    return service;
  }

  public final ConnectivityService createPreferenceService() {
    // Uses the three-argument constructor: the dispatcher, a PreferenceDelegate and false. The
    // delegate wraps an AppHolder of binding 35, a ContextStorage created with false, and a fresh
    // AccountRepository.
    return new ConnectivityService(ApplicationContextHolder.ioDispatcher(), new PreferenceDelegate(new AppHolder((DataStore) this.subscriptionDataLazy.get(), new ContextStorage(this.appScope.context, false), createAccountRepository())), false);
  }

  /**
   * The download store: the download DAO, the file download service, and the notification ids
   * kept in the player preferences store.
   */
  public final DownloadStore createDownloadStore() {
    DownloadDao downloadDao = this.databaseProvider.get().downloadDao();
    FileDownloadService downloadApi = (FileDownloadService) this.downloadApiLazy.get();
    DataStore store = (DataStore) this.subscriptionDataLazy.get();
    Context context = this.appScope.context;
    ContextStorage storage = new ContextStorage(context, false);
    AccountRepository accountRepository = createAccountRepository();
    AppHolder appHolder = new AppHolder(store, storage, accountRepository);
    // NotificationIdStore gets the DataStore read above, binding 35, the same binding that
    // ProductSyncer stores as playerSettings.
    return new DownloadStore(downloadDao, downloadApi, new NotificationIdStore(store));
  }

  public final FormatSyncManager createDownloadService() {
    // Binding 36 is read directly as ProductPriceRepository, and binding 25 supplies the
    // MutableSharedFlow. createSubscriptionRepository adds a full profile repository with its own
    // subtree.
    return new FormatSyncManager(ApplicationContextHolder.ioDispatcher(), createDownloadStore(), (ProductPriceRepository) this.brandsStoreLazy.get(), createSubscriptionRepository(), (MutableSharedFlow) this.playbackEventsFlow.get(), new AppLogger());
  }

  public final EpubPackageRepository createEpubPackageRepository() {
    EpubPackageApi epubPackageApi = (EpubPackageApi) this.epubStoreProvider.get();
    PackageDao packageDao = this.databaseProvider.get().packageDao();
    TocElementDao tocElementDao = this.databaseProvider.get().tocElementDao();
    SpineDao spineDao = this.databaseProvider.get().spineDao();
    SpineSmilDao spineSmilDao = this.databaseProvider.get().spineSmilDao();
    // A new DownloadStore per call, with its own AccountRepository built inside
    // createDownloadStore.
    DownloadStore downloadStore = createDownloadStore();
    Store syncStore = (Store) this.syncProvider.get();
    TransactionRunner transactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    // syncStore is binding 55 and the API is binding 54; the DAOs and the runner come from the
    // database and runner providers.
    return new EpubPackageRepository(epubPackageApi, packageDao, tocElementDao, spineDao, spineSmilDao, downloadStore, syncStore, transactionRunner);
  }

  public final CatalogRepository createCatalogRepository() {
    return new CatalogRepository(ApplicationContextHolder.ioDispatcher(), createEpubPackageRepository(), new AppLogger());
  }

  public final FacetsRepository createNetworkStoreRepository() {
    // Binding 16 as a Store; createNetworkRepository returns this same kind of object.
    return new FacetsRepository(ApplicationContextHolder.ioDispatcher(), (Store) this.networkStoreProvider.get(), new AppLogger());
  }

  public final FilterStateViewModel createHomeRepository() {
    // Builds fresh ProfileRepository2, ProfileStateRepository, DispatchedRunner and
    // SeriesRepository objects, plus binding 23's logger.
    return new FilterStateViewModel(ApplicationContextHolder.ioDispatcher(), createLibraryRepository(), createSyncRepository(), createLibraryPagingSource(), createSeriesDiscoveryStore(), this.profileApiProvider.get(), new AppLogger());
  }

  public final HomeEntryRepository createHomeEntryRepository() {
    CoroutineDispatcher dispatcher = ApplicationContextHolder.ioDispatcher();
    HomeEntriesApi homeEntriesApi = (HomeEntriesApi) this.homeEntriesApiProvider.get();
    ProductApi productApi = (ProductApi) this.sessionStoreProvider.get();
    // createProductRepository builds its own ProductSyncer and createAuthorRepository below makes
    // another, so one call here creates two syncers.
    ProductRepository productRepository = createProductRepository();
    AppLogger logger = new AppLogger();
    HomeEntryDao homeEntryDao = this.databaseProvider.get().homeEntryDao();
    HomeEntryPageDao homeEntryPageDao = this.databaseProvider.get().homeEntryPageDao();
    ProfileDao profileDao = createProfileDao();
    ProductSyncer productSyncer = createAuthorRepository();
    HomeEntryListPageDao homeEntryListPageDao = this.databaseProvider.get().homeEntryListPageDao();
    TransactionRunner transactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    // Eleven positional arguments, in the same order as the locals above.
    return new HomeEntryRepository(dispatcher, homeEntriesApi, productApi, productRepository, logger, homeEntryDao, homeEntryPageDao, profileDao, productSyncer, homeEntryListPageDao, transactionRunner);
  }

  public final LibraryFilterDao createLibraryFilterDao() {
    return this.databaseProvider.get().libraryFilterDao();
  }

  public final LibraryListProductPageDao createLibraryListProductPageDao() {
    return this.databaseProvider.get().libraryListProductPageDao();
  }

  public final LibraryRepositoryImpl createLibraryRepositoryImpl() {
    LibraryApi libraryApi = (LibraryApi) this.dataSourceLazy.get();
    // The list, filter, product page and option DAOs are each fetched twice in this method: once
    // for LibraryRepositoryImpl and once for the transaction holder below.
    LibraryListDao libraryListDao = this.databaseProvider.get().libraryListDao();
    LibraryFilterDao libraryFilterDao = createLibraryFilterDao();
    LibraryFilterOptionDao libraryFilterOptionDao = this.databaseProvider.get().libraryFilterOptionDao();
    LibraryListProductPageKeyDao libraryListProductPageKeyDao = this.databaseProvider.get().libraryListProductPageKeyDao();
    LibraryListProductPageDao libraryListProductPageDao = createLibraryListProductPageDao();
    LibraryListPageKeyDao libraryListPageKeyDao = this.databaseProvider.get().libraryListPageKeyDao();
    Store libraryStore = (Store) this.cacheStateLazy.get();
    // Binding 45, the same binding createProductRepository reads.
    MutableStateFlow libraryState = (MutableStateFlow) this.libraryStateFlow.get();
    DataStore dataStore = (DataStore) this.libraryDataStoreLazy.get();
    AccountRepository accountRepository = createAccountRepository();
    BannerPreferences libraryPreferences = new BannerPreferences();
    libraryPreferences.first = dataStore;
    libraryPreferences.second = accountRepository;
    libraryPreferences.third = dataStore.getData();
    ProfileProductDao profileProductDao = createProfileProductDao();
    ProductRepository productRepository = createProductRepository();
    ProductSyncer productSyncer = createAuthorRepository();
    LibraryListDao listDao = this.databaseProvider.get().libraryListDao();
    LibraryFilterDao filterDao = createLibraryFilterDao();
    LibraryListProductPageDao productPageDao = createLibraryListProductPageDao();
    LibraryFilterOptionDao filterOptionDao = this.databaseProvider.get().libraryFilterOptionDao();
    TransactionRunner listTransactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    // Another five-slot LibraryListRepository, holding the list, filter, product page and option
    // DAOs plus a runner; it reaches the result only through LibraryListTransactions.
    LibraryListRepository libraryListRepository = new LibraryListRepository(0);
    libraryListRepository.first = listDao;
    libraryListRepository.second = filterDao;
    libraryListRepository.third = productPageDao;
    libraryListRepository.fourth = filterOptionDao;
    libraryListRepository.fifth = listTransactionRunner;
    // A separate get() for the repository's own runner, apart from the one stored in fifth.
    TransactionRunner transactionRunner = (TransactionRunner) this.transactionRunnerProvider.get();
    AppLogger logger = new AppLogger();
    // Sixteen positional arguments, with LibraryListTransactions in fourteenth place.
    return new LibraryRepositoryImpl(libraryApi, libraryListDao, libraryFilterDao, libraryFilterOptionDao, libraryListProductPageKeyDao, libraryListProductPageDao, libraryListPageKeyDao, libraryStore, libraryState, dataStore, profileProductDao, productRepository, productSyncer, new LibraryListTransactions(libraryListRepository), transactionRunner, logger);
  }

  public final DispatchedRunner createLibraryPagingSource() {
    // A new ContextProvider over the same application context is passed instead of appScope. The
    // ValueStore is binding 18, paired with a new StoreKeys.
    return new DispatchedRunner(ApplicationContextHolder.ioDispatcher(), createAccountRepository(), new ActivityComponent((ValueStore) this.profileStoreProvider.get(), new StoreKeys()), new ContextProvider(this.appScope.context), new AppLogger());
  }

  /** The remote-config holder (binding 26), one for the app. */
  public final FeatureFlagStore createDataRepository() {
    return (FeatureFlagStore) this.bookReadingApiLazy.get();
  }

  public final FeatureFlagStore createFeatureFlagStore() {
    // createFeatureFlagStore, sessionRepository, localSource and createConfigRepository all route
    // to createDataRepository, so each returns the binding 26 value.
    return createDataRepository();
  }

  /** The reader's usage blocks for the active profile. */
  public final UsageTracker createProfileStore() {
    // Both repositories are new for each tracker: usage blocks from binding 33 and the database,
    // and the profile repository through createLibraryRepository.
    return new UsageTracker(createUsageBlocksRepository(), createLibraryRepository());
  }

  public final ReaderContentLoader createEpubService() {
    // Pairs a new ProductRepository with a new ProfileRepository2.
    return new ReaderContentLoader(createProductRepository(), createLibraryRepository());
  }

  public final FormatRepository createBookReadingFlow() {
    // Built from the format DAO and the io dispatcher alone; no provider field is read.
    return new FormatRepository(this.databaseProvider.get().formatDao(), ApplicationContextHolder.ioDispatcher());
  }

  public final FacetsRepository createNetworkRepository() {
    return createNetworkStoreRepository();
  }

  // Read by SwitchingProvider (72 ApplicationLifecycleObserver, 36 ProductPriceRepository,
  // 84 MediaPlaybackFacade, 98 AnalyticsEventSender).
  public final ProfileRepository2 configRepository() {
    // Every call gives a new ProfileRepository2, so each SwitchingProvider reader gets its own.
    return createLibraryRepository();
  }

  public final FeatureFlagStore sessionRepository() {
    return createDataRepository();
  }

  public final FeatureFlagStore localSource() {
    return createDataRepository();
  }

  public final PlaybackSettingsRepository accountSettings() {
    return createDownloadRepository();
  }

  /** The app flags (AppFlags over the settings store). */
  public final ConnectivityService messageFlags() {
    return createListRepository();
  }

  public final ConnectivityService notificationFlags() {
    // messageFlags and notificationFlags both call createListRepository, so they return distinct
    // ConnectivityService objects over the same binding 34 DataStore.
    return createListRepository();
  }

  public final DownloadSettingsStore playbackFlags() {
    // Returns a new DownloadSettingsStore over binding 39 each time.
    return createRemoteRepository();
  }

  /** The remote config (MainActivityInjector hands it to the wear observer). */
  public final FeatureFlagStore createConfigRepository() {
    return createDataRepository();
  }

  /** The download network policy of DownloadSettingsViewModel, over the app preferences (binding 39). */
  public final DownloadSettingsStore createRemoteRepository() {
    // Binding 39 is the DataStore that createDownloadRepository wraps too; the AccountRepository
    // is new per call.
    return new DownloadSettingsStore((DataStore) this.timeLimitApiLazy.get(), createAccountRepository());
  }
}
