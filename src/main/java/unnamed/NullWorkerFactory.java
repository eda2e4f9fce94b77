/*
 * A WorkManager worker factory that handles no worker class; INSTANCE is its shared instance.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NullWorkerFactory extends WorkerFactory {
    public static final NullWorkerFactory INSTANCE;

    static {
        INSTANCE = new NullWorkerFactory();
    }

    @Override
    public final ListenableWorker createWorker(final Context context, final String workerClassName, final WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // After the non-null checks, every request yields null, which WorkManager takes to mean
        // this factory did not create the worker.
        return null;
    }
}
