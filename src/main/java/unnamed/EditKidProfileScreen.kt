package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel

@Composable
fun EditKidProfileRoute(
    windowSizeClass: WindowSizeClass,
    onNavigateUp: NavigateBackAction,
    onOpenNickname: ClickHandler2,
    onOpenBirthYear : BirthYearRouteAction,
    onOpenProfileSettings: ClickHandler2,
    openChangeAvatar : BirthYearRouteAction,
    viewModel: EditKidProfileViewModel = hiltViewModel()
) {
    // Collecting with the lifecycle stops updates while the screen is not at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    EditKidProfileScreen(uiState, windowSizeClass, onNavigateUp,onOpenNickname,onOpenBirthYear,onOpenProfileSettings,openChangeAvatar)
}

@Composable
fun EditKidProfileScreen(
    viewState: KidProfileState,
    windowSizeClass: WindowSizeClass,
    onNavigateUp: NodeFactory,
    onOpenNickname: Function1<Any, Unit>,
    onOpenBirthYear:Function1<Any,Unit>,
    onOpenProfileSettings:Function1<Any,Unit>,
    openChangeAvatar:Function1<Any,Unit>
){

    // Compact windows use the narrower padding; the chosen value is applied to the content and
    // list items.
    val horizontalPadding = if (isCompact(windowSizeClass)) Dimens3.compactHorizontalPadding else Dimens3.horizontalPadding

    Scaffold(
        topBar = {
            EditKidProfileTopBar(windowSizeClass, onNavigateUp)
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->

        EditKidProfileContent(
            viewState,
            openChangeAvatar,
            padding = horizontalPadding,
            onOpenNickname,
            onOpenBirthYear,
            onOpenProfileSettings
        )
    }
}

/**
 * Draws a list row with a trailing icon and a divider below it, both using the same horizontal
 * padding.
 */
@Composable
fun ColumnScope.ListItem(
    headline: String,
    padding: Float,
    onClick: NodeFactory?,
    modifier: Modifier,
    supporting: String? = null
) {
    AppListItem(
        headline,
        modifier,
        supporting,
        trailingContent = { ListItemTrailingIcon() },
        horizontalPadding = padding,
        onClick = onClick
    )
    // padding arrives as a plain Float and is turned into dp here, so a value of 16 gives 16.dp.
    HorizontalDivider(Modifier.padding(horizontal = padding.dp))
}
