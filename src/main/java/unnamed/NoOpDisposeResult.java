/*
 * Effect result whose pause-or-dispose callback does nothing when run, for cases with nothing to
 * undo.
 */
package unnamed;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

public final class NoOpDisposeResult implements LifecyclePauseOrDisposeEffectResult {
    @Override // androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
    public final void runPauseOrOnDisposeEffect() {
    }
}
