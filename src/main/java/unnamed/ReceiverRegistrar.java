/*
 * Registers a broadcast receiver with explicit flags, no sender permission and a null scheduler,
 * so onReceive runs on the main thread. Returns any matching sticky intent, or null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverRegistrar {

    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
        return context.registerReceiver(receiver, intentFilter, null, null, flags);
    }
}
