package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.mirarel.nextory.R

/**
 * Renders the profiles section of the profiles screen list: a section title followed by the
 * profiles list.
 *
 * @param screenPadding Horizontal padding from the screen edges.
 * @param uiState Screen UI state.
 * @param windowSizeClass Window size class used to lay out the profiles list.
 * @param profiles Profiles to show.
 */
@Composable
fun LazyItemScope.profilesSection(
    screenPadding: Dp,
    uiState: AutoPlayState,
    windowSizeClass: WindowSizeClass,
    profiles: List<*>,
    onEvent: (Any?) -> Unit,
    onKidsProfileClick: ProfileClickHandler,
    onTeenagersProfileClick: ProfileClickHandler,
    onAddItemClick: () -> Unit,
    onEditIconClick: () -> Unit,
) {
    // Items are aligned to the start edge and stacked from the top.
    Column(
        modifier = Modifier.padding(top = Dimens.paddingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            title = stringResource(R.string.settings_profiles_title),
            screenPadding = screenPadding,
        )

        // The list is pushed down by a medium gap below the header.
        val effectivePadding = Modifier.padding(top = Dimens.paddingMedium)
        // Loading flags and avatar visibility come from the screen state, so the list redraws when
        // that state changes. All click callbacks are handed through unchanged.
        profilesList(
            windowSizeClass,
            screenPadding,
            uiState.showAvatar,
            profiles,
            uiState.isLoading,
            uiState.isLoadingNextPage,
            onEvent,
            onKidsProfileClick,
            onTeenagersProfileClick,
            onAddItemClick,
            onEditIconClick,
            modifier = effectivePadding,
        )
    }
}
