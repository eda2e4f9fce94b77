/*
 * Carries a volume value to a controller target. dispatch sends it through a RemoteService to the
 * ConnectionHolder's caller along with the sequence number, as an absolute setVolume for kind 0 or
 * as an adjustVolume delta for any other kind. apply ignores its argument and passes the volume
 * into the session held as target.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackHandler implements ControllerCallback, Dispatchable {
    public final int kind;
    public final Object target;
    public final float volume;

    public RemoteCallbackHandler(Object target, float volume, int kind) {
        this.kind = kind;
        this.target = target;
        this.volume = volume;
    }

    @Override
    public void apply(RemoteControllerInfo remoteControllerInfo) {
        // Here target must be the session type, while dispatch needs a ConnectionHolder, so each
        // instance can serve only one of the two paths.
        androidx.media3.session.l session = (androidx.media3.session.l) this.target;
        session.g.t.m(this.volume);
    }

    @Override
    public void dispatch(RemoteService remoteService, int sequenceNumber) throws RemoteException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                float value = this.volume;
                remoteService.setVolume(((ConnectionHolder) target).caller, sequenceNumber, value);
                return;
            default:
                float delta = this.volume;
                remoteService.adjustVolume(((ConnectionHolder) target).caller, sequenceNumber, delta);
                return;
        }
    }
}
