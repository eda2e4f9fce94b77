/*
 * Builds, during construction, four state holders kept for the object's lifetime. Three are
 * ContextStateHolder with kinds 0, 1 and 2, and one is a network-state holder chosen by Android
 * API level. All four share the given executor and the application context. The context as passed
 * is stored as well.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class StorageHolder {

    public final Context context;
    public final StateHolder4 primaryStore;
    public final ContextStateHolder secondaryStore;
    public final StateHolder4 sharedStore;
    public final StateHolder4 tertiaryStore;

    public StorageHolder(final Context context, final MainExecutor executor) {
        super();
        // Each holder gets the application context rather than the passed one, since it outlives
        // any single Activity or Service.
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        ContextStateHolder primary = new ContextStateHolder(appContext, executor, 0);

        appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        ContextStateHolder secondary = new ContextStateHolder(appContext, executor, 1);

        appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        // Reads the shared tag so its holder class is initialized first.
        String tag = NetworkStateConstants.TAG;
        StateHolder4 shared;
        // API 24 and above gets the callback-based holder, and older devices get the receiver, so
        // a device on API 23 gets ConnectivityReceiver.
        if (Build.VERSION.SDK_INT >= 24) {
	        shared = new NetworkCallbackStateHolder(appContext, executor);
        } else {
	        shared = new ConnectivityReceiver(appContext, executor);
        }

        appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
        ContextStateHolder tertiary = new ContextStateHolder(appContext, executor, 2);

        // Fields are set only after all four holders are built, so if any constructor throws, no
        // StorageHolder is produced.
        this.context = context;
        this.primaryStore = primary;
        this.secondaryStore = secondary;
        this.sharedStore = shared;
        this.tertiaryStore = tertiary;
    }
}
