/*
 * Creates a Handler bound to the given Looper that sends messages to the callback, and returns it
 * wrapped in a HandlerMessenger.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory implements HandlerProvider {
    public final HandlerMessenger createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }
}
