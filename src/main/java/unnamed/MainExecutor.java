/*
 * Runs background work in submission order. The given ExecutorService is wrapped in a
 * SerialExecutor, which backs both execute and a coroutine dispatcher. The class also holds a
 * Handler on the main looper and an ExecutorAdapter bound to this instance.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainExecutor {
    public final CoroutineDispatcher dispatcher;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so the adapter receives this while
     * executor and dispatcher are still null.
     */
    public final ExecutorAdapter postTask = new ExecutorAdapter(this, 3);

    public final SerialExecutor executor;

    public MainExecutor(ExecutorService backgroundExecutor) {
        this.executor = new SerialExecutor(backgroundExecutor);
        this.dispatcher = ExecutorsKt.from(this.executor);
    }

    public final void execute(Runnable command) {
        this.executor.execute(command);
    }
}
