/*
 * Handles fetched in-app messaging campaign responses and builds a per-campaign stream, with mode
 * choosing what accept does. Mode 0 collects the campaign ids in a response and subscribes a task
 * that clears stored impressions for those ids. Any other mode writes the response to the response
 * store, chains follow-up steps after the write and subscribes with error and completion handlers.
 * apply turns one campaign's content into a stream that checks it against stored impressions; test
 * campaigns skip this and pass straight through.
 */
package unnamed;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.HashSet;
import kotlin.jvm.functions.Function2;

public final class CampaignHandler implements Consumer2, Function2 {
    public final int mode;
    public final CampaignManager manager;

    public CampaignHandler(CampaignManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void accept(Object o) {
        int mode = this.mode;
        FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) o;
        switch (mode) {
            case 0: {
                CacheStore store = this.manager.store;
                store.getClass();
                HashSet campaignIds = new HashSet<>();
                for (CampaignProto$ThickContent content : response.getMessagesList()) {
                    String campaignId;
                    // The campaign id comes from the vanilla payload when that is the payload
                    // case, and from the experimental payload otherwise.
                    if (content.getPayloadCase().equals(PayloadType.VANILLA_PAYLOAD)) {
                        campaignId = content.getVanillaPayload().getCampaignId();
                    } else {
                        campaignId = content.getExperimentalPayload().getCampaignId();
                    }

                    campaignIds.add(campaignId);
                }

                Logging2.log("Potential impressions to clear: " + campaignIds.toString());
                DisplayableMessage impressions = store.getImpressions();
                CampaignImpressionList emptyList = CacheStore.emptyImpressionList;
                RxChecks.requireNonNull(emptyList, "item is null");
                // The shared empty impression list is appended after the stored impressions before
                // the clear task, code 6, runs with the collected ids.
                DisplayableMessage withDefault = impressions.concatWith(DisplayableMessage.wrap(emptyList));
                ConfigSuccessContinuation clearTask = new ConfigSuccessContinuation(6, store, campaignIds);
                (new ChainedSubscription(withDefault, clearTask)).subscribe();
                return;
            }
            default: {
                CampaignCache cache = this.manager.cache;
                ResponseStore responseStore = cache.store;
                responseStore.getClass();
                // The store write runs first, and both doOnComplete steps run only after it
                // completes, in the order shown.
                BackgroundTask writeTask = new BackgroundTask(5, responseStore, response);
                CompletableOperator written = new SingleWrapper(writeTask)
                        .doOnComplete(new MapperTask(1, cache, response))
                        .doOnComplete(new InAppLambda(10));
                InAppLambda onError = new InAppLambda(11);
                FilterPredicate predicate = FunctionHelpers.defaultPredicate;
                // Errors from the chain go to onError, filtered by the default predicate, before
                // the final subscription that runs onComplete.
                CompletableOperator guarded = new CompletableOperator(written, onError, predicate);
                InAppLambda onComplete = new InAppLambda(12);
                (new SubscribeTask(guarded, onComplete)).subscribe();
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        try {
            CampaignProto$ThickContent content = (CampaignProto$ThickContent) o;
            CampaignManager manager = this.manager;
            manager.getClass();
            // Test campaigns skip the impression lookup and are returned directly as a
            // single-value wrapper.
            if (content.getIsTestCampaign()) {
                return DisplayableMessage.wrap(content);
            }
            CacheStore store = manager.store;
            store.getClass();
            String campaignId;
            if (content.getPayloadCase().equals(PayloadType.VANILLA_PAYLOAD)) {
                campaignId = content.getVanillaPayload().getCampaignId();
            } else {
                campaignId = content.getExperimentalPayload().getCampaignId();
            }

            DisplayableMessage impressions = store.getImpressions();
            InAppLambda toList = new InAppLambda(5);
            DispatchAdapter2 mapped = new DispatchAdapter2(impressions, toList, 1);
            InAppLambda flatten = new InAppLambda(6);
            StreamSource source;
            // When the mapped impressions can convert themselves to a stream, that conversion is
            // used; otherwise they are wrapped.
            if ((Object) mapped instanceof ObservableFusible) {
                source = ((ObservableFusible) (Object) mapped).toObservable();
            } else {
                source = new MaybeToStream(mapped, 0);
            }
            int bufferSize = FlowConfig.bufferSize;
            // Concurrency is unbounded here, while bufferSize must be positive.
            RxChecks.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
            RxChecks.verifyPositive(bufferSize, "bufferSize");
            StreamSource flattened;
            // A scalar source is resolved right away: a null value gives the empty stream, and any
            // other value gets a single-value flat map in place of the buffered one.
            if (source instanceof ScalarSource) {
                Object value = ((ScalarSource) source).call();
                if (value == null) {
                    flattened = EmptyStream.INSTANCE;
                } else {
                    flattened = new ScalarFlatMapStream(value, flatten);
                }
            } else {
                flattened = new FlatMapStream(source, flatten, bufferSize);
            }
            InAppLambda toCampaignId = new InAppLambda(7);
            flattened.getClass();
            StreamOperator campaignIds = new StreamOperator(flattened, toCampaignId, 3);
            // The current campaign id must be non-null because it keys the comparison with each
            // stored impression id.
            RxChecks.requireNonNull(campaignId, "element is null");
            Key3 sameCampaign = new Key3(campaignId, 5);
            PredicateStream matching = new PredicateStream(campaignIds, sameCampaign);
            InAppLambda matchStep = new InAppLambda(13);
            // Each stage wraps the one before it, so values pass through these stages in the order
            // they are built.
            Mapper matched = new Mapper(matching, matchStep, 0);
            ImagePickerDelegate fallback = new ImagePickerDelegate();
            ConstantFunction fallbackFunction = new ConstantFunction(fallback, 0);
            Mapper withFallback = new Mapper(matched, fallbackFunction, 2);
            ContentMapper contentStep = new ContentMapper(content);
            Mapper checked = new Mapper(withFallback, contentStep, 1);
            InAppLambda resumeStep = new InAppLambda(14);
            ResumeStage resumed = new ResumeStage(checked, resumeStep);
            ContentMapper contentMapper = new ContentMapper(content);
            return new DispatchAdapter2(resumed, contentMapper, 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
