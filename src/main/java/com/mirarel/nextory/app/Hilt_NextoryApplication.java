/*
 * Builds the Application's component graph through a holder made once per Application. On onCreate
 * it fills two Application fields from that graph: a worker factory that picks a worker's assisted
 * factory by the worker's class name, and the image loader. The injected flag keeps that work to a
 * single run.
 */
package com.mirarel.nextory.app;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import java.util.Map;

import coil3.ImageLoader;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.MapBuilder;
import unnamed.AppComponent;
import unnamed.ApplicationHolder;
import unnamed.ComponentHolder3;

/**
 * Base of the Application: it holds the manager that creates the app's component graph once, and
 * injects the Application from that graph before the Application's own onCreate runs.
 */
public abstract class Hilt_NextoryApplication extends Application implements GeneratedComponentManager {
  private boolean injected = false;

  /**
   * Final and built at construction, so every generatedComponent call goes to the same holder.
   */
  private final ComponentHolder3 componentManager = new ComponentHolder3(new ApplicationHolder(this));

  public final ComponentHolder3 componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  protected void hiltInternalInject() {
    // Guarded so a second call does not rebuild the map or replace the two fields.
    if (!injected) {
      injected = true;
      NextoryApplication application = (NextoryApplication) this;
      // The map below is keyed by each worker's fully qualified class name as a plain string.
      // Renaming or moving a worker class needs the matching key changed too. Its ten entries
      // match the capacity given to newMapBuilder.
      AppComponent component = (AppComponent) generatedComponent();
      // The worker factory finds each worker's assisted factory by the worker's class name.
      Map workerFactories = MapBuilder.newMapBuilder(10)
          .put("com.mirarel.nextory.data.profile.tasks.UpdateProfileTask", component.libraryStoreProvider)
          .put("com.mirarel.nextory.common.download.core.DownloadTask", component.searchByColumnUsecase)
          .put("com.mirarel.nextory.common.download.core.RemoveDownloadTask", component.homeStoreProvider)
          .put("com.mirarel.nextory.common.download.core.RemoveAllDownloadsTask", component.bookReadingStoreLazy)
          .put("com.mirarel.nextory.data.bookmark.tasks.SyncAddBookmarkTask", component.homeEntryProvider)
          .put("com.mirarel.nextory.data.product.tasks.SyncCallOjdLinkTask", component.listProvider)
          .put("com.mirarel.nextory.data.bookmark.tasks.SyncDeleteBookmarkTask", component.listKeyProvider)
          .put("com.mirarel.nextory.data.bookmark.tasks.SyncEditBookmarkTask", component.libraryFilterProvider)
          .put("com.mirarel.nextory.data.bookreading.tasks.SyncSaveBookReadingTask", component.listStoreProvider)
          .put("com.mirarel.nextory.data.usageblocks.tasks.SyncUsageBlocksTask", component.libraryPageProvider)
          .build();
      application.imageLoaderFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
      // The provider's result is cast to ImageLoader. If the provider gives anything else,
      // onCreate throws ClassCastException.
      application.imageLoader = (ImageLoader) component.filterOptionProvider.get();
    }
  }
}
