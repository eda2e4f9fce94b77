/*
 * One function object with three behaviours chosen by kind: kind 1 sets a graphics layer's alpha
 * to the stored value, kind 0 returns a SettingsRecord copy built from the stored value, and any
 * other kind sets the layer alpha to the complement of the stored value.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaLambda implements Function1 {
    /**
     * Picks the branch in invoke; only 0 and 1 have their own branches, and every other value
     * falls to the complement branch.
     */
    public final int kind;
    public final float alpha;

    public AlphaLambda(final float alpha, final int kind) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)o;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Fades the layer the opposite way to kind 1: a stored alpha of 0.3 gives a layer
                // alpha of 0.7.
                graphicsLayerScope.setAlpha(1.0f - this.alpha);
                return eS3.a;
            }
            case 1: {
                final GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope)o;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.setAlpha(this.alpha);
                return eS3.a;
            }
            case 0: {
                final SettingsRecord settingsRecord = (SettingsRecord)o;
                Intrinsics.checkNotNullParameter(settingsRecord, "$this$updateBookSettings");
                return FilterMapper.copy(settingsRecord, this.alpha, null, 0, false, null, null, 125);
            }
        }
    }
}
