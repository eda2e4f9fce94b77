/*
 * One adapter class fills many callback roles. The int kind chooses the branch inside accept,
 * dispatchBundle, handle and invoke, and target holds the one object that role works on. Every
 * method reads target through a cast, so an instance only works for the methods that fit what it
 * was built with. Three constructors fix kind at 7, 8 or 26 and keep one argument as target, while
 * the two-argument constructor takes any kind and target. A kind without a case of its own falls
 * into the method's default branch.
 */
package unnamed;

import com.google.android.gms.fido.u2f.api.common.RequestParams;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.ui.platform.FocusFinderCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import okhttp3.AsyncDns;
import okhttp3.Dns;
import com.google.firebase.installations.StateListener;

/**
 * Methods with a single body ignore kind and depend only on the runtime type of target.
 */
public final class TaskListenerAdapter implements SampleIndexMapper, OnSuccessListener, OnFailureListener, Dns, ValueHolder, Continuation, UnaryCallback, ValueSource, CompatibilityChecker,
        FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, ValueConsumer, ListenableConverter, TrackGroupBuilder, ConnectionListener, SessionGetter, BundleDispatcher, ActionInvoker, ControllerCallback {
    public final int kind;
    public final Object target;

    /**
     * Kind 7 makes invoke add this segment's frame counts to a listener.
     */
    public TaskListenerAdapter(ConsumerBuilder consumerBuilder, SegmentInfo segmentInfo) {
        this.kind = 7;
        this.target = segmentInfo;
    }

    @Override
    public long toSampleIndex(long j) {
        TimescaleInfo timescaleInfo = (TimescaleInfo) this.target;
        return BuildInfo.clamp((timescaleInfo.timescale * j) / 1000000, 0L, timescaleInfo.sampleCount - 1);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 18:
                {
                    FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) obj;
                    TriggerHolder triggerHolder = (TriggerHolder) this.target;
                    // A null target fails here, before any response is read.
                    triggerHolder.getClass();
                    // A set, so an event name shared by several conditions or campaigns is kept
                    // once; empty names are skipped.
                    HashSet hashSet = new HashSet<>();
                    Iterator<CampaignProto$ThickContent> it = response.getMessagesList().iterator();
                    while (it.hasNext()) {
                        for (CommonTypesProto$TriggeringCondition condition : it.next().getTriggeringConditionsList()) {
                            if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                                hashSet.add(condition.getEvent().getName());
                            }
                        }
                    }
                    // Warns when more than 50 distinct names were collected.
                    if (hashSet.size() > 50) {
                        InAppLogger.warn("Too many contextual triggers defined - limiting to 50");
                    }
                    InAppLogger.info("Updating contextual triggers for the following analytics events: " + hashSet);
                    triggerHolder.manager.setTriggers(hashSet);
                    return;
                }
            case 19:
                {
                    FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) obj;
                    // Once isTestDevice is set, later responses skip this whole branch.
                    DeviceTestState deviceTestState = (DeviceTestState) this.target;
                    if (!deviceTestState.isTestDevice) {
                        boolean freshInstall = deviceTestState.freshInstall;
                        PreferenceStore prefs = deviceTestState.prefs;
                        // launchCount only grows while freshInstall holds. For example, on the
                        // fifth such call the count reaches 5, and the flag is cleared both in
                        // memory and in the stored preference.
                        if (freshInstall && ++deviceTestState.launchCount >= 5) {
                            deviceTestState.freshInstall = false;
                            prefs.setBooleanPreference("fresh_install", false);
                        }
                        Iterator<CampaignProto$ThickContent> it = response.getMessagesList().iterator();
                        // stop at the first test campaign, if any
                        do {
                            if (!it.hasNext()) {
                                return;
                            }
                        } while (!it.next().getIsTestCampaign());
                        // Reached only when some message is a test campaign; the flag is kept in
                        // memory and in the stored preference.
                        deviceTestState.isTestDevice = true;
                        prefs.setBooleanPreference("test_device", true);
                        InAppLogger.warn("Setting this device as a test device");
                    }
                    return;
                }
            default:
                ((SurfaceConsumer) obj).setSurface((Surface) this.target);
                return;
        }
    }

    @Override
    public Object takeValue() {
        QueueHolder queueHolder = (QueueHolder) this.target;
        StateChecks.verify();
        StateChecks.verify();
        queueHolder.queue.peek().getClass();
        throw new ClassCastException();
    }

    @Override
    public void dispatchBundle(ReceiverStub receiverStub, int i) throws RemoteException {
        switch (this.kind) {
            case 26:
                {
                    CustomCommand customCommand = (CustomCommand) this.target;
                    Bundle bundle = Bundle.EMPTY;
                    receiverStub.sendCommand(i, customCommand);
                    return;
                }
            default:
                receiverStub.sendItems(i, (ReactiveUtils) this.target);
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        // Forwards the activity result unchanged to the stored dispatcher.
        ActivityResult result = (ActivityResult) obj;
        ((CallbackDispatcher) this.target).invoke(result);
    }

    @Override
    public int isCompatible(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        // A null codec fails here, before any mime type is compared.
        codecInfo.getClass();
        androidx.media3.common.Format format = (androidx.media3.common.Format) this.target;
        String sampleMimeType = format.sampleMimeType;
        String codecMimeType = codecInfo.mimeType;
        // A codec matches on its mime type either directly or through the alternative type that
        // MimeTypeResolver.resolve gives for the format.
        boolean z = codecMimeType.equals(sampleMimeType) || codecMimeType.equals(MimeTypeResolver.resolve(format));
        // The support checks run only after a mime match; the result is 1 only when the mime
        // matches and both checks pass, otherwise 0.
        return (z && codecInfo.isFormatSupported(format, false) && codecInfo.isFormatSeamless(format)) ? 1 : 0;
    }

    @Override
    public Object asListenableFuture(FutureCompleter completer) {
        Job deferred = (Deferred) this.target;
        Intrinsics.checkNotNullParameter(deferred, "$this_asListenableFuture");
        // The completer is reached through the completion handler registered on the Deferred, not
        // through the return value.
        deferred.invokeOnCompletion(new TrendingKeyType(21, completer, deferred));
        // The returned value is a fixed label string.
        return "Deferred.asListenableFuture";
    }

    @Override
    public TrackGroupItemsHolder buildTrackGroups(int i, TrackGroup trackGroup, int[] iArr) {
        MetadataFactory metadataFactory = ReactiveUtils.factory;
        ContainerItemBuilder containerItemBuilder = new ContainerItemBuilder();
        // Builds one item per track, pairing track index i2 with iArr[i2] and the shared
        // TrackConfig; iArr needs at least trackGroup.length entries.
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            int i3 = iArr[i2];
            containerItemBuilder.add(new TrackGroupItem(i, trackGroup, i2, (TrackConfig) this.target, i3));
        }
        return containerItemBuilder.build();
    }

    @Override
    public View get(View view, View view2) {
        return FocusFinderCompat.getNextFocus((FocusFinderCompat) this.target, view, view2);
    }

    @Override
    public void handle(ControllerImpl controller) {
        switch (this.kind) {
            case 24:
                // Kind 24 applies a position update only when the controller is connected and has
                // no pending commands.
                if (controller.isConnected() && controller.pendingCommands.isEmpty()) {
                    PlaybackPosition current = controller.playerInfo.position;
                    long currentTimeUs = current.timeUs;
                    PlaybackPosition update = (PlaybackPosition) this.target;
                    // The update must be later in timeUs and also pass PositionUtils.isNewer. For
                    // example, current 1000 and update 1500 replace the position, while an update
                    // of 900 leaves it.
                    if (currentTimeUs < update.timeUs && PositionUtils.isNewer(update, current)) {
                        controller.playerInfo = controller.playerInfo.withPosition(update);
                    }
                }
                return;
            default:
                {
                    ConnectionState state = (ConnectionState) this.target;
                    // Only the first connection result is applied; a second one is logged and
                    // releases the controller.
                    if (controller.iSession == null) {
                        controller.iSession = state.sessionBinder;
                        controller.sessionActivity = state.sessionActivity;
                        controller.sessionCommands = state.sessionCommands;
                        // Keeps both command sets from the session and stores their intersection
                        // for the layout resolution below.
                        PlayerCommands intersected = controller.intersectedPlayerCommands = ControllerImpl.intersect(
                                controller.playerCommandsFromSession = state.playerCommandsFromSession,
                                controller.playerCommandsFromPlayer = state.playerCommandsFromPlayer);
                        ReactiveUtils customLayout = controller.customLayout = state.customLayout;
                        ReactiveUtils buttonPreferences = controller.mediaButtonPreferences = state.mediaButtonPreferences;
                        SessionCommandSet commands = controller.sessionCommands;
                        Bundle sessionExtras = state.sessionExtras;
                        // The inner call is evaluated first, so resolvedMediaButtonPreferences is
                        // stored before resolveCustomLayout receives it.
                        controller.resolvedCustomLayout = ControllerImpl.resolveCustomLayout(
                                controller.resolvedMediaButtonPreferences = ControllerImpl.resolveMediaButtonPreferences(
                                        buttonPreferences, customLayout, commands, intersected, sessionExtras),
                                controller.customLayout, sessionExtras, controller.sessionCommands,
                                controller.intersectedPlayerCommands);
                        KeyedListBuilder builder = new KeyedListBuilder();
                        int index = 0;
                        while (true) {
                            TrackGroupItemsHolder buttons = state.commandButtons;
                            if (index >= buttons.size) {
                                break;
                            }
                            CommandButtonInfo button = (CommandButtonInfo) buttons.get(index);
                            CustomCommand command = button.sessionCommand;
                            // Only buttons whose session command has code 0 go into the map, keyed
                            // by customAction.
                            if (command != null && command.commandCode == 0) {
                                builder.put(command.customAction, button);
                            }
                            index++;
                        }
                        controller.commandButtonsMap = builder.build();
                        controller.playerInfo = state.playerInfo;
                        SessionTokenInfo token = controller.token;
                        MediaSession.Token platformToken = state.platformToken;
                        // Uses the token from the connection state, and falls back to the stored
                        // token's platform token when that is null; no MediaController is created
                        // if both are null.
                        MediaSession.Token sessionToken = platformToken == null ? token.impl.getPlatformToken() : platformToken;
                        if (sessionToken != null) {
                            Context context = controller.context;
                            controller.platformController = new MediaController(context, sessionToken);
                        }
                        try {
                            // linkToDeath throws RemoteException when the session's process is
                            // already gone, so the controller is released and never reports
                            // connected.
                            state.sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0);
                        } catch (RemoteException e) {
                            controller.getInstance().release();
                            return;
                        }
                        int uid = token.impl.getUid();
                        String packageName = token.impl.getPackageName();
                        int libraryVersion = state.libraryVersion;
                        int interfaceVersion = state.interfaceVersion;
                        SessionBinder binder = state.sessionBinder;
                        Bundle tokenExtras = state.tokenExtras;
                        // The connected token combines uid and package from the stored token with
                        // versions, binder and extras from the state.
                        controller.connectedToken = new SessionTokenInfo(uid, libraryVersion, interfaceVersion, packageName, binder, tokenExtras, sessionToken);
                        controller.sessionExtras = sessionExtras;
                        controller.getInstance().notifyConnected();
                        return;
                    }
                    LogUtil.w("MCImplBase",
                            "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    controller.getInstance().release();
                    return;
                }
        }
    }

    @Override
    public Object getFromSession(androidx.media3.session.MediaSessionImpl session, RemoteControllerInfo remoteControllerInfo, int i) {
        // Works only for library sessions; a plain MediaSessionImpl fails the cast.
        return ((androidx.media3.session.MediaLibrarySessionImpl) session).onGetLibraryRootOnHandler(remoteControllerInfo, (ParserOptions) this.target);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                {
                    PlaybackMetricsListener listener = (PlaybackMetricsListener) obj;
                    int droppedFrames = listener.droppedFrames;
                    SegmentInfo segmentInfo = (SegmentInfo) this.target;
                    // Kind 7 adds the segment's counts to the listener's running totals; for
                    // example, 3 dropped frames plus droppedCount 2 gives 5.
                    listener.droppedFrames = droppedFrames + segmentInfo.droppedCount;
                    listener.playedFrames += segmentInfo.renderedCount;
                    return;
                }
            case 8:
                {
                    PlaybackMetricsListener listener = (PlaybackMetricsListener) obj;
                    listener.getClass();
                    // Kind 8 records the load's dataType as the listener's ioErrorType.
                    listener.ioErrorType = ((LoadData) this.target).dataType;
                    return;
                }
            case 12:
                ((StateListener) obj).onOutputChanged((OutputInfo) this.target);
                return;
            case 13:
                ((StateListener) obj).onFlagChanged(((PlayerHolder) this.target).player.flag);
                return;
            default:
                ((StateListener) obj).onStateChanged((PlaybackStateInfo) this.target);
                return;
        }
    }

    @Override // okhttp3.Dns
    public List lookup(String str) {
        // Resolves the host through every AsyncDns in the stored array.
        return AsyncDns.Companion.resolveAll((AsyncDns[]) this.target, str);
    }

    @Override
    public boolean onCommitContent(InputContent inputContent, int i, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        // Bit 1 of the flags asks for a read permission grant, which is requested only on API 25
        // and above.
        if (sdk >= 25 && (i & 1) != 0) {
            try {
                inputContent.item.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // When the permission request fails, the content is refused with false.
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContent.item.getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies the caller's bundle so the added entry doesn't change the caller's
                // Bundle.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentItem item;
        // item is assigned inside this expression and used again for the link URI below.
        ClipData data = new ClipData(inputContent.item.getDescription(), new ClipData.Item((item = inputContent.item).getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and above uses the platform-backed builder; below that, the compat builder gets
        // the same clip and source fields set directly.
        if (sdk >= 31) {
            builder = new ContentInfoBuilderApi31(data, 2);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = data;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(item.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoData contentInfo = builder.build();
        // Returns true only when performReceive gives back null.
        return ViewContent.performReceive((ContentView) this.target, contentInfo) == null;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        Object app = ((AnalyticsDatabase) this.target).app;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((SuccessCallback) this.target).invoke(obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Ignores the finished task and returns a new one from the factory; a non-Task result
        // fails the cast.
        return (Task) ((TaskFactory) this.target).call();
    }

    /**
     * Kind 8 keeps only loadData as target, for invoke's error-type branch.
     */
    public TaskListenerAdapter(ConsumerBuilder consumerBuilder, RequestParams requestParams, LoadData loadData, IOException iOException, boolean z) {
        this.kind = 8;
        this.target = loadData;
    }

    /**
     * Kind 26 keeps the command as target for dispatchBundle.
     */
    public TaskListenerAdapter(CustomCommand customCommand) {
        this.kind = 26;
        Bundle bundle = Bundle.EMPTY;
        this.target = customCommand;
    }

    /**
     * General form: the caller picks kind, and must pass a target of the type that kind's methods
     * cast to.
     */
    public TaskListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
