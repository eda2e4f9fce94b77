package unnamed;

import android.content.Context;

/**
 * The application context the graph is built over (the graph's context module).
 */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
