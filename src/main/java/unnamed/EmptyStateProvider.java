/*
 * Layout-info backend that reports no display features: each registration immediately delivers one
 * WindowLayoutInfoWrapper with an empty list, and since no listener is kept, unregistering does
 * nothing.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.EmptyList;

public final class EmptyStateProvider implements LayoutInfoBackend {
    @Override
    public final void registerListener(Context context, ThreadPoolWrapper threadPoolWrapper, WindowLayoutInfoListener windowLayoutInfoListener) {
        // Delivered synchronously on the caller's thread, before registerListener returns.
        windowLayoutInfoListener.accept(new WindowLayoutInfoWrapper(EmptyList.INSTANCE));
    }

    @Override
    public final void unregisterListener(WindowLayoutInfoListener windowLayoutInfoListener) {
    }
}
