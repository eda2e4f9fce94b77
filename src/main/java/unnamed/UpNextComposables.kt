/*
 * Composables that draw the up-next screen from a view model's state. UpNextRoute collects state
 * and one-off events. It sends back presses, the close button and Finish events to onNavigation
 * with CLOSE, then passes the state to UpNextScreen. UpNextScreen chooses by state type: a loaded
 * state goes to SuccessScreen, while loading and error both go to LoadingErrorScreen, which differ
 * only in whether the full-page loader shows. SuccessScreen either centres the current item alone
 * or builds a one- or two-column grid through upNextContent, where every entry is a TopPart
 * numbered from the loaded state's index.
 */
package unnamed

import unnamed.LoaderComponents.FullPageLoader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.mirarel.nextory.R
import com.mirarel.nextory.features.common.upnext.UpNextViewModel

@Composable
internal fun CloseButton(
    largeCloseButton: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag and top padding are added to the caller's modifier, so both button variants get
    // the same tag and spacing.
    val closeButtonModifier = modifier
        .withTestTag("UpNext.CloseButton")
        .padding(top = Dimens.SPACING_S)
    // Only the button size depends on largeCloseButton; the icon, click handler and content
    // description are the same in both branches.
    if (largeCloseButton) {
        ButtonSecondaryLarge(
            onClick = onClose,
            modifier = closeButtonModifier,
            painter = painterResource(R.drawable.ic_close_16),
            contentDescription = stringResource(R.string.accessibility_navigation_up),
        )
    } else {
        ButtonSecondarySmall(
            onClick = onClose,
            modifier = closeButtonModifier,
            painter = painterResource(R.drawable.ic_close_16),
            contentDescription = stringResource(R.string.accessibility_navigation_up),
        )
    }
}

@Composable
internal fun LoadingErrorScreen(
    largeCloseButton: Boolean,
    loading: Boolean,
    onClose: () -> Unit
) {
    // Box children stack in order, so the close button is drawn after the loader and stays on top
    // of it while loading.
    Box(contentAlignment = Alignment.TopStart) {
        // The error state passes false here, so only the close button is shown.
        if (loading) {
            FullPageLoader()
        }

        CloseButton(
            largeCloseButton = largeCloseButton,
            onClose = onClose,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(horizontal = Dimens.SPACING_U),
        )
    }
}

@Composable
internal fun SuccessScreen(
    sidePadding: Dp,
    contentPadding: PaddingValues,
    larger: Boolean,
    loadedState: UpNextLoadedState,
    onAction: OnUpNextAction,
    onClose: () -> Unit,
    onAutoPlayToggle: (Boolean) -> Unit
) {
    // The top and bottom come from the Scaffold insets, with SPACING_U added at the bottom. The
    // Scaffold's start and end insets are replaced by sidePadding.
    val localContentPadding = PaddingValues(
        start = sidePadding,
        top = contentPadding.calculateTopPadding(),
        end = sidePadding,
        bottom = contentPadding.calculateBottomPadding() + Dimens.SPACING_U
    )

    if (larger && loadedState.items.isEmpty()) {
        // Special case: the current asset is last in a larger width scenario, we
        // present the asset centered on the screen (without other info).
        Box(
            Modifier
                .padding(localContentPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The nav bar is pinned to the top start while the Box centres the item below it.
            UpNextScrollingNavBar(true, loadedState.autoPlayEnabled, onClose, onAutoPlayToggle, Modifier.align(Alignment.TopStart))
            // If current is null, the elvis returns from the Box before TopPart is called, leaving
            // only the nav bar on screen.
            TopPart(
                bookDetails = loadedState.current ?: return@Box,
                enabled = true,
                isSelected = loadedState.isSelected,
                position = loadedState.index,
                onAction = onAction
            )
        }
    } else {
        // Expanded widths use two columns; the nav bar and current item still span the full row
        // (see upNextContent).
        val columns = if (larger) 2 else 1

        val verticalArrangement = if (larger) {
            val spacing = Dimens.SPACING_S
            // Remembered so the same arrangement instance is reused across recompositions instead
            // of being rebuilt each time.
            remember { SpacedVerticalArrangement(spacing) }
        } else {
            Arrangement.spacedBy(Dimens.SPACING_S, Alignment.Top)
        }
        val horizontalArrangement = Arrangement.spacedBy(Dimens.SPACING_S)

        LazyVerticalGrid(
            GridCells.Fixed(columns),
            Modifier.fillMaxHeight(),
            contentPadding = localContentPadding,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement
        ) {
            upNextContent(loadedState, larger, onClose, onAutoPlayToggle, onAction)
        }
    }
}

@Composable
internal fun TopPart(
    bookDetails: UpNextItem,
    enabled: Boolean,
    isSelected: Boolean,
    position: Int,
    onAction: OnUpNextAction,
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same flag drives large, so callers decide the card size; position is shown as given,
        // with no offset added here.
        MainBook(
            title = bookDetails.title,
            subtitle = bookDetails.coverUrl,
            duration = bookDetails.duration,
            highlighted = isSelected,
            position = position,
            onClick = { onAction(bookDetails, UpNextAction.Open) },
            large = enabled,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .withTestTag("UpNext.MainBook")
        )
    }
}

