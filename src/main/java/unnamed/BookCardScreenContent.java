/*
 * Composable body that draws the book card toolbar from the current view state. Compose calls it
 * as a two-argument lambda with the Composer and a change bitmask. Each call either skips, or it
 * builds two remembered callbacks and hands them, with the stored handlers, to
 * BookCardToolbar.BookCardToolbarContent. The dispatch action is keyed on callbacks and viewModel.
 * The reset action is keyed on sortType, scope and onLike. The two MutableState holders are passed
 * only into the reset action.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookCardScreenContent implements Function2 {

    public final BookCardViewState viewModel;
    public final ScrollState scrollState;
    public final WindowSizeClass windowSizeClass;
    public final NavHostFunctionReference navigateBack;
    public final FunctionInvoker callbacks;
    public final Function0 onFollow;
    public final ActionKind sortType;
    public final CoroutineScope scope;
    public final Function0 onLike;
    public final Function0 onShare;
    public final MutableState expandedState;
    public final MutableState visibleState;

    public BookCardScreenContent(
            BookCardViewState uiState,
            ScrollState scrollState,
            WindowSizeClass windowSizeClass,
            NavHostFunctionReference onBack,
            FunctionInvoker callbacks,
            Function0 onFollow,
            ActionKind sortType,
            CoroutineScope scope,
            Function0 onLike,
            Function0 onShare,
            MutableState expandedState,
            MutableState visibleState
    ) {
        this.viewModel = uiState;
        this.scrollState = scrollState;
        this.windowSizeClass = windowSizeClass;
        this.navigateBack = onBack;
        this.callbacks = callbacks;
        this.onFollow = onFollow;
        this.sortType = sortType;
        this.scope = scope;
        this.onLike = onLike;
        this.onShare = onShare;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2, the caller reports no changed parameters. If
        // the composer may also skip, the whole group is skipped and the previous output is kept.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and the end call at the bottom is guarded
            // the same way so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1037840299, changed, -1, "com.mirarel.nextory.bookcard.BookCardScreen.<anonymous> (BookCardScreen.kt:488)");
            }

            ProductDetails productDetails = this.viewModel.productDetails;
            composer.startReplaceGroup(-1633490746);
            boolean callbacksChanged = composer.changed(this.callbacks);
            boolean viewModelChanged = composer.changedInstance(this.viewModel);
            Object dispatchValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dispatch lambda is rebuilt only when callbacks or viewModel changed, or when
            // nothing was remembered yet. Otherwise the same instance is reused, so the toolbar
            // receives a stable callback across recompositions.
            if ((callbacksChanged | viewModelChanged) || dispatchValue == empty) {
                dispatchValue = new DispatchLambda(8, this.callbacks, this.viewModel);
                composer.updateRememberedValue(dispatchValue);
            }

            Function0 dispatchAction = (Function0) dispatchValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // sortType is compared by its int ordinal, not as an object.
            boolean sortTypeChanged = composer.changed(this.sortType.ordinal());
            boolean scopeChanged = composer.changedInstance(this.scope);
            boolean onLikeChanged = composer.changed(this.onLike);
            Object resetValue = composer.rememberedValue();
            empty = Composer.Companion.getEmpty();
            // expandedState and visibleState are captured but are not keys, so a new state object
            // on its own does not rebuild the reset action.
            if (sortTypeChanged | scopeChanged | onLikeChanged || resetValue == empty) {
                resetValue = new StateResetAction(this.sortType, this.scope, this.onLike, this.expandedState, this.visibleState);
                composer.updateRememberedValue(resetValue);
            }

            Function0 resetAction = (Function0) resetValue;
            composer.endReplaceGroup();
            // The trailing 0 is the change mask passed to the toolbar.
            BookCardToolbar.BookCardToolbarContent(this.scrollState, this.windowSizeClass, productDetails, this.viewModel.notificationsEnabled, this.navigateBack, dispatchAction, this.onFollow, resetAction, this.onShare, composer, 0);
            if (!ComposerKt.isTraceInProgress()) return Unit.INSTANCE;
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
