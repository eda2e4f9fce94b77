/*
 * Creates WorkManager workers for a task index fixed at construction, taking each worker's
 * dependencies from the AppComponent inside the provider. Indexes 0 to 7 choose one task each, and
 * any other index gives a usage-blocks sync task. The download and remove-download cases build the
 * same downloader map from two providers but pass it to different tasks. Each call builds a new
 * logger and new helper objects rather than reusing them.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.mirarel.nextory.common.download.core.DownloadTask;
import com.mirarel.nextory.common.download.core.RemoveDownloadTask;
import com.mirarel.nextory.common.download.hls.HlsDownloader;
import com.mirarel.nextory.common.download.spine.SpineDownloader;
import com.mirarel.nextory.data.bookmark.tasks.SyncAddBookmarkTask;
import com.mirarel.nextory.data.bookmark.tasks.SyncDeleteBookmarkTask;
import com.mirarel.nextory.data.bookmark.tasks.SyncEditBookmarkTask;
import com.mirarel.nextory.data.bookreading.tasks.SyncSaveBookReadingTask;
import com.mirarel.nextory.data.product.tasks.SyncCallOjdLinkTask;
import com.mirarel.nextory.data.profile.tasks.UpdateProfileTask;
import com.mirarel.nextory.data.usageblocks.tasks.SyncUsageBlocksTask;

import com.google.common.collect.ImmutableMap;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskWorkerFactory implements WorkerCreator {
    /**
     * Its component field is cast to AppComponent in every case, so it must hold one or create
     * throws ClassCastException.
     */
    public final SwitchingProvider component;
    public final int taskIndex;

    public TaskWorkerFactory(SwitchingProvider component, int taskIndex) {
        this.taskIndex = taskIndex;
        this.component = component;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        SwitchingProvider provider = this.component;

        switch (this.taskIndex) {
            case 0:
                AppComponent appComponent = (AppComponent) provider.component;
                // The profile-update task gets the messageUseCase binding, cast to ProfileApi,
                // plus a freshly created profile DAO.
                return new UpdateProfileTask(context, workerParameters, (ProfileApi) appComponent.messageUseCase.get(), appComponent.createProfileDao());
            case 1:
                AppComponent appComponent2 = (AppComponent) provider.component;
                FormatSyncManager mFormatSyncManager = appComponent2.createDownloadService();
                SwitchingProvider hlsDownloaderProvider = appComponent2.libraryStateProvider;
                SwitchingProvider spineDownloaderProvider = appComponent2.audioDownloadProvider;
                // The HLS downloader is binding 46 (libraryStateProvider) and the spine downloader
                // binding 52 (audioDownloadProvider). Both must be non-null: ImmutableMap.of rejects
                // a null entry here rather than at lookup time.
                ChatRepository mDispatcherProvider = new ChatRepository(
                        ImmutableMap.of(HlsDownloader.class, hlsDownloaderProvider, SpineDownloader.class, spineDownloaderProvider),
                        null
                );
                // The download task also takes a connectivity monitor, a product store and a
                // book-reading dispatcher, none of which the remove-download task receives.
                BookRatingRepository createAudioPlayerRepository = appComponent2.createAudioPlayerRepository();
                return new DownloadTask(
                        context,
                        workerParameters,
                        mFormatSyncManager,
                        mDispatcherProvider,
                        createAudioPlayerRepository,
                        new AppLogger(),
                        ApplicationContextHolder.getDispatcher(),
                        (ConnectivityMonitor) appComponent2.profileRepositoryProvider.get(),
                        appComponent2.createProductStore(),
                        appComponent2.createBookReadingDispatcher()
                );
            case 2:
                // The remove-download task takes the dispatcher third, before the download
                // service, unlike the download task, which takes it near the end.
                CoroutineDispatcher provideDispatcher = ApplicationContextHolder.getDispatcher();
                AppComponent appComponent3 = (AppComponent) provider.component;
                FormatSyncManager mFormatSyncManager2 = appComponent3.createDownloadService();
                SwitchingProvider hlsDownloaderProvider2 = appComponent3.libraryStateProvider;
                SwitchingProvider spineDownloaderProvider2 = appComponent3.audioDownloadProvider;
                ChatRepository mDispatcherProvider2 = new ChatRepository(
                        ImmutableMap.of(HlsDownloader.class, hlsDownloaderProvider2, SpineDownloader.class, spineDownloaderProvider2),
                        null
                );
                BookRatingRepository createAudioPlayerRepository2 = appComponent3.createAudioPlayerRepository();
                return new RemoveDownloadTask(
                        context,
                        workerParameters,
                        provideDispatcher,
                        mFormatSyncManager2,
                        mDispatcherProvider2,
                        createAudioPlayerRepository2,
                        new AppLogger()
                );
            case 3:
                // Bookmark add and edit tasks take the dispatcher before the logger; the delete
                // and book-reading tasks take them in the opposite order, so argument order must
                // be kept per constructor.
                return new SyncAddBookmarkTask(context, workerParameters, ((AppComponent) provider.component).createBookmarkSyncRepository(), ApplicationContextHolder.getDispatcher(), new AppLogger());
            case 4:
                AppComponent appComponent4 = (AppComponent) provider.component;
                // This task takes no dispatcher, only the product repository and a logger.
                return new SyncCallOjdLinkTask(context, workerParameters, appComponent4.createProductRepository(), new AppLogger());
            case 5:
                AppComponent appComponent5 = (AppComponent) provider.component;
                return new SyncDeleteBookmarkTask(context, workerParameters, appComponent5.createBookmarkSyncRepository(), new AppLogger(), ApplicationContextHolder.getDispatcher());
            case 6:
                AppComponent appComponent6 = (AppComponent) provider.component;
                return new SyncEditBookmarkTask(context, workerParameters, appComponent6.createBookmarkSyncRepository(), ApplicationContextHolder.getDispatcher(), new AppLogger());
            case 7:
                AppComponent appComponent7 = (AppComponent) provider.component;
                return new SyncSaveBookReadingTask(context, workerParameters, appComponent7.createBookReadingRepositoryImpl(), new AppLogger(), ApplicationContextHolder.getDispatcher());
            // Any taskIndex outside 0 to 7, negative ones included, creates the usage-blocks sync
            // task.
            default:
                AppComponent appComponent8 = (AppComponent) provider.component;
                return new SyncUsageBlocksTask(context, workerParameters, appComponent8.createUsageBlocksRepository(), new AppLogger());
        }
    }
}
