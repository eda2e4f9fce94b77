/*
 * Runs one of many unrelated tasks, chosen by an integer action code, so a single Runnable class
 * can be posted for every case. run switches on action and casts first and second to the types
 * that case expects. If a code does not match its arguments, the mismatch shows up as a
 * ClassCastException only when the task runs. Codes 6 and 9 hand off to private helpers. Every
 * value without its own case, including negatives, goes to the default branch. The second
 * constructor takes its arguments in the other order and stores the Context as first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Pair;

import androidx.activity.ComponentActivity;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.blueshift.BlueshiftAttributesApp;
import com.blueshift.inappmessage.InAppApiCallback;
import com.blueshift.inappmessage.InAppManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 22 have their own cases, and every other value uses the
     * default.
     */
    public final int action;
    /**
     * Inputs for the chosen branch; their types depend on action.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int p0, Object p1, Object p2) {
        this.action = p0;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Checks which of eleven kit classes can be loaded and records each one both as a
            // bundle entry and as a bit. The initialize event is logged only when this mask
            // differs from the stored one, so it fires when the set of present kits changes, not
            // on every start.
            case 0: {
                Context context = (Context) this.first;
                EventLogger eventLogger = (EventLogger) this.second;
                Bundle bundle = new Bundle();
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                        "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included",
                        "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                        "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                        "billing_client_lib_included", "billing_service_lib_included"};
                // Bit n is set when the n-th kit class is on the classpath
                int bitmask = 0;
                // The two arrays run in parallel: index n gives a class and its bundle key. For
                // example, if only the first and third classes load, bitmask is 1 | 4 = 5, and the
                // bundle holds core_lib_included and share_lib_included, both set to 1.
                for (int index = 0; index < 11; index++) {
                    String className = classNames[index];
                    String key = keys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException e) {
                        // kit not present
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // A missing stored mask reads as 0. So if no kits are present, nothing is logged,
                // and any kit present makes the masks differ. The new mask is saved with apply,
                // which writes asynchronously, before the event is logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    eventLogger.logEvent(bundle, "fb_sdk_initialize");
                }
                return;
            }
            case 1: {
                Timer timer = AppStartTrace.N;
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                TraceMetric metric = (TraceMetric) ((TraceMetricBuilder) this.second).build();
                ProcessState processState = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.b.c(metric, processState);
                return;
            }
            case 2:
                BlueshiftAttributesApp.a((BlueshiftAttributesApp) this.second, (Context) this.first);
                return;
            // Cancels every unfinished work id taken from the database through the handle in
            // second. Then it stores the current time under last_cancel_all_time_ms. The time is
            // written only after every cancel call has returned, so an exception from one cancel
            // leaves the stored time unchanged.
            case 3: {
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                Iterator<String> iterator = workDatabase.l().getAllUnfinishedWork().iterator();
                WorkManagerHandle workManager = (WorkManagerHandle) this.second;
                while (iterator.hasNext()) {
                    RuntimeChecks.cancelWork(workManager, iterator.next());
                }
                long currentTimeMillis = System.currentTimeMillis();
                Preference preference = new Preference("last_cancel_all_time_ms", currentTimeMillis);
                workDatabase.h().insertPreference(preference);
                return;
            }
            case 4:
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.first, (BackDispatcher) this.second);
                return;
            // Hands the task holder to the deferred provider. A provider whose delegate is already
            // set throws. Under the provider's lock, the pending handler is taken and cleared in
            // the same step that installs the delegate. The handler is then called with the holder
            // outside the lock.
            case 5: {
                DeferredProvider provider = (DeferredProvider) this.first;
                TaskHolder taskHolder = (TaskHolder) this.second;
                if (provider.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler handler;
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = taskHolder;
                }
                handler.handle(taskHolder);
                return;
            }
            case 6:
                appendResult();
                return;
            case 7:
                ((PreferenceWriter) this.first).putBoolean((String) this.second, Boolean.FALSE);
                return;
            case 8:
                ((CrashlyticsCore) this.first).refresh((HomeCardRefresher) this.second);
                return;
            case 9:
                updateTruncatedValue();
                return;
            // Applies the saved priority, and the StrictMode policy when one is set, to the
            // current thread, then runs the wrapped task under those settings. A null policy
            // leaves the thread's current policy in place.
            case 10: {
                ThreadSettings threadSettings = (ThreadSettings) this.first;
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.second).run();
                return;
            }
            // Settles the future from the task's outcome: null on a normal return, or the thrown
            // Exception. Throwables that are not Exceptions are not caught here and propagate
            // without settling the future.
            case 11: {
                Runnable task = (Runnable) this.first;
                ResultFuture future = (SettableResultFuture) ((FutureHolder) this.second).future;
                try {
                    task.run();
                    future.set(null);
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            // Opens the perf preferences lazily. If the holder already has prefs, or the context
            // is null, nothing changes.
            case 12: {
                PerfPrefsHolder perfPrefsHolder = (PerfPrefsHolder) this.second;
                Context context = (Context) this.first;
                if (perfPrefsHolder.prefs == null && context != null) {
                    perfPrefsHolder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 13:
                ((IntentHandler) this.first).handle((Intent) this.second);
                return;
            // Completes the task source with the messaging call's return value, or with any
            // Exception the call throws.
            case 14: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                CacheManager cacheManager = FirebaseMessaging.k;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            // Gives each request's response to that request's callback in list order. After that,
            // every batch-level callback gets the whole batch, so batch callbacks run only after
            // all per-request callbacks have returned. A null response fails the not-null check
            // before its callback runs.
            case 15: {
                ArrayList pairs = (ArrayList) this.first;
                RequestBatch batch = (RequestBatch) this.second;
                Intrinsics.checkNotNullParameter(batch, "$requests");
                for (Pair pair : (ArrayList<Pair>) pairs) {
                    RequestCallback callback = (RequestCallback) pair.first;
                    Object response = pair.second;
                    Intrinsics.checkNotNullExpressionValue(response, "pair.second");
                    callback.onCompleted((RequestResponse) response);
                }
                for (BatchCallback batchCallback : (ArrayList<BatchCallback>) batch.callbacks) {
                    batchCallback.onBatchCompleted(batch);
                }
                return;
            }
            case 16: {
                HandlerContext handlerContext = (HandlerContext) this.second;
                HandlerContext.a((CancellableContinuation) this.first, handlerContext);
                return;
            }
            case 17:
                InAppManager.c((Context) this.first, (InAppApiCallback) this.second);
                return;
            // Marks the job finished and passes false, so the scheduler is not asked to reschedule
            // it.
            case 18: {
                int ignored = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            }
            // Logs the task's payload, re-tagged with the highest event priority, before the latch
            // is counted down.
            case 19: {
                SyncRunnable syncRunnable = (SyncRunnable) this.first;
                try {
                    SyncTask syncTask = syncRunnable.syncTask;
                    EventPriority priority = EventPriority.HIGHEST;
                    Payload payload = ((Payload) syncTask.payload).withPriority(priority);
                    Diagnostics.getInstance().reporter.log(payload, 1);
                } catch (Exception e) {
                    // upload failures are ignored; the latch is released regardless
                }
                ((CountDownLatch) this.second).countDown();
                return;
            }
            case 20:
                ((Dispatcher) this.first).queue.enqueue((Event) this.second, 3);
                return;
            case 21:
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                return;
            case 22: {
                Reporter reporter = (Reporter) this.first;
                KeyValue entry = (KeyValue) this.second;
                reporter.record(entry.key, entry.value);
                return;
            }
            // Reached for every action without its own case. It publishes the list in second under
            // the holder's name.
            default: {
                MetadataHolder metadataHolder = (MetadataHolder) this.first;
                metadataHolder.wrapper.publish(metadataHolder.name, (List) this.second);
                return;
            }
        }
    }

    /**
     * Truncates the string with a limit of 1024 and stores it as the holder's marked reference.
     * Only when the value changed does it queue an ActionRunnable on the Crashlytics executor, and
     * the queueing happens after the lock is released.
     */
    private final void updateTruncatedValue() {
        CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.first;
        String str = (String) this.second;
        MetadataHolder metadataHolder = crashlyticsCore.controller.metadata;
        String truncate = StringTruncator.truncate(1024, str);
        synchronized (metadataHolder.markedRef) {
            String str2 = (String) metadataHolder.markedRef.getReference();
            // Equal values, including two nulls, return early and queue nothing. The compare and
            // the set happen under the same lock, so two concurrent updates cannot both read the
            // old value.
            if ((truncate == null && str2 == null) || (truncate != null && truncate.equals(str2))) {
                return;
            }
            metadataHolder.markedRef.set(truncate, true);
        }
        ((CrashlyticsExecutor) metadataHolder.listener.executor).execute(new ActionRunnable(metadataHolder, 20));
    }

    /**
     * Before the buffer's result list exists, holders wait in pending. Once it exists, each
     * holder's value is read with get and appended directly. Both branches run under the buffer's
     * lock, which orders them against other code that locks the same buffer.
     */
    private final void appendResult() {
        ResultBuffer resultBuffer = (ResultBuffer) this.first;
        TaskHolder taskHolder = (TaskHolder) this.second;
        synchronized (resultBuffer) {
            if (resultBuffer.result == null) {
                resultBuffer.pending.add(taskHolder);
            } else {
                resultBuffer.result.add(taskHolder.get());
            }
        }
    }

    /**
     * Takes the object before the context but stores the context as first, so cases that read a
     * Context from first, such as 2 and 17, can be built this way.
     */
    public DispatchRunnable(Object obj, Context context, int i) {
        this.action = i;
        this.second = obj;
        this.first = context;
    }
}
