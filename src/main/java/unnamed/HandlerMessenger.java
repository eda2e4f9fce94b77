/*
 * Wraps an Android handler for posting runnables and sending or removing messages, and keeps a
 * static pool of reusable message holders. obtainMessage takes a holder from the pool, or makes a
 * new one when the pool is empty, and fills it with a message from the handler.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Assertions;

import java.util.ArrayList;

public final class HandlerMessenger {

    /**
     * All instances share this pool, and code reaches it only while synchronized on the list. The
     * 50 is an initial capacity and does not cap the size.
     */
    public static final ArrayList<PooledMessage> MESSAGE_POOL = new ArrayList<>(50);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtainPooledMessage() {
        PooledMessage pooledMessage;
        ArrayList<PooledMessage> arrayList = MESSAGE_POOL;
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                pooledMessage = new PooledMessage();
            } else {
                // Taking from the end avoids shifting the remaining elements.
                pooledMessage = arrayList.remove(arrayList.size() - 1);
            }
        }
        return pooledMessage;
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage pooledMessage = obtainPooledMessage();
        pooledMessage.value = this.handler.obtainMessage(i, obj);
        return pooledMessage;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final void removeMessages(int i) {
        // Message code 0 fails this assertion before anything is removed.
        Assertions.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }
}
