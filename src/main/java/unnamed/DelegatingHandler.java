/*
 * Gathers many unrelated adapters into one class. Each instance holds a kind code plus two untyped
 * slots, target and delegate, and the methods a caller uses decide what those slots must hold: a
 * MediaCodec, a Context, a LayoutHelper, a TriggerRegistrar and so on. Most methods cast a slot
 * and forward to it. A few switch on kind to pick between behaviors that share one interface
 * method, such as onSuccess, onError, onComplete or then. The constructors fix kind and fill the
 * slots, so an instance works only through the methods that match what its constructor stored;
 * other calls fail on the casts.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.util.Assertions;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.exceptions.CompositeException;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class implements all of these interfaces at once, but only the methods whose casts fit the
 * slot contents set by the chosen constructor can run on a given instance.
 */
public final class DelegatingHandler
        implements ResultObserver, FetcherCallback, InsetsListener, VideoCodec, SectionPayloadReader, BitmapCallback,
        OnCompleteListener, Continuation, zzo, CompletionCallback, TaskScheduler, ConfigLookup {
    /**
     * Set by the constructor and read only by onSubscribe, onComplete, onError, onSuccess and then
     * to choose a branch; every other method ignores it.
     */
    public final int kind;
    /**
     * Not final because updateWakeLock and updateWifiLock create their lock into it on the first
     * acquire request; several constructors leave it null.
     */
    public Object target;
    public Object delegate;

    /**
     * Leaves both slots null, so any method that calls through target or delegate throws
     * NullPointerException on such an instance.
     */
    public DelegatingHandler() {
        this.kind = 9;
    }

    /**
     * Walks children from fromIndex toward toIndex, exclusive, and returns the first child that
     * passes the preferred test. Failing that, it returns the last child in scan order that passed
     * the acceptable test, or null. Example: scanning 0 to 3 with no preferred match and children
     * 0 and 2 acceptable returns child 2.
     */
    public View findEdgeView(int fromIndex, int toIndex, int preferredBoundsFlags, int acceptableBoundsFlags) {
        LayoutHelper helper = (LayoutHelper) delegate;

        int start = helper.getParentStart();
        int end = helper.getParentEnd();
        // The step follows the index order, so a reverse scan passes fromIndex greater than
        // toIndex; equal indices run no iterations and return null.
        int inc = (toIndex > fromIndex) ? 1 : -1;

        View acceptedView = null;

        for (int i = fromIndex; i != toIndex; i += inc) {
            View view = helper.getChildAt(i);
            int viewStart = helper.getChildStart(view);
            int viewEnd = helper.getChildEnd(view);

            // The one ViewCriteria in target is filled in place for each child, so parent and
            // child bounds must be written before every matches call.
            ViewCriteria criteria = (ViewCriteria) target;
            criteria.parentStart = start;
            criteria.parentEnd = end;
            criteria.childStart = viewStart;
            criteria.childEnd = viewEnd;

            // A zero flag set disables this test; a preferred match ends the scan at once.
            if (preferredBoundsFlags != 0) {
                criteria.flags = preferredBoundsFlags;
                if (criteria.matches()) {
                    return view;
                }
            }

            // Both tests share criteria.flags, so the flags are rewritten before each test; later
            // acceptable matches overwrite earlier ones.
            if (acceptableBoundsFlags != 0) {
                criteria.flags = acceptableBoundsFlags;
                if (criteria.matches()) {
                    acceptedView = view;
                }
            }
        }

        return acceptedView;
    }

    /**
     * Lets builderFunction fill a FunctionBuilder, then builds a descriptor of the form
     * name(params)return from the first element of each parameter pair and of the return pair. It
     * stores a FunctionEnhancement built from the second elements in the shared map under the
     * class name, a dot and the descriptor. Registering the same key again replaces the earlier
     * entry.
     */
    public void registerFunction(String name, Function1 builderFunction) {
        Map<String, FunctionEnhancement> map = ((LinkedMapHolder) delegate).map;
        FunctionBuilder functionBuilder = new FunctionBuilder(this, name);
        // The builder's parameters and returnType are read right after invoke returns, so the
        // lambda must have set them by then.
        builderFunction.invoke(functionBuilder);
        ArrayList parameters = functionBuilder.parameters;
        // Presized from the parameter count, with 10 when the size can't be known; parameters keep
        // their declared order.
        List parameterTypeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        Iterator parameterIterator = parameters.iterator();
        while (parameterIterator.hasNext()) {
            parameterTypeNames.add((String) ((BookStats) parameterIterator.next()).first);
        }
        String returnTypeName = (String) functionBuilder.returnType.first;
        String functionName = functionBuilder.name;

        Intrinsics.checkNotNullParameter(returnTypeName, "ret");
        // Parameter names are joined with an empty separator after parameterTransform, so the
        // parentheses hold the names back to back with no commas.
        StringBuilder descriptor = new StringBuilder()
                .append(functionName)
                .append('(')
                .append(CollectionUtils2.joinToString(parameterTypeNames, "", null, null,
                        DescriptorTransforms.parameterTransform, 30))
                .append(')');
        // Object return types are written as "L<name>;"
        if (returnTypeName.length() > 1) {
            // A return name of a single character passes unchanged.
            returnTypeName = ChildrenUpdater.wrap(';', "L", returnTypeName);
        }
        descriptor.append(returnTypeName);
        String mangledName = descriptor.toString();

        String className = (String) target;
        Intrinsics.checkNotNullParameter(className, "internalName");
        Intrinsics.checkNotNullParameter(mangledName, "jvmDescriptor");
        String qualifiedKey = className + "." + mangledName;

        TypeQualifiers returnQualifiers = (TypeQualifiers) functionBuilder.returnType.second;
        // Qualifiers are collected in the same order as parameterTypeNames, so position i in the
        // list matches parameter i of the descriptor.
        ArrayList paramSignatures = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        Iterator paramIterator = parameters.iterator();
        while (paramIterator.hasNext()) {
            paramSignatures.add((TypeQualifiers) ((BookStats) paramIterator.next()).second);
        }

        map.put(qualifiedKey, new FunctionEnhancement(returnQualifiers, paramSignatures));
    }

    /**
     * Forwards the event to the delegate. A RemoteException is swallowed: it is logged as a
     * warning through the service's host logger, or dropped silently when that host is null.
     */
    public void dispatchEvent(String eventName, String params, Bundle data, long timestamp) {
        try {
            ((zzde) delegate).zzf(eventName, params, data, timestamp);
        } catch (RemoteException remoteException) {
            AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) target;
            AppMeasurementHost appMeasurementHost = dynamiteService.a;
            if (appMeasurementHost != null) {
                LogSink logSink = appMeasurementHost.logger;
                AppMeasurementHost.ensureInitialized(logSink);
                logSink.warning.logValue(remoteException, "Event interceptor threw exception");
            }
        }
    }

    /**
     * True only while the OnceRunnable is neither finished nor cancelled; cancelFuture sets
     * cancelled, which turns this false at once.
     */
    public boolean isComplete() {
        return !((OnceRunnable) delegate).finished && !((OnceRunnable) delegate).cancelled;
    }

    /**
     * Tests one view against the parent's start and end with a fixed flag set. It reuses the
     * ViewCriteria that findEdgeView fills, overwriting the flags that scan left behind.
     */
    public boolean isViewWithinBounds(View view) {
        LayoutHelper helper = (LayoutHelper) delegate;

        int start = helper.getParentStart();
        int end = helper.getParentEnd();
        int viewBoundStart = helper.getChildStart(view);
        int viewBoundEnd = helper.getChildEnd(view);

        ViewCriteria criteria = (ViewCriteria) target;
        criteria.parentStart = start;
        criteria.parentEnd = end;
        criteria.childStart = viewBoundStart;
        criteria.childEnd = viewBoundEnd;
        criteria.flags = 24579;

        return criteria.matches();
    }

    /**
     * Decodes a hex string stored under the key name in target. The instance must come from the
     * (kind, Context, name) constructor with a kind other than 1, because kind 1 stores an Editor
     * instead of the SharedPreferences. A stored non-string value, or an IllegalArgumentException
     * from decoding, becomes a CharConversionException without the cause attached.
     */
    public byte[] readKeysetBytes() throws CharConversionException, FileNotFoundException {
        String keyName = (String) target;
        try {
            String encoded = ((SharedPreferences) delegate).getString(keyName, null);
            if (encoded == null) {
                // FileNotFoundException is not in the multi-catch, so a missing value reaches the
                // caller as this exception unchanged.
                throw new FileNotFoundException("can't read keyset; the pref value " + keyName + " does not exist");
            }
            return HexCodec.decode(encoded);
        } catch (ClassCastException | IllegalArgumentException exception) {
            throw new CharConversionException(ChildrenUpdater.concat(
                    "can't read keyset; the pref value ",
                    keyName,
                    " is not a valid hex string"));
        }
    }

    /**
     * Creates the wake lock lazily on the first call that asks to acquire, and keeps it in target.
     * After that, (true, true) acquires and every other pair releases. Calls that don't ask to
     * acquire before a lock exists do nothing.
     */
    public void updateWakeLock(boolean shouldAcquire, boolean shouldBeHeld) {
        if (shouldAcquire && target == null) {
            PowerManager powerManager = (PowerManager) ((Context) delegate).getSystemService("power");
            // With no PowerManager, target stays null, so the next acquire request tries again.
            if (powerManager == null) {
                LogUtil.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            target = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            ((PowerManager.WakeLock) target).setReferenceCounted(false);
        }
        if (target == null) {
            return;
        }
        if (shouldAcquire && shouldBeHeld) {
            ((PowerManager.WakeLock) target).acquire();
        } else {
            ((PowerManager.WakeLock) target).release();
        }
    }

    /**
     * Same lifecycle as updateWakeLock, but with a WifiManager lock taken through the application
     * context. Both methods keep their lock in target, so one instance must manage only one kind
     * of lock.
     */
    public void updateWifiLock(boolean shouldAcquire, boolean shouldBeHeld) {
        if (shouldAcquire && target == null) {
            Context applicationContext = ((Context) delegate).getApplicationContext();
            WifiManager wifiManager = (WifiManager) applicationContext.getSystemService("wifi");
            if (wifiManager == null) {
                LogUtil.warn("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.");
                return;
            }
            target = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager");
            ((WifiManager.WifiLock) target).setReferenceCounted(false);
        }
        if (target == null) {
            return;
        }
        if (shouldAcquire && shouldBeHeld) {
            ((WifiManager.WifiLock) target).acquire();
        } else {
            ((WifiManager.WifiLock) target).release();
        }
    }

    @Override
    public boolean cancel2(ComponentName componentName, String tag) {
        Intent intent = createScheduleIntent("CANCEL_TASK");
        intent.putExtra("component", componentName);
        intent.putExtra("tag", tag);
        ((Context) delegate).sendBroadcast(intent);
        return true;
    }

    /**
     * Stores the current trigger in the persisted SparseArray, using the delegate's c value as key
     * and its b value as value. It then rewrites the whole array into two parallel arrays, saved
     * together in one Bundle as uriSources and uriTimestamps.
     */
    public void sendTriggerUris() {
        TriggerRegistrar triggerRegistrar = (TriggerRegistrar) target;
        AppMeasurementHost appMeasurementHost = (AppMeasurementHost) triggerRegistrar.host;
        EventDispatcher eventDispatcher = appMeasurementHost.persistedState;
        AppMeasurementHost.ensureRegistered(eventDispatcher);

        SparseArray trackedTriggers = eventDispatcher.getTriggerUriTimestamps();
        zzov overrideTrigger = (zzov) delegate;
        // SparseArray.put replaces any value already stored under the same key, so each key keeps
        // a single entry.
        trackedTriggers.put(overrideTrigger.c, overrideTrigger.b);

        EventDispatcher eventDispatcher2 = appMeasurementHost.persistedState;
        AppMeasurementHost.ensureRegistered(eventDispatcher2);

        int size = trackedTriggers.size();
        int[] sources = new int[size];
        long[] timestamps = new long[trackedTriggers.size()];
        // keyAt and valueAt use the same index, so sources[i] and timestamps[i] always come from
        // the same entry; values are unboxed from Long.
        for (int i = 0; i < trackedTriggers.size(); i++) {
            sources[i] = trackedTriggers.keyAt(i);
            timestamps[i] = (Long) trackedTriggers.valueAt(i);
        }
        Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sources);
        bundle.putLongArray("uriTimestamps", timestamps);

        eventDispatcher2.triggerUriStore.saveBundle(bundle);
    }

    /**
     * Builds the broadcast shared by schedule and cancel2: an ACTION_SCHEDULE intent limited to
     * the com.google.android.gms package, carrying target as the app PendingIntent. target must
     * already be a PendingIntent; the single-Context constructor prepares one.
     */
    public Intent createScheduleIntent(String action) {
        Intent intent = new Intent("com.google.android.gms.gcm.ACTION_SCHEDULE");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("app", (PendingIntent) target);
        intent.putExtra("source", 4);
        intent.putExtra("source_version", 12451000);
        intent.putExtra("scheduler_action", action);
        return intent;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Both branches forward the disposable unchanged to the delegate observer.
        switch (kind) {
            case 3:
                ((ResultObserver) delegate).onSubscribe(disposable);
                break;
            default:
                ((ResultObserver) delegate).onSubscribe(disposable);
                break;
        }
    }

    @Override
    public void consume(ByteReader data) {
        int header = data.readUnsignedByte();
        if (header != 0) return;

        int flags = data.readUnsignedByte();
        if ((flags & 0x80) == 0) return;

        data.skipBytes(6);
        // Integer division drops any tail. Example: with 14 bytes left, totalSlots is 3 and the
        // last 2 bytes are not read.
        int totalSlots = data.bytesLeft() / 4;
        for (int i = 0; i < totalSlots; i++) {
            BitReader bitReader = (BitReader) delegate;
            // Each entry is copied into the shared 4-byte BitReader buffer and read from bit 0, so
            // nothing carries over between entries.
            data.readBytes(bitReader.data, 0, 4);
            bitReader.setPosition(0);
            int pid = bitReader.readBits(16);
            bitReader.skipBits(3);
            // Entries whose pid is zero register nothing; the skip only advances the scratch
            // reader, which is reset at the next entry.
            if (pid == 0) {
                bitReader.skipBits(13);
                continue;
            }
            int section = bitReader.readBits(13);
            TsPayloadReader patReader = (TsPayloadReader) target;
            // Only sections not yet present get a PesReader, so a repeated entry does not raise
            // remainingPmtCount twice.
            if (patReader.readers.get(section) == null) {
                patReader.readers.put(section, new PesReader(new PesStreamCallback(patReader, section)));
                patReader.remainingPmtCount++;
            }
        }
        TsPayloadReader patReader = (TsPayloadReader) target;
        // Unless mode is 2, the reader stored at key 0 is removed once all entries are handled.
        if (patReader.mode != 2) {
            patReader.readers.remove(0);
        }
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput,
            TrackIdGenerator trackIdGenerator) {
    }

    @Override
    public void queueSecureInputBuffer(int index, CryptoParams cryptoParams, long timestampUs, int flags) {
        MediaCodec.CryptoInfo cryptoInfo = cryptoParams.frameworkCryptoInfo;
        ((MediaCodec) delegate).queueSecureInputBuffer(index, 0, cryptoInfo, timestampUs, flags);
    }

    @Override
    public void setParameters(Bundle params) {
        ((MediaCodec) delegate).setParameters(params);
    }

    @Override
    public void queueInputBuffer(int index, int limitOrErrorCode, int expected, long len2) {
        ((MediaCodec) delegate).queueInputBuffer(index, 0, limitOrErrorCode, len2, expected);
    }

    @Override
    public void flush() {
        ((MediaCodec) delegate).flush();
    }

    @Override
    public void onLoadFailed(Exception error) {
        LoadCoordinator coordinator = (LoadCoordinator) target;
        LoadData loadData = (LoadData) delegate;

        Object loader = coordinator.currentLoad;
        if (loader == null || loader != loadData) return;

        CacheKey mediaLoad = coordinator.originalKey;
        Fetcher loader2 = loadData.fetcher;
        DataSourceKind sample = loader2.getDataSource();

        coordinator.callback.onFetchFailed(mediaLoad, error, loader2, sample);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) delegate).getOutputFormat();
    }

    @Override
    public void detachOutputSurface() {
        ((MediaCodec) delegate).detachOutputSurface();
    }

    @Override
    public void setOnFrameRenderedListener(FrameRenderedListener callback, Handler targetHandler) {
        // Wraps callback so it fits MediaCodec's listener type; MediaCodec delivers the
        // notifications on targetHandler's thread.
        FrameRenderedAdapter wrapper = new FrameRenderedAdapter(this, callback, 1);
        ((MediaCodec) delegate).setOnFrameRenderedListener(wrapper, targetHandler);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        ((MediaCodec) delegate).setVideoScalingMode(scalingMode);
    }

    @Override
    public boolean schedule(OneoffTask task) {
        Intent intent = createScheduleIntent("SCHEDULE_TASK");
        Bundle taskBundle = new Bundle();
        task.a(taskBundle);
        intent.putExtras(taskBundle);
        ((Context) delegate).sendBroadcast(intent);
        return true;
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) delegate).getInputBuffer(index);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) delegate).setOutputSurface(surface);
    }

    @Override
    public void releaseOutputBuffer(int index) {
        ((MediaCodec) delegate).releaseOutputBuffer(index, false);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        RelativePadding baseConfig = (RelativePadding) target;
        int baseLeftPadding = baseConfig.start;

        InsetsListenerState attrState = (InsetsListenerState) delegate;

        WindowInsetsImpl wrappedInsets = windowInsets.impl;
        // The first inset set supplies top, left and right values for padding and margins; the
        // second is used only for its bottom value.
        InsetValues systemBars = wrappedInsets.getInsets(519);
        InsetValues gestureInsets = wrappedInsets.getInsets(32);

        BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) attrState.behavior;
        // The top inset is stored before any flag is checked, so it is refreshed on every pass.
        sheetBehavior.O = systemBars.top;

        boolean isRtl = CommonUtils.isRtl(view);
        // The current padding is the default, so sides whose flag is off keep what the view
        // already has.
        int paddingBottom = view.getPaddingBottom();
        int paddingStart = view.getPaddingLeft();
        int paddingEnd = view.getPaddingRight();

        int insetsTop = systemBars.top;
        int insetsStart = systemBars.left;
        int insetsEnd = systemBars.right;

        // When this flag is set, bottom padding becomes the base bottom plus the bottom inset, and
        // that inset is also kept on the behavior.
        if (sheetBehavior.G) {
            sheetBehavior.N = windowInsets.getBottomInset();
            paddingBottom = baseConfig.bottom + sheetBehavior.N;
        }

        if (sheetBehavior.H) {
            // Base padding is stored as start and end, so in RTL the end value pads the left edge.
            // Example: base start 16, end 8, left inset 24 in RTL gives left padding 8 + 24 = 32.
            paddingStart = (isRtl ? baseConfig.end : baseLeftPadding) + insetsStart;
        }
        if (sheetBehavior.I) {
            paddingEnd = (!isRtl ? baseConfig.end : baseLeftPadding) + insetsEnd;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean layoutChanged = false;

        // Each margin is written only when it differs, and setLayoutParams runs once afterward
        // only if something changed, avoiding a layout request when nothing moved.
        if (sheetBehavior.K && layoutParams.leftMargin != insetsStart) {
            layoutParams.leftMargin = insetsStart;
            layoutChanged = true;
        }
        if (sheetBehavior.L && layoutParams.rightMargin != insetsEnd) {
            layoutParams.rightMargin = insetsEnd;
            layoutChanged = true;
        }
        if (sheetBehavior.M && layoutParams.topMargin != insetsTop) {
            layoutParams.topMargin = insetsTop;
            layoutChanged = true;
        }

        if (layoutChanged) {
            view.setLayoutParams(layoutParams);
        }

        // Top padding is kept as is; only left, right and bottom come from the computation above.
        view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, paddingBottom);

        if (attrState.applyGestureInsets) {
            sheetBehavior.E = gestureInsets.bottom;
        }

        // The behavior's O method runs only when one of the two bottom-related values may have
        // been written in this pass.
        if (sheetBehavior.G || attrState.applyGestureInsets) {
            sheetBehavior.O();
        }

        return windowInsets;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 18:
                TaskLock taskLock = (TaskLock) delegate;
                TaskCompletionSource targetSource = (TaskCompletionSource) target;

                synchronized (taskLock.lock) {
                    taskLock.pendingSources.remove(targetSource);
                }
                break;
            default:
                ResultListener listener = (ResultListener) target;
                TaskCompletionSource source = (TaskCompletionSource) delegate;
                listener.sources.remove(source);
                break;
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            case 3:
                Throwable throwable = error;
                try {
                    ((ThreadPolicy) ((PeekingSource) target).consumer).accept(error);
                } catch (Throwable e) {
                    PackageInfoHelper.throwIfFatal(e);
                    throwable = new CompositeException(error, e);
                }
                ((ResultObserver) delegate).onError(throwable);
                break;
            default:
                ((ResultObserver) delegate).onError(error);
                break;
        }
    }

    @Override
    public void onFailure(Throwable exception) {
        // 1: retriable, 2: retry with backoff, 3: drop the URI
        int errorType = 2;
        TriggerRegistrar registrar = (TriggerRegistrar) target;
        registrar.checkOnWorkerThread();
        registrar.registering = false;

        AppMeasurementHost appMeasurementHost = (AppMeasurementHost) registrar.host;
        if (appMeasurementHost.config.isEnabled(null, FlagsHolder.triggerErrorClassification)) {
            String message = exception.getMessage();
            // Reset before classifying, so the value reflects only the latest failure; it is left
            // untouched when the flag is off.
            registrar.backgroundRestricted = false;
            if (message != null) {
                if (!(exception instanceof IllegalStateException) && !message.contains("garbage collected")
                        && !exception.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (exception instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        errorType = 3;
                    }
                } else {
                    if (message.contains("Background")) {
                        registrar.backgroundRestricted = true;
                    }
                    errorType = 1;
                }
            }
        }

        switch (errorType) {
            // The backoff path re-queues the trigger. If backoffSeconds already exceeds the
            // configured maximum, it resets to 1 and only logs, with no retry scheduled. Otherwise
            // it schedules a retry after backoffSeconds and then doubles the value. Example: with
            // a maximum of 10, failures wait 1, 2, 4 and 8 seconds, and the fifth sees 16 and
            // resets.
            case 2:
                registrar.pendingTriggers().add((zzov) delegate);
                if (registrar.backoffSeconds > ((Integer) FlagsHolder.maxTriggerBackoff.get(null)).intValue()) {
                    registrar.backoffSeconds = 1;
                    AppMeasurementHost.ensureInitialized(appMeasurementHost.logger);
                    LogSink logSink = appMeasurementHost.logger;
                    NamedValue appId = LogSink.safeValue(appMeasurementHost.identity().getAppId());
                    NamedValue throwable = LogSink.safeValue(exception.toString());
                    logSink.warning.logPair("registerTriggerAsync failed. May try later. App ID, throwable", appId, throwable);
                } else {
                    AppMeasurementHost.ensureInitialized(appMeasurementHost.logger);
                    LogSink logSink = appMeasurementHost.logger;
                    NamedValue appId = LogSink.safeValue(appMeasurementHost.identity().getAppId());

                    int seconds = registrar.backoffSeconds;
                    NamedValue delaySec = LogSink.safeValue(String.valueOf(seconds));
                    NamedValue throwable = LogSink.safeValue(exception.toString());
                    logSink.warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delaySec, throwable);

                    // The retry task is created once and reused by later failures.
                    if (registrar.retryTask == null) {
                        registrar.retryTask = new RetryTask(registrar, appMeasurementHost, 1);
                    }
                    // Multiplying by 1000L does the arithmetic in long, so the millisecond delay
                    // can't overflow int.
                    registrar.retryTask.schedule(seconds * 1000L);
                    registrar.backoffSeconds += registrar.backoffSeconds;
                }
                break;
            // The retriable path logs, resets backoff to 1 and re-queues the trigger, but
            // schedules nothing here.
            case 1:
                AppMeasurementHost.ensureInitialized(appMeasurementHost.logger);
                LogSink logSink = appMeasurementHost.logger;
                NamedValue appId = LogSink.safeValue(appMeasurementHost.identity().getAppId());
                NamedValue throwable = LogSink.safeValue(exception.toString());
                logSink.warning.logPair("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", appId, throwable);
                registrar.backoffSeconds = 1;
                registrar.pendingTriggers().add((zzov) delegate);
                break;
            // The drop path records the trigger through sendTriggerUris just as a success does,
            // resets backoff and moves on to the next trigger.
            default:
                AppMeasurementHost.ensureInitialized(appMeasurementHost.logger);
                LogSink logSink2 = appMeasurementHost.logger;
                NamedValue appId2 = LogSink.safeValue(appMeasurementHost.identity().getAppId());
                logSink2.error.logPair("registerTriggerAsync failed. Dropping URI. App ID, Throwable", appId2, exception);
                sendTriggerUris();
                registrar.backoffSeconds = 1;
                registrar.registerNextTrigger();
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 3:
                ((ResultObserver) delegate).onSuccess(result);
                break;
            case 4:
                ResultObserver delegateHandler = (ResultObserver) delegate;
                try {
                    ((ValueConsumer) ((PeekingSource) target).consumer).accept(result);
                } catch (Throwable throwable) {
                    PackageInfoHelper.throwIfFatal(throwable);
                    delegateHandler.onError(throwable);
                    // Leaving the switch here skips onSuccess, so downstream does not get both
                    // onError and onSuccess.
                    break;
                }
                delegateHandler.onSuccess(result);
                break;
            default:
                // Saves the trigger through sendTriggerUris, clears registering, resets backoff to
                // 1, logs the trigger's a value, then starts the next trigger.
                TriggerRegistrar registrar = (TriggerRegistrar) target;
                registrar.checkOnWorkerThread();
                sendTriggerUris();
                registrar.registering = false;
                registrar.backoffSeconds = 1;
                LogSink logSink = ((AppMeasurementHost) registrar.host).logger;
                AppMeasurementHost.ensureInitialized(logSink);
                String uri = ((zzov) delegate).a;
                logSink.verbose.logValue(uri, "Successfully registered trigger URI");
                registrar.registerNextTrigger();
                break;
        }
    }

    @Override
    public boolean registerBufferListener(BufferListener codecSpec) {
        // Returns false in every case and keeps no reference to the listener.
        return false;
    }

    @Override
    public void renderOutputBuffer(int index, long renderTimestampNs) {
        ((MediaCodec) delegate).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public int dequeueInputIndex() {
        // A zero timeout polls without blocking; a negative result means no input buffer is free
        // right now.
        return ((MediaCodec) delegate).dequeueInputBuffer(0L);
    }

    @Override
    public void release() {
        CodecOutputCallback callback = (CodecOutputCallback) target;
        MediaCodec codec = (MediaCodec) delegate;
        try {
            if (BuildInfo.sdkVersion >= 30 && BuildInfo.sdkVersion < 33) {
                codec.stop();
            }
        } finally {
            if (BuildInfo.sdkVersion >= 35 && callback != null) {
                callback.unregister(codec);
            }
            codec.release();
        }
    }

    @Override
    public void markFull() {
        ArrayLock lock = (ArrayLock) delegate;
        synchronized (lock) {
            int n = lock.values.length;
            lock.size = n;
        }
    }

    @Override
    public int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo) {
        int result;
        // -3 means the output buffers changed; ask again
        while (true) {
            result = ((MediaCodec) delegate).dequeueOutputBuffer(bufferInfo, 0L);
            if (result != -3) {
                break;
            }
        }
        return result;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 20:
                // getResult throws if the task failed, so this branch expects a successful task.
                AuthResult2 authResult = (AuthResult2) task.getResult();
                FirebaseAuth auth = FirebaseAuth.getInstance(((FirebaseUser) target).zza());
                String token = authResult.token;
                InstanceUtils.checkNotNull(token);
                return auth.zza((ActionCodeSettings) delegate, token);
            case 26:
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    InstanceUtils.checkNotNull(exception);
                    return Tasks.forException(exception);
                }
                FirebaseAuth auth2 = (FirebaseAuth) delegate;
                zzach emulator = FirebaseAuth.zzc(auth2);
                AuthResult2 authResult2 = (AuthResult2) task.getResult();
                String token2 = authResult2.token;
                InstanceUtils.checkNotNull(token2);
                String tenantId = FirebaseAuth.zzf(auth2);
                return emulator.zza((String) target, token2, "apple.com", tenantId);
            default:
                TokenFetcher fetcher = (TokenFetcher) delegate;
                // getClass() works here as a null check: it throws NullPointerException when
                // delegate is null.
                fetcher.getClass();
                Task result = task;
                if (task.isSuccessful()) {
                    Bundle responseBundle = (Bundle) task.getResult();
                    // A null result, or one without google.messenger, leaves result as the
                    // original task. Only a successful response with that key sends a second
                    // request, whose result is mapped through responseExtractor on the direct
                    // executor.
                    if (responseBundle != null && responseBundle.containsKey("google.messenger")) {
                        result = fetcher.sendRequest((Bundle) target)
                                .onSuccessTask(ExecutorHolder.direct, ContinuationHolder.responseExtractor);
                    }
                }
                return result;
        }
    }

    @Override
    public void onBitmapResult(BitmapPool sink, Bitmap bitmap) {
        try {
            IOException error = ((ErrorHolder) target).exception;
            if (error != null) {
                if (bitmap != null) {
                    sink.put(bitmap);
                }
                throw error;
            }
            return;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDataReady(Object result) {
        LoadCoordinator coordinator = (LoadCoordinator) this.target;
        LoadData loadData = (LoadData) this.delegate;

        Object loader = coordinator.currentLoad;
        if (loader == null || loader != loadData) return;

        CacheStrategy policy = coordinator.helper.cacheStrategy;
        if (result != null && policy.isDataCacheable(loadData.fetcher.getDataSource())) {
            coordinator.dataToCache = result;
            coordinator.callback.reschedule();
        } else {
            SourceKey key = loadData.sourceKey;
            Fetcher loader2 = loadData.fetcher;
            DataSourceKind sample = loader2.getDataSource();
            CacheKey mediaLoad2 = coordinator.originalKey;
            coordinator.callback.onFetchReady(key, result, loader2, sample, mediaLoad2);
        }
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) delegate).getOutputBuffer(index);
    }

    /**
     * Setting cancelled first makes isComplete return false right away; cancel(false) lets a task
     * already running finish instead of interrupting it.
     */
    public void cancelFuture() {
        ((OnceRunnable) delegate).cancelled = true;
        ((ScheduledFuture<?>) target).cancel(false);
    }

    public void parseMetadata(long timestamp, ByteReader reader) {
        // Needs at least 9 bytes: two 4-byte ints and one byte. With fewer, nothing is read. Only
        // when all three values match the fixed constants are the remaining bytes passed to the
        // outputs in target; otherwise the reader stays just past those 9 bytes.
        if (reader.bytesLeft() >= 9) {
            int ituTT35CountryCode = reader.readInt();
            int ituTT35ProviderCode = reader.readInt();
            int ituTT35UserIdentifier = reader.readUnsignedByte();

            if (ituTT35CountryCode == 434 &&
                    ituTT35ProviderCode == 1195456820 &&
                    ituTT35UserIdentifier == 3) {
                CoroutineHelpers.consumeCcData(timestamp, reader, (TrackOutput[]) target);
            }
        }
    }

    public void createCaptionTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // Creates one track per Format in delegate, in list order, filling the TrackOutput array
        // that the List constructor sized to match. Each MIME type must be one of the two CEA
        // caption types, or checkArgument throws. The built format copies flag, role, channel and
        // initialization data from the source format.
        int i = 0;
        while (true) {
            TrackOutput[] outputs = (TrackOutput[]) target;
            if (i >= outputs.length) break;

            // generateNewId runs before trackId and formatId are read, so every track gets fresh
            // IDs.
            trackIdGenerator.generateNewId();
            trackIdGenerator.maybeThrowUninitialized();

            TrackOutput trackOutput = extractorOutput.track(trackIdGenerator.trackId, 3);
            androidx.media3.common.b format = (androidx.media3.common.b) ((List) delegate).get(i);
            String mimeType = format.n;

            boolean isCaptionType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Assertions.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isCaptionType);

            FormatBuilder formatBuilder = new FormatBuilder();
            trackIdGenerator.maybeThrowUninitialized();
            formatBuilder.id = trackIdGenerator.formatId;
            formatBuilder.containerMimeType = StringUtil2.normalizeMimeType("video/mp2t");
            formatBuilder.sampleMimeType = StringUtil2.normalizeMimeType(mimeType);
            formatBuilder.selectionFlags = format.e;
            formatBuilder.roleFlags = format.d;
            formatBuilder.accessibilityChannel = format.I;
            formatBuilder.initializationData = format.q;
            MismatchMessageBuilder.outputFormat(formatBuilder, trackOutput);

            outputs[i] = trackOutput;
            i++;
        }
    }

    @Override
    public String zza(String key) {
        Map map = (Map) ((ConfigStore) delegate).valuesByApp.get((String) target);
        if (map != null && map.containsKey(key)) {
            return (String) map.get(key);
        }
        return null;
    }

    /**
     * General form for kinds whose slots are supplied directly.
     */
    public DelegatingHandler(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Same as the three-argument constructor, but the slots come in the opposite order; dummy is
     * never read and only gives this overload a distinct signature.
     */
    public DelegatingHandler(int kind, Object delegate, boolean dummy, Object target) {
        this.kind = kind;
        this.delegate = delegate;
        this.target = target;
    }

    /**
     * Stores only the Context; target stays null, which is the state updateWakeLock and
     * updateWifiLock expect before their first acquire.
     */
    public DelegatingHandler(Context context, int kind) {
        this.kind = kind;
        this.delegate = context;
    }

    /**
     * Kind 24 keeps only the WorkerHost; delegate stays null.
     */
    public DelegatingHandler(WorkerHost target) {
        this.kind = 24;
        this.target = target;
    }

    /**
     * Kind 23 prepares target as the PendingIntent that createScheduleIntent attaches, so schedule
     * and cancel2 work on instances from this constructor.
     */
    public DelegatingHandler(Context context) {
        this.kind = 23;
        this.delegate = context;
        Intent intent = new Intent().setPackage("com.google.example.invalidpackage");
        target = PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    /**
     * Kind 5 records, in target, the thread that runs this constructor.
     */
    public DelegatingHandler(Object delegate) {
        this.kind = 5;
        this.delegate = delegate;
        target = Thread.currentThread();
    }

    /**
     * Sizes the output array to the format list; createCaptionTracks fills it by index and
     * parseMetadata passes it on.
     */
    public DelegatingHandler(List delegate) {
        this.kind = 13;
        this.delegate = delegate;
        target = new TrackOutput[delegate.size()];
    }

    /**
     * Both branches put name in target as the preference key. Kind 1 keeps an Editor in delegate;
     * other kinds keep the SharedPreferences itself, which is what readKeysetBytes casts to.
     */
    public DelegatingHandler(int kind, Context context, String name) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = name;
                this.delegate = context.getApplicationContext()
                        .getSharedPreferences("com.blueshift.encrypted.preferences", 0)
                        .edit();
                break;
            default:
                this.target = name;
                this.delegate = context.getApplicationContext()
                        .getSharedPreferences("com.blueshift.encrypted.preferences", 0);
                break;
        }
    }

    /**
     * On API 35 and above with a callback, the codec is added to the callback's loudness
     * controller if there is one, then recorded in callback.codecs. checkState fails when that add
     * returns false. If addMediaCodec returns false, the codec is not recorded.
     */
    public DelegatingHandler(MediaCodec codec, CodecOutputCallback callback) {
        this.kind = 11;
        this.delegate = codec;
        this.target = callback;
        if (BuildInfo.sdkVersion >= 35 && callback != null) {
            LoudnessCodecController lc = callback.controller;
            if (lc == null || lc.addMediaCodec(codec)) {
                Assertions.checkState(callback.codecs.add(codec));
            }
        }
    }

    /**
     * Creates the scratch ViewCriteria that findEdgeView and isViewWithinBounds fill for every
     * test.
     */
    public DelegatingHandler(LayoutHelper layoutHelper) {
        this.kind = 14;
        this.delegate = layoutHelper;
        ViewCriteria vc = new ViewCriteria();
        vc.flags = 0;
        target = vc;
    }

    /**
     * Kind 2 pairs the shared function map with the class name that begins every key
     * registerFunction writes.
     */
    public DelegatingHandler(LinkedMapHolder map, String className) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(className, "className");
        this.delegate = map;
        target = className;
    }

    /**
     * Kind 10 links the runnable whose flags isComplete reads with the future that cancelFuture
     * cancels.
     */
    public DelegatingHandler(OnceRunnable delegate, ScheduledFuture future) {
        this.kind = 10;
        this.delegate = delegate;
        ConnectivityChecker.requireNonNull(future, "future");
        target = future;
    }

    /**
     * Allocates the 4-byte scratch buffer that consume copies each entry into.
     */
    public DelegatingHandler(TsPayloadReader reader) {
        this.kind = 12;
        this.target = reader;
        this.delegate = new BitReader(new byte[4], 4);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e); the method never
        // returns normally.
        throw (T) thrown;
    }
}
