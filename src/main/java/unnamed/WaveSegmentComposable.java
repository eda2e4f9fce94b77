/*
 * Stateless lazy-list item body that draws the audio wave segment image and skips the work when
 * Compose reports the item need not recompose.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class WaveSegmentComposable implements Function4
{
    public static final WaveSegmentComposable INSTANCE;
    
    static {
        INSTANCE = new WaveSegmentComposable();
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope scope = (LazyItemScope)o;
        ((Number)o2).intValue();
        final Composer composer = (Composer)o3;
        // Only o4, the change flags, affects what happens; the index in o2 is unboxed and not
        // passed on.
        final int intValue = ((Number)o4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Drawing is skipped only when the flags masked with 0x81 equal 0x80 and the composer can
        // skip. Example: flags 0x80 with skipping on go to skipToGroupEnd, while 0x81, or skipping
        // off, draws.
        if ((intValue & 0x81) != 0x80 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events bracket the drawing only while a trace is in progress.
                ComposerKt.traceEventStart(-940754198, intValue, -1, "com.mirarel.nextory.player.player.components.ComposableSingletons$WaveProgressSliderKt.lambda$-940754198.<anonymous> (WaveProgressSlider.kt:362)");
            }
            final float sliderWidth = WaveProgressSliderKt.sliderWidth;
            // The image has no content description, is sized to sliderWidth by 44 dp and is
            // stretched with FillBounds.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_audio_wave_segment, composer, 0), null, ComposeJvm.height_3ABfNKs(ComposeJvm.width_3ABfNKs(Modifier.Companion, sliderWidth), androidx.compose.ui.unit.Dp.constructor_impl(44)), null, ContentScale.Companion.getFillBounds(), 0.0f, null, composer, 25008, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
