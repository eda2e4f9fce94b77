/*
 * Builds the inbox screen: InboxScreen reads uiState from an InboxViewModel and passes it, with
 * callbacks, to InboxContent, which lays out a collapsing large top bar, the message list and a
 * pull-to-refresh spinner. A refresh launches loadInbox, a delete goes straight to deleteMessage,
 * and a link tap goes to the caller's redirect handler. One scroll behavior is shared by the
 * Scaffold, the bar and the body, and EmptyState replaces the list once a finished load leaves no
 * messages.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirarel.nextory.R
import com.mirarel.nextory.profile.inbox.InboxViewModel

/**
 * Placeholder for an empty inbox: an icon, a title and a body, centred and stacked from the top.
 * The column scrolls vertically, so a downward drag on it still passes nested scroll to the
 * enclosing pullRefresh and the empty inbox can still be refreshed.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.screenPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(Dimens.iconSpacing))
        Icon(
            painter = painterResource(R.drawable.ic_notify_24),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            tint = NextoryThemeDefaults.additionalColorScheme.iconTint
        )
        Spacer(Modifier.height(Dimens.sectionSpacing))
        Text(
            text = stringResource(R.string.settings_inbox_empty_state_title),
            textAlign = TextAlign.Center,
            style = TextStyles2.titleStyle
        )
        Spacer(Modifier.height(Dimens.bodySpacing))
        Text(
            text = stringResource(R.string.settings_inbox_empty_state_body),
            textAlign = TextAlign.Center,
            style = TextStyles2.bodyStyle
        )
    }
}

/**
 * Stateless layout of the screen; every action arrives as a callback, so any ViewState2 can drive
 * it without a view model.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun InboxContent(
    windowSizeClass: WindowSizeClass,
    state: ViewState2,
    onRefresh: () -> Unit,
    onDeleteMessage: (String) -> Unit,
    onRedirect: (String) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // With exit-until-collapsed, the large bar shrinks as the list scrolls up and grows back only
    // when the list returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Pull to refresh setup - offset the indicator below the status bar
    val pullRefreshOffset = PullRefreshDefaults.RefreshingOffset +
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding() +
        Dimens.sectionSpacing
    // Refreshing is true during the first load as well as after a pull, so the spinner also shows
    // while the inbox first loads; e.g. a 24 dp status bar moves the resting spinner 24 dp plus
    // sectionSpacing below the library default.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing || state.isInitialLoad,
        onRefresh = onRefresh,
        refreshingOffset = pullRefreshOffset
    )

    // pullRefresh sits on the outer Box so it receives the scroll the list leaves unconsumed at
    // its top, turning a downward drag past the top into a refresh.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                InboxTopBar(
                    scrollBehavior = scrollBehavior,
                    windowSizeClass = windowSizeClass,
                    onNavigateBack = onNavigateBack
                )
            },
            containerColor = androidx.compose.material3.MaterialTheme.colorScheme.background
        ) { contentPadding ->
            InboxBody(
                contentPadding = contentPadding,
                scrollBehavior = scrollBehavior,
                state = state,
                onDeleteMessage = onDeleteMessage,
                onRedirect = onRedirect
            )
        }
        // Pull refresh indicator - drawn over the scaffold
        PullRefreshIndicator(
            refreshing = state.isRefreshing || state.isInitialLoad,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = androidx.compose.material3.MaterialTheme.colorScheme.primary
        )
    }
}


/**
 * Entry point that wires an InboxViewModel, Hilt-provided unless the caller passes one, to
 * InboxContent.
 */
@Composable
fun InboxScreen(
    windowSizeClass: WindowSizeClass,
    navigateBack: () -> Unit,
    redirectHandler: (String) -> Unit,
    model: InboxViewModel = hiltViewModel(),
) {
    TrackScreen("Settings - Notifications")

    // collectAsState recomposes on each new uiState; a message's link opens through
    // redirectHandler.
    val state by model.uiState.collectAsState()
    // The scope follows this composition, so a refresh still running when the screen leaves is
    // cancelled.
    val scope = rememberCoroutineScope()

    InboxContent(
        windowSizeClass = windowSizeClass,
        state = state,
        onRefresh = { scope.launch { model.loadInbox() } },
        onDeleteMessage = model::deleteMessage,
        onRedirect = redirectHandler,
        onNavigateBack = navigateBack
    )
}

/**
 * Large collapsing title bar whose horizontal padding follows the window size class; its back
 * button calls onNavigateBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InboxTopBar(scrollBehavior: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, onNavigateBack: () -> Unit) {
    LargeTopAppBar(
        title = { Text(stringResource(R.string.notifications_settings_title)) },
        modifier = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
        navigationIcon = { BackButton(onNavigateBack) },
        scrollBehavior = scrollBehavior,
    )
}

/** The messages, newest order as loaded; a message with a link opens it, each can be dismissed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InboxBody(
    contentPadding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    state: ViewState2,
    onDeleteMessage: (String) -> Unit,
    onRedirect: (String) -> Unit,
) {
    // Only InboxMessage entries are shown; anything else in state.messages is dropped here.
    val messages = state.messages.filterIsInstance<InboxMessage>()
    Box(Modifier.padding(contentPadding).nestedScroll(scrollBehavior.nestedScrollConnection)) {
        // An empty list shows the placeholder only after the first load has ended; before that the
        // list stays empty under the spinner.
        if (messages.isEmpty() && !state.isInitialLoad) {
            EmptyState()
            return@Box
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by id, so a deleted message removes its own row and the scroll
            // position holds; ids must be unique, because LazyColumn rejects a repeated key.
            // Tapping a message with no link does nothing.
            items(messages, key = { it.id }) { message ->
                // The row shows the message's text (subtitle); its 4th field is the icon's address.
                InboxItem(message.id, message.title, message.createdAt, message.subtitle, message.read,
                    { onDeleteMessage(message.id) }, { message.link?.let(onRedirect) }, Modifier)
            }
        }
    }
}
