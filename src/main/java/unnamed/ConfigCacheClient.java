/*
 * Keeps one cache client per config namespace name, plus a single shared task that loads that
 * namespace's stored config on the client's executor. loadCachedTask starts a load only when there
 * is no task or the last one finished unsuccessfully. getCachedConfig returns a finished result at
 * once; otherwise it blocks up to five seconds on that task through awaitTask and returns null on
 * failure. putConfig runs a write and then a success continuation on the same executor. After
 * construction, cachedTask is read and replaced in this class only under the instance lock.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigCacheClient {
    /**
     * Registry keyed by namespace name; the executor given on the first call for a name is kept,
     * and executors from later calls are ignored.
     */
    public static final HashMap instances = new HashMap<>();
    /**
     * Shared by every awaitTask call to run the completion listeners.
     */
    public static final ThreadPoolWrapper listenerExecutor = new ThreadPoolWrapper(1);
    public Task cachedTask;
    public final Executor executor;
    public final ConfigNamespace namespace;

    public ConfigCacheClient(Executor executor, ConfigNamespace configNamespace) {
        this.executor = executor;
        this.namespace = configNamespace;
        this.cachedTask = (Task) null;
    }

    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        AnalyticsDatabase analyticsDatabase = new AnalyticsDatabase(8);
        ThreadPoolWrapper threadPoolWrapper = listenerExecutor;
        task.addOnSuccessListener(threadPoolWrapper, analyticsDatabase);
        task.addOnFailureListener(threadPoolWrapper, analyticsDatabase);
        task.addOnCanceledListener(threadPoolWrapper, analyticsDatabase);
        // Waits at most 5 seconds on the latch of the object registered as success, failure and
        // cancel listener; a false return means the wait timed out.
        if (((CountDownLatch) analyticsDatabase.latch).await(5L, timeUnit)) {
            // A failed task and a cancelled task both land here and are reported as an
            // ExecutionException wrapping task.getException().
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public static synchronized ConfigCacheClient getInstance(Executor executor, ConfigNamespace configNamespace) {
        ConfigCacheClient configCacheClient;
        synchronized (ConfigCacheClient.class) {
            String str = configNamespace.name;
            HashMap hashMap = instances;
            // Checking containsKey and then putting, while the class lock is held, keeps exactly
            // one client per name.
            if (!hashMap.containsKey(str)) {
                hashMap.put(str, new ConfigCacheClient(executor, configNamespace));
            }
            configCacheClient = (ConfigCacheClient) hashMap.get(str);
        }
        return configCacheClient;
    }

    public final synchronized Task loadCachedTask() {
        Task task = this.cachedTask;
        // A running or successful task is reused, so concurrent callers share one load; only a
        // missing task or a completed unsuccessful one (failed or cancelled) starts a new load.
        if (task == null || (task.isComplete() && !this.cachedTask.isSuccessful())) {
            this.cachedTask = Tasks.call(this.executor, new BackgroundTask2(this.namespace, 1));
        }
        return this.cachedTask;
    }

    public final ConfigContainer getCachedConfig() {
        synchronized (this) {
            Task task = this.cachedTask;
            // Fast path: a completed, successful load is returned without waiting.
            if (task != null && task.isSuccessful()) {
                return (ConfigContainer) this.cachedTask.getResult();
            }
        }
        // The wait runs outside the instance lock, so other callers of the synchronized methods
        // are not blocked for up to five seconds.
        try {
            return (ConfigContainer) awaitTask(loadCachedTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            // Interruption, load failure and timeout all give null, so callers must handle a
            // missing config.
            return null;
        }
    }

    public final Task putConfig(ConfigContainer configContainer) {
        BackgroundTask backgroundTask = new BackgroundTask(0, this, configContainer);
        Executor executor = this.executor;
        // The write runs first, and the continuation runs on the same executor only after it
        // succeeds; if the write fails, the returned task fails without running the continuation.
        return Tasks.call(executor, backgroundTask).onSuccessTask(executor, new ConfigSuccessContinuation(2, this, configContainer));
    }
}
