/*
 * Draws a row of tabs, one per label, tied to a pager's state. The tab whose index equals the
 * pager's current page gets a padded, rounded, light background, and the others sit on a
 * transparent one. Tapping any tab launches an animated scroll to that page in the given scope.
 * Reading currentPage during composition means the highlight moves when the page changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun PagerTabRow(
    tabs: List<String>,
    pagerState: PagerState,
    scope: CoroutineScope,
) {
    Row(
        Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        tabs.forEachIndexed { index, tabLabel ->
            if (index == pagerState.currentPage) {
                // weight(1f) gives every tab an equal share of the row's width (three tabs get a
                // third each), while the fixed 28.dp height and padding shrink the selected tab to
                // a pill within the row.
                Box(
                    modifier = Modifier
                        .padding(Dimens.tabPadding)
                        .height(28.dp)
                        .weight(1f)
                        .testTag("TOC.tab_1")
                        .background(
                            NextoryThemeDefaults.lightColorScheme.background,
                            RoundedCornerShape(Dimens.cornerRadius)
                        )
                        .clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = tabLabel,
                        color = NextoryThemeDefaults.lightColorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        style = TextStyles2.tabLabel,
                    )
                }
            } else {
                // Unselected tabs fill the row's full height without padding, and their test tag
                // differs from the selected one so tests can tell them apart.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .testTag("TOC.tab_0")
                        .background(Color.Transparent)
                        .clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                    contentAlignment = Alignment.Center,
                ) {
                    // Unselected labels take onPrimary from the current MaterialTheme, while the
                    // selected label uses the fixed light scheme to match its fixed light
                    // background.
                    Text(
                        text = tabLabel,
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center,
                        style = TextStyles2.tabLabel,
                    )
                }
            }
        }
    }
}
