/*
 * Handler callback that recycles the Resource carried by a message whose what is 1, on the
 * handler's thread. Other messages return false, so the Handler can process them itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class RecycleCallback implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((Resource) message.obj).recycle();
        return true;
    }
}
