/*
 * Restart lambda for the BlurredImage composable: it captures every argument of one call together
 * with the changed flags, and each invoke calls BlurredImage again with those same values and the
 * Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaledImageContent implements Function2 {
    public final String url;
    public final float blurPx;
    public final Modifier modifier;
    public final float cornerRadius;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changedFlags;

    public /* synthetic */ ScaledImageContent(String url, float blurPx, Modifier modifier, float cornerRadius, ContentScale contentScale, float alpha, int changedFlags) {
        this.url = url;
        this.blurPx = blurPx;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer that = (Composer)composer;
        // Sets bit value 1 in the captured flags and passes them through updateChangedFlags; the
        // changed argument given to invoke is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BlurredImageKt.BlurredImage(this.url, this.blurPx, this.modifier, this.cornerRadius, this.contentScale, this.alpha, that, flags);
        return Unit.INSTANCE;
    }
}
