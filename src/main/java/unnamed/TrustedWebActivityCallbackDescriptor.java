/*
 * Declares the Binder interface descriptor string, built by replacing each '$' with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface TrustedWebActivityCallbackDescriptor extends IInterface {
    static final String descriptor = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');
}
