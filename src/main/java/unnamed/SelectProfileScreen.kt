/*
 * Shows the profile picker: a two-column grid of profile cells with add, edit and create-account
 * controls, and a logout button pinned in a faded strip at the bottom. SelectProfilesRoute
 * collects the view model's state and navigation events, forwards pin-code results back to it, and
 * hands callbacks to SelectProfilesScreen. SelectProfilesScreen chooses how to place the grid from
 * the grid height that ProfileGrid reports back through onContentHeightChanged. Each report
 * updates gridHeightPx, which triggers recomposition and a new choice of padding and alignment.
 * The reported height leaves out the top spacer, so changing that spacer does not change the next
 * report.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.profile.select.SelectProfileViewModel
import unnamed.Profile
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.testTag

/**
 * Fixed width of one profile cell; ProfileGridPadding counts two of them.
 */
internal val ProfileItemWidth = 132.dp

/**
 * Horizontal room for a two-cell row: the two item widths plus the large, huge and small spacings
 * added here.
 */
internal val ProfileGridPadding =
    Dimens3.spacingLarge * 3 + (Dimens3.spacingHuge * 2 + ProfileItemWidth * 2) + Dimens3.spacingSmall

/**
 * Placeholder state in the loading phase, holding three sample profiles with ids 0, 1 and 2.
 */
internal val DefaultUiState = SelectProfileUiState(
    userId = "",
    loading = true,
    accountType = EntryKind.VISITOR,
    profiles = (0..2).map { n ->
        createSampleProfile(n.toLong())
    },
)

@Composable
internal fun SelectProfilesRoute(
    windowSizeClass: WindowSizeClass,
    pinCodeResult: Boolean?,
    onAddProfile: () -> Unit,
    onEditProfiles: () -> Unit,
    onProfileSelected: () -> Unit,
    onPinCodeRequired: (Profile) -> Unit,
    clearPinCodeResult: () -> Unit,
    viewModel: SelectProfileViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops reading state while the screen is below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val activity = context.findActivity()!!

    // Reports the user id once the state carries one; see UserIdentityEffect.
    UserIdentityEffect(uiState.userId)

    // Back on this screen closes the activity rather than popping back to an earlier destination.
    BackHandler(enabled = true) {
        activity.finish()
    }

    // Keyed on both callbacks, so new lambdas cancel the collector and start a fresh one with the
    // current callbacks.
    LaunchedEffect(onProfileSelected, onPinCodeRequired) {
        // Every emitted profile becomes one navigation step: profiles with a pin code go to the
        // pin prompt, the rest count as selected.
        viewModel.navigation.collect { profile ->
            if (profile.hasPinCode) {
                onPinCodeRequired(profile)
            } else {
                onProfileSelected()
            }
        }
    }

    // A pin-code screen hands its outcome back through pinCodeResult; null means no result is
    // waiting.
    LaunchedEffect(pinCodeResult, clearPinCodeResult) {
        if (pinCodeResult == null) {
            return@LaunchedEffect
        }

        // The result is passed on first and then cleared, so a recomposition with the same value
        // cannot apply it twice.
        viewModel.onPinCodeResult(pinCodeResult)
        clearPinCodeResult()
    }

    run {
        // Profile selection and logout run in the composition's coroutine scope, so they are
        // cancelled if this route leaves the composition.
        SelectProfilesScreen(
            windowSizeClass = windowSizeClass,
            uiState = uiState,
            onAddProfile = onAddProfile,
            onEditProfiles = onEditProfiles,
            onProfileClick = { profile ->
                scope.launch { viewModel.selectProfile(profile.id) }
            },
            onLogout = {
                scope.launch {
                    viewModel.logout()
                }
            },
            onCreateAccount = {
                viewModel.createAccount(context)
            },
            onErrorDismiss = viewModel::clearError,
        )
    }
}

