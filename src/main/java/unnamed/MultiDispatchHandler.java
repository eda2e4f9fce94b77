/*
 * Implements many small callback interfaces in one class, and the int kind chosen at construction
 * decides which branch of a shared method runs. accept logs the results and errors of cache and
 * impression-store reads, or shuts down an executor. apply converts values, including in-app
 * messaging protos and media Bundles, and onController drives a session host. run, invoke, test,
 * then, isEnabled and score ignore kind and each do one fixed thing. A kind with no case falls to
 * the default branch of each switch.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.StreamKey;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class MultiDispatchHandler implements SuccessContinuation, ValueConsumer, Mapper, Tester, Converter, PredicateObserver, Resolver, Scorer, RangeChecker, Invoker, ControllerAction {
    /**
     * Selects the branch in accept, apply and onController. The cases are spread across those
     * methods, for example 8 to 20 in accept, 1 to 28 in apply and 24 to 25 in onController.
     */
    public final int kind;

    public MultiDispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The type of value depends on kind: a Boolean for 8, a Throwable for the error logs, a
        // response for 15 and an ExecutorService for 19. A wrong pairing throws
        // ClassCastException.
        switch (this.kind) {
            case 8:
                AppLogger2.logInfo("App foreground rate limited ? : " + (Boolean) value);
                return;
            case 11:
                AppLogger2.logWarning("Cache write error: " + ((Throwable) value).getMessage());
                return;
            case 13:
                AppLogger2.logWarning("Impression store read fail: " + ((Throwable) value).getMessage());
                return;
            case 15:
                FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) value;
                AppLogger2.logDebug("Fetched from cache");
                return;
            case 16:
                AppLogger2.logWarning("Cache read error: " + ((Throwable) value).getMessage());
                return;
            case 18:
                AppLogger2.logWarning("Impressions store read fail: " + ((Throwable) value).getMessage());
                return;
            // shutdown stops the executor from accepting new tasks but neither waits for nor
            // interrupts tasks already submitted.
            case 19:
                ((ExecutorService) value).shutdown();
                return;
            // This branch and the default one only dereference the value, so their one effect is a
            // NullPointerException on null.
            case 20:
                ((EventTarget) value).getClass();
                return;
            default:
                ((EventTarget) value).getClass();
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 1:
                // For example, a pair with name "Host" and value "x" becomes "Host: x".
                NamedPair pair = (NamedPair) value;
                return pair.name + ": " + pair.value;
            case 3:
                ProjectionContext context = (ProjectionContext) value;
                // prepare is called before trackGroups is read. The groups are then mapped through
                // IntLimit(10) and copied into a new list.
                context.prepare();
                TrackGroupSet trackGroups = context.trackGroups;
                return ListBuilders.copyOf(IterableTransforms.map(new IntLimit(10), trackGroups.groups));
            case 5:
                return ((CampaignImpressionList) value).getAlreadySeenCampaignsList();
            case 6:
                List list = (List) value;
                // A null list fails here with the message "source is null" rather than later
                // inside IterableSource.
                NullChecks.requireNonNull(list, "source is null");
                return new IterableSource(list, 1);
            case 7:
                return ((CampaignImpression) value).getCampaignId();
            case 12:
                Throwable ignored = (Throwable) value;
                // Any error is dropped and replaced by the shared empty value, so the caller goes
                // on with an empty result.
                return EmptyValue.INSTANCE;
            case 17:
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) value;
                DisplayableMessage message;
                // Only banner, image-only, modal and card content become displayable messages.
                // Every other details case is logged and mapped to the shared non-displayable
                // marker.
                switch (content.getContent().getMessageDetailsCase()) {
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                    case CARD:
                        message = DisplayableMessage.from(content);
                        break;
                    default:
                        AppLogger2.logDebug("Filtering non-displayable message");
                        message = NonDisplayableMessage.INSTANCE;
                        break;
                }
                return message;
            case 27:
                StreamKey key = (StreamKey) value;
                // getClass here only forces a NullPointerException on a null key.
                key.getClass();
                BaseBundle keyBundle = new Bundle();
                int periodIndex = key.a;
                // Each of the three int fields is written only when nonzero, so a reader must
                // treat a missing key as 0. For example, a key whose fields are 0, 2 and 0 yields
                // a Bundle with one entry.
                if (periodIndex != 0) {
                    keyBundle.putInt(StreamKey.d, periodIndex);
                }

                int groupIndex = key.b;
                if (groupIndex != 0) {
                    keyBundle.putInt(StreamKey.e, groupIndex);
                }

                int streamIndex = key.c;
                if (streamIndex != 0) {
                    keyBundle.putInt(StreamKey.f, streamIndex);
                }

                return keyBundle;
            case 28:
                MessageImage image = (MessageImage) value;
                image.getClass();
                Bundle imageBundle = new Bundle();
                // The image URI is always stored. The optional strings are stored only when
                // non-null, and width and height only when nonzero. The default branch undoes this
                // by reading missing ints as 0 and missing strings as null.
                imageBundle.putParcelable(MessageImage.KEY_IMAGE_URI, image.imageUri);
                String campaignId = image.campaignId;
                if (campaignId != null) {
                    imageBundle.putString(MessageImage.KEY_CAMPAIGN_ID, campaignId);
                }

                String contentDescription = image.contentDescription;
                if (contentDescription != null) {
                    imageBundle.putString(MessageImage.KEY_CONTENT_DESCRIPTION, contentDescription);
                }

                int width = image.width;
                if (width != 0) {
                    imageBundle.putInt(MessageImage.KEY_WIDTH, width);
                }

                int height = image.height;
                if (height != 0) {
                    imageBundle.putInt(MessageImage.KEY_HEIGHT, height);
                }

                String altText = image.altText;
                if (altText != null) {
                    imageBundle.putString(MessageImage.KEY_ALT_TEXT, altText);
                }

                String carouselUri = image.carouselUri;
                if (carouselUri != null) {
                    imageBundle.putString(MessageImage.KEY_CAROUSEL_URI, carouselUri);
                }

                return imageBundle;
            default:
                Bundle bundle = (Bundle) value;
                // A Bundle without an image URI makes getClass throw NullPointerException, since
                // the URI is the one required entry.
                Uri imageUri = (Uri) bundle.getParcelable(MessageImage.KEY_IMAGE_URI);
                imageUri.getClass();
                String storedCampaignId = bundle.getString(MessageImage.KEY_CAMPAIGN_ID);
                String storedDescription = bundle.getString(MessageImage.KEY_CONTENT_DESCRIPTION);
                int storedWidth = bundle.getInt(MessageImage.KEY_WIDTH, 0);
                int storedHeight = bundle.getInt(MessageImage.KEY_HEIGHT, 0);
                String storedAltText = bundle.getString(MessageImage.KEY_ALT_TEXT);
                String storedCarouselUri = bundle.getString(MessageImage.KEY_CAROUSEL_URI);
                MessageImageBuilder builder = new MessageImageBuilder();
                builder.imageUri = imageUri;
                // Only the campaign id goes through StringUtil2.normalize; every other value is
                // copied exactly as stored.
                builder.campaignId = StringUtil2.normalize(storedCampaignId);
                builder.contentDescription = storedDescription;
                builder.width = storedWidth;
                builder.height = storedHeight;
                builder.altText = storedAltText;
                builder.carouselUri = storedCarouselUri;
                return new MessageImage(builder);
        }
    }

    @Override
    public boolean isEnabled(int first, int second, int third, int fourth, int fifth) {
        // Always reports disabled, whatever the five arguments are.
        return false;
    }

    @Override
    public int score(Object value) {
        String name = ((CodecInfo) value).name;
        // Names starting with OMX.google or c2.android score 1. The one listed raw audio decoder
        // scores -1 below SDK 26 and 0 from 26 up, and all other names score 0. For example,
        // "c2.android.aac.decoder" gives 1.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            int sdkInt = BuildInfo.sdkInt;
            boolean isRawMtkDecoder;
            if (sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                isRawMtkDecoder = true;
            } else {
                isRawMtkDecoder = false;
            }

            if (isRawMtkDecoder) {
                return -1;
            }
        } else {
            return 1;
        }

        return 0;
    }

    @Override
    public void onController(ControllerHost host) {
        switch (this.kind) {
            case 24:
                // Does nothing while disconnected. When connected, checkState fails unless the
                // calling thread's looper is the session handler's looper, and then the session's
                // callback is null-checked.
                if (host.isConnected()) {
                    SessionHandle session = host.getSession();
                    session.getClass();
                    StateChecks.checkState(Looper.myLooper() == session.handler.getLooper());
                    session.callback.getClass();
                }
                return;
            case 25:
                EventAction action = new EventAction(28);
                // Sends event id 26 to the host's listeners, with an EventAction built from 28.
                host.listeners.sendEvent(26, action);
                return;
            default:
                // The session is fetched twice: the first receives the posted task, and the second
                // is null-checked and becomes the task's subject.
                SessionHandle target = host.getSession();
                SessionHandle session2 = host.getSession();
                Objects.requireNonNull(session2);
                target.post(new SessionTask(session2, 6));
        }
    }

    /**
     * Ignores kind: every listener gets onEvent(1).
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onEvent(1);
    }

    /**
     * Ignores kind and only logs that a cache write finished.
     */
    @Override
    public void run() {
        AppLogger2.logDebug("Wrote to cache");
    }

    @Override
    public boolean test(Object value) {
        // Both branches negate the flag, so every kind returns true exactly when the Boolean is
        // false. A null value throws NullPointerException on unboxing.
        int kind = this.kind;
        Boolean flag = (Boolean) value;
        switch (kind) {
            case 9:
                return !flag;
            default:
                return !flag;
        }
    }

    @Override
    public Task then(Object value) {
        // The cast still throws ClassCastException for a wrong type, but the returned task is
        // already complete with a null result.
        ConfigContainer container = (ConfigContainer) value;
        return Tasks.forResult(null);
    }

    public MultiDispatchHandler(int kind, OptionalHint hint) {
        this.kind = 24;
    }

    public MultiDispatchHandler(SessionController controller, String name, int index, ParserOptions options, int kind) {
        this.kind = kind;
    }
}
