/*
 * Serves two roles that share five Object fields, which each method casts to different types.
 * `resolve` reads them as an executor, builders, a URL, a supplier and LiveData, then queues a
 * BackgroundLoadTask. `then` reads them as a fetch handler, installation ID and token tasks, a
 * date and a params map. It checks both tasks, fetches, and turns the outcome or a failure into a
 * Task.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoteConfigFetchHandler implements Continuation, AsyncResolver {

    /**
     * Its type depends on which method will be used, so construction must match that role or the
     * casts throw ClassCastException.
     */
    public final Object target;

    public final Object installationsTask;

    public final Object authTokenTask;

    public final Object fetchDate;

    public final Object params;

    public RemoteConfigFetchHandler(
            Object target,
            Object installationsTask,
            Object authTokenTask,
            Object fetchDate,
            Object params) {
        this.target = target;
        this.installationsTask = installationsTask;
        this.authTokenTask = authTokenTask;
        this.fetchDate = fetchDate;
        this.params = params;
    }

    @Override
    public final Object resolve(ResultCompleter completer) {
        Function0 resultSupplier = (Function0) fetchDate;
        MutableLiveData mutableLiveData = (MutableLiveData) params;
        FlowBuilders builders = (FlowBuilders) installationsTask;
        String url = (String) authTokenTask;
        // The completer is handed to the task, so the result is delivered asynchronously and
        // `resolve` itself returns only Unit.
        BackgroundLoadTask task = new BackgroundLoadTask(builders, url, resultSupplier, mutableLiveData, completer);
        ((Executor) target).execute(task);
        return Unit.INSTANCE;
    }

    @Override
    public final Object then(Task task) {
        Date date = (Date) fetchDate;
        HashMap hashMap = (HashMap) params;
        TaskCompletionHandler taskCompletionHandler = (TaskCompletionHandler) target;
        Task idTask = (Task) installationsTask;
        // The ID task is checked before the token task, so when both fail only the installation ID
        // error is reported.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        Task tokenTask = (Task) authTokenTask;
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        String installationId = (String) idTask.getResult();
        // The token task's result is read through `getTitle` and passed to the fetch as the token
        // string.
        String title = ((ItemInfo) tokenTask.getResult()).getTitle();
        try {
            FetchOutcome outcome = taskCompletionHandler.fetch(installationId, title, date, hashMap);
            int status = outcome.status;
            // Any non-zero status is returned as is, without storing configs.
            if (status != 0) {
                return Tasks.forResult(outcome);
            }
            // For status 0 the fetched configs are stored first, and only after that write
            // succeeds does the WindowCallback continuation run on the handler's executor.
            return taskCompletionHandler.configStore.put(outcome.configs).onSuccessTask(taskCompletionHandler.executor, new WindowCallback(outcome, 3));
        } catch (FirebaseRemoteConfigException exception) {
            return Tasks.forException(exception);
        }
    }
}
