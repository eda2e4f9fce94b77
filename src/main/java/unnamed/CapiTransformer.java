/*
 * Holds process-wide conversions API state. configure logs the settings with the key masked,
 * stores the dataset, URL and access key as credentials, and starts an empty event list.
 * getTransformedEvents returns that list and throws if configure has not run yet. postRequest
 * hands a GraphRequest to a background task.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class CapiTransformer {
    /**
     * Null until configure runs; each configure call replaces it with a new empty list, dropping
     * any events held before.
     */
    public static List transformedEvents;
    public static CloudBridgeCredentials credentials;
    public static int retryCount;

    /**
     * Response statuses 200 and 202 fall in the success group.
     */
    public static final HashSet SUCCESS_CODES = SetsKt.hashSetOf(new Integer[]{200, 202});

    /**
     * Statuses 503, 504 and 429 fall in the retry group.
     */
    public static final HashSet RETRYABLE_CODES = SetsKt.hashSetOf(new Integer[]{503, 504, 429});

    public static List getTransformedEvents() {
        List events = transformedEvents;
        if (events == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
            throw null;
        }
        return events;
    }

    public static final void configure(String datasetId, String url, String accessKey) {
        Intrinsics.checkNotNullParameter(url, "url");
        ServiceAdapter logger = SdkHolder.logger;
        // the access key itself is kept out of the log
        ServiceAdapter.logFormatted(FeatureManager.APP_EVENTS, "CAPITransformerWebRequests", " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetId, url, "<redacted>");
        credentials = new CloudBridgeCredentials(datasetId, url, accessKey);
        transformedEvents = new ArrayList<>();
    }

    public static final void postRequest(GraphRequest graphRequest) {
        CollectHelper.execute(new PostRequestTask(graphRequest, 3));
    }
}
