/*
 * Holds a Handler made by ItemResolver.createHandler for the main looper, created once per
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerHolder {
    public final Handler mainHandler;

    public MainHandlerHolder() {
        super();
        this.mainHandler = ItemResolver.createHandler(Looper.getMainLooper());
    }
}
