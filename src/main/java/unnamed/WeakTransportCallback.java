/*
 * Transport callback that reaches a BinderDeathWatcher through a weak reference, so holding this
 * callback does not keep the watcher reachable. Every overridden session event throws
 * AssertionError, so none of them can complete here.
 */
package unnamed;

import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;

public final class WeakTransportCallback extends TransportCallbackBase {
    public final WeakReference ownerRef;

    public WeakTransportCallback(BinderDeathWatcher binderDeathWatcher) {
        this.ownerRef = new WeakReference<>(binderDeathWatcher);
    }

    @Override
    public final void onSessionDestroyed() {
        // Throws instead of handling the event, as do the five callbacks below.
        throw new AssertionError();
    }

    @Override
    public final void onMetadataChanged() {
        throw new AssertionError();
    }

    @Override
    public final void onQueueChanged() {
        throw new AssertionError();
    }

    @Override
    public final void onQueueTitleChanged() {
        throw new AssertionError();
    }

    @Override
    public final void onExtrasChanged() {
        throw new AssertionError();
    }

    @Override
    public final void onVolumeInfoChanged(ParcelableVolumeInfo parcelableVolumeInfo) {
        throw new AssertionError();
    }
}
