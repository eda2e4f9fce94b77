/*
 * Composable content for a tooltip: it captures playback details and the previous and next
 * callbacks, and on each invoke either skips or provides the mini player content through
 * DurationUtils.ProvideAudioTextFormatter.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class MiniPlayerTooltipContent implements Function3 {

    public final Long duration;
    public final long currentPosition;
    public final WindowSizeClass windowSizeClass;
    public final String title;
    public final float progress;
    public final boolean isPlaying;
    public final String subtitle;
    public final Boolean isFavorite;
    public final Function0 onPrevious;
    public final Function0 onNext;

    public MiniPlayerTooltipContent(Long duration, long currentPosition, WindowSizeClass windowSizeClass, String title, float progress, boolean isPlaying, String subtitle, Boolean isFavorite, Function0 onPrevious, Function0 onNext) {
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.windowSizeClass = windowSizeClass;
        this.title = title;
        this.progress = progress;
        this.isPlaying = isPlaying;
        this.subtitle = subtitle;
        this.isFavorite = isFavorite;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    /**
     * Arguments arrive untyped: p0 is the BoxScope receiver, p1 the Composer and p2 the change
     * flags as a boxed number; a null receiver fails checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxScope tooltipBoxScope = (BoxScope) p0;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(tooltipBoxScope, "$this$Tooltip");
        // Skips only when the flags masked with 17 equal 16 and the composer allows skipping:
        // changed = 16 can skip, while 17 or 0 always runs the body.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by isTraceInProgress so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(244186894, changed, -1, "com.mirarel.nextory.player.miniplayer.MiniPlayerContent.<anonymous> (MiniPlayer.kt:93)");
            }
            Function0 onPrevious = this.onPrevious;
            Function0 onNext = this.onNext;
            Long duration = this.duration;
            long currentPosition = this.currentPosition;
            WindowSizeClass windowSizeClass = this.windowSizeClass;
            String title = this.title;
            float progress = this.progress;
            boolean isPlaying = this.isPlaying;
            String subtitle = this.subtitle;
            Boolean isFavorite = this.isFavorite;
            // The captured values go to miniPlayerContent, whose result is remembered as a
            // composable lambda under a fixed key and then passed to ProvideAudioTextFormatter
            // with the same composer.
            DurationUtils.ProvideAudioTextFormatter(ComposableLambdaKt.rememberComposableLambda(-1008609935, true, MiniPlayerContentLambdaKt.miniPlayerContent(duration, currentPosition, windowSizeClass, title, progress, isPlaying, subtitle, isFavorite, onPrevious, onNext), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
