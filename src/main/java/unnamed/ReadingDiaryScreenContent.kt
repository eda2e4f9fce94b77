/*
 * Lays out the reading diary screen from one state object: a centered loader while stats load,
 * otherwise a scrolling column of optional sections. The stats carousel and the profiles
 * reading-time graph appear only when their state has the matching success type, each followed by
 * a divider. The graphs pager and a final divider always appear in the loaded column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * onAction reaches only the profiles graph section, and modifier applies only to the loader or the
 * outer column.
 */
@Composable
internal fun ReadingDiaryScreenContent(
    uiState: ReadingDiaryState2,
    windowSizeClass: WindowSizeClass,
    onAction: NavigationAction,
    modifier: Modifier,
) {
    // Shows the full-page loader while stats load; otherwise
    // the content column is drawn.
    if (uiState.statsState is StatsLoading) LoaderComponents.Loader(modifier.fillMaxSize().wrapContentSize())
    else Column(
        modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        (uiState.statsState as? StatsSuccess)?.let { state ->
            ReadingDiaryCarousel(
                stats = state.stats,
                padding = windowSizeClass.horizontalPadding().value
            )
            HorizontalDivider(modifier = Modifier.padding(vertical = Dimens.sectionSpacing))
        }
        (uiState.profilesReadingTimeState as? ReadingDiaryItem)?.let { item ->
            ProfilesReadingGraphSection(
                windowSizeClass = windowSizeClass,
                item = item,
                navigationAction = onAction
            )
            HorizontalDivider(modifier = Modifier.padding(vertical = Dimens.sectionSpacing))
        }
        // Gets the whole state, so it is drawn even when stats are neither loading nor successful.
        GraphsPagerSection(
            state = uiState,
            padding = windowSizeClass.horizontalPadding().value,
            modifier = Modifier.padding(bottom = Dimens.sectionSpacing)
        )
        HorizontalDivider(modifier = Modifier.padding(top = Dimens.dividerTopSpacing, bottom = Dimens.sectionSpacing))
    }
}
