package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of several composables, kind picks which (13 the report review route). Each
 * restarts the same call with the captured arguments and the original changed flags, forced to
 * recompose.
 */
public final class RecomposeSignInScreen implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RecomposeSignInScreen(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 13:
                ReportReviewScreenKt.ReportReviewsRoute((WindowSizeClass) this.first, (NavHostFunctionReference) this.second, (ReportReviewViewModel) this.third, composer, flags);
                break;
            // 5 (NotificationPermissionRationaleBottomSheet(windowSizeClass, onNavigation, viewModel)) and
            // 6 (NotificationPermissionRationale(uiState, windowSizeClass, onEvent)) restart the
            // notification rationale composables; NotificationPermissionRationaleKt does not compile
            // yet, so their branches come with it.
            default:
                throw new IllegalStateException("No restart for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
