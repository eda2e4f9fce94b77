/*
 * Content lambda for the PIN code settings screen. It takes the content padding, a Composer and
 * change flags, then either skips or renders a padded layout through AnimationSettler.render. That
 * layout has a remembered title built from the window size class and a remembered body. The body
 * gets the PIN state, window size class, and the back, change-PIN and toggle-lock callbacks fixed
 * at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PinCodeSettingsScreenContent implements Function3 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final WindowSizeClass windowSizeClass;
    public final PinSettingsState pinState;
    public final Function0 onBackClick;
    public final ActionCallback onChangePin;
    public final Function0 onToggleLock;
    
    public PinCodeSettingsScreenContent(
            TopAppBarScrollBehavior scrollBehavior,
            WindowSizeClass windowSizeClass,
            PinSettingsState pinState,
            Function0 onBackClick,
            ActionCallback onChangePin,
            Function0 onToggleLock) {
        this.scrollBehavior = scrollBehavior;
        this.windowSizeClass = windowSizeClass;
        this.pinState = pinState;
        this.onBackClick = onBackClick;
        this.onChangePin = onChangePin;
        this.onToggleLock = onToggleLock;
    }
    
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        
        PaddingValues contentPadding = (PaddingValues) o;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNull(contentPadding, "contentPadding");
        // The composer is asked only when the caller left the padding's change bits unset. It adds
        // 4 when the padding differs from the last composition and 2 when it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        
        // Example: a caller value of 16 with unchanged padding gives 16|2 = 18, which matches and
        // may skip. Changed padding gives 16|4 = 20, which masks to 16, so the screen renders.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-681125725, changed, -1, "com.mirarel.nextory.pincode.settings.PinCodeSettingsScreen.<anonymous> (PinCodeSettingsScreen.kt:137)");
            }
            
            Modifier modifier = PaddingKt.padding(Modifier.Companion, contentPadding);
            WindowSizeClass sizeClass = windowSizeClass;
            // Both lambdas are remembered under fixed keys, so recomposition reuses them instead
            // of rebuilding them.
            ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(1600979351, true, new ProfileLambda(sizeClass, 7), composer, 54);
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(1679100440, true, new ScreenContentLambda10(pinState, windowSizeClass, onBackClick, onChangePin, onToggleLock), composer, 54);
            AnimationSettler.render(scrollBehavior, modifier, 0L, titleLambda, contentLambda, composer, 27648, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
