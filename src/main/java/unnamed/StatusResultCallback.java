/*
 * Binder interface through which a single Status result reaches onResult.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusResultCallback extends IInterface {
    void onResult(Status status);
}
