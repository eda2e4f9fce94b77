/*
 * Receiver whose status handler ignores every Status it is given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback2 extends CancelErrorReceiver {
    @Override
    public final void onStatus(Status status) {
    }
}
