/*
 * Composable content lambda for the playback-speed screen. It receives the content padding, picks
 * a content alpha from the enabled flag, and provides that alpha to an overlay built by
 * PlaybackSpeedOverlayKt. The overlay gets the captured list state, tooltip state, dragging value,
 * formatter and text colour.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpeedContent implements Function3 {
    /**
     * The enabled flag both chooses the alpha and is passed on to the overlay.
     */
    public final boolean $contentEnabled;
    public final long $contentTextColor;
    public final Float $draggingValue;
    public final LazyListState $listState;
    public final Function1 $speedFormatter;
    public final PlaybackSpeedState $tooltipInfo;

    public PlaybackSpeedContent(boolean z, LazyListState lazyListState, PlaybackSpeedState playbackSpeedState, Float f, Function1 function1, long j) {
        this.$contentEnabled = z;
        this.$listState = lazyListState;
        this.$tooltipInfo = playbackSpeedState;
        this.$draggingValue = f;
        this.$speedFormatter = function1;
        this.$contentTextColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        float disabled;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // When the caller has left the padding's change bits unset, they are filled in: 4 if the
        // padding changed since the last composition, 2 if not.
        if ((i & 6) == 0) {
            i |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Skipping needs bit 0 clear and bits 1 and 4 set, so with an unchanged padding (2) plus
        // bit 16 the mask gives 18, and the body is skipped only if the composer also allows it.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1882861278, i, -1, "com.mirarel.nextory.player.speed.PlaybackSpeed.<anonymous> (PlaybackSpeed.kt:107)");
            }
            // When enabled, the current LocalContentAlpha is kept as is; when disabled, the
            // theme's disabled alpha is used. Each branch gets its own replace group so their
            // slots stay apart.
            if (this.$contentEnabled) {
                composer.startReplaceGroup(47526283);
                disabled = ((Number) composer.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(47588655);
                disabled = ContentAlpha.INSTANCE.getDisabled(composer, ContentAlpha.$stable);
                composer.endReplaceGroup();
            }
            // The chosen alpha is provided to everything inside the overlay; remembering the
            // lambda under a fixed key keeps the same instance across recompositions.
            CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(Float.valueOf(disabled)), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1098423394, true, PlaybackSpeedOverlayKt.playbackSpeedOverlayLambda(contentPadding, this.$listState, this.$tooltipInfo, this.$contentEnabled, this.$draggingValue, this.$speedFormatter, this.$contentTextColor), composer, 54), composer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
