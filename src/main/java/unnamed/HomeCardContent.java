/*
 * Renders one screen's body as a composable lambda that receives content padding, a Composer and
 * change flags. The constructor only captures state holders, callbacks and composable slots;
 * invoke builds a header lambda from HomeCardTopHeader and a body lambda wrapping
 * HomeCardScreenContent, then hands both to AnimationSettler.render with the scroll behavior and a
 * padded modifier. When the flags show nothing relevant changed and the composer allows skipping,
 * that work is skipped. Several fields feed both header and body, among them the navigation state,
 * the visibility flag, the window size class, the theme and $headerItem.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

/**
 * Fields are final and are read only in invoke, where they are forwarded to the header or body
 * objects.
 */
public final class HomeCardContent implements Function3 {
    public final boolean $isVisible;
    public final Function2 $actions;
    public final Function2 $appBarActions;
    public final StateHolder $viewModel;
    /**
     * $iconA through $iconH, followed by $extraA through $extraC, go only to
     * HomeCardScreenContent, in that order.
     */
    public final Function0 $iconA;
    public final Function0 $iconB;
    public final Function0 $iconC;
    public final Function0 $iconD;
    public final Function0 $iconE;
    public final Function0 $iconF;
    public final Function0 $iconG;
    public final Function0 $iconH;
    public final ProfileViewState $navigationState;
    public final Function3 $headerContent;
    /**
     * $bottomItem, $headerItem, $topItem and $selectedItem are typed kotlin.Function and are cast
     * back to Function0, Function3, Function0 and Function1 in invoke.
     */
    public final kotlin.Function $bottomItem;
    public final Function3 $footerContent;
    public final LazyListState $listState;
    public final Function3 $emptyContent;
    public final kotlin.Function $headerItem;
    public final kotlin.Function $topItem;
    public final PromotionState $pagerState;
    public final Function5 $onScroll;
    public final WindowSizeClass $windowSizeClass;
    public final LazyPagingItems $snackbarState;
    public final StateHolder $theme;
    public final Function0 $titleItem;
    public final TopAppBarScrollBehavior $scrollBehavior;
    /**
     * These three are cast to Function6 in invoke, so each FunctionInvoker passed in must also
     * implement Function6, or rendering throws ClassCastException.
     */
    public final FunctionInvoker $onItemClick;
    public final FunctionInvoker $onItemLongClick;
    public final FunctionInvoker $onSectionClick;
    public final Function0 $extraA;
    public final Function0 $extraB;
    public final Function0 $extraC;
    public final Function1 $onBack;
    public final Function1 $onRetry;
    public final Function1 $onRefresh;
    public final kotlin.Function $selectedItem;

