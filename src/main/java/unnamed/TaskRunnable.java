/*
 * Runs one of many unrelated small jobs, chosen by an int kind, using four untyped argument slots
 * stored at construction. The constructors only store values. run() switches on kind, casts the
 * slots back to the types that branch expects, and does the work on whatever thread executes this
 * Runnable. Branches cover guarded request submission, audio track release, reflective billing
 * queries, media session controller commands, connections and queue updates, car host call
 * dispatch, session metadata writes, click prediction, websocket error delivery, window callback
 * setup, and drawing a view for a screenshot. Nothing checks the pairing, so the kind must match
 * the argument types and slot order or run() fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;

import androidx.car.app.IOnDoneCallback;
import androidx.lifecycle.Lifecycle;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat$QueueItem;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.websocket.WebSocketConnection;

import io.sentry.ILogger;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import androidx.car.app.HostCall;
import androidx.car.app.model.ItemList;
import androidx.media3.session.ConnectionRequest;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Kinds 0 to 15 each have their own case; any other value runs
     * the default view-drawing branch.
     */
    public final int kind;
    /**
     * The four slots have no fixed meaning. Each branch of run() reads and casts them in its own
     * order, so the same slot holds a different type for each kind.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Kind 0: decided is stored in thirdArg and proposed in fourthArg, the reverse of the
     * parameter order. Case 0 reads them back from those same slots.
     */
    public TaskRunnable(BookAccessChecker checker, AtomicBoolean didLoad, RequestQueue proposed, AtomicBoolean decided) {
        kind = 0;
        firstArg = checker;
        secondArg = didLoad;
        fourthArg = proposed;
        thirdArg = decided;
    }

    /**
     * Kind 5: the slots hold the dispatcher, command string, argument bundle and handle, which
     * case 5 unpacks into a CommandTask.
     */
    public TaskRunnable(ControllerDispatcher dispatcher, ControllerToken token, String command, Bundle args,
            ControllerHandle handle) {
        kind = 5;
        firstArg = dispatcher;
        secondArg = command;
        thirdArg = args;
        fourthArg = handle;
    }

    /**
     * General form for the other kinds. a to d land unchanged in slots one to four, so callers
     * must order them as the chosen case casts them.
     */
    public TaskRunnable(Object a, Object b, Object c, Object d, int kind) {
        this.kind = kind;
        firstArg = a;
        secondArg = b;
        thirdArg = c;
        fourthArg = d;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BookAccessChecker checker = (BookAccessChecker) firstArg;
                AtomicBoolean didLoad = (AtomicBoolean) secondArg;
                RequestQueue proposed = (RequestQueue) fourthArg;
                AtomicBoolean decided = (AtomicBoolean) thirdArg;
                // Holding checker.lock makes the didLoad read and the step after it one atomic
                // decision against other code locking the same object. If nothing has loaded yet,
                // the proposed queue is submitted; otherwise decided is set to true and nothing is
                // submitted.
                synchronized (checker.lock) {
                    if (!didLoad.get()) {
                        checker.submit(proposed);
                    } else {
                        decided.set(true);
                    }
                }
                return;
            }
            case 1: {
                AudioTrack track = (AudioTrack) firstArg;
                AudioSinkListener listener = (AudioSinkListener) secondArg;
                Handler handler = (Handler) thirdArg;
                AudioTrackConfig config = (AudioTrackConfig) fourthArg;
                // If flush or release throws, the finally block still runs and the exception then
                // leaves run(). On success, the return also passes through finally.
                try {
                    track.flush();
                    track.release();
                    return;
                } finally {
                    // The listener hears about the release only when one is set and the handler's
                    // looper thread is still alive. DispatchRunnable kind 18 carries the listener
                    // and config to that thread.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchRunnable(18, listener, config));
                    }
                    // Every release decrements the shared counter under releaseLock, so concurrent
                    // releases count correctly. The one that brings it to 0 shuts the executor
                    // down and nulls the shared field. Example: with two pending releases, the
                    // first leaves 1 and the second reaches 0 and shuts it down.
                    synchronized (AudioTrackReleaser.releaseLock) {
                        AudioTrackReleaser.pendingReleaseCount--;
                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            AudioTrackReleaser.releaseExecutor.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
            }
            case 2: {
                LegacyBillingClientWrapper wrapper = (LegacyBillingClientWrapper) firstArg;
                Runnable completionHandler = (Runnable) secondArg;
                ProductType skuType = (ProductType) thirdArg;
                ArrayList skuIds = (ArrayList) fourthArg;
                // Once CrashShield has flagged LegacyBillingClientWrapper, the whole query is
                // skipped. Any throwable inside is passed to CrashShield rather than escaping
                // run().
                if (!CrashShield.isObjectCrashing(LegacyBillingClientWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(wrapper, "this$0");
                        Class listenerClass = wrapper.skuDetailsListenerClass;
                        Intrinsics.checkNotNullParameter(skuType, "$skuType");
                        // A dynamic proxy implements the listener interface held in listenerClass
                        // and routes its calls to ProxyInvocationHandler with mode 1 and the
                        // completion handler.
                        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(),
                                new Class[]{listenerClass}, new ProxyInvocationHandler(wrapper, completionHandler, 1));
                        Object params = wrapper.paramsFactory.createParams(skuType, skuIds);
                        Class clientClass = wrapper.billingClientClass;
                        Method queryMethod = wrapper.querySkuDetailsMethod;
                        Object client = null;
                        // billingClient is read only when the wrapper itself is not flagged;
                        // otherwise client stays null and is still passed to invokeMethod.
                        if (!CrashShield.isObjectCrashing(wrapper)) {
                            try {
                                client = wrapper.billingClient;
                            } catch (Throwable t) {
                                CrashShield.handleThrowable(wrapper, t);
                            }
                        }
                        // Reflectively calls queryMethod on client with the params and the proxy
                        // listener.
                        CommonUtils.invokeMethod(clientClass, client, queryMethod, params, listener);
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(LegacyBillingClientWrapper.class, t);
                    }
                }
                return;
            }
            case 3: {
                BillingClientWrapper wrapper = (BillingClientWrapper) firstArg;
                Runnable completionHandler = (Runnable) secondArg;
                ProductType productType = (ProductType) thirdArg;
                ArrayList productIds = (ArrayList) fourthArg;
                if (!CrashShield.isObjectCrashing(BillingClientWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(wrapper, "this$0");
                        Class listenerClass = wrapper.productDetailsListenerClass;
                        Intrinsics.checkNotNullParameter(completionHandler, "$completionHandler");
                        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(),
                                new Class[]{listenerClass},
                                new ProxyInvocationHandler(wrapper, new Object[]{completionHandler}, 2));
                        // Unlike case 2, the completion handler reaches the proxy inside a
                        // one-element array with mode 2, and a null result from buildQueryParams
                        // skips the reflective call altogether.
                        Object params = wrapper.buildQueryParams(productType, productIds);
                        if (params != null) {
                            Class clientClass = wrapper.billingClientClass;
                            Method queryMethod = wrapper.queryProductDetailsMethod;
                            Object client = null;
                            if (!CrashShield.isObjectCrashing(wrapper)) {
                                try {
                                    client = wrapper.billingClient;
                                } catch (Throwable t) {
                                    CrashShield.handleThrowable(wrapper, t);
                                }
                            }
                            CommonUtils.invokeMethod(clientClass, client, queryMethod, params, listener);
                        }
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(BillingClientWrapper.class, t);
                    }
                }
                return;
            }
            case 4: {
                androidx.media3.session.j session = (androidx.media3.session.j) firstArg;
                // K is applied to the result future. Only when it yields null, or a result with a
                // non-zero resultCode, are parentId and the controller passed to session.I.c, and
                // parentId and the controller's callback to session.J.c. A zero code leaves both
                // untouched.
                ResultHolder result = (ResultHolder) androidx.media3.session.j.K((ResultFuture) secondArg);
                if (result == null || result.resultCode != 0) {
                    ControllerRecord controller = (ControllerRecord) thirdArg;
                    ControllerCallbackHandle controllerCallback = controller.callback;
                    com.google.common.collect.a subscriptions = session.I;
                    String parentId = (String) fourthArg;
                    subscriptions.c(parentId, controller);
                    session.J.c(controllerCallback, parentId);
                }
                return;
            }
            case 5: {
                ControllerDispatcher dispatcher = (ControllerDispatcher) firstArg;
                // The command does not run on this thread: it is queued on the dispatcher's
                // executor as a CommandTask built from the stored handle, command and bundle.
                dispatcher.executor.execute(new CommandTask(dispatcher,
                        (ControllerHandle) fourthArg,
                        (String) secondArg,
                        (Bundle) thirdArg));
                return;
            }
            case 6: {
                BaseFuture pendingFuture = (PendingFuture) secondArg;
                ConnectionRequest request = (ConnectionRequest) thirdArg;
                ControllerToken token = (ControllerToken) fourthArg;
                ControllerDispatcher dispatcher = (ControllerDispatcher) firstArg;
                try {
                    // A zero timeout means get never waits. A future that is not yet done throws
                    // TimeoutException, which lands in the catch below like any other failure.
                    ControllerHandle handle = (ControllerHandle) pendingFuture.get(0L, TimeUnit.MILLISECONDS);
                    // While the token is still pending, the request's owner first marks
                    // requestToken inactive; the handle then attaches the request in either case.
                    if (dispatcher.isPending(token)) {
                        ControllerToken requestToken = request.token;
                        request.owner.setActive(requestToken, false);
                    }
                    handle.attach(request);
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                    // When no handle can be obtained, the token is removed from the registry and
                    // nothing is attached.
                    dispatcher.registry.remove(token);
                }
                return;
            }
            case 7: {
                QueueUpdater updater = (QueueUpdater) firstArg;
                // Each finished bitmap load runs this task once and bumps the shared counter. Only
                // the run that makes it equal mediaItems.size() builds the queue, so the list is
                // built once, after all items report. Example: with 3 items, the runs see 1, 2 and
                // 3, and only the third builds it.
                int completed = ((AtomicInteger) secondArg).incrementAndGet();
                ArrayList mediaItems = (ArrayList) thirdArg;
                if (completed == mediaItems.size()) {
                    ArrayList list = new ArrayList<>();
                    ArrayList bitmapFutures = (ArrayList) fourthArg;
                    for (int i = 0; i < bitmapFutures.size(); i++) {
                        ListenableResult future = (ListenableResult) bitmapFutures.get(i);
                        Bitmap bitmap = null;
                        // A null future, or one whose retrieval throws a cancellation or execution
                        // error, leaves bitmap null. The item is still added, just without a
                        // bitmap.
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) FutureUtils.getDone(future);
                            } catch (CancellationException | ExecutionException e) {
                                AppLog.error("MediaSessionLegacyStub", "Failed to get bitmap", e);
                            }
                        }
                        MediaDescriptionCompat description =
                                MediaConversions.toMediaDescription((MediaEntry) mediaItems.get(i), bitmap);
                        // i counts up from 0 and is never -1 here, so each item's queue id is its
                        // index; for example, the third item gets id 2.
                        long queueId = i == -1 ? -1L : i;
                        list.add(new MediaSessionCompat$QueueItem(null, description, queueId));
                    }
                    // The finished list goes to F together with the owner's k field.
                    androidx.media3.session.l.F(((androidx.media3.session.l) updater.owner).k, list);
                }
                return;
            }
            case 8: {
                SessionBinder sessionBinder = (SessionBinder) firstArg;
                ControllerRecord controller = (ControllerRecord) secondArg;
                androidx.media3.session.k session = (androidx.media3.session.k) thirdArg;
                ControllerCallbackInterface callbackInterface = (ControllerCallbackInterface) fourthArg;
                // Starts true so the finally block sends onDisconnected on every exit that does
                // not reach a successful onConnected, including each early return below.
                boolean shouldNotifyDisconnected = true;

                BookAccessChecker connectedControllersManager = sessionBinder.controllerManager;
                try {
                    // Removed from the pending set first, so no exit path leaves it pending.
                    sessionBinder.pendingControllers.remove(controller);
                    // m() is checked here and again after the connection info is built. A true
                    // result drops the request and, through finally, reports a disconnect.
                    if (session.m()) {
                        return;
                    }
                    ControllerStubCallback stubCallback = (ControllerStubCallback) controller.callback;
                    CommonUtils.checkNotNull(stubCallback);
                    IBinder iBinder = stubCallback.callbackInterface.asBinder();
                    AcceptResult acceptedResult = session.p(controller);
                    // A request not accepted by p is refused unless the controller is trusted. A
                    // trusted one is let in with empty command sets and with null layout, button
                    // preferences and extras.
                    if (!acceptedResult.accepted && !controller.trusted) {
                        return;
                    }
                    if (!acceptedResult.accepted) {
                        acceptedResult = new AcceptResult(true, CommandSet.EMPTY, PlayerCommandSet.EMPTY,
                                null, null, null);
                    }
                    // A repeated request only logs a warning; the controller is still added again
                    // below.
                    if (connectedControllersManager.isConnected(controller)) {
                        AppLog.warn(
                                "MediaSessionStub",
                                "Controller "
                                        + controller
                                        + " has sent connection"
                                        + " request multiple times");
                    }
                    connectedControllersManager.addController(
                            iBinder,
                            controller,
                            acceptedResult.sessionCommands,
                            acceptedResult.playerCommands);
                    ConnectedController connectedController =
                            connectedControllersManager.getConnectedController(controller);
                    // If the manager holds no connected record after addController, the request is
                    // ignored and a disconnect is reported.
                    if (connectedController == null) {
                        AppLog.warn("MediaSessionStub", "Ignoring connection request" + " from unknown controller info");
                        return;
                    }
                    PlayerHandle sessionInfo = session.t;
                    PlayerState mediaButtonPreferencesSnapshot =
                            sessionBinder.createPlayerState(sessionInfo.getPlayerState());
                    MediaSession.Token token =
                            (MediaSession.Token) session.h.k.a.c.b;
                    ItemList customLayout = acceptedResult.customLayout;
                    ItemList buttonPreferences = acceptedResult.buttonPreferences;
                    Bundle sessionExtras = acceptedResult.sessionExtras;
                    // A null layout, button preferences or extras in the accept result falls back
                    // to the session's C, D or E value respectively.
                    ConnectionInfo connectionParameter =
                            new ConnectionInfo(
                                    1007001300,
                                    4,
                                    sessionBinder,
                                    session.u,
                                    customLayout == null ? session.C : customLayout,
                                    buttonPreferences == null ? session.D : buttonPreferences,
                                    session.r,
                                    acceptedResult.sessionCommands,
                                    acceptedResult.playerCommands,
                                    sessionInfo.getAvailableCommands(),
                                    session.j.a.getExtras(),
                                    sessionExtras == null ? session.E : sessionExtras,
                                    mediaButtonPreferencesSnapshot,
                                    token);
                    if (session.m()) {
                        return;
                    }
                    try {
                        // nextSequence supplies the sequence number sent with onConnected.
                        int sdk = connectedController.nextSequence();
                        Bundle connectionHintsForLegacySupport;
                        // An in-process controller receives the ConnectionInfo object itself
                        // inside an InProcessBinder under BINDER_KEY. Any other controller gets it
                        // converted by toBundle for its interfaceVersion.
                        if (callbackInterface instanceof LocalControllerCallback) {
                            connectionHintsForLegacySupport = new Bundle();
                            InProcessBinder binder = new InProcessBinder(connectionParameter);
                            connectionHintsForLegacySupport.putBinder(
                                    ConnectionInfo.BINDER_KEY,
                                    binder);
                        } else {
                            connectionHintsForLegacySupport =
                                    connectionParameter.toBundle(controller.interfaceVersion);
                        }
                        callbackInterface.onConnected(
                                sdk,
                                connectionHintsForLegacySupport);
                        // Reached only if onConnected returned normally. A RemoteException keeps
                        // the flag true, so the finally block sends onDisconnected.
                        shouldNotifyDisconnected = false;
                    } catch (RemoteException e) {
                    }
                    // After a successful connect, session.e.g receives the controller and k_2,
                    // unless B is set and n(controller) returns true.
                    if (!shouldNotifyDisconnected && (
                            !session.B || !androidx.media3.session.k.n(controller))) {
                        session.e.g(
                                controller, session.k_2);
                    }
                } finally {
                    if (shouldNotifyDisconnected) {
                        try {
                            // A RemoteException here is ignored, so run() still returns normally.
                            callbackInterface.onDisconnected();
                        } catch (RemoteException e) {
                        }
                    }
                }
                return;
            }
            case 9: {
                BaseFuture future = (ResultFuture) secondArg;
                androidx.media3.session.k session = (androidx.media3.session.k) firstArg;
                ResultConsumer functionToContinueWith = (ResultConsumer) thirdArg;

                // The future always completes: with null when m() is true or after accept
                // succeeds, and with accept's throwable otherwise, so a waiter never hangs on this
                // step.
                if (session.m()) {
                    future.set(null);
                    return;
                }
                try {
                    functionToContinueWith.accept((ListenableResult) fourthArg);
                    future.set(null);
                } catch (Throwable t) {
                    future.setException(t);
                }
                return;
            }
            case 10:
                // When m() returns true nothing happens; otherwise the task is applied to the
                // session's t, the controller and the item list.
                if (((androidx.media3.session.k) firstArg).m()) {
                    return;
                }
                ((PlayerMediaItemsTask) secondArg).apply(((androidx.media3.session.k) firstArg).t,
                        (ControllerRecord) thirdArg, (List) fourthArg);
                return;
            case 11: {
                Lifecycle.State currentState;
                Lifecycle lifecycle = (Lifecycle) firstArg;
                IOnDoneCallback callback = (IOnDoneCallback) secondArg;
                String clientId = (String) thirdArg;
                HostCall request = (HostCall) fourthArg;

                // A null lifecycle is treated like one that has not reached CREATED.
                if (lifecycle != null) {
                    currentState = lifecycle.getCurrentState();
                } else {
                    currentState = null;
                }
                // Any state below CREATED, which includes INITIALIZED and DESTROYED, passes an
                // IllegalStateException naming the request to f.f with the callback and client id.
                // Only CREATED or later hands the request to f.b.
                if (currentState == null || !currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    IllegalStateException exception =
                            new IllegalStateException("Lifecycle is not at least " + "created when dispatching " + request);
                    androidx.car.app.utils.f.f(callback, clientId, exception);
                    return;
                }

                androidx.car.app.utils.f.b(callback, clientId, request);
                return;
            }
            case 12: {
                SessionMetadata metadata = (SessionMetadata) firstArg;
                // Each write goes under oldKey and only when there is something to write: the user
                // id when its reference is non-null, the configs map when non-empty, and the
                // rollouts list when non-empty. Example: a null user id, an empty map and a
                // one-entry list write only the rollouts.
                String newKey = (String) metadata.userId.getReference();
                String oldKey = (String) secondArg;
                MetadataFileStore configCacheClient = metadata.metadataStore;
                if (newKey != null) {
                    configCacheClient.writeUserId(oldKey, (String) metadata.userId.getReference());
                }

                Map defaultConfigs = (Map) thirdArg;
                if(!defaultConfigs.isEmpty()) {
                    configCacheClient.writeKeyData(oldKey, defaultConfigs, false);
                }

                List newKeys = (List) fourthArg;
                if(!newKeys.isEmpty()) {
                    configCacheClient.writeRollouts(oldKey, newKeys);
                }
                return;
            }
            case 13: {
                JSONObject arbitraryColumnToTypeMap = (JSONObject) firstArg;
                ClickPredictionListener clickListener = (ClickPredictionListener) thirdArg;
                String buttonText = (String)secondArg;
                String pathData = (String)fourthArg;

                // Skipped entirely once CrashShield has flagged ClickPredictionListener. An
                // Exception in the prediction steps is swallowed by the inner catch. Failures of
                // the two null checks, which sit outside that try, and any Error go to
                // CrashShield.
                if (!CrashShield.isObjectCrashing(ClickPredictionListener.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(buttonText,
                                "$buttonText");
                        Intrinsics.checkNotNullParameter(clickListener, "this$0");
                        try {
                            // The app name is lowercased with the default locale, and that one
                            // string feeds both the dense features and the text feature.
                            String localeStr =
                                    SdkUtility.getAppName(SdkContext.getApplicationContext()).toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(localeStr,
                                    "this as java.lang.String).toLowerCase()");
                            float[] textFeatures =
                                    FeatureExtractor.getDenseFeatures(localeStr,
                                            arbitraryColumnToTypeMap);
                            String processedText =
                                    FeatureExtractor.getTextFeature(buttonText,
                                            clickListener.viewText, localeStr);
                            // With no dense features, nothing is predicted or recorded.
                            if (textFeatures != null) {
                                String[] res =
                                        ModelRunner
                                                .predict(
                                                        ModelTask
                                                                .MTML_APP_EVENT_PREDICTION,
                                                        new float[][]{
                                                                textFeatures
                                                        },
                                                        new String[]{processedText}
                                                );
                                if (res != null) {
                                    // Only the first returned label is used. It is always recorded
                                    // for pathData, and it is passed to processPrediction with the
                                    // button text and features unless it equals "other".
                                    String restoredCode = res[0];
                                    PredictionHistory.addPrediction(pathData,
                                            restoredCode);
                                    if (!Intrinsics.areEqual(restoredCode,
                                            "other")) {
                                        HashSet queriedEvents =
                                                ClickPredictionListener.queriedEvents;
                                        EventLogger.processPrediction(restoredCode,
                                                buttonText,
                                                textFeatures);
                                    }
                                }
                            }
                        } catch (Exception
                                unused) {
                        }
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(ClickPredictionListener.class, th);
                    }
                }
                return;
            }
            case 14: {
                ConnectionEventListener listener = (ConnectionEventListener) firstArg;
                // Passes the listener, both strings and the exception straight to d.
                WebSocketConnection.d(listener, (String)secondArg, (String)thirdArg, (Exception) fourthArg);
                return;
            }
            case 15: {
                Window window = (Window) firstArg;
                View decorView = window.peekDecorView();
                // Nothing to register on until the window has a decor view.
                if (decorView != null) {
                    // The callback swap and the registration on the decor view happen together;
                    // without a decor view neither is done, and the window keeps its old callback.
                    window.setCallback((Window.Callback)secondArg);
                    io.sentry.android.core.internal.util.i.a(
                            decorView,
                            (DrawCallback) thirdArg,
                            (io.sentry.android.core.z) fourthArg);
                }
                return;
            }
            default: {
                // Every kind outside 0 to 15 lands here. It draws the view into the canvas and
                // logs any throwable at ERROR instead of propagating it. It always counts the
                // latch down in finally, so a thread waiting on it is released even when drawing
                // fails.
                View view = (View) firstArg;
                Canvas canvas = (Canvas) secondArg;
                ILogger logger = (ILogger) thirdArg;
                CountDownLatch countDownLatch = (CountDownLatch) fourthArg;
                try {
                    view.draw(canvas);
                } catch (Throwable throwable) {
                    logger.c(io.sentry.j1.ERROR, "Taking screenshot failed " + "(view.draw).", throwable);
                } finally {
                    countDownLatch.countDown();
                }
                return;
            }
        }
    }
}
