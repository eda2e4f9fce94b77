/*
 * Binder interface through which a credential request delivers its Status together with a pending
 * handle for getting the credential.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

public interface CredentialCallback extends IInterface {
    void onCredentialResult(Status status, PendingGetCredentialHandle pendingGetCredentialHandle);
}