@Composable
fun UpNextRoute(
    windowSizeClass: WindowSizeClass,
    onNavigation: (UpNextViewModel, NavigationActionN) -> Unit,
    onAction: (UpNextViewModel, UpNextItem, UpNextAction) -> Unit,
    viewModel: UpNextViewModel = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The effect restarts if lifecycleOwner, the events flow or onNavigation changes.
    // repeatOnLifecycle cancels collection below STARTED and starts it again on return, so events
    // are not handled while the screen is stopped.
    LaunchedEffect(lifecycleOwner, viewModel.events, onNavigation) {
        // Collect events only while the lifecycle is at least STARTED
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect {
                // Finish is the only event handled, and it leads to the same CLOSE navigation as
                // the back press and the close button.
                when (it) {
                    is UpNextUiEvent.Finish -> {
                        onNavigation(viewModel, NavigationActionN.CLOSE)
                    }
                }
            }
        }
    }
    // The back press is handled here, so closing goes through onNavigation together with the view
    // model.
    BackHandler(onBack = { onNavigation(viewModel, NavigationActionN.CLOSE) })
    TrackScreenView("Discover next Kids")

    // This one flag sets both the close button size and the layout choice in SuccessScreen.
    val isExpanded = WindowSizeUtils.isExpanded(windowSizeClass)

    UpNextScreen(
        isExpanded = isExpanded,
        sidePadding = windowSizeClass.horizontalPadding(),
        state = state,
        onAction = { item, action -> onAction(viewModel, item, action) },
        onClose = { onNavigation(viewModel, NavigationActionN.CLOSE) },
        onAutoPlayToggle = viewModel::toggleAutoplay
    )
}


/**
 * Main screen of the UpNext, showing the loading, error or loaded content.
 */
@Composable
internal fun UpNextScreen(
    isExpanded: Boolean,
    sidePadding: Dp,
    state: UpNextScreenState,
    onAction: OnUpNextAction,
    onClose: () -> Unit,
    onAutoPlayToggle: (Boolean) -> Unit
) {
    Scaffold { contentPadding ->
        when (state) {
            is UpNextLoadedState -> {
                SuccessScreen(
                    sidePadding,
                    contentPadding,
                    isExpanded,
                    state,
                    onAction,
                    onClose,
                    onAutoPlayToggle
                )
            }
            is UpNextLoadingState -> {
                LoadingErrorScreen(isExpanded, true, onClose)
            }

            is UpNextError -> {
                LoadingErrorScreen(isExpanded, false, onClose)
            }
        }
    }
}

@Composable
internal fun UpNextScrollingNavBar(
    largeCloseButton: Boolean,
    isAutoPlayEnabled: Boolean,
    onClose: () -> Unit,
    toggleAutoPlay: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween keeps the close button at the start and the autoplay label with its switch at
    // the end.
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, Alignment.Top) {

        CloseButton(largeCloseButton, onClose)
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.SPACING_S),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onPrimary,
                text = stringResource(R.string.player_modal_autoplay_setting_body)
            )

            // The switch shows isAutoPlayEnabled from the loaded state and sends each change
            // straight to the toggle callback.
            NxSwitch(
                checked = isAutoPlayEnabled,
                onCheckedChange = toggleAutoPlay,
                modifier = Modifier.withTestTag("UpNext.AutoPlayToggle")
            )
        }
    }
}

/** The grid of SuccessScreen: the nav bar and the current item across the row, then the items after it. */
internal fun LazyGridScope.upNextContent(
    state: UpNextLoadedState,
    larger: Boolean,
    onClose: () -> Unit,
    onAutoPlayToggle: (Boolean) -> Unit,
    onAction: OnUpNextAction
) {
    // maxLineSpan makes this item fill a whole row, whether the grid has one column or two.
    item(span = { GridItemSpan(maxLineSpan) }) { UpNextScrollingNavBar(larger, state.autoPlayEnabled, onClose, onAutoPlayToggle) }
    // The current item is skipped when null. It is always large, and only this entry uses the
    // state's isSelected highlight.
    state.current?.let { item(span = { GridItemSpan(maxLineSpan) }) { TopPart(it, true, state.isSelected, state.index, onAction) } }
    // Positions continue after the current item. For example, with index 3, the first following
    // item gets 4 and the second gets 5. These items are never highlighted and are large only when
    // larger is true.
    itemsIndexed(state.items) { i, item -> TopPart(item, larger, false, state.index + 1 + i, onAction) }
}
