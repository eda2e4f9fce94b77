/*
 * Two restart lambdas for the format filters error destination. Each keeps the arguments of one
 * composable call and its changed flags, and on invoke calls the same composable again with them
 * and the current composer. One replays DestinationFormatFiltersError with its navigation action
 * and view model, the other FormatErrorContent with state, navigation action and click callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersBottomSheetUiState;
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts DestinationFormatFiltersError with the same arguments when its scope is invalidated ([kind] 7). */
final class ScopeRestartLambda implements Function2<Composer, Integer, Unit> {
    private final NavigationActionRef navAction;
    private final DestinationFormatFiltersErrorViewModel viewModel;
    private final int changed;

    ScopeRestartLambda(NavigationActionRef navAction, DestinationFormatFiltersErrorViewModel viewModel, int changed, int kind) {
        this.navAction = navAction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The lowest bit is set on the stored flags and passed through updateChangedFlags, as in
        // the other restart lambda below.
        DestinationFormatFiltersErrorKt.DestinationFormatFiltersError(navAction, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts FormatErrorContent with the same arguments when its scope is invalidated ([kind] 13). */
final class TripleScopeRestartLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final DestinationFormatFiltersBottomSheetUiState state;
    private final NavigationActionRef navAction;
    private final Function1 onClick;

    TripleScopeRestartLambda(int changed, int kind, DestinationFormatFiltersBottomSheetUiState state, NavigationActionRef navAction, Function1 onClick, boolean unused) {
        this.changed = changed;
        this.state = state;
        this.navAction = navAction;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Arguments go out in FormatErrorContent's order (state, navAction, onClick), which
        // differs from the constructor's parameter order.
        DestinationFormatFiltersErrorKt.FormatErrorContent(state, navAction, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
