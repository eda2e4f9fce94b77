/*
 * Binder interface sending a string and a Bundle with either a plain or a reply callback; either
 * call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMessageService extends IInterface {
    void sendMessage(String str, Bundle bundle, MessageCallback callback) throws RemoteException;

    void sendMessageWithReply(String str, Bundle bundle, ReplyCallback callback) throws RemoteException;
}
