/*
 * A BundleArgs built over a bundle and a key, adding no behavior of its own.
 */
package unnamed;

import android.os.Bundle;

public final class BundleBackedArgs extends BundleArgs {
    public BundleBackedArgs(Bundle bundle, String key) {
        super(bundle, key);
    }
}
