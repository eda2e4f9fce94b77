/*
 * Composable slot content for a slider: it draws a rounded Surface in theme colours and places a
 * SliderLabelContent built from themeIndex inside it.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProgressSliderContent implements Function3 {
    public final int themeIndex;

    public ProgressSliderContent(int i) {
        this.themeIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SliderState sliderState = (SliderState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sliderState, "it");
        // Skips the whole group when the change mask, masked with 17, equals 16 and the composer
        // allows skipping; e.g. mask 16 gives 16 and may skip, while mask 17 gives 17 and
        // recomposes.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing events are opened and closed only while tracing is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-699551451, intValue, -1, "com.mirarel.nextory.epub.ui.menu.ProgressSlider.<anonymous> (BottomMenu.kt:389)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            long onBackground = materialTheme.getColorScheme(composer, stable).getOnBackground_0d7_KjU();
            long background = materialTheme.getColorScheme(composer, stable).getBackground_0d7_KjU();
            // The Surface gets a 10 dp corner radius, onBackground as its colour and background as
            // its content colour, zero tonal and shadow elevation and no border; its content
            // lambda is remembered under a fixed key across recompositions.
            SurfaceKt.Surface_T9BRK9s(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10)), onBackground, background, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1929791488, true, new SliderLabelContent(this.themeIndex), composer, 54), composer, 12582912, 113);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
