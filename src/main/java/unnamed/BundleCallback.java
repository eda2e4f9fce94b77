/*
 * Single-method callback interface that hands a Bundle to its implementer.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {

    public void onBundleReceived(Bundle bundle);
}
