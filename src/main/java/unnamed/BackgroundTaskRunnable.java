/*
 * Runs one of eleven unrelated deferred jobs, picked by an integer kind fixed at construction,
 * with up to three untyped objects cast back to the types that job expects. run() dispatches on
 * kind. Some branches do their work inline: personalization logging, a Crashlytics custom key,
 * ending a view transition, handling an intent and building performance metrics. Two hand off to
 * private helpers, one loading an emoji font and one settling a finished work item. Nothing is
 * shared between branches, so the creator and the chosen branch must agree on which object goes
 * into which slot.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTaskRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 to 9 each have their own case, and any other value runs the
     * startWork branch.
     */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Arguments are stored by position: obj becomes target, obj2 firstArg and obj3 secondArg, with
     * the kind last. A wrong type for the chosen kind shows up only as a ClassCastException when
     * run() casts it.
     */
    public BackgroundTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Kind 3: target is the font loader, firstArg the callback and secondArg the executor the
     * metadata load will use.
     */
    private final void loadEmojiFont() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        LoadCallback callback = (LoadCallback) this.firstArg;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;
        // getClass() dereferences the loader outside the try, so a null target throws out of run()
        // instead of reaching the callback as a failure.
        loader.getClass();
        try {
            EmojiFontConfig config = EmojiConfigFactory.create(loader.context);
            // A missing config is turned into an exception so it takes the same failure path as
            // any other error below: onFailed is called and the executor is shut down.
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
            // The executor is written under the metadata loader's own lock, so it is in place
            // before load() runs.
            synchronized (metadataLoader.lock) {
                metadataLoader.executor = threadPoolExecutor;
            }
            // On success the executor is left running, wrapped together with the callback; only
            // the catch below shuts it down.
            config.metadataLoader.load(new ExecutorLoadCallback(callback, threadPoolExecutor));
        } catch (Throwable th) {
            callback.onFailed(th);
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Kind 6: target is the processor holding the lock, worker map and listeners; firstArg wraps
     * the future with the worker's boolean outcome; secondArg is the worker that finished.
     */
    private final void rescheduleJob() {
        WorkDatabaseHolder processor = (WorkDatabaseHolder) this.target;
        CancellableFutureWrapper cancellableFutureWrapper = (CancellableFutureWrapper) this.firstArg;
        WorkRunnable notification = (WorkRunnable) this.secondArg;
        processor.getClass();
        boolean success = true;
        try {
            // get() blocks until the worker's future completes, and the Boolean it yields is what
            // listeners receive as the second argument of onResult.
            success = (Boolean) cancellableFutureWrapper.innerFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            // a failed wait keeps the default: reschedule
        }
        synchronized (processor.lock) {
            WorkGenerationalId workGenerationalId = ResultUtils.generationalId(notification.workSpec);
            String str = workGenerationalId.workSpecId;
            // Removal is by identity, so a different worker registered under the same id since
            // this one started is left in place.
            if (processor.getWorker(str) == notification) {
                processor.removeWorker(str);
            }
            Logger4.get().debug(WorkDatabaseHolder.TAG, WorkDatabaseHolder.class.getSimpleName() + " " + str + " executed; reschedule = " + success);
            // Listeners are called while processor.lock is still held, so a listener that waits on
            // another thread needing this lock would block.
            for (ResultCallback3 callback : (ArrayList<ResultCallback3>) processor.listeners) {
                callback.onResult(workGenerationalId, success);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 logs a personalization assignment for a config key at most once per
                // distinct choiceId, tracked in the component's loggedChoiceIds map.
                PersonalizationListener listener = (PersonalizationListener) this.target;
                String key = (String) this.firstArg;
                ConfigContainer configContainer = (ConfigContainer) this.secondArg;
                ActivityComponent component = listener.component;
                AnalyticsLogger logger = (AnalyticsLogger) ((TaskHolder) component.analyticsProvider).get();
                // Each early return below drops the event silently when there is no logger,
                // metadata or configs are empty, the key has no entry, or the choiceId is empty.
                if (logger == null) {
                    return;
                }
                JSONObject metadata = configContainer.personalizationMetadata;
                if (metadata.length() < 1) {
                    return;
                }
                JSONObject configs = configContainer.configs;
                if (configs.length() < 1) {
                    return;
                }
                JSONObject armInfo = metadata.optJSONObject(key);
                if (armInfo == null) {
                    return;
                }
                String choiceId = armInfo.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                synchronized (component.loggedChoiceIds) {
                    // The check and the put run together under the map's lock, so concurrent runs
                    // for the same key and choice log only once. For example, if key k was logged
                    // with c1, a later run with c1 returns here, while a run with c2 replaces the
                    // entry and logs again.
                    if (choiceId.equals(((Map) component.loggedChoiceIds).get(key))) {
                        return;
                    }
                    ((Map) component.loggedChoiceIds).put(key, choiceId);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", key);
                bundle.putString("arm_value", configs.optString(key));
                bundle.putString("personalization_id", armInfo.optString("personalizationId"));
                // armIndex falls back to -1 when the metadata entry has no such field.
                bundle.putInt("arm_index", armInfo.optInt("armIndex", -1));
                bundle.putString("group", armInfo.optString("group"));
                logger.logEvent(bundle, "fp", "personalization_assignment");
                Bundle params = new Bundle();
                params.putString("_fpid", choiceId);
                // A second event carries only the choiceId and is logged after the assignment
                // event.
                logger.logEvent(params, "fp", "_fpc");
                return;
            case 1:
                // Kind 1 sets a Crashlytics custom key: target is the core, firstArg the key and
                // secondArg the value.
                CrashlyticsCore cc = (CrashlyticsCore) this.target;
                String attribute = (String) this.firstArg;
                String value = (String) this.secondArg;
                CrashController customAttributeSetter = cc.controller;
                customAttributeSetter.getClass();
                try {
                    customAttributeSetter.metadata.customKeys.setKey(attribute, value);
                } catch (IllegalArgumentException e2) {
                    Context context = customAttributeSetter.context;
                    // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so debuggable apps get
                    // the rejection rethrown while others only log it; a null context also just
                    // logs.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e2;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            case 2:
                // Kind 2: target is the container, firstArg the child view and secondArg the
                // controller; the null checks throw before any view work.
                ViewGroup container = (ViewGroup) this.target;
                Intrinsics.checkNotNullParameter(container, "$container");
                androidx.fragment.app.c controller = (androidx.fragment.app.c) this.secondArg;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // endViewTransition lets the container finish removing a view whose removal was
                // held back by a transition, and it runs before the controller call.
                container.endViewTransition((View) this.firstArg);
                controller.c.a.c(controller);
                return;
            case 3:
                loadEmojiFont();
                return;
            case 4:
                // Kind 4: target is the service, firstArg the intent and secondArg the completion
                // source whose task the caller waits on.
                Intent intent = (Intent) this.firstArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;
                int i = EnhancedIntentService.a;
                EnhancedIntentService service = (EnhancedIntentService) this.target;
                service.getClass();
                try {
                    service.handleIntent(intent);
                } finally {
                    // Set in finally so the task completes even when handleIntent throws; that
                    // exception still propagates out of run().
                    taskCompletionSource.setResult(null);
                }
                return;
            case 5:
                // Kinds 5 and 7 only forward their three fields, cast in order, to static helpers.
                GaugeManager.d((GaugeManager) this.target, (String) this.firstArg, (AppProcessState) this.secondArg);
                return;
            case 6:
                rescheduleJob();
                return;
            case 7:
                SessionManager.b((SessionManager) this.target, (Context) this.firstArg, (PerfSession) this.secondArg);
                return;
            case 8:
                MetricTransport transport = (MetricTransport) this.target;
                transport.getClass();
                // Kinds 8 and 9 differ only in which metric is set on the PerfMetric. copyOnWrite
                // precedes the write to builder.instance, as protobuf-lite builders require, and
                // secondArg goes to dispatch with the builder.
                PerfMetricBuilder newBuilder = PerfMetric.newBuilder();
                newBuilder.copyOnWrite();
                ((PerfMetric) newBuilder.instance).setTraceMetric((TraceMetric) this.firstArg);
                transport.dispatch(newBuilder, (AppProcessState) this.secondArg);
                return;
            case 9:
                MetricTransport transport2 = (MetricTransport) this.target;
                transport2.getClass();
                PerfMetricBuilder newBuilder2 = PerfMetric.newBuilder();
                newBuilder2.copyOnWrite();
                ((PerfMetric) newBuilder2.instance).setNetworkRequestMetric((NetworkRequestMetric) this.firstArg);
                transport2.dispatch(newBuilder2, (AppProcessState) this.secondArg);
                return;
            default:
                ((StartWorkTask) this.target).processor.startWork((WorkToken) this.firstArg, (WorkerParameters.a) this.secondArg);
                return;
        }
    }
}
