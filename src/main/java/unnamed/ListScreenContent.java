/*
 * Holds every argument of one ProfilesScreenContent call and replays that call when invoked with a
 * composer. The generic invoke unboxes the composer and the flag int, then the typed invoke
 * recomputes three change-flag words and passes all thirty captured values through unchanged. Only
 * the captured values and flags reach the screen; the composer is the only new input.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListScreenContent implements Callback2 {
    public final ProfilesUiState $uiState;
    public final LazyListState $lazyListState;
    public final Callback0 $onBack;
    public final float $gutter;
    public final WindowSizeClass $windowSizeClass;
    public final String $listId;
    public final String $sectionTitle;
    public final NavigationBarItem $leadingItem;
    public final NavigationBarItem $trailingItem;
    public final Callback1 $onTap;
    public final SlotContent $headerSlot;
    public final SlotContent $footerSlot;
    public final SlotContent $errorSlot;
    public final Callback1 $onPageChange;
    public final Callback0 $loadMore;
    public final Callback0 $onEmpty;
    public final Callback0 $onRetry;
    public final SlotContent $placeholderSlot;
    public final Callback1 $onLongPress;
    public final Callback1 $onTopReached;
    public final SlotContent $emptySlot;
    public final Callback0 $onStartLoading;
    public final Callback0 $onDoneLoading;
    public final NavigationBarItem $leadingSlot;
    public final NavigationBarItem $trailingSlot;
    public final Callback0 $onVisible;
    public final Callback0 $onError;
    public final Callback0 $onRefresh;
    public final Callback0 $onClose;
    public final SlotContent $topContent;
    /**
     * Three flag words are needed because each int carries three bits per parameter for ten
     * parameters; thirty arguments therefore take three words, and the words follow the argument
     * order.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Each argument is stored as given, with no null checks; i, i2 and i3 become the first, second
     * and third flag words, in that order.
     */
    public ListScreenContent(ProfilesUiState uiState, LazyListState lazyListState, Callback0 onBack, float gutter, WindowSizeClass windowSizeClass, String listId, String sectionTitle, NavigationBarItem leadingItem, NavigationBarItem trailingItem, Callback1 onTap, SlotContent headerSlot, SlotContent footerSlot, SlotContent errorSlot, Callback1 onPageChange, Callback0 loadMore, Callback0 onEmpty, Callback0 onRetry, SlotContent placeholderSlot, Callback1 onLongPress, Callback1 onTopReached, SlotContent emptySlot, Callback0 onStartLoading, Callback0 onDoneLoading, NavigationBarItem leadingSlot, NavigationBarItem trailingSlot, Callback0 onVisible, Callback0 onError, Callback0 onRefresh, Callback0 onClose, SlotContent topContent, int i, int i2, int i3) {
        this.$uiState = uiState;
        this.$lazyListState = lazyListState;
        this.$onBack = onBack;
        this.$gutter = gutter;
        this.$windowSizeClass = windowSizeClass;
        this.$listId = listId;
        this.$sectionTitle = sectionTitle;
        this.$leadingItem = leadingItem;
        this.$trailingItem = trailingItem;
        this.$onTap = onTap;
        this.$headerSlot = headerSlot;
        this.$footerSlot = footerSlot;
        this.$errorSlot = errorSlot;
        this.$onPageChange = onPageChange;
        this.$loadMore = loadMore;
        this.$onEmpty = onEmpty;
        this.$onRetry = onRetry;
        this.$placeholderSlot = placeholderSlot;
        this.$onLongPress = onLongPress;
        this.$onTopReached = onTopReached;
        this.$emptySlot = emptySlot;
        this.$onStartLoading = onStartLoading;
        this.$onDoneLoading = onDoneLoading;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
        this.$onVisible = onVisible;
        this.$onError = onError;
        this.$onRefresh = onRefresh;
        this.$onClose = onClose;
        this.$topContent = topContent;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; anything else throws ClassCastException before the
        // screen is called.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitResult.INSTANCE;
    }

    /**
     * The int argument is not used; the flags handed to the screen are rebuilt from the captured
     * words on every call.
     */
    public final void invoke(Composer composer, int i) {
        // Only the first word gets bit 0, the force flag, because that bit lives in the first word
        // alone; the other two words are just mapped through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // The argument order must match ProfilesScreenContent's parameter list exactly, because
        // the flag words describe parameters by position. Swapping two captured values of the same
        // type would still compile, but the change bits would then describe the wrong parameter.
        ProfilesSections.ProfilesScreenContent(this.$uiState, this.$lazyListState, this.$onBack, this.$gutter, this.$windowSizeClass, this.$listId, this.$sectionTitle, this.$leadingItem, this.$trailingItem, this.$onTap, this.$headerSlot, this.$footerSlot, this.$errorSlot, this.$onPageChange, this.$loadMore, this.$onEmpty, this.$onRetry, this.$placeholderSlot, this.$onLongPress, this.$onTopReached, this.$emptySlot, this.$onStartLoading, this.$onDoneLoading, this.$leadingSlot, this.$trailingSlot, this.$onVisible, this.$onError, this.$onRefresh, this.$onClose, this.$topContent, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
    }
}
