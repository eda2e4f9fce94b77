/*
 * Binder interface for custom-tabs callbacks; DESCRIPTOR turns the dollar-separated name into a
 * dotted interface token.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsCallbackAidl extends IInterface {
	String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

	void onExtraCallback(Bundle buff2, String buff) throws RemoteException;
	void onMessageChannelReady(Bundle buff) throws RemoteException;
}
