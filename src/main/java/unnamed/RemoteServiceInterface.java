/*
 * Binder interface adding no methods beyond those IInterface already declares.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
