/*
 * Edit screen for a kid profile. The route reads the view model's UI state and passes it, together
 * with the navigation callbacks, to a stateless screen. The screen picks a horizontal padding from
 * the window size class and lays out a Scaffold with a top bar and the profile content. Each
 * editable row in that content is an id-taking callback, so the caller decides where nickname,
 * birth year, settings and avatar lead. The ListItem helper pairs each row with a trailing arrow
 * and a divider of the same inset.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel

@Composable
fun EditKidProfileRoute(
    windowSizeClass: WindowSizeClass,
    onNavigateUp: NavigateBackAction,
    onOpenNickname: (Int) -> Unit,
    onOpenBirthYear : (Int) -> Unit,
    onOpenProfileSettings: (Int) -> Unit,
    openChangeAvatar : (Int) -> Unit,
    viewModel: EditKidProfileViewModel = hiltViewModel()
) {
    // Collection is tied to the lifecycle, so updates pause while the screen is below STARTED, and
    // each new state triggers a recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    EditKidProfileScreen(uiState, windowSizeClass, onNavigateUp,onOpenNickname,onOpenBirthYear,onOpenProfileSettings,openChangeAvatar)
}

@Composable
fun EditKidProfileScreen(
    viewState: KidProfileState,
    windowSizeClass: WindowSizeClass,
    onNavigateUp: () -> Unit,
    onOpenNickname: (Int) -> Unit,
    onOpenBirthYear: (Int) -> Unit,
    onOpenProfileSettings: (Int) -> Unit,
    openChangeAvatar: (Int) -> Unit
){

    // Compact windows get the tighter padding and all others the standard one; the content
    // receives it as a raw Float through Dp.value.
    val horizontalPadding = if (WindowSizeUtils.isCompact(windowSizeClass)) Dimens3.compactHorizontalPadding else Dimens3.horizontalPadding

    Scaffold(
        topBar = {
            EditKidProfileTopBar(windowSizeClass, onNavigateUp)
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->

        EditKidProfileContent(
            viewState,
            openChangeAvatar,
            horizontalPadding.value,
            onOpenNickname,
            onOpenBirthYear,
            onOpenProfileSettings,
            innerPadding,
        )
    }
}

/**
 * Keeps row and divider insets in step: the Float padding is turned into dp once and used for
 * both.
 */
@Composable
fun ColumnScope.ListItem(
    headline: String,
    padding: Float,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    supporting: String? = null
) {
    // Delegates to the other ListItem overload with the arrow as trailing content; a null onClick
    // is passed through unchanged.
    ListItem(
        headline,
        modifier,
        supporting,
        trailingContent = { ListItemArrow() },
        horizontalPadding = padding.dp,
        onClick = onClick
    )
    // Drawn after every row, so a list built from these helpers has a divider under each item,
    // including the last one.
    HorizontalDivider(Modifier.padding(horizontal = padding.dp))
}

/** The top bar: the screen title and the way back. */
@Composable
private fun EditKidProfileTopBar(windowSizeClass: WindowSizeClass, onNavigateUp: () -> Unit) {
    // The bar's side padding is computed from the window size class, in the same way as the
    // content padding.
    TopAppBar(
        title = { Text(stringResource(R.string.profiles_action_edit_profile)) },
        modifier = Modifier.padding(horizontal = DimensionsUtil.horizontalPadding(windowSizeClass)),
        navigationIcon = { IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
    )
}
