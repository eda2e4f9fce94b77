/*
 * Builds the all-reviews screen as three Compose functions called with explicit Composer and
 * change-flag arguments. AllReviewsRoute resolves an AllReviewsViewModel through a Hilt factory
 * unless one is passed. It collects the model's reviews state flow with lifecycle awareness,
 * installs a back handler, and starts two LaunchedEffects: one loads reviews for the ISBN, the
 * other shows the delete snackbar. It then hands the current state and a remembered event handler
 * to AllReviewsScreen. AllReviewsScreen builds a Scaffold whose top bar and body are remembered
 * composable lambdas, and TopBar wraps a small app bar with a back icon.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.mirarel.nextory.R;
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

/**
 * Holds the screen's composables as static methods; the class is abstract, so it is never
 * instantiated.
 */
public abstract class AllReviewsScreenKt {

    /** 전체 리뷰 화면 루트 */
    public static final void AllReviewsRoute(
            final WindowSizeClass windowSizeClass,
            final String bookIsbn,
            final Function0 cleanBackStack,
            final Function0 finishCallback,
            final NavigationCallbacks navigationCallbacks,
            final Function1 coroutineScope,
            AllReviewsViewModel allReviewsViewModel,
            Composer composer,
            final int n) {
        // Collects one 3-bit slot per parameter: slot k spans bits 3k+1 to 3k+3, a 4 in the slot
        // means changed, and a 2 means the same as last time.
        int n2;
        Intrinsics.checkNotNull(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNull(cleanBackStack, "cleanBackstack");
        Composer composer2 = composer.startRestartGroup(-1125059602);

        // When the caller left slot 0 empty, the composer is asked instead; for example, an
        // unchanged windowSizeClass gives n2 = n | 2.
        if ((n & 6) == 0) {
            n2 = (composer2.changed(windowSizeClass) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 48) == 0) {
            n2 |= composer2.changed(bookIsbn) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            n2 |= composer2.changedInstance(cleanBackStack) ? 256 : 128;
        }
        if ((n & 3072) == 0) {
            n2 |= composer2.changedInstance(finishCallback) ? 2048 : 1024;
        }
        if ((n & 24576) == 0) {
            n2 |= composer2.changedInstance(navigationCallbacks) ? 16384 : 8192;
        }
        if ((196608 & n) == 0) {
            n2 |= composer2.changedInstance(coroutineScope) ? 131072 : 65536;
        }
        // The view model slot is marked as unchanged without asking the composer, because its
        // value may still be replaced by the default below.
        if ((1572864 & n) == 0) {
            n2 |= 524288;
        }

        // 599187 is bit 0 plus the "same" bit of all seven slots, so the body is skipped only when
        // no parameter changed and the composer allows skipping.
        if ((n2 & 599187) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();

            // 기본값 처리: allReviewsViewModel 이 전달되지 않은 경우
            int n4;
            // When bit 0 is set and the earlier defaults are still valid, the defaults group is
            // skipped and the passed view model is kept. Either way, -3670017 clears bits 19 to
            // 21, which is the view model's slot.
            if ((n & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                n4 = n2 & -3670017;
            } else {
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner =
                        LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
                // A view model can only be resolved from an owner in the composition, so running
                // this route outside one fails here.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory =
                        HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer2, 0);
                composer2.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it provides them, so the factory
                // gets the same inputs as a view model created outside Compose.
                CreationExtras creationExtras = (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The store owner returns its existing AllReviewsViewModel when it has one, so
                // recompositions reuse one instance instead of creating new ones.
                ViewModel viewModel = ViewModelKt.viewModel(
                        AllReviewsViewModel.class, viewModelStoreOwner, null, factory, creationExtras, composer2, 36936, 0);
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();

                allReviewsViewModel = (AllReviewsViewModel) viewModel;
                n4 = n2 & -3670017;
            }

            composer2.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1125059602, n4, -1,
                        "com.mirarel.nextory.bookcard.reviews.AllReviewsRoute (AllReviewsScreen.kt:60)");
            }

            // 상태 구독: ReviewsContentState
            State collectedState =
                    FlowExtKt.collectAsStateWithLifecycle((StateFlow) allReviewsViewModel.reviewsStateFlow,
                            (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer2, 0, 7);

            // 스낵바용 호스트 상태
            ActionHandler2 actionHandler2 = (ActionHandler2) composer2.consume(ColorProvider.localRegistryOwner);

            // 시스템 백 버튼 처리 (실제 네비게이션은 finishCallback 에서 처리)
            composer2.startReplaceGroup(5004770);
            // 7168 is slot 3 (finishCallback), and 2048 is its "changed" bit. The back lambda is
            // rebuilt only when finishCallback changed or nothing is remembered yet.
            boolean backChanged = (n4 & 7168) == 2048;
            Object backObj = composer2.rememberedValue();
            if (backChanged || backObj == Composer.Companion.getEmpty()) {
                backObj = new BranchedInvoker(finishCallback, 2);
                composer2.updateRememberedValue(backObj);
            }
            Function0 onBack = (Function0) backObj;
            composer2.endReplaceGroup();
            // The trailing 1 is a default mask that makes BackHandler use its own default for its
            // first parameter, so the false written here is not the value used.
            BackHandlerKt.BackHandler(
                    false,
                    onBack,
                    composer2,
                    0,
                    1);

            // 초기/변경 시 리뷰 액션 실행
            composer2.startReplaceGroup(-1746271574);
            // The plain | operators make every changedInstance call run on every pass. The
            // composer depends on seeing the same sequence of calls each time, which short-circuit
            // operators would break.
            boolean shouldRunAction =
                    (n4 & 896) == 256
                            | ((n4 & 112) == 32 | composer2.changedInstance(allReviewsViewModel));
            Object localObj = composer2.rememberedValue();
            if (shouldRunAction || localObj == Composer.Companion.getEmpty()) {
                localObj = AllReviewsParts.reviewActionEffect(
                        bookIsbn, allReviewsViewModel, cleanBackStack);
                composer2.updateRememberedValue(localObj);
            }
            Function2 reviewActionEffect = (Function2) localObj;
            composer2.endReplaceGroup();
            int n5 = n4 >> 3;
            // The effect restarts whenever bookIsbn or cleanBackStack changes. Shifting by 3 moves
            // their slots down one place to match LaunchedEffect's parameters, and 126 keeps just
            // those two slots.
            EffectsKt.LaunchedEffect(bookIsbn, cleanBackStack, reviewActionEffect, composer2, n5 & 126);

            // 스낵바 효과
            final String snackbarMessage =
                    StringResources_androidKt.stringResource(
                            R.string.review_delete_snackbar_success, composer2, 0);
            // Unit never changes as a key, so the snackbar effect starts once when the route
            // enters the composition and is not restarted by recomposition.
            Unit effectKey = Unit.INSTANCE;

            composer2.startReplaceGroup(-1746271574);
            final AllReviewsViewModel vm = allReviewsViewModel;
            // As above, all three comparisons run on every pass; the snackbar block is rebuilt if
            // the view model, the snackbar host or the localized message differs.
            boolean n6 =
                    composer2.changedInstance(vm)
                            | composer2.changedInstance(actionHandler2)
                            | composer2.changed(snackbarMessage);
            Object localObj2 = composer2.rememberedValue();
            if (n6 || localObj2 == Composer.Companion.getEmpty()) {
                localObj2 = AllReviewsParts.snackbarEffect(vm, actionHandler2, snackbarMessage);
                composer2.updateRememberedValue(localObj2);
            }
            Function2 snackbarEffect = (Function2) localObj2;
            composer2.endReplaceGroup();

            EffectsKt.LaunchedEffect(effectKey, snackbarEffect, composer2, 6);

            // 메인 화면 호출
            ReviewsContentState contentState = (ReviewsContentState) collectedState.getValue();
            final AllReviewsViewModel vm2 = allReviewsViewModel;

            composer2.startReplaceGroup(-1746271574);
            // 458752 is slot 5 and 131072 its "changed" bit, so the handler is also rebuilt when
            // the coroutineScope argument changes, not only when the state or view model does.
            boolean shouldAllocateListener =
                    composer2.changed(collectedState) | composer2.changedInstance(vm2) | (n4 & 458752) == 131072;
            Object localObj3 = composer2.rememberedValue();
            if (shouldAllocateListener || localObj3 == Composer.Companion.getEmpty()) {
                localObj3 = AllReviewsParts.onEvent(coroutineScope);
                composer2.updateRememberedValue(localObj3);
            }
            Function1 eventHandler = (Function1) localObj3;
            composer2.endReplaceGroup();

            // The flags are remapped to AllReviewsScreen's parameter order. Slot 4 stays in place,
            // slot 0 shifts up to slot 1, and slot 3 shifts down to slot 2. Slots 0 and 3 are left
            // empty, so the callee compares contentState and eventHandler itself.
            AllReviewsScreen(
                    contentState,
                    windowSizeClass,
                    finishCallback,
                    eventHandler,
                    navigationCallbacks,
                    composer2,
                    n4 & 57344 | ((n4 << 3) & 112 | n5 & 896));

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A null result means no state was read in this group; otherwise the restart lambda reruns
        // the route with the same arguments, the resolved view model and the original flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenLambda(
                    windowSizeClass,
                    bookIsbn,
                    cleanBackStack,
                    finishCallback,
                    navigationCallbacks,
                    coroutineScope,
                    allReviewsViewModel,
                    n, 0));
        }
    }

    /** 리뷰 화면의 메인 스캐폴드 */
    public static final void AllReviewsScreen(
            final ReviewsContentState reviewsContentState,
            final WindowSizeClass windowSizeClass,
            final Function0 navigateBack,
            final Function1 onEvent,
            final NavigationCallbacks navigationCallbacks,
            Composer composer,
            final int n) {
        int i;
        // The fixed key identifies this function's group, so its remembered values line up between
        // compositions.
        Composer composer2 = composer.startRestartGroup(358635139);
        final int n2 = n;

        if ((n2 & 6) == 0) {
            i = (composer2.changedInstance(reviewsContentState) ? 4 : 2) | n2;
        } else {
            i = n2;
        }
        if ((n2 & 48) == 0) {
            i |= composer2.changed(windowSizeClass) ? 32 : 16;
        }
        if ((n2 & 384) == 0) {
            i |= composer2.changedInstance(navigateBack) ? 256 : 128;
        }
        if ((n2 & 3072) == 0) {
            i |= composer2.changedInstance(onEvent) ? 2048 : 1024;
        }
        if ((n2 & 24576) == 0) {
            i |= composer2.changedInstance(navigationCallbacks) ? 16384 : 8192;
        }

        // 9363 is bit 0 plus the "same" bits of all five slots; any changed parameter forces the
        // layout to run.
        if ((i & 9363) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(358635139, i, -1,
                        "com.mirarel.nextory.bookcard.reviews.AllReviewsScreen (AllReviewsScreen.kt:110)");
            }
            // Expanded windows get the wider padding, and every other size class gets the default
            // padding.
            float horizontalPadding = WindowSizeUtils.isExpanded(windowSizeClass)
                    ? ComposeJvm.dimens2ExpandedScreenPadding()
                    : ComposeJvm.dimens2DefaultScreenPadding();

            // Wraps the state's reviews flow so it is collected only while the lifecycle is
            // active, then exposes it as paging items the content lambda can index.
            LazyPagingItems pagingItems =
                    LazyPagingItemsKt.collectAsLazyPagingItems(
                            LifecycleFlowKt.rememberFlowWithLifecycle(reviewsContentState.reviews, composer2),
                            null,
                            composer2,
                            0, 1);
            // Keeps only the top side of the safe-drawing insets, so the Scaffold pads its content
            // for the status bar area and no other edges.
            WindowInsets windowInsets =
                    ComposeJvm.only_bOOhFvg(
                            WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer2, 6),
                            ComposeJvm.getTop_JoeWqyM());
            // Each composable lambda is remembered under a fixed key, so the same object is reused
            // and refreshed with new captures instead of being reallocated on every recomposition.
            ComposeJvm.Scaffold_TvnljyQ(
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1885700537, true, new ComposableContentLambda(windowSizeClass, reviewsContentState, onEvent, navigateBack, 1), composer2, 54),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    windowInsets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1534338386, true, new AllReviewsScreenContent(horizontalPadding, pagingItems, reviewsContentState, windowSizeClass, navigationCallbacks), composer2, 54),
                    composer2,
                    805306416,
                    253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart object built from the same five arguments and the original
            // flags, so this function can be rerun on its own.
            endRestartGroup.updateScope(new FontVariantsUpdateScope((Object) reviewsContentState, (Object) windowSizeClass, (Object) navigateBack, (Object) onEvent, (Object) navigationCallbacks, n2, 2));
        }
    }

    /** 상단 바: 타이틀, 액션, 뒤로가기 */
    public static final void TopBar(
            final WindowSizeClass windowSizeClass,
            final ReviewsContentState reviewsContentState,
            final Function0 onActionClick,
            final Function0 navigateBack,
            Composer composer,
            final int n) {
        int n2;
        Composer composer2 = composer.startRestartGroup(-1189585379);
        final int n3 = n;

        if ((n3 & 6) == 0) {
            n2 = (composer2.changed(windowSizeClass) ? 4 : 2) | n3;
        } else {
            n2 = n3;
        }
        if ((n3 & 48) == 0) {
            n2 |= composer2.changedInstance(reviewsContentState) ? 32 : 16;
        }
        if ((n3 & 384) == 0) {
            n2 |= composer2.changedInstance(onActionClick) ? 256 : 128;
        }
        if ((n3 & 3072) == 0) {
            n2 |= composer2.changedInstance(navigateBack) ? 2048 : 1024;
        }

        // 1171 is bit 0 plus the "same" bits of the four slots, so the app bar is rebuilt only
        // when an argument changed or skipping is not allowed.
        if ((n2 & 1171) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1189585379, n2, -1,
                        "com.mirarel.nextory.bookcard.reviews.TopBar (AllReviewsScreen.kt:188)");
            }
            // The flags keep slot 0, move navigateBack from slot 3 down to slot 2, and set
            // constant bits for the title and actions slots. The 216 mask tells the callee to use
            // its own defaults, including for the two null arguments and the false one.
            TopAppBarKtKt.SmallTopAppBarWithBackIcon(
                    windowSizeClass,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-428075439, true, AllReviewsParts.titleContent(reviewsContentState), composer2, 54),
                    navigateBack,
                    null,
                    null,
                    (Function3) AllReviewsParts.actionsContent(reviewsContentState, onActionClick),
                    false,
                    composer2,
                    n2 & 14 | 196656 | ((n2 >> 3) & 896),
                    216);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun passes n3 with bit 0 set through updateChangedFlags, so the restarted call
            // does not skip itself based on stale parameter flags.
            endRestartGroup.updateScope((c, f) -> {
                TopBar(windowSizeClass, reviewsContentState, onActionClick, navigateBack, c, RecomposeScopeImplKt.updateChangedFlags(n3 | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
