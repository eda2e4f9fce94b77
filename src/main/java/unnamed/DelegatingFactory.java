package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.mirarel.nextory.common.download.core.RemoveAllDownloadsTask;

/**
 * Builds the worker that removes every download (RemoveAllDownloadsTask, which RemoveAllDownloadsJob
 * enqueues), with its dependencies from the AppComponent held by the provider (SwitchingProvider 58).
 */
public final class DelegatingFactory implements WorkerCreator {
    public final SwitchingProvider provider;

    public DelegatingFactory(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        AppComponent appComponent = (AppComponent) this.provider.component;
        return new RemoveAllDownloadsTask(context, workerParameters, ApplicationContextHolder.ioDispatcher(),
                appComponent.createDownloadService(), appComponent.createAudioContentRepository(),
                appComponent.createCatalogRepository(), new AppLogger());
    }
}
