/*
 * Base for constraint trackers driven by Android broadcasts: a subclass supplies the IntentFilter
 * and handles each matching Intent in onReceive, while this class owns one receiver instance.
 * startTracking registers that receiver on the application context with the subclass filter, and
 * stopTracking unregisters it again, so the two calls must come in pairs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker$broadcastReceiver$1;

public abstract class BroadcastConstraintTracker extends StateHolder4 {
    /**
     * One receiver per tracker, created eagerly and kept final, so the object unregistered in
     * stopTracking is the same one registered in startTracking.
     */
    public final BroadcastReceiverConstraintTracker$broadcastReceiver$1 receiver = new BroadcastReceiverConstraintTracker$broadcastReceiver$1(this);

    public BroadcastConstraintTracker(Context context, WorkTaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void startTracking() {
        Logger4.get().debug(ConstraintTrackerLog.getTag(), getClass().getSimpleName().concat(": registering receiver"));
        IntentFilter filter = getIntentFilter();
        appContext.registerReceiver(this.receiver, filter);
    }

    public abstract IntentFilter getIntentFilter();

    /**
     * Called for each broadcast that matches the filter from getIntentFilter.
     */
    public abstract void onReceive(Intent intent);

    @Override
    public final void stopTracking() {
        Logger4.get().debug(ConstraintTrackerLog.getTag(), getClass().getSimpleName().concat(": unregistering receiver"));
        BroadcastReceiverConstraintTracker$broadcastReceiver$1 receiver1 = this.receiver;
        appContext.unregisterReceiver(receiver1);
    }
}
