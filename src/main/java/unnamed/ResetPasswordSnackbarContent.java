/*
 * Compose lambda for the reset-password screen that places a SnackbarHost driven by the given
 * state. The host is padded by the safe-drawing window insets, limited to the horizontal and
 * bottom sides, and shows snackbars through a shared content lambda. When Compose reports no
 * changes and allows skipping, the group is skipped instead.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ResetPasswordSnackbarContent implements Function2 {
    public final SnackbarHostState snackbarHostState;

    public ResetPasswordSnackbarContent(SnackbarHostState snackbarHostState) {
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        WindowInsetsSides.Companion sides;
        WindowInsets safeDrawing;
        int changed;
        Composer composer = (Composer)composerArg;
        changed = ((Number)changedArg).intValue();
        // A value of 2 in the low two bits means the arguments did not change; only then, and only
        // if the composer permits skipping, is recomposition skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while tracing is active, with a key and source label
            // that identify this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1516470305, changed, -1, "com.mirarel.nextory.login.password.ui.ResetPasswordScreen.<anonymous> (ResetPasswordScreen.kt:116)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            safeDrawing = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6);
            sides = WindowInsetsSides.Companion;
            // Only the horizontal and bottom safe-drawing insets become padding, so the top edge
            // gets none.
            Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, ComposeJvm.only_bOOhFvg(safeDrawing, ComposeJvm.plus_gK_yJZ4(ComposeJvm.getHorizontal_JoeWqyM(), ComposeJvm.getBottom_JoeWqyM())));
            Function3 snackbarContent = ComposableLambdas.INSTANCE.getResetPasswordSnackbar();
            // 390 and 0 are the Compose changed-flags and defaults masks for SnackbarHost's
            // parameters.
            SnackbarHostKt.SnackbarHost(this.snackbarHostState, modifier, snackbarContent, composer, 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Composable lambdas return Unit in both branches.
        return Unit.INSTANCE;
    }
}
