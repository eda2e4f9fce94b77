/*
 * Composable body that shows a Material 3 modal bottom sheet only while visibleState holds true.
 * It styles the sheet with the theme's background colour and a rounded shape, and it remembers a
 * LaunchOnClick callback built from scope and visibleState. The sheet's remembered inner lambda
 * receives content, scope, sheetState and visibleState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

public final class ModalSheetContent implements Function2 {

    public final CoroutineScope scope;
    public final MutableState visibleState;
    public final SheetState sheetState;
    public final long containerColor;
    public final ComposableLambda content;

    public ModalSheetContent(CoroutineScope coroutineScope, MutableState isVisible, SheetState sheetState, long containerColor, ComposableLambda lambda) {
        this.scope = coroutineScope;
        this.visibleState = isVisible;
        this.sheetState = sheetState;
        this.containerColor = containerColor;
        this.content = lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of flags equal 2 and the composer reports
        // that it may skip. Any other combination runs the body again.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1787257887, flags, -1, "com.mirarel.nextory.common.compose.BottomModalSheetWrapper.<anonymous> (BottomModalSheetWrapper.kt:42)");
            }
            // When visibleState is false, nothing is emitted, so the sheet leaves the composition
            // rather than being hidden.
            if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                long background0d7_KjU = ComposeJvm.getBackground_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                RoundedCornerShape roundedCornerShape = AudioFileMapper2Kt.withZeroCornerSize(ComposeJvm.RoundedCornerShape_0680j_4(ComposeJvm.getCORNER_RADIUS_D9Ej5fM()));
                // This replace group brackets the remembered callback. The start and end calls
                // must stay paired, or the composer's groups go out of step.
                composer.startReplaceGroup(-1633490746);
                CoroutineScope coroutineScope = this.scope;
                boolean changedInstance = composer.changedInstance(coroutineScope) | composer.changed(this.visibleState);
                MutableState mutableState = this.visibleState;
                Object rememberedValue = composer.rememberedValue();
                // The callback is rebuilt only when the scope instance or visibleState has
                // changed, or when nothing is stored yet. Otherwise the same instance is reused
                // across recompositions.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LaunchOnClick(coroutineScope, mutableState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function0 resultSupplier = (kotlin.jvm.functions.Function0) rememberedValue;
                composer.endReplaceGroup();
                WindowInsetsProvider windowInsetsProvider = WindowInsetsProvider.INSTANCE;
                // The remembered callback is the sheet's first argument, and containerColor is
                // passed separately from the theme background. The inner content lambda is
                // remembered under its own key and receives the same scope, sheetState and
                // visibleState this body uses, plus the caller's content.
                ComposeJvm.ModalBottomSheet_dYc4hso(resultSupplier, null, this.sheetState, 0.0f, roundedCornerShape, background0d7_KjU, 0L, 0.0f, this.containerColor, null, windowInsetsProvider, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1839213273, true, new ComposeContentLambda3(this.content, this.scope, this.sheetState, this.visibleState, 0), composer, 54), composer, 805306368, 384, 2250);
            }
            // The trace end runs only while tracing is active, matching the guarded start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
