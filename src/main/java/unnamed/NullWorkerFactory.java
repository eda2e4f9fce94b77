package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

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
        return null;
    }
}
