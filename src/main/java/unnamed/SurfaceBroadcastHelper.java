/*
 * Static one-call wrappers over Android broadcast and surface APIs. They enable identity sharing
 * on broadcast options, create a named surface sync group, send a broadcast with an options bundle
 * and set a SurfaceView's surface lifecycle mode.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SurfaceBroadcastHelper {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
        // Passes null as the receiver permission.
        context.sendBroadcast(intent, null, options);
    }

    public static void applySurfaceLifecycle(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}
