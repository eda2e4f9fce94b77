/*
 * Builds the notification permission page in Compose. NotificationsPage collects the view model's
 * state, permission results from the back stack entry and one-off events, then hands the state and
 * the view model's onEvent to Content. Content collects the paging items once and passes them,
 * with a collapsing top bar, into FloatingContent. ProductGrid lays the same kind of items out in
 * three columns of ProductCard. A RequestPermissionEffect event composes PermissionRationale,
 * which launches the system prompt, reports the answer to the view model and then removes itself.
 * FallbackAnimation loops a Lottie animation sized by window width.
 */
@file:JvmName("NotificationsPageKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.R
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import androidx.paging.LoadState
import androidx.compose.runtime.rememberUpdatedState
import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Column
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel

/**
 * Lottie sizes for FallbackAnimation: the large one on wide windows, the small one otherwise.
 */
private val ImageSizeSmall = 150.dp
private val ImageSizeLarge = 250.dp
internal val ExpandedWidthThreshold = 600.dp
private val GridBottomPadding: Dp = Dimens2.gridBottomPadding

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    uiState: NotificationsPageState,
    windowSizeClass: WindowSizeClass,
    isCollectLoading: Boolean,
    onAction: (NotificationsPageEvent) -> Unit
) {
    // Collapses the top bar as content scrolls up; the Scaffold's nestedScroll modifier feeds it
    // the scroll deltas.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Generic arguments are erased, so at runtime only the Flow type itself is checked; elements
    // stay Any, and ProductCard drops those that are not Product.
    @Suppress("UNCHECKED_CAST")
    val categoryClickHandler = (uiState.items as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    // Both derived values follow itemCount and notify readers only when their result changes; for
    // example, isExpanded flips once, when the first page of items arrives.
    val isExpanded by remember {
        derivedStateOf { categoryClickHandler.itemCount > 0 }
    }
    val contentSize by remember {
        derivedStateOf { categoryClickHandler.itemCount }
    }
    // Saved across configuration changes; it starts false and is only handed down to
    // FloatingContent here.
    val showSnackbar = rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The top bar's back action is sent as BackClicked, and the body gets the Scaffold's inner
    // padding so it starts below the bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TopAppBarContent(scrollBehavior, windowSizeClass, isCollectLoading) { onAction(BackClicked) } },
        content = { padding ->
            FloatingContent(
                padding,
                scrollBehavior,
                windowSizeClass,
                scope,
                showSnackbar,
                contentSize,
                isExpanded,
                categoryClickHandler,
                onAction
            )
        }
    )
}

@Composable
fun FallbackAnimation(windowSizeClass: WindowSizeClass) {
    // Scrolls vertically so the centered animation stays reachable when the window is shorter than
    // its content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = Dimens2.animationBottomPadding)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        // The composition loads asynchronously and is null until it is ready.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.save_for_later))
        val isExpanded = WindowSizeUtils.isWide(windowSizeClass)
        // Plays the animation in an endless loop.
        LottieAnimation(
            composition,
            Modifier.size(if (isExpanded) ImageSizeLarge else ImageSizeSmall),
            reverseOnRepeat = false,
            iterations = Int.MAX_VALUE
        )
    }
}

@Composable
fun NotificationsPage(
    backStackEntry: NavBackStackEntry,
    windowSizeClass: WindowSizeClass,
    isCollectLoading: Boolean,
    onNavigation: (Any) -> Unit,
    viewModel: NotificationsPageViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so onScreenShown runs once each time the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown()
    }

    // Another destination can write a PermissionResult under this key in this entry's
    // SavedStateHandle; until then the flow holds null.
    val result by backStackEntry.savedStateHandle
        .getStateFlow<PermissionResult?>(
            "arg_permission_result",
            null,
        )
        .collectAsStateWithLifecycle()

    // Restarts on each new result and also runs on first composition, so onPermissionResult is
    // first called with null.
    LaunchedEffect(key1 = result) {
        viewModel.onPermissionResult(result)
    }

    // Plain remember, so the flag resets to false if the composition is recreated.
    var showRationale by remember { mutableStateOf(false) }

    // The rationale stays visible until the request finishes or is dismissed, either of which
    // clears the flag before the view model hears about it.
    if (showRationale) {
        // With the sheet off and request-on-start on, this launches the system prompt at once; the
        // first lambda receives whether the permission was granted.
        PermissionRationale(
            false,
            true,
            {
                showRationale = false
                viewModel.onRationaleAction(it)
            },
            {
                showRationale = false
                viewModel.onRationaleDismissed(it)
            }
        )
    }

    // Only RequestPermissionEffect is handled here, by composing the rationale on the next
    // recomposition; every other event goes to onNavigation as is.
    HandleEvents(viewModel.eventFlow) { event ->
        when (event) {
            is RequestPermissionEffect -> {
                showRationale = true
            }
            else -> onNavigation(event)
        }
    }

    // viewModel::onEvent becomes onAction, so each page event from the UI reaches the view model.
    Content(uiState, windowSizeClass, isCollectLoading, viewModel::onEvent)
}

