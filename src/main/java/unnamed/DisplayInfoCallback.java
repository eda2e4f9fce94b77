/*
 * Forwards telephony display-info changes to StateDispatcher as one of two codes.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final StateDispatcher owner;

    public DisplayInfoCallback(StateDispatcher owner) {
        this.owner = owner;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override network types 3, 4 and 5 dispatch code 10; every other type dispatches 5.
        int i = overrideNetworkType != 3 && overrideNetworkType != 4 && overrideNetworkType != 5 ? 0 : 1;
        owner.dispatchState(i != 0 ? 10 : 5);
    }
}