@Composable
internal fun SelectProfilesScreen(
    windowSizeClass: WindowSizeClass,
    uiState: SelectProfileUiState,
    onAddProfile: () -> Unit,
    onEditProfiles: () -> Unit,
    onProfileClick: (Profile) -> Unit,
    onLogout: () -> Unit,
    onCreateAccount: () -> Unit,
    onErrorDismiss: () -> Unit,
) {
    // Screen height in dp from the current configuration is the basis for the layout decision
    // below.
    val windowInfo = LocalConfiguration.current
    val screenHeight = windowInfo.screenHeightDp.dp
    val density = LocalDensity.current
    val isCompact = WindowSizeUtils.isCompact(windowSizeClass)
    // Height of the grid content in px, as last reported by ProfileGrid; it stays 0 until the
    // first measurement arrives.
    var gridHeightPx by remember { mutableIntStateOf(0) }
    // Converts the reported px height to dp with the current density; it is recomputed whenever
    // gridHeightPx changes.
    val gridHeight by remember(gridHeightPx) {
        derivedStateOf {
            with(density) {
                gridHeightPx.toDp()
            }
        }
    }
    // Expanded widths reserve a taller strip for the logout button.
    val bottomAreaHeight = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded) {
        208.dp
    } else {
        144.dp
    }
    // Example with an 800 dp screen and a 144 dp strip: 656 dp is available. A 400 dp grid gives
    // 200 + 400 = 600 ≤ 656, so it is centred. A 600 dp grid gives 300 + 400 = 700 > 656 but still
    // fits, so it gets (656 - 600) / 2 = 28 dp on top. A 700 dp grid gets 144 dp at the bottom so
    // its last rows can scroll clear of the strip.
    val availableHeight = screenHeight - bottomAreaHeight
    // Center the grid when it fits above the bottom area, otherwise align it to the top
    val (topPadding, bottomPadding, gridAlignment) = when {
        (gridHeight / 2 + screenHeight / 2) <= availableHeight -> {
            Triple(0.dp, 0.dp, Alignment.Center)
        }

        gridHeight <= availableHeight -> {
            val spacing = (availableHeight - gridHeight) / 2
            Triple(spacing, 0.dp, Alignment.TopCenter)
        }

        else -> {
            // The bottom spacer equals the strip height, so the end of the grid can scroll out
            // from under the logout button.
            Triple(0.dp, bottomAreaHeight, Alignment.TopCenter)
        }
    }

    // Composed in both branches, so an error dialog can appear during loading too.
    ErrorDialog(uiState.error, onErrorDismiss)

    when {
        // While loading, only the loader is shown and no grid height is measured.
        uiState.loading -> {
            DefaultLoader(Modifier.fillMaxSize())
        }

        else -> {
            // Safe-drawing insets keep the grid and the button out from under the system bars and
            // cutouts.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing),
            ) {
                // gridAlignment from the decision above places the column; widthIn caps it on wide
                // screens.
                Column(
                    modifier = Modifier
                        .align(gridAlignment)
                        .widthIn(max = Dimens3.maxContentWidth),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ProfileGrid(
                        uiState = uiState,
                        isCompact = isCompact,
                        topPadding = topPadding,
                        bottomPadding = bottomPadding,
                        onAddProfile = onAddProfile,
                        onEditProfiles = onEditProfiles,
                        onProfileClick = onProfileClick,
                        onCreateAccount = onCreateAccount,
                        onContentHeightChanged = { height ->
                            gridHeightPx = height
                        },
                    )
                }

                // Drawn after the column, so this strip lies on top of the grid. Its gradient runs
                // from transparent to the background colour, so cells fade out under the button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(bottomAreaHeight)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    MaterialTheme.colorScheme.background,
                                    MaterialTheme.colorScheme.background,
                                ),
                            ),
                        ),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    LogoutButton(
                        onLogout = onLogout,
                        bottomPadding = Dimens3.spacingLarge,
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileItem(
    name: String,
    testTag: String,
    contentAlignment: Alignment,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Applies the theme's ripple configuration to the click feedback of this item only.
    CompositionLocalProvider(
        LocalRippleConfiguration provides NextoryThemeDefaults.colorScheme.rippleConfiguration,
    ) {
        // The test tag comes before clickable, and the merged semantics give the whole cell the
        // single description name, so an icon-only cell is still read out.
        Box(
            modifier = Modifier
                .testTag(testTag)
                .clickable(onClick = onClick)
                .semantics(mergeDescendants = true) {
                    contentDescription = name
                },
            contentAlignment = contentAlignment,
        ) {
            content()
        }
    }
}

@Composable
internal fun ProfileGrid(
    uiState: SelectProfileUiState,
    isCompact: Boolean,
    topPadding: Dp,
    bottomPadding: Dp,
    onAddProfile: () -> Unit,
    onEditProfiles: () -> Unit,
    onProfileClick: (Profile) -> Unit,
    onCreateAccount: () -> Unit,
    onContentHeightChanged: (Int) -> Unit,
) {
    // The grid state is read later by the last spacer to tell whether the first item is still in
    // view.
    val gridState = rememberLazyGridState()
    // Two fixed columns; the padding, spacing and full-width items here set the height that the
    // last spacer reports.
    LazyVerticalGrid(
        state = gridState,
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens3.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens3.spacingLarge),
        contentPadding = PaddingValues(
            horizontal = if (isCompact) 0.dp else Dimens3.spacingExtraLarge,
            vertical = Dimens3.spacingLarge,
        ),
    ) {
        // First full-width row holds the spacer that carries the top padding chosen by
        // SelectProfilesScreen.
        fullWidthItem {
            Spacer(modifier = Modifier.height(topPadding))
        }

        // One cell per profile, filling the two columns row by row.
        items(uiState.profiles) { profile ->
            ProfileItem(
                name = profile.name,
                testTag = ProfileTestTags.GRID_ITEM,
                contentAlignment = Alignment.Center,
                content = {
                    Text(text = profile.name)
                },
                onClick = { onProfileClick(profile) },
            )
        }

        // The add cell takes the next free cell after the profiles: the second column when the
        // count is odd, a new row when it is even.
        item {
            ProfileItem(
                name = stringResource(R.string.profile_select_add_button),
                testTag = ProfileTestTags.ADD_PROFILE_BUTTON,
                contentAlignment = Alignment.Center,
                content = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                    )
                },
                onClick = onAddProfile,
            )
        }

        // Full-width row with the edit and create-account buttons; the icons have no content
        // descriptions.
        fullWidthItem {
            Row(horizontalArrangement = Arrangement.Center) {
                IconButton(onClick = onEditProfiles) {
                    Icon(
                        imageVector = Icons.Default.Edit,
                        contentDescription = null,
                    )
                }

                IconButton(onClick = onCreateAccount) {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                    )
                }
            }
        }

        // The last row is the bottom spacer; it also measures the content height, because its
        // position marks where the real content ends.
        fullWidthItem {
            // Density is read here so the top padding can be converted to px inside the layout
            // callback.
            val density = LocalDensity.current
            Spacer(
                modifier = Modifier
                    .height(bottomPadding)
                    .onGloballyPositioned { coordinates ->
                        // Report the content height without the top spacer
                        val topPaddingPx = with(density) { topPadding.roundToPx() }
                        // positionInParent().y of this last spacer plus the scroll offset of the
                        // first item is everything above it in the grid, top spacer included, so
                        // subtracting the rounded top padding leaves the height of the real
                        // content. Example: spacer at y = 900 px with topPadding 60 dp at density 2
                        // gives 900 - 120 = 780 px. When the first item has scrolled out, the
                        // content is taller than the viewport, so the viewport height is reported.
                        onContentHeightChanged(
                            if (gridState.firstVisibleItemIndex == 0) {
                                coordinates.positionInParent().y.roundToInt() +
                                    gridState.firstVisibleItemScrollOffset - topPaddingPx
                            } else {
                                gridState.layoutInfo.viewportSize.height
                            },
                        )
                    },
            )
        }
    }
}

