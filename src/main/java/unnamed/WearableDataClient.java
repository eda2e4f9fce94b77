/*
 * Client for the wearable data API that sends data items. putDataItem wraps the request in a
 * PutDataOperation, runs it through the Google API client and maps the outcome into a Task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.PutDataRequest;

public final class WearableDataClient extends CapabilityClient {

    public WearableDataClient(Context context, WearCodecs wearCodecs, int i) {
        super(context, null, WearConstants.API, WearClientKeys.OPTIONS, wearCodecs);
        // Depending on i, one of three helper objects is constructed: one for 1, one for 2 and one
        // for any other value.
        switch (i) {
            case 1:
                new SecondHelper();
                break;
            case 2:
                new SwitchFilterUtilsH();
                break;
            default:
                new HashMapCollector();
                break;
        }
    }

    /**
     * Passes every argument to CapabilityClient unchanged.
     */
    public WearableDataClient(Context context, Activity activity, ApiOptions options, Parcelable2 callbacks, WearCodecs codecs) {
        super(context, activity, options, callbacks, codecs);
    }

    public Task putDataItem(PutDataRequest putDataRequest) {
        ApiClient apiClient = asGoogleApiClient();
        PutDataOperation putDataOp = new PutDataOperation(apiClient, putDataRequest, 0);
        TransformPipeline pipeline = apiClient.execute(putDataOp);
        // TaskResultMapper turns the pending result into the returned Task.
        TaskResultMapper mapper = new TaskResultMapper();
        return TaskUtils.transform(pipeline, mapper);
    }
}
