/*
 * Builds the reading diary settings screen. A route composable reads UI state from a Hilt-provided
 * view model, syncs again on each resume and records a screen view, then hands the current state
 * to a stateless screen. The screen puts its content in a Scaffold under a large top app bar that
 * collapses as the content scrolls; a single scroll behavior links the two through a nested-scroll
 * connection. Only horizontal safe-drawing insets are given to the Scaffold, and the Scaffold's
 * inner padding is passed on to the content.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel

import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel

@Composable
fun ReadingDiaryRoute(
    windowSizeClass: WindowSizeClass,
    navigationAction: NavigationAction,
    navHostReference: NavHostFunctionReference,
    model: ReadingDiaryViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops observing state
    // while it is in the background.
    val state = model.uiState.collectAsStateWithLifecycle()
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Runs on every resume, including a return from another screen or app, not only when the
        // screen is first shown.
        model.syncActive()
    }

    // The view is recorded under this fixed screen name each time the route is composed into the
    // screen.
    TrackScreenView("Settings - Reading Diary")

    // Reading state.value here means the route recomposes and passes new state down each time the
    // flow emits.
    ReadingDiaryScreen(
        uiState = state.value,
        windowSizeClass = windowSizeClass,
        navigationAction = navigationAction,
        navHostReference = navHostReference
    )
}

@Composable
fun ReadingDiaryScreen(
    uiState: ReadingDiaryState2,
    windowSizeClass: WindowSizeClass,
    navigationAction: NavigationAction,
    navHostReference: NavHostFunctionReference,
) {
    // With exit-until-collapsed behavior, the large bar shrinks as the content scrolls up and
    // expands again only once the content is scrolled back to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The nested-scroll connection sits on an ancestor of the scrolling content so scroll deltas
    // reach the top bar's behavior; without it the bar would not collapse.
    val modifier = Modifier
        .nestedScroll(scrollBehavior.nestedScrollConnection)
        .fillMaxSize()

    // Vertical insets are left out, so content padding covers the bars plus horizontal insets such
    // as a landscape display cutout.
    val safePadding = WindowInsets
        .safeDrawing
        .only(WindowInsetsSides.Horizontal)

    Scaffold(
        modifier = modifier,
        topBar = {
            ReadingDiaryTopBar(
                scrollBehavior = scrollBehavior,
                windowSizeClass = windowSizeClass,
                navHostReference = navHostReference,
            )
        },
        content = {
            ReadingDiaryScreenContent(uiState, windowSizeClass, navigationAction, Modifier.padding(it))
        },
        contentWindowInsets = safePadding
    )
}

/** The screen's collapsing top bar: its title and the way back. */
@Composable
private fun ReadingDiaryTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    windowSizeClass: WindowSizeClass,
    navHostReference: NavHostFunctionReference,
) = LargeTopAppBar(
    title = { Text(stringResource(R.string.readingdiary_title)) },
    modifier = Modifier.padding(horizontal = windowSizeClass.horizontalPadding()),
    navigationIcon = { BackButton(navHostReference) },
    colors = TopAppBarDefaults.largeTopAppBarColors(containerColor = MaterialTheme.colorScheme.background),
    scrollBehavior = scrollBehavior,
)
