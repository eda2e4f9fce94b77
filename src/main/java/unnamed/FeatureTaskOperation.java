/*
 * Runs a call declared with a Feature array by handing the client and task completion source to a
 * registered consumer.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureTaskOperation extends FeatureMethod
{
    public final ListenerRegistration listener;
    
    public FeatureTaskOperation(final ListenerRegistration listener, final Feature[] array, final boolean b, final int n) {
        super(array, b, n);
        this.listener = listener;
    }
    
    /**
     * The consumer is cast to RemoteTaskCall, so a consumer of any other type throws
     * ClassCastException when execute runs.
     */
    @Override
    public final void execute(final ApiClient client, final TaskCompletionSource source) {
        ((RemoteTaskCall)this.listener.consumer).accept(client, source);
    }
}
