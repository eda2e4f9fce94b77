/*
 * Holds two Compose app-bar bodies in one Function2, chosen by kind. Kind 0 draws a large top app
 * bar with a back icon for the compact window size class, titled by DialogDefaults, and passes it
 * a remembered callback built around navigator. Any other kind draws PlaybackSpeedAppBar with
 * navigator. Both skip their group when nothing changed and the composer is skipping.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda2 implements Function2 {

    public final int kind;
    public final Function1 navigator;

    public ScreenContentLambda2(Function1 function1, int i) {
        this.kind = i;
        this.navigator = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // A value of 2 in the low two bits of the changed mask means the arguments are
                // unchanged, so the group is skipped if the composer permits it.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing runs only while a composition trace is recorded, and the matching
                    // end call below uses the same guard.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1358362945, intValue, -1, "com.mirarel.nextory.login.networksettings.NetworkSettingsScreen.<anonymous> (NetworkSettingsScreen.kt:108)");
                    }
                    WindowSizeClass compactSizeClass = WindowSizeClasses.INSTANCE.compactSizeClass();
                    DialogDefaults.INSTANCE.getClass();
                    Function2 composableLambda = DialogDefaults.INSTANCE.getTitle();
                    // The replace group gives the remembered callback a stable slot across
                    // recompositions.
                    composer.startReplaceGroup(5004770);
                    Function1 function1 = this.navigator;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when navigator changed or nothing has been
                    // remembered yet. Otherwise the cached instance is reused, which keeps the app
                    // bar's input identical between runs.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AlignCallback(function1::invoke, 14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 resultSupplier = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    TopAppBarKtKt.LargeTopAppBarWithBackIcon(compactSizeClass, composableLambda, resultSupplier, null, null, null, composer, 48, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(584779081, intValue2, -1, "com.mirarel.nextory.player.speed.PlaybackSpeed.<anonymous> (PlaybackSpeed.kt:100)");
                    }
                    // This branch passes navigator straight through, with no remembered wrapper.
                    PlaybackSpeedComposablesKt.PlaybackSpeedAppBar(this.navigator, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
