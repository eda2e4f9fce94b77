package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes the looper-bound handlers a player part posts its messages to.
 */
public interface HandlerProvider {
    HandlerMessenger createHandler(Looper looper, Handler.Callback callback);
}
