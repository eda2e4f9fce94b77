/*
 * Shows a bottom-sheet list of actions. ActionBottomSheet lays the given SheetItemData entries out
 * in a lazy column. BottomSheetItem turns each entry into one full-width clickable row with an
 * icon and a title. Every row takes its click handler, test tag, icon and title from its
 * SheetItemData, so neither composable keeps any state of its own.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun ActionBottomSheet(
    modifier: Modifier,
    items: List<SheetItemData>
) {
    // navigationBarsPadding keeps the last row clear of the system navigation bar.
    // wrapContentHeight lets the sheet size itself to its rows.
    LazyColumn(
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = Dimens2.sheetTopPadding)
    ) {
        // One row per entry, in list order. An empty list leaves only the top padding.
        items(items) {
            BottomSheetItem(it)
        }
    }
}

@Composable
fun BottomSheetItem(
    item: SheetItemData
) {
    // This sets a minimum height rather than a fixed one, so a long or large-font title can make
    // its row taller while short rows still share one height.
    val mHeight = Modifier
        .heightIn(min = Dimens2.itemMinHeight)
    // Each row calls its item's onClick when clicked. The row also carries the item's tag so tests
    // can find it.
    Column(
        modifier = mHeight
            .clickable(onClick = { item.onClick() })
            .testTag(item.tag)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        // The Row aligns to Top, but each child overrides this with CenterVertically, so the icon
        // and title are centred against each other.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top
        ) {
            // The icon's content description uses the title string, so screen readers announce the
            // title for the icon as well as for the text.
            Icon(
                painter = painterResource(id = item.iconRes),
                contentDescription = stringResource(id = item.titleRes),
                modifier = Modifier
                    .padding(start = Dimens2.iconStartPadding)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = stringResource(id = item.titleRes),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = Dimens2.textStartPadding),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles2.itemText
            )
        }
    }
}
