/*
 * Keeps one process-wide ServiceSupervisor and one handler thread, each created lazily under the
 * shared lock, and declares bind and unbind for subclasses to implement.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executor;

public abstract class GmsServiceHelper {
    public static final Object lock = new Object();
    public static HandlerThread handlerThread;
    public static ServiceSupervisor instance;

    public static ServiceSupervisor getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Uses the application context, so the singleton does not keep the caller's own
                // context alive.
                instance = new ServiceSupervisor(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            HandlerThread current = handlerThread;
            if (current == null) {
                // Started inside the lock, so every caller gets a thread that is already running.
                HandlerThread created = new HandlerThread("GoogleApiHandler", 9);
                handlerThread = created;
                created.start();
                return created;
            }
            return current;
        }
    }

    public abstract ConnectionResult bind(TokenKey key, ServiceConnectionHandle serviceConnection, String str, Executor executor);

    public abstract void unbind(TokenKey key, ServiceConnection serviceConnection);
}
