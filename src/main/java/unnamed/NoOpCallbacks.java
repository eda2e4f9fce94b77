/*
 * A callback set that does nothing. Every void hook is empty, and both hooks that return a
 * PendingResult answer at once with a result built from code -6, so the caller is not left
 * waiting.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class NoOpCallbacks implements LabelProvider {
    @Override // unnamed.LabelProvider
    public final PendingResult onCustomCommand(MediaController2 mediaController2, CustomCommand customCommand, Bundle bundle) {
        // The command and extras are ignored, and onSetCustomLayout replies with the same -6
        // result.
        return ColumnSetFactory.immediateResult(-6);
    }

    @Override // unnamed.LabelProvider
    public final void onRelease() {
    }

    @Override // unnamed.LabelProvider
    public final void onDisconnected(MediaController2 mediaController2) {
    }

    @Override // unnamed.LabelProvider
    public final void onRefresh() {
    }

    @Override // unnamed.LabelProvider
    public final void onExtrasChanged(MediaController2 mediaController2, Bundle bundle) {
    }

    @Override // unnamed.LabelProvider
    public final PendingResult onSetCustomLayout(MediaController2 mediaController2, List list) {
        return ColumnSetFactory.immediateResult(-6);
    }
}