@Composable
@JvmName("LogoutButton")
internal fun LogoutButton(
    onLogout: () -> Unit,
    bottomPadding: Dp,
) {
    // Local dialog flag; it is not saved, so the dialog closes after the activity is recreated.
    var showLogoutDialog by remember { mutableStateOf(false) }

    if (showLogoutDialog) {
        // Confirm calls onLogout before closing the dialog; dismiss only closes it.
        ConfirmDialog(
            title = stringResource(R.string.settings_log_out_dialogue_title),
            dismissText = stringResource(R.string.global_button_cancel),
            body = stringResource(R.string.settings_log_out_dialogue_body),
            confirmText = stringResource(R.string.global_action_log_out),
            onDismiss = {
                showLogoutDialog = false
            },
            onConfirm = {
                onLogout()
                showLogoutDialog = false
            },
        )
    }

    // Clicking only opens the confirmation dialog; logout happens solely on confirm.
    Button(
        onClick = {
            showLogoutDialog = true
        },
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .testTag("profile_selection_screen.logout_button"),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
    ) {
        Text(
            text = stringResource(R.string.global_action_log_out),
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * Builds a placeholder Profile from positional arguments in which only the id varies;
 * DefaultUiState uses it.
 */
internal fun createSampleProfile(id: Long): Profile = Profile(
    id,
    "Firstname",
    "Lastname",
    "short biography",
    "loginKey",
    "",
    "#FF0000",
    1,
    true,
    ProfileFilter.ALL,
    true,
    emptyList<Any>(),
    emptyList<Any>(),
    emptyList<Any>(),
    emptyList<Any>(),
    false,
    123L,
    true,
    null,
    null,
    null,
)

// Adds an item that spans the full width of the grid
internal fun LazyGridScope.fullWidthItem(content: @Composable LazyGridItemScope.() -> Unit) {
    // maxLineSpan is the number of columns in the row, 2 in ProfileGrid, so the item takes a whole
    // row.
    item(
        span = { GridItemSpan(maxLineSpan) },
        content = content,
    )
}

/** Test tags of the profile picker. */
private object ProfileTestTags {
    const val GRID_ITEM = "profile_selection_screen.profile"
    const val ADD_PROFILE_BUTTON = "profile_selection_screen.add_profile_button"
}

/** The signed-in user's id goes to the analytics listeners once known. */
@Composable
fun UserIdentityEffect(userId: String) {
    val analytics = AnalyticsLocals.LocalAnalyticsManager.current
    // Keyed on userId, so the id is sent again only when it changes.
    LaunchedEffect(userId) {
        // Each listener's Firebase Analytics instance gets the same id; an empty id is skipped.
        if (userId.isNotEmpty()) analytics.listeners.forEach { it.firebaseAnalytics.setUserId(userId) }
    }
}
