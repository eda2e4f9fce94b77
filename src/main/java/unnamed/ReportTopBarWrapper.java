package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The report review Scaffold's top bar slot: ReportTopBar with the screen's size class and back
 * action. changed holds the caller's changed bits for the captured arguments.
 */
public final class ReportTopBarWrapper implements Function2 {
    public final WindowSizeClass windowSizeClass;
    public final Function0 onBack;
    public final int changed;

    public ReportTopBarWrapper(WindowSizeClass windowSizeClass, Function0 onBack, int changed) {
        this.windowSizeClass = windowSizeClass;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips when the slot reports nothing changed and the composer may skip.
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReportReviewScreenKt.ReportTopBar(this.windowSizeClass, this.onBack, composer, this.changed & 14);
        }
        return Unit.INSTANCE;
    }
}
