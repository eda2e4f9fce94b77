package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Restart lambda that calls one of two library screen composables again with the arguments it
 * captured. The first constructor sets kind 0 and replays LibraryScreen; the second sets kind 1
 * and replays LibraryScreenBody. Both take the same values and differ only in where the
 * WindowSizeClass sits in their parameter lists. On each call, the composer comes from the first
 * argument and the second must be an Integer.
 */
public final class ResultViewRecomposer implements Function2 {
    /**
     * Fixed by which constructor ran: 0 selects LibraryScreen, and any other value selects
     * LibraryScreenBody.
     */
    public final int kind;
    public final ResultCallbacks callbacks;
    public final NavigationAction modifier;
    public final Function0 onRetry;
    public final int changedFlags;
    public final Function2 header;
    public final Function3 listState;
    public final CategoryClickHandler items;
    public final ResultState state;
    public final Wq2 pagingData;
    public final WindowSizeClass windowSize;
    public final NavigationActionRef actions;

    /**
     * Overload with the window size right after the paging items. Calling it marks this lambda as
     * a LibraryScreen restart.
     */
    public ResultViewRecomposer(ResultState resultState, Wq2 pagingData, ResultCallbacks resultCallbacks, CategoryClickHandler pagingItems, WindowSizeClass windowSize, Function3 lazyListState, Function0 onRetry, Function2 header, NavigationAction modifier, NavigationActionRef actions, int changed) {
        this.kind = 0;
        this.state = resultState;
        this.pagingData = pagingData;
        this.callbacks = resultCallbacks;
        this.items = pagingItems;
        this.windowSize = windowSize;
        this.listState = lazyListState;
        this.onRetry = onRetry;
        this.header = header;
        this.modifier = modifier;
        this.actions = actions;
        this.changedFlags = changed;
    }

    /**
     * Overload with the window size after the modifier. Calling it marks a LibraryScreenBody
     * restart. Since the parameter types are the same apart from position, the caller's argument
     * order alone decides which screen is replayed.
     */
    public ResultViewRecomposer(ResultState resultState, Wq2 pagingData, ResultCallbacks resultCallbacks, CategoryClickHandler pagingItems, Function3 lazyListState, Function0 onRetry, Function2 header, NavigationAction modifier, WindowSizeClass windowSize, NavigationActionRef actions, int changed) {
        this.kind = 1;
        this.state = resultState;
        this.pagingData = pagingData;
        this.callbacks = resultCallbacks;
        this.items = pagingItems;
        this.listState = lazyListState;
        this.onRetry = onRetry;
        this.header = header;
        this.modifier = modifier;
        this.windowSize = windowSize;
        this.actions = actions;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    final Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // OR-ing in 1 sets bit 0 of the stored flags, which forces the replayed call
                    // to run its body instead of skipping. updateChangedFlags then prepares the
                    // flags for a restart.
                    final int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    final NavigationAction modifier = this.modifier;
                    final NavigationActionRef category = this.actions;
                    final ResultState state = this.state;
                    final Wq2 pagingData = this.pagingData;
                    final ResultCallbacks pagingState = this.callbacks;
                    final CategoryClickHandler items = this.items;
                    final WindowSizeClass windowSize = this.windowSize;
                    final Function3 listState = this.listState;
                    // The callee receives its arguments in this order: flags, modifier, category,
                    // retry, header, list state, items, callbacks, state, paging data, window
                    // size, and then the composer.
                    LibraryScreenKt.LibraryScreen($changed, modifier, category, this.onRetry, this.header, listState, items, pagingState, state, pagingData, windowSize, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Same flag handling as the other branch, so both screens restart with bit 0
                    // forced.
                    final int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    final NavigationAction modifier = this.modifier;
                    final NavigationActionRef category = this.actions;
                    final ResultState state = this.state;
                    final Wq2 pagingData = this.pagingData;
                    final ResultCallbacks pagingState = this.callbacks;
                    final CategoryClickHandler items = this.items;
                    final Function3 listState = this.listState;
                    // Uses the same argument order as the LibraryScreen branch, so a signature
                    // change in either screen needs a matching edit in its branch here.
                    LibraryScreenKt.LibraryScreenBody($changed, modifier, category, this.onRetry, this.header, listState, items, pagingState, state, pagingData, this.windowSize, composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