    /**
     * Parameter names and field names differ in places (categoryClickListener is stored as
     * $onScroll, for example), so follow the assignments below for the mapping.
     */
    public HomeCardContent(TopAppBarScrollBehavior topAppBarScrollBehavior, ProfileViewState profileViewState, boolean z, StateHolder stateHolder, Function2 suspendFunction2, WindowSizeClass windowSizeClass, StateHolder themeSettings, Function3 composableFunction3, Function0 resultSupplier, Function0 resultSupplier2, Function3 composableFunction32, Function0 resultSupplier3, Function1 function1, FunctionInvoker functionInvoker, FunctionInvoker functionInvoker2, Function5 categoryClickListener, Function3 composableFunction33, Function2 suspendFunction22, LazyPagingItems categoryClickHandler, LazyListState lazyListState, Function1 function12, Function1 function13, Function1 function14, PromotionState pagerController, Function3 composableFunction34, FunctionInvoker functionInvoker3, Function0 resultSupplier4, Function0 resultSupplier5, Function0 resultSupplier6, Function0 resultSupplier7, Function0 resultSupplier8, Function0 resultSupplier9, Function0 resultSupplier10, Function0 resultSupplier11, Function0 resultSupplier12, Function0 resultSupplier13, Function0 resultSupplier14) {
        super();
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$navigationState = profileViewState;
        this.$isVisible = z;
        this.$viewModel = stateHolder;
        this.$actions = suspendFunction2;
        this.$windowSizeClass = windowSizeClass;
        this.$theme = themeSettings;
        // These arguments are stored as kotlin.Function and cast back when used. Each
        // argument must implement both types, or construction throws ClassCastException.
        this.$headerItem = (kotlin.Function) composableFunction3;
        this.$topItem = (kotlin.Function) resultSupplier;
        this.$bottomItem = (kotlin.Function) resultSupplier2;
        this.$headerContent = composableFunction32;
        this.$titleItem = resultSupplier3;
        this.$selectedItem = (kotlin.Function) function1;
        this.$onItemClick = functionInvoker;
        this.$onItemLongClick = functionInvoker2;
        this.$onScroll = categoryClickListener;
        this.$footerContent = composableFunction33;
        this.$appBarActions = suspendFunction22;
        this.$snackbarState = categoryClickHandler;
        this.$listState = lazyListState;
        this.$onBack = function12;
        this.$onRetry = function13;
        this.$onRefresh = function14;
        this.$pagerState = pagerController;
        this.$emptyContent = composableFunction34;
        this.$onSectionClick = functionInvoker3;
        this.$iconA = resultSupplier4;
        this.$iconB = resultSupplier5;
        this.$iconC = resultSupplier6;
        this.$iconD = resultSupplier7;
        this.$iconE = resultSupplier8;
        this.$iconF = resultSupplier9;
        this.$iconG = resultSupplier10;
        this.$iconH = resultSupplier11;
        this.$extraA = resultSupplier12;
        this.$extraB = resultSupplier13;
        this.$extraC = resultSupplier14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // Change flags from the caller; here bit 4 records that contentPadding changed and bit 2
        // that it did not.
        int i2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // When neither bit is set, the composer is asked directly and 4 or 2 is recorded.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18 and the composer allows skipping;
        // unchanged padding sets bit 2, and with bit 16 set and bit 1 clear the mask is 18, so a
        // skipping composer goes to the group end.
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            // Trace events are emitted only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-145127617, i2, -1, "com.mirarel.nextory.homecard.HomeCardScreen.<anonymous>.<anonymous> (HomeCardScreen.kt:475)");
            }
            // The caller's padding is applied through the modifier passed to render.
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, paddingValues);
            // HomeCardTopHeader receives the navigation state, visibility, view model, actions,
            // window size, theme and three slots; it is rebuilt on each run and wrapped with
            // rememberComposableLambda under a fixed key.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1978823117, true, new HomeCardTopHeader(this.$navigationState, this.$isVisible, this.$viewModel, this.$actions, this.$windowSizeClass, this.$theme, (Function3) this.$headerItem, (Function0) this.$topItem, (Function0) this.$bottomItem), composer, 54);
            // Built fresh on every run of this body with the current field values; any of these
            // casts throws if a field does not implement the expected function type.
            HomeCardScreenContent screenContent = new HomeCardScreenContent(this.$headerContent, this.$titleItem, (Function1) this.$selectedItem, (Function6) this.$onItemClick, (Function6) this.$onItemLongClick, this.$onScroll, this.$footerContent, this.$appBarActions, this.$windowSizeClass, this.$snackbarState, this.$listState, this.$onBack, this.$onRetry, this.$onRefresh, this.$theme, this.$pagerState, this.$isVisible, this.$navigationState, (Function3) this.$headerItem, this.$emptyContent, (Function6) this.$onSectionClick, this.$iconA, this.$iconB, this.$iconC, this.$iconD, this.$iconE, this.$iconF, this.$iconG, this.$iconH, this.$extraA, this.$extraB, this.$extraC);
            // Adapter lambda that forwards the composer and the change flags to
            // screenContent.invoke and returns Unit, as Function2 requires.
            ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(302162996, true, (Function2) (screenComposer, screenChanged) -> { screenContent.invoke((Composer) screenComposer, (Integer) screenChanged); return Unit.INSTANCE; }, composer, 54);
            // Passes the scroll behavior, the padded modifier, a zero long and the header and body
            // lambdas to AnimationSettler.render, with fixed flag arguments.
            AnimationSettler.render(this.$scrollBehavior, modifierPadding, 0L, (Function2) composableLambda, (Function2) composableLambda2, composer, 27648, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // On the skip path nothing is emitted, and the composer keeps this group's previous
        // output.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
