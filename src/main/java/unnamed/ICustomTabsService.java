/*
 * Declares three remote calls that can throw RemoteException, plus a DESCRIPTOR string.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ICustomTabsService extends IInterface {
    boolean mayLaunchUrl(CustomTabsCallbackAidl callback, Uri url, Bundle extras, List bundles) throws RemoteException;

    boolean newSession(CustomTabsCallbackAidl callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    /**
     * Replacing each '$' with '.' yields android.support.customtabs.ICustomTabsService when the
     * interface is initialized.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