@Composable
fun ProductGrid(
    contentSize: Dp,
    showSnackbar: LazyPagingItems<*>,
    onAction: (NotificationsPageEvent) -> Unit
) {
    val spacing = Dimens2.gridSpacing
    // Three cards and two gaps share the width: with contentSize 360.dp and spacing 8.dp, (360 -
    // 16) / 3 gives about 114.67.dp, which rounds to 229 px at density 2.
    val cardWidth = (contentSize - spacing * 2) / 3
    val itemWidthPx = with(LocalDensity.current) { cardWidth.roundToPx() }
    val fadeShape = RoundedCornerShape(Dimens2.cardCornerRadius)
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 3),
        contentPadding = PaddingValues(
            top = Dimens2.gridTopPadding,
            bottom = GridBottomPadding,
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Reading through the LazyPagingItems index operator tells Paging which item is shown, and
        // that is how further pages get requested while scrolling.
        items(showSnackbar.itemCount) { index ->
            val poster = showSnackbar[index]
            ProductCard(poster, fadeShape, cardWidth, itemWidthPx, onAction)
        }
    }
}

/** The page under the top bar: the products behind the blur (shown once loaded) over the allow / later buttons. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FloatingContent(
    padding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    scope: CoroutineScope,
    visible: MutableState<Boolean>,
    contentSize: Int,
    isExpanded: Boolean,
    items: LazyPagingItems<*>,
    onAction: (NotificationsPageEvent) -> Unit,
) {
    // True only while the first refresh runs and there are no items yet; it is keyed on items, so
    // a new LazyPagingItems gets a new derived state.
    val isLoading = remember(items) { derivedStateOf { items.loadState.refresh is LoadState.Loading && items.itemCount == 0 } }
    // rememberUpdatedState keeps one State object whose value is replaced on each recomposition,
    // so readers always see the latest count.
    val hasItems = rememberUpdatedState(isExpanded && contentSize > 0)
    Column(Modifier.fillMaxSize().padding(padding)) {
        // A chosen product tags its notifications on; the buttons ask for the permission.
        NotificationsPageContent(scope, visible, windowSizeClass, isLoading, hasItems, items) { id ->
            onAction(if (id == null) GrantPermissionClicked else TagEnableChanged(id.toString(), true, true))
        }()
    }
}

/** One product of the grid: its cover in [shape], [width] wide; a tap asks for notifications. */
@Composable
private fun ProductCard(item: Any?, shape: RoundedCornerShape, width: Dp, widthPx: Int, onAction: (NotificationsPageEvent) -> Unit) {
    // Null entries, such as placeholders, and anything that is not a Product render nothing.
    val product = item as? Product ?: return
    ProductCover(
        ContentSlot(product.formats.coverImage(), product.title),
        onActionClick = { onAction(TagEnableChanged(product.id.toString(), true, true)) },
        size = FixedWidthSize(width.value),
        shape = shape,
        hideTitle = true,
    )
}

/**
 * The notification permission request (RequestNotificationPermissionKt.java's requestNotificationPermission, compiled
 * Compose with helpers declared nowhere, does this with its rationale sheet): with [openBottomSheet] the sheet is asked
 * for, else with [requestOnStart] the system prompt runs at once and [onFinish] gets whether it was granted.
 */
@Composable
private fun PermissionRationale(openBottomSheet: Boolean, requestOnStart: Boolean, onFinish: (Boolean) -> Unit, onOpenSheet: (Boolean) -> Unit) {
    // The contract's callback delivers true when the permission was granted, and that value goes
    // straight to onFinish.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onFinish(it) }
    // Runs once each time this composable enters composition; the caller removes it in onFinish,
    // so a later request composes it again and reruns this block.
    LaunchedEffect(Unit) {
        when {
            openBottomSheet -> onOpenSheet(true)
            // With neither option set, nothing is shown and no callback fires.
            !requestOnStart -> Unit
            // POST_NOTIFICATIONS is a runtime permission from API 33 on; below that there is no
            // prompt, and the request is reported as granted.
            Build.VERSION.SDK_INT >= 33 -> launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            else -> onFinish(true)
        }
    }
}
