/*
 * Fills MainActivity's injected fields the first time the activity reports itself available,
 * guarded by Hilt_MainActivity's injected flag so later callbacks do nothing. It takes the
 * activity's MainActivityComponent, pulls the book result register from that component and
 * everything else from its app component. It then builds a chain by hand: a font settings
 * repository feeds a network state repository, which feeds a library list manager. That manager
 * feeds a DataSyncLifecycleObserver, which becomes the activity's wearManager.
 */
package com.mirarel.nextory.app;

import android.content.Context;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AccountRepository;
import unnamed.ActivityAvailableListener;
import unnamed.AppComponent;
import unnamed.AppLogger;
import unnamed.ApplicationContextHolder;
import unnamed.BookRatingRepository;
import unnamed.BookResultRegister;
import unnamed.BookSettingsRepository;
import unnamed.ApplicationLifecycleObserver;
import unnamed.FeatureFlagStore;
import unnamed.ConnectivityMonitor;
import unnamed.DataSyncLifecycleObserver;
import unnamed.FontSettingsRepositoryImpl;
import unnamed.LibraryListManager;
import unnamed.LibraryRepositoryImpl;
import unnamed.NetworkStateRepository;
import unnamed.ProductPriceRepository;
import unnamed.ProfileRepository2;
import unnamed.UsageBlockRepositoryImpl;

public final class MainActivityInjector implements ActivityAvailableListener {
  public final Hilt_MainActivity hiltActivity;

  public MainActivityInjector(Hilt_MainActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  // Injects the activity's dependencies once, the first time it becomes available
  @Override
  public final void onActivityAvailable(ComponentActivity activity) {
    // Local copy of the field, used for both the flag check and the cast to MainActivity.
    Hilt_MainActivity hiltActivity = this.hiltActivity;
    if (!hiltActivity.injected) {
      // The flag is set before any dependency is fetched, so an exception further down leaves the
      // activity marked injected, and a later callback will not retry.
      hiltActivity.injected = true;
      // The generated component is the activity's MainActivityComponent; the cast throws
      // ClassCastException for any other component.
      MainActivity mainActivity = (MainActivity) hiltActivity;
      MainActivityComponent component = (MainActivityComponent) hiltActivity.generatedComponent();
      // Comes from the activity component's cached provider, so every get on this component
      // returns the same register.
      mainActivity.bookResultRegister = (BookResultRegister) component.bookResultRegisterLazy.get();
      AppComponent appComponent = component.appComponent;
      // From here on, everything comes from the app component: provider fields through get, and
      // factory methods through create calls.
      mainActivity.applicationObserver = (ApplicationLifecycleObserver) appComponent.networkRepositoryProvider.get();
      // The context held by the app component's scope; it is given only to the
      // DataSyncLifecycleObserver at the end.
      Context context = appComponent.appScope.context;
      AccountRepository accountRepository = appComponent.createAccountRepository();
      // createLibraryRepository is called separately for each consumer: here, and for the list
      // manager, usage coordinator and font settings repository, instead of sharing one local.
      ProfileRepository2 libraryRepository = appComponent.createLibraryRepository();
      FeatureFlagStore configRepository = appComponent.createConfigRepository();
      // Each consumer likewise gets its own ioDispatcher call rather than one shared dispatcher
      // local.
      CoroutineDispatcher listManagerDispatcher = ApplicationContextHolder.ioDispatcher();
      LibraryRepositoryImpl libraryRepositoryImpl = appComponent.createLibraryRepositoryImpl();
      ProfileRepository2 listManagerLibraryRepository = appComponent.createLibraryRepository();
      BookRatingRepository audioPlayerRepository = appComponent.createAudioPlayerRepository();
      ProfileRepository2 subscriptionRepository = appComponent.createSubscriptionRepository();
      ProductPriceRepository brandsStore = (ProductPriceRepository) appComponent.brandsStoreLazy.get();
      CoroutineDispatcher usageDispatcher = ApplicationContextHolder.ioDispatcher();
      UsageBlockRepositoryImpl usageBlockRepository = appComponent.createUsageBlocksRepository();
      ProfileRepository2 usageLibraryRepository = appComponent.createLibraryRepository();
      ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) appComponent.profileRepositoryProvider.get();
      CoroutineDispatcher profileDispatcher = ApplicationContextHolder.ioDispatcher();
      BookSettingsRepository bookSettingsRepository = (BookSettingsRepository) appComponent.profileApiLazy.get();
      ProfileRepository2 profileLibraryRepository = appComponent.createLibraryRepository();
      // Every hand-built object gets its own AppLogger, and the logger stored on MainActivity at
      // the end is yet another one.
      AppLogger profileLogger = new AppLogger();
      // Construction order follows the dependencies: the font settings repository feeds the usage
      // coordinator, that feeds the list manager, and the list manager feeds the wear manager.
      FontSettingsRepositoryImpl fontSettingsRepository = new FontSettingsRepositoryImpl(profileDispatcher, bookSettingsRepository, profileLibraryRepository, profileLogger);
      AppLogger usageLogger = new AppLogger();
      NetworkStateRepository usageSyncCoordinator = new NetworkStateRepository(usageDispatcher, usageBlockRepository, usageLibraryRepository, connectivityMonitor, fontSettingsRepository, usageLogger);
      AppLogger listManagerLogger = new AppLogger();
      LibraryListManager libraryListManager = new LibraryListManager(listManagerDispatcher, libraryRepositoryImpl, listManagerLibraryRepository, audioPlayerRepository, subscriptionRepository, brandsStore, usageSyncCoordinator, listManagerLogger);
      CoroutineDispatcher wearDispatcher = ApplicationContextHolder.ioDispatcher();
      // Only this end of the chain is stored on the activity; the repositories and managers above
      // live only in locals of this method.
      mainActivity.wearManager = new DataSyncLifecycleObserver(context, accountRepository, libraryRepository, configRepository, libraryListManager, wearDispatcher);
      mainActivity.logger = new AppLogger();
    }
  }
}
