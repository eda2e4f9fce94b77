/*
 * One Runnable type carries many deferred actions: each instance holds three untyped arguments
 * plus an integer kind, and run casts the arguments to whatever that kind's case expects and
 * performs a single action. These actions include showing balloons, inbox calls, recording a
 * non-fatal crash, finishing a login, delivering call results, reflective billing purchase
 * queries, media session and notification controller work, car host calls, and enqueuing a gauge
 * metric. The constructors only store values; nothing is type-checked until run, where a
 * mismatched argument throws ClassCastException. Two convenience constructors fix the kind at 4
 * and 18.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.window.SurfaceSyncGroup;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.BundlerException;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.media3.session.MediaSessionService;
import androidx.navigation.NavController;

import com.blueshift.inbox.BlueshiftInboxCallback;
import com.blueshift.inbox.BlueshiftInboxManager;
import com.blueshift.inbox.BlueshiftInboxMessage;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.mirarel.nextory.app.MainActivity;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonPlacement;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable2 implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the branch in run: values 0 through 28 have their own case, and any other value
     * falls through to the default gauge-metric case.
     */
    public final int kind;

    /**
     * The caller must pair each kind with arguments of exactly the types its case casts to, in
     * arg1, arg2, arg3 order.
     */
    public DispatchRunnable2(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Kind 4 records a non-fatal throwable; the empty map stored as arg3 is not read by case 4,
     * which builds its event with Collections.EMPTY_MAP directly.
     */
    public DispatchRunnable2(CrashReporter reporter, Throwable throwable) {
        this.kind = 4;
        Map map = Collections.EMPTY_MAP;
        this.arg1 = reporter;
        this.arg2 = throwable;
        this.arg3 = map;
    }

    /**
     * Kind 18 maps the controller to arg1, the action name to arg2 and the extras bundle to arg3.
     */
    public DispatchRunnable2(NotificationControllerManager manager, MediaController2 controller, String action, Bundle extras) {
        this.kind = 18;
        this.arg1 = controller;
        this.arg2 = action;
        this.arg3 = extras;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Balloon.e((Balloon) this.arg1, (View) this.arg2, (ImageView) this.arg3);
                break;
            case 1: {
                BalloonPlacement placement = (BalloonPlacement) this.arg3;
                Balloon.c((Balloon) this.arg1, (View) this.arg2, placement);
                break;
            }
            // Cases 2 and 3 differ in argument order: case 2 takes the message first and the
            // context second, case 3 the context first and a list second.
            case 2: {
                BlueshiftInboxCallback callback = (BlueshiftInboxCallback) this.arg3;
                BlueshiftInboxManager.h((BlueshiftInboxMessage) this.arg1, (Context) this.arg2, callback);
                break;
            }
            case 3: {
                BlueshiftInboxCallback callback = (BlueshiftInboxCallback) this.arg3;
                BlueshiftInboxManager.l((Context) this.arg1, (List) this.arg2, callback);
                break;
            }
            // Records arg2 as a non-fatal error against the currently open crash session.
            case 4: {
                CrashController controller = ((CrashReporter) this.arg1).controller;
                // The thread recorded is the one running this runnable, not necessarily the one
                // where the throwable was raised.
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                CrashExceptionHandler handler = controller.uncaughtHandler;
                // The write is skipped while the uncaught-exception handler reports that it is
                // handling an exception; a missing handler does not block it.
                if (handler == null || !handler.handlingException.get()) {
                    // Milliseconds are truncated to whole seconds, for example 12,345 ms becomes
                    // 12.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.getCurrentSessionId();
                    // With no open session the throwable is dropped after a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", (Throwable) null);
                    } else {
                        NonFatalEventInfo eventInfo = new NonFatalEventInfo(sessionId, timestampSeconds, Collections.EMPTY_MAP);
                        ReportingCoordinator coordinator = controller.reportingCoordinator;
                        String message = "Persisting non-fatal event for session " + sessionId;
                        // Level 2 is Log.VERBOSE, so the message is only logged when verbose
                        // logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, (Throwable) null);
                        }

                        coordinator.persistEvent((Throwable) this.arg2, thread, "error", eventInfo, false);
                    }
                }
                break;
            }
            // Completes a custom-tab login: on success n receives the bundle and a null error; if
            // i or the success call to n throws FacebookException, n is called again with a null
            // bundle and that exception.
            case 5: {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) this.arg1;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                LoginClient.Request request = (LoginClient.Request) this.arg2;
                Bundle bundle = (Bundle) this.arg3;
                try {
                    handler.i(request, bundle);
                    handler.n(request, bundle, (FacebookException) null);
                } catch (FacebookException e) {
                    handler.n(request, (Bundle) null, e);
                }
                break;
            }
            // Cancellation is checked at delivery time, so a call canceled after its response
            // arrived still reports an IOException with message Canceled instead of the response.
            case 6: {
                CallHolder holder = (CallHolder) ((ObjectHolder) this.arg1).secondary;
                boolean canceled = holder.call.isCanceled();
                CallCallback callback = (CallCallback) this.arg2;
                if (canceled) {
                    callback.onFailure(holder, new IOException("Canceled"));
                } else {
                    callback.onResponse(holder, (CallResponse) this.arg3);
                }
                break;
            }
            // Delivers the failure held in arg3 to the callback, using the same call holder lookup
            // as case 6.
            case 7: {
                CallHolder holder = (CallHolder) ((ObjectHolder) this.arg1).secondary;
                ((CallCallback) this.arg2).onFailure(holder, (Throwable) this.arg3);
                break;
            }
            case 8: {
                androidx.fragment.app.g transition = (androidx.fragment.app.g) this.arg3;
                // The transition in arg3 is null-checked before either fragment is read.
                Intrinsics.checkNotNullParameter(transition, "this$0");
                Fragment firstFragment = ((androidx.fragment.app.L) this.arg1).c;
                Fragment lastFragment = ((androidx.fragment.app.L) this.arg2).c;
                SharedElementMap sharedElements = transition.n;
                FragmentTransitionHelper.callSharedElementEnd(firstFragment, lastFragment, transition.o, sharedElements);
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((ViewCompatImpl) this.arg1, "$impl");
                Rect rect = (Rect) this.arg3;
                ViewCompatImpl.applyBounds((View) this.arg2, rect);
                break;
            }
            case 10: {
                // Forwards the failure's id and file path with the exception from arg3 to the
                // listener in arg2.
                DownloadFailure failure = (DownloadFailure) this.arg1;
                int id = failure.id;
                Exception error = (Exception) this.arg3;
                ((DownloadListener) this.arg2).onError(id, failure.filePath, error);
                break;
            }
            case 11:
                GaugeManager.a((GaugeManager) this.arg1, (String) this.arg2, (ProcessState) this.arg3);
                break;
            case 12: {
                ActivityHolder2 holder = (ActivityHolder2) this.arg1;
                PurchaseEventListener listener = (PurchaseEventListener) this.arg2;
                Context context = (Context) this.arg3;
                // Nothing runs once CrashGuard reports PurchaseLoggingHelper as reported; any
                // Throwable from the subscription query goes to CrashGuard.report instead of
                // escaping run.
                if (!CrashGuard.isReported(PurchaseLoggingHelper.class)) {
                    try {
                        ((BillingClientWrapper) holder.value).queryPurchases(ProductType.SUBS, new PurchaseLoggingRunnable(listener, context, 1));
                    } catch (Throwable e) {
                        CrashGuard.report(PurchaseLoggingHelper.class, e);
                    }
                }
                break;
            }
            // Queries purchases through a billing client reached only by reflection: a dynamic
            // proxy implementing the listener interface routes its callbacks to
            // PurchasesListenerHandler along with the product type and runnable.
            case 13: {
                LegacyBillingClientWrapper wrapper = (LegacyBillingClientWrapper) this.arg1;
                ProductType productType = (ProductType) this.arg2;
                Runnable runnable = (Runnable) this.arg3;
                if (!CrashGuard.isReported(LegacyBillingClientWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(wrapper, "this$0");
                        Class listenerClass = wrapper.listenerClass;
                        Intrinsics.checkNotNullParameter(productType, "$productType");
                        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                                new PurchasesListenerHandler(wrapper, productType, runnable));
                        Class clientClass = wrapper.clientClass;
                        Method queryMethod = wrapper.queryMethod;
                        Object client = null;
                        // The client is read under the wrapper's own guard; if that guard has
                        // reported or reading throws, null is passed as the client to the query.
                        if (!CrashGuard.isReported(wrapper)) {
                            try {
                                client = wrapper.client;
                            } catch (Throwable e) {
                                CrashGuard.report(wrapper, e);
                            }
                        }
                        // The query receives the product type's string form and the proxy
                        // listener; any failure is caught by the outer guard.
                        ReflectionHelper.invokeMethod(clientClass, client, queryMethod, productType.getType(), listener);
                    } catch (Throwable e) {
                        CrashGuard.report(LegacyBillingClientWrapper.class, e);
                    }
                }
                break;
            }
            // Same flow as case 13, except the query takes a parameters object built by reflection
            // instead of a bare product type string.
            case 14: {
                ModernBillingClientWrapper wrapper = (ModernBillingClientWrapper) this.arg1;
                ProductType productType = (ProductType) this.arg2;
                Runnable runnable = (Runnable) this.arg3;
                if (!CrashGuard.isReported(ModernBillingClientWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(wrapper, "this$0");
                        Class listenerClass = wrapper.listenerClass;
                        Intrinsics.checkNotNullParameter(productType, "$productType");
                        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                                new ProxyHandler(wrapper, new Object[]{productType, runnable}, 2));
                        Class clientClass = wrapper.clientClass;
                        Method queryMethod = wrapper.queryMethod;
                        Object client;
                        if (!CrashGuard.isReported(wrapper)) {
                            try {
                                client = wrapper.client;
                            } catch (Throwable e) {
                                CrashGuard.report(wrapper, e);
                                client = null;
                            }
                        } else {
                            client = null;
                        }
                        // The builder chain runs innermost first: the static newBuilder on the
                        // params class, then setProductType on the builder, then build; if the
                        // guard has reported or any step throws, params stays null and the query
                        // below still runs with it.
                        Class builderClass = wrapper.queryParamsBuilderClass;
                        Object params = null;
                        if (!CrashGuard.isReported(wrapper)) {
                            try {
                                // newBuilder() -> setProductType(type) -> build()
                                params = ReflectionHelper.invokeMethod(builderClass,
                                        ReflectionHelper.invokeMethod(builderClass,
                                                ReflectionHelper.invokeMethod(wrapper.queryParamsClass, null, wrapper.newBuilderMethod),
                                                wrapper.setProductTypeMethod, productType.getType()),
                                        wrapper.buildMethod);
                            } catch (Throwable e) {
                                CrashGuard.report(wrapper, e);
                            }
                        }
                        ReflectionHelper.invokeMethod(clientClass, client, queryMethod, params, listener);
                    } catch (Throwable e) {
                        CrashGuard.report(ModernBillingClientWrapper.class, e);
                    }
                }
                break;
            }
            case 15: {
                ResultCallback callback = (ResultCallback) this.arg2;
                Function0 supplier = (Function0) this.arg3;
                // arg1 acts as a cancel flag: once true, the supplier never runs and neither
                // callback fires.
                if (!((AtomicBoolean) this.arg1).get()) {
                    try {
                        // Any Throwable from the supplier or from onResult itself is routed to
                        // onError.
                        callback.onResult(supplier.invoke());
                    } catch (Throwable e) {
                        callback.onError(e);
                    }
                }
                break;
            }
            case 16: {
                // Opens the reader screen with the source fixed to ReaderTrigger; a null position
                // or null alias is passed on as null text rather than the string null.
                NavController controller = ((MainActivity) this.arg1).getNavController();
                String source = FeedbackTarget.ReaderTrigger.toString();
                LibraryRequest request = (LibraryRequest) this.arg2;
                Integer position = request.position;
                String positionText = position != null ? position.toString() : null;
                AliasHolder alias = (AliasHolder) this.arg3;
                String aliasText = null;
                if (alias != null) {
                    aliasText = alias.toString();
                }
                Intrinsics.checkNotNullParameter(source, "source");
                NavigationHelper.navigate(controller, new ReaderNavArgs(source, positionText, request.item, aliasText));
                break;
            }
            case 17: {
                androidx.media3.session.j sessionImpl = (androidx.media3.session.j) this.arg1;
                RemoteControllerInfo controllerInfo = (RemoteControllerInfo) this.arg2;
                ControllerCallback callback = controllerInfo.callback;
                com.google.common.collect.a controllers = sessionImpl.I;
                String key = (String) this.arg3;
                controllers.c(key, controllerInfo);
                sessionImpl.J.c(callback, key);
                break;
            }
            case 18: {
                MediaController2 controller = (MediaController2) this.arg1;
                String action = (String) this.arg2;
                // Looks for the first available custom command whose code is 0 and whose action
                // equals the requested one.
                Iterator iterator = controller.getAvailableCommands().commands.commandIterator();
                CustomCommand match = null;
                while (iterator.hasNext()) {
                    CustomCommand command = (CustomCommand) iterator.next();
                    if (command.code == 0 && command.action.equals(action)) {
                        match = command;
                        break;
                    }
                }
                if (match != null) {
                    CommandSet available = controller.getAvailableCommands();
                    // The available commands are fetched again and the match must still be present
                    // before anything is sent.
                    if (available.commands.contains(match)) {
                        // The command sent is newly built from the extras and action rather than
                        // reusing the matched one; its result is handled by a LoggingCallback on
                        // the immediate executor.
                        CustomCommand command = new CustomCommand((Bundle) this.arg3, action);
                        Bundle extras = Bundle.EMPTY;
                        CommandFuture future = controller.sendCommand(command);
                        LoggingCallback callback = new LoggingCallback(action, 6);
                        ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
                        future.addListener(new FutureCallbackRunnable(11, future, false, callback), executor);
                    }
                }
                break;
            }
            // Refreshes the analytics queue tracker from the player's current queue.
            case 19: {
                PlayerListenerAdapter adapter = (PlayerListenerAdapter) this.arg1;
                PeriodList queue = ((QueueSource) this.arg2).getQueue();
                AnalyticsEventCollector collector = (AnalyticsEventCollector) adapter.collector;
                PlaybackPlayer player = collector.player;
                PeriodQueueTracker tracker = collector.queueTracker;
                // The tracker keeps a copy of the queue.
                tracker.periodQueue = PeriodListFactory.copyOf(queue);
                // Only a non-empty queue updates the playing and reading periods; an empty one
                // leaves both as they were.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (DownloadTask2) queue.get(0);
                    DownloadTask2 readingPeriod = (DownloadTask2) this.arg3;
                    tracker.readingPeriod = readingPeriod;
                }

                // The current player period is computed only once and kept on later runs.
                if (tracker.currentPlayerPeriod == null) {
                    tracker.currentPlayerPeriod = PeriodQueueTracker.findCurrentPlayerPeriod(player, tracker.periodQueue, tracker.playingPeriod, tracker.period);
                }

                tracker.updateTimelines(player.getCurrentTimeline());
                break;
            }
            case 20: {
                androidx.media3.session.k sessionImpl = (androidx.media3.session.k) this.arg1;
                // The controller in arg2 is set on the session only while arg3 runs, then reset to
                // null.
                sessionImpl.x = (RemoteControllerInfo) this.arg2;
                ((Runnable) this.arg3).run();
                sessionImpl.x = null;
                break;
            }
            case 21: {
                MediaButtonHandler buttonHandler = (MediaButtonHandler) this.arg1;
                androidx.media3.session.k sessionImpl = (androidx.media3.session.k) buttonHandler.session;
                RemoteControllerInfo controllerInfo = (RemoteControllerInfo) this.arg2;
                if (sessionImpl.l(controllerInfo)) {
                    sessionImpl.a((KeyEvent) this.arg3, false, false);
                } else {
                    ControllerToken token = controllerInfo.token;
                    androidx.media3.session.l sessionStub = sessionImpl.h;
                    sessionStub.H(1, new SessionTask(sessionStub, 6), token, true);
                }

                // The pending runnable is cleared on both branches once the button event has been
                // handled.
                buttonHandler.pendingRunnable = null;
                break;
            }
            case 22: {
                int x = MediaSessionService.x;
                MediaSessionService service = (MediaSessionService) this.arg1;
                NotificationControllerManager manager = (NotificationControllerManager) this.arg2;
                HashMap controllerMap = manager.controllerMap;
                SessionHandle session = (SessionHandle) this.arg3;
                // A notification controller is built only for a session not yet present in
                // controllerMap, so repeated runs for the same session create at most one.
                boolean containsKey = controllerMap.containsKey(session);
                androidx.media3.session.k sessionImpl = session.impl;
                if (!containsKey) {
                    MediaSessionService notificationService = manager.service;
                    MediaSessionPlayerListener listener = new MediaSessionPlayerListener(manager, notificationService, session);
                    Bundle connectionHints = new Bundle();
                    // This connection hint marks the controller as belonging to the notification
                    // manager.
                    connectionHints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    PlayerSessionToken token = sessionImpl.j;
                    Bundle emptyExtras = Bundle.EMPTY;
                    BuildInfo.checkApplicationThread();
                    Bundle hintsCopy = new Bundle(connectionHints);
                    Looper mainLooper = Looper.getMainLooper();
                    BrowserFuture future = new BrowserFuture(mainLooper);
                    ObjectHolder bitmapLoader = null;
                    // A bitmap loader wrapping the service context is supplied only for legacy
                    // session tokens; otherwise null is passed.
                    if (token.impl.isLegacySession()) {
                        bitmapLoader = new ObjectHolder(new ServiceContextWrapper(notificationService), 15);
                    }

                    MediaController2 controller = new MediaController2(notificationService, token, hintsCopy, listener, mainLooper, future, bitmapLoader, 100L);
                    // Controller initialisation is posted to, or run directly on, the main looper,
                    // which is the looper the future is bound to.
                    BuildInfo.postOrRun(new Handler(mainLooper), new ControllerInitRunnable(future, controller, 0));
                    // The entry is stored before the completion listener is attached, so the
                    // session already counts as present while the controller is still connecting.
                    controllerMap.put(session, new ControllerEntry(future));
                    future.addListener(new TaskRunnable(manager, future, listener, session, 6), manager.mainExecutor);
                }

                // Runs whether or not a controller was just created.
                sessionImpl.w = new SharedCallback(service, 17);
                break;
            }
            case 23: {
                androidx.media3.session.k sessionImpl = (androidx.media3.session.k) this.arg1;
                if (!sessionImpl.m()) {
                    WrappedPlayer player = sessionImpl.t;
                    SessionHelpers.runOnPlayer(player, (PlayerCommandTask) this.arg3);
                }
                break;
            }
            // Unpacks the period index and task from the Pair and forwards them with the exception
            // from arg3 to the analytics collector; a null index in the pair would fail on
            // unboxing.
            case 24: {
                EventSink sink = ((Controller) this.arg1).owner.eventSink;
                Pair pair = (Pair) this.arg2;
                int index = (Integer) pair.first;
                DownloadTask2 task = (DownloadTask2) pair.second;
                ((AnalyticsEventCollector) sink).onError(index, task, (Exception) this.arg3);
                break;
            }
            // Completes a native-app login: on success i and then o receive the bundle; failures
            // go to n with either the service error's details or the exception message.
            case 25: {
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) this.arg1;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                LoginClient.Request request = (LoginClient.Request) this.arg2;
                Bundle bundle = (Bundle) this.arg3;
                try {
                    handler.i(request, bundle);
                    handler.o(request, bundle);
                } catch (FacebookServiceException e) {
                    FacebookRequestError requestError = e.b;
                    handler.n(request, requestError.d, requestError.a(), String.valueOf(requestError.b));
                } catch (FacebookException e) {
                    handler.n(request, (Bundle) null, e.getMessage(), (String) null);
                }
                break;
            }
            // Synchronises a surface change with the next frame of the view's window; when the
            // view has no root surface control, nothing runs, including arg3.
            case 26: {
                SharedCallback callback = (SharedCallback) this.arg1;
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.arg2).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup group = SurfaceBroadcastHelper.createSurfaceSyncGroup();
                    // The sync group is stored on the callback before the root surface is added to
                    // it.
                    callback.syncGroup = group;
                    // checkState throws if the root surface control could not be added to the
                    // group.
                    ReflectionHelper.checkState(group.add(rootSurfaceControl, new BackgroundTask3(8)));
                    ((DelayedRunnable) this.arg3).run();
                    // arg3 runs before the transaction is scheduled to apply on the next draw of
                    // the root surface.
                    PlatformApiHelpers.applyTransactionOnDraw(rootSurfaceControl, SurfaceTransactions.newTransaction());
                }
                break;
            }
            // Runs the host call only when a lifecycle is present and at least CREATED; otherwise
            // it logs a warning and the call is dropped.
            case 27: {
                HostCallable call = (HostCallable) this.arg2;
                Lifecycle lifecycle = (Lifecycle) this.arg1;
                try {
                    if (lifecycle != null && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        call.call();
                    } else {
                        Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching " + call);
                    }
                } catch (BundlerException e) {
                    // arg3 names the call in the serialization error log; a BundlerException is
                    // logged, not rethrown.
                    Log.e("CarApp.Dispatch", "Serialization failure in ".concat((String) this.arg3), e);
                }
                break;
            }
            // Runs the host call and passes its result to the done callback under callName.
            case 28: {
                IOnDoneCallback callback = (IOnDoneCallback) this.arg1;
                String callName = (String) this.arg2;
                HostCallable call = (HostCallable) this.arg3;
                try {
                    androidx.car.app.utils.f.g(callback, callName, call.call());
                } catch (RuntimeException e) {
                    // A RuntimeException is passed to the done callback and then rethrown wrapped,
                    // so it still escapes run; a BundlerException is passed the same way but not
                    // rethrown.
                    androidx.car.app.utils.f.f(callback, callName, e);
                    throw new RuntimeException(e);
                } catch (BundlerException e) {
                    androidx.car.app.utils.f.f(callback, callName, e);
                }
                break;
            }
            // Any kind not listed above lands here: arg2's gauge metric is wrapped in a new
            // PerfMetric builder and enqueued with the process state from arg3.
            default: {
                MetricTransport transport = (MetricTransport) this.arg1;
                MetricBuilder builder = PerfMetric.newBuilder();
                // Protobuf-lite builders must call copyOnWrite before instance is mutated
                // directly, so a message already built from the builder is not changed.
                builder.copyOnWrite();
                ((PerfMetric) builder.instance).setGaugeMetric((GaugeMetric) this.arg2);
                transport.enqueue(builder, (ProcessState) this.arg3);
            }
        }

    }
}
