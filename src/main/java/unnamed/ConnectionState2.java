/*
 * Binder interface for posting one notification and cancelling one or all; its descriptor is a
 * dotted name formed by replacing every '$' with '.'.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface ConnectionState2 extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void cancelAll(String str);

    void postNotification(String str, int i, String str2, Notification notification) throws RemoteException;

    void cancel(int id, String str, String str2);
}
