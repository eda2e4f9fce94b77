/*
 * Base callback for app update requests: both overridden responses complete the shared task
 * through the service's connection and then log the callback name, ignoring the bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class UpdateCallbackBase extends BundleService {
    public final AppUpdateService service;
    public final UpdateLogger logger;
    public final TaskCompletionSource taskCompletionSource;

    public UpdateCallbackBase(AppUpdateService appUpdateService, UpdateLogger updateLogger, TaskCompletionSource taskCompletionSource) {
        this.service = appUpdateService;
        this.logger = updateLogger;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) {
        // The task is finished through the connection before the log line, whatever the bundle
        // holds.
        this.service.connection.finishTask(this.taskCompletionSource);
        this.logger.log("onCompleteUpdate", new Object[0]);
    }

    @Override
    public void onRequestInfo(Bundle bundle) {
        this.service.connection.finishTask(this.taskCompletionSource);
        this.logger.log("onRequestInfo", new Object[0]);
    }
}
