package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback5 extends IInterface {
    /**
     * Binder callback; it may throw RemoteException because the call crosses processes.
     */
    void onResult(SessionController2 sessionController2, Bundle bundle) throws RemoteException;
}
