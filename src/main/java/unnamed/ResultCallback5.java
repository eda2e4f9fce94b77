package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback5 extends IInterface {
    /**
     * Binder callback; it may throw RemoteException because the call crosses processes.
     */
    void onResult(androidx.media3.session.IMediaController sessionController2, Bundle bundle) throws RemoteException;
}
