/*
 * A two-argument function that redraws BookCardScreen with a fixed set of arguments. It holds 28
 * screen arguments and three changed-flag words. When invoked with a Composer and an int, it
 * ignores the int, recomputes the flag words, and calls BookCardScreen with every stored field in
 * the same order, followed by the composer and the three recomputed words. This class reads none
 * of the 28 stored arguments itself; each one is passed through unchanged, so the types and names
 * of these fields say nothing about how the screen uses them.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContentLambda4 implements Function2 {
    public final BookCardViewState state;
    public final ActionKind windowController;
    public final List items;
    public final WindowSizeClass windowSizeClass;
    public final NavHostFunctionReference navHost;
    public final Function1 onBack;
    public final NavigationActions onLeftPane;
    public final NavigationActions onRightPane;
    public final NavCallbacks onTopBar;
    public final NavigationCallbacks onBottomBar;
    public final Function3 leftPaneModifier;
    public final Function3 rightPaneModifier;
    public final Function0 onTitleClick;
    public final Function1 onSearch;
    public final Function0 onFilter;
    public final NavigationActions2 layoutConfig;
    public final CategoryClickListener contentSlot;
    public final Function2 headerSlot;
    public final Function2 footerSlot;
    public final FunctionInvoker listState;
    public final Function1 onRefresh;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onCancel;
    public final NavigationAction navigationAction;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    /**
     * Three bit masks are stored separately because the screen's signature takes three flag words;
     * only this first one has its lowest bit forced on before being passed.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Stores each argument as given; the last three ints become changed, changed1 and changed2, in
     * that order.
     */
    public ScreenContentLambda4(BookCardViewState state, ActionKind windowController, List items, WindowSizeClass wsc, NavHostFunctionReference navHost, Function1 onBack, NavigationActions onLeftPane, NavigationActions onRightPane, NavCallbacks onTopBar, NavigationCallbacks onBottomBar, Function3 leftPaneModifier, Function3 rightPaneModifier, Function0 onTitleClick, Function1 onSearch, Function0 onFilter, NavigationActions2 layoutConfig, CategoryClickListener contentSlot, Function2 headerSlot, Function2 footerSlot, FunctionInvoker listState, Function1 onRefresh, Function0 onSelect, Function0 onDismiss, Function0 onConfirm, Function1 onCancel, NavigationAction navigationAction, Function0 onExpand, Function0 onCollapse, int i, int i2, int i3) {
        this.state = state;
        this.windowController = windowController;
        this.items = items;
        this.windowSizeClass = wsc;
        this.navHost = navHost;
        this.onBack = onBack;
        this.onLeftPane = onLeftPane;
        this.onRightPane = onRightPane;
        this.onTopBar = onTopBar;
        this.onBottomBar = onBottomBar;
        this.leftPaneModifier = leftPaneModifier;
        this.rightPaneModifier = rightPaneModifier;
        this.onTitleClick = onTitleClick;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.layoutConfig = layoutConfig;
        this.contentSlot = contentSlot;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.navigationAction = navigationAction;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer; any other type throws ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // OR with 1 sets the lowest bit of the first flag word only. For example, 0b0110 becomes
        // 0b0111 before updateChangedFlags sees it, while changed1 and changed2 are passed to
        // updateChangedFlags as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The call must list the 28 fields in exactly the order of BookCardScreen's parameters.
        // Two fields of the same type placed in swapped positions would still compile, and would
        // quietly pass each value to the wrong parameter.
        BookCardScreenKt.BookCardScreen(this.state, this.windowController, this.items, this.windowSizeClass, this.navHost, this.onBack, this.onLeftPane, this.onRightPane, this.onTopBar, this.onBottomBar, this.leftPaneModifier, this.rightPaneModifier, this.onTitleClick, this.onSearch, this.onFilter, this.layoutConfig, this.contentSlot, this.headerSlot, this.footerSlot, this.listState, this.onRefresh, this.onSelect, this.onDismiss, this.onConfirm, this.onCancel, this.navigationAction, this.onExpand, this.onCollapse, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
