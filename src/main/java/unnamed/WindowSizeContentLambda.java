/*
 * Captures every argument of one HomeCardScreenKt.HomeCardRoute call so that Compose can call the
 * route again when its restart scope runs. The constructor stores the callbacks and state holders,
 * narrowing several of them to kotlin.Function or FunctionReferenceImpl. invoke casts those back
 * to the exact function arities the route takes, passes everything in the same order, and adds the
 * composer and refreshed change flags. Nothing but the final fields is shared, so each invoke
 * repeats the same call with the same arguments.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mirarel.nextory.features.common.banners.BannerViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.Unit;

public final class WindowSizeContentLambda implements Function2
{
    public final boolean compact;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final Function1 onOpen;
    public final Function1 onRetry;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onFilter;
    public final Function0 onPlay;
    public final Function4 bannerContent;
    public final BannerViewModel bannerViewModel;
    public final Function5 itemsProvider;
    public final Function3 uiState;
    /**
     * These kotlin.Function fields are cast back in invoke: selectedItem to Function2;
     * expandedState, visibleState and filterState to Function0; loadingState and progressState to
     * Function1; searchState$delegate to Function5; sortState$delegate to Function3.
     */
    public final kotlin.Function expandedState;
    public final kotlin.Function filterState;
    public final kotlin.Function loadingState;
    public final kotlin.Function progressState;
    public final kotlin.Function searchState$delegate;
    public final kotlin.Function selectedItem;
    public final kotlin.Function sortState$delegate;
    public final kotlin.Function visibleState;
    /**
     * Declared as FunctionInvoker but cast to Function6 at the call, so the object passed in must
     * also implement Function6 or invoke throws ClassCastException.
     */
    public final FunctionInvoker layoutMode;
    /**
     * Arrives as a Function1, is narrowed to FunctionReferenceImpl here and is cast back to
     * Function1 in invoke.
     */
    public final FunctionReferenceImpl bannerStyle;
    public final Function2 footerContent;
    public final WindowSizeClass windowSizeClass;
    /**
     * The three changed-flag words from the original call, replayed through updateChangedFlags on
     * each invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    
    /**
     * Several parameters arrive under broad types and are cast to kotlin.Function or
     * FunctionReferenceImpl at once. A value of any other type throws ClassCastException here, at
     * construction, rather than later in invoke.
     */
    public WindowSizeContentLambda(final WindowSizeClass windowSizeClass, final boolean compact, final Function3 uiState, final Function1 onAction, final Function2 selectedItem, final Function0 expandedState, final Function1 onSelect, final Function0 visibleState, final Function5 itemsProvider, final Function1 onDismiss, final Function2 footerContent, final Function1 loadingState, final Function1 onRetry, final Function0 onBack, final Function5 searchState, final FunctionInvoker layoutMode, final Function3 sortState, final Function0 onFilter, final Function0 filterState, final Function0 onPlay, final Function1 progressState, final Function1 onOpen, final Function1 bannerStyle, final Function4 bannerContent, final BannerViewModel bannerViewModel, final int changedFlags, final int changedFlags2, final int changedFlags3) {
        // Parameter order matches the route's argument order, so adding or moving a route
        // parameter means changing this constructor and invoke together.
        this.windowSizeClass = windowSizeClass;
        this.compact = compact;
        this.uiState = uiState;
        this.onAction = onAction;
        this.selectedItem = (kotlin.Function)selectedItem;
        this.expandedState = (kotlin.Function)expandedState;
        this.onSelect = onSelect;
        this.visibleState = (kotlin.Function)visibleState;
        this.itemsProvider = itemsProvider;
        this.onDismiss = onDismiss;
        this.footerContent = footerContent;
        this.loadingState = (kotlin.Function)loadingState;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.searchState$delegate = (kotlin.Function)searchState;
        this.layoutMode = layoutMode;
        this.sortState$delegate = (kotlin.Function)sortState;
        this.onFilter = onFilter;
        this.filterState = (kotlin.Function)filterState;
        this.onPlay = onPlay;
        this.progressState = (kotlin.Function)progressState;
        this.onOpen = onOpen;
        this.bannerStyle = (FunctionReferenceImpl)bannerStyle;
        this.bannerContent = bannerContent;
        this.bannerViewModel = bannerViewModel;
        // The changedFlags2 and changedFlags3 parameters land in the fields changedFlags1 and
        // changedFlags2.
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags2;
        this.changedFlags2 = changedFlags3;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // OR-ing 0x1 into the first word sets the force bit, so the restarted call does not skip
        // itself even when every parameter reads unchanged; each word then passes through
        // updateChangedFlags before reuse.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Fields are copied to locals in route order before the single call below.
        final WindowSizeClass windowSizeClass = this.windowSizeClass;
        final boolean compact = this.compact;
        final Function3 uiState = this.uiState;
        final Function1 onAction = this.onAction;
        final kotlin.Function selectedItem = this.selectedItem;
        final kotlin.Function expandedState = this.expandedState;
        final Function1 onSelect = this.onSelect;
        final kotlin.Function visibleState = this.visibleState;
        final Function5 itemsProvider = this.itemsProvider;
        final Function1 onDismiss = this.onDismiss;
        final Function2 footerContent = this.footerContent;
        final kotlin.Function loadingState = this.loadingState;
        final Function1 onRetry = this.onRetry;
        final Function0 onBack = this.onBack;
        final kotlin.Function searchState = this.searchState$delegate;
        final FunctionInvoker layoutMode = this.layoutMode;
        final kotlin.Function sortState = this.sortState$delegate;
        final Function0 onFilter = this.onFilter;
        final kotlin.Function filterState = this.filterState;
        final Function0 onPlay = this.onPlay;
        final kotlin.Function progressState = this.progressState;
        final Function1 onOpen = this.onOpen;
        final FunctionReferenceImpl bannerStyle = this.bannerStyle;
        final Function4 bannerContent = this.bannerContent;
        final BannerViewModel bannerViewModel = this.bannerViewModel;
        // Each cast restores the arity the route expects; a stored value of the wrong arity fails
        // here with ClassCastException, not at construction, except the two fields narrowed in the
        // constructor.
        HomeCardScreenKt.HomeCardRoute(windowSizeClass, compact, uiState, onAction, (Function2)selectedItem, (Function0)expandedState, onSelect, (Function0)visibleState, itemsProvider, onDismiss, footerContent, (Function1)loadingState, onRetry, onBack, (Function5)searchState, (Function6) layoutMode, (Function3)sortState, onFilter, (Function0)filterState, onPlay, (Function1)progressState, onOpen, (Function1)bannerStyle, bannerContent, bannerViewModel, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, 0);
        // Unit is the result a Kotlin function type returns when it has no value.
        return Unit.INSTANCE;
    }
}
