/*
 * Shows a horizontally scrolling grid of font choices for a reader setting, where each cell
 * previews its font with "Aa" and a label drawn in that same font. FontVariants reads the window
 * height class to choose the row count, vertical padding and preview size. When the font list
 * changes, it scrolls to the selected font. Each click reports the font's name through
 * updateFontSelection. FontItem loads its typeface from assets. gridHeight gives one height that
 * is used both to cap the grid and to size the two edge-fade overlays, so they line up.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

object FontSettingsComposables {
    /**
     * Used as the preview size when the height is compact; headerTextSize is used otherwise.
     */
    private val titleTextSize = 24.sp
    private val headerTextSize = 32.sp
    /**
     * Height of one row, used by gridHeight. It covers items only, not padding or spacing.
     */
    val compactItemHeight = 72.dp
    private val expandedItemHeight = 104.dp
    val compactVerticalPadding = Dimens.compactGridPadding
    val expandedVerticalPadding = Dimens.gridPadding

    @Composable
    fun FontItem(
        info: FontInfo,
        selected: Boolean,
        fontSize: TextUnit,
        onClick: () -> Unit,
    ) {
        // Uses the first file whose name contains "Regular". The asset path is info.path joined to
        // the file name with no separator added, so path must carry its own. With no match,
        // Typeface.DEFAULT is used.
        val typeface =
            (info.files as List<FontFile>)
                .firstOrNull { it.file.contains("Regular") }
                ?.let { fontInfo ->
                    Typeface.createFromAsset(
                        LocalContext.current.assets,
                        info.path + fontInfo.file,
                    )
                } ?: Typeface.DEFAULT
        // Wraps the platform typeface so the preview and the label both render in it.
        val fontFamily = FontFamily(typeface)
        // The selected item shows both texts in the primary color. All others use onBackground.
        val color =
            if (selected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onBackground
            }
        // The fixed 100.dp width keeps every cell aligned. The clip comes before background and
        // clickable so that both the fill and the click indication are rounded. The test tag
        // carries the font name so each cell can be found on its own.
        Column(
            modifier =
                Modifier
                    .width(100.dp)
                    .clip(RoundedCornerShape(Dimens.fontItemCornerRadius))
                    .background(MaterialTheme.colorScheme.background)
                    .clickable { onClick() }
                    .withTestTag("FontItem_${info.name}"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Aa",
                color = color,
                fontSize = fontSize,
                fontFamily = fontFamily,
                style = TextStyles2.fontPreview,
            )
            // The label is set in the font it names, with a floor of 8.sp and ellipsis passed in
            // for long names.
            AutoSizeText(
                text = stringResource(info.displayName),
                color = color,
                fontSize = TextStyles2.fontLabel.fontSize,
                minFontSize = 8.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                style = TextStyles2.fontLabel,
            )
        }
    }

    /**
     * Multiplies the row count by the per-row height for the height class. For example, compact
     * with 2 rows gives 144.dp, and the other classes with 1 row give 104.dp.
     */
    fun gridHeight(
        windowSizeClass: WindowSizeClass,
        rows: Int,
    ) = rows *
        if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact) compactItemHeight else expandedItemHeight

    @Composable
    fun FontVariants(
        availableFonts: List<FontInfo>,
        fontSelection: String,
        windowSizeClass: WindowSizeClass,
        modifier: Modifier,
        updateFontSelection: (String) -> Unit,
    ) {
        // A compact height gets two rows and any other height gets one. The same test also picks
        // the padding and the preview size below.
        val rows = if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact) 2 else 1
        val state = rememberLazyGridState()
        // Keyed only on availableFonts, so it runs on first composition and when the list changes,
        // but not when fontSelection alone changes. An index of -1 (not found) skips the scroll.
        LaunchedEffect(availableFonts) {
            // Bring the selected font into view
            val index = availableFonts.indexOfFirst { it.name == fontSelection }
            if (index >= 0) state.scrollToItem(index)
        }

        val surface = MaterialTheme.colorScheme.surface
        Box(modifier) {
            // Recomputed only when the list or the selection changes. It resolves fontSelection
            // against the list and falls back to an empty name when the font is absent.
            val selectedItemName =
                remember(availableFonts, fontSelection) {
                    availableFonts.firstOrNull { it.name == fontSelection }?.name ?: ""
                }
            // heightIn caps the grid at gridHeight for the chosen rows, and wrapContentHeight lets
            // it be shorter when it needs less.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(rows),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(max = gridHeight(windowSizeClass, rows))
                        .wrapContentHeight()
                        .withTestTag("ReaderSetting.FontVariants"),
                state = state,
                contentPadding =
                    PaddingValues(
                        horizontal = Dimens.gridPadding,
                        vertical =
                            if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact) {
                                compactVerticalPadding
                            } else {
                                expandedVerticalPadding
                            },
                    ),
                verticalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
            ) {
                // Items are keyed by name, so names must be unique: duplicate keys in a lazy grid
                // throw at runtime.
                items(availableFonts, { info -> info.name }) { fontInfo ->
                    FontItem(
                        info = fontInfo,
                        selected = fontInfo.name == selectedItemName,
                        fontSize =
                            if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact) {
                                titleTextSize
                            } else {
                                headerTextSize
                            },
                    ) {
                        // Only the name is reported. The highlight moves only once the caller
                        // passes the new name back as fontSelection.
                        updateFontSelection(fontInfo.name)
                    }
                }
            }

            // Fade both edges of the options list into the surface color
            val width = Dimens.edgeGradientWidth
            // Declared after the grid, so it draws on top. It stays fully surface-colored across
            // the first half of its width, then fades to transparent. Its height is gridHeight,
            // which does not include the grid's padding.
            Box(
                modifier =
                    Modifier
                        .height(gridHeight(windowSizeClass, rows))
                        .width(width)
                        .align(Alignment.CenterStart)
                        .background(
                            brush =
                                Brush.horizontalGradient(
                                    0f to surface,
                                    0.5f to surface,
                                    1f to surface.copy(alpha = 0f),
                                ),
                        ),
            )

            // Mirror of the left fade: transparent at its inner edge, opaque surface from the
            // midpoint to the right edge.
            Box(
                modifier =
                    Modifier
                        .height(gridHeight(windowSizeClass, rows))
                        .width(width)
                        .align(Alignment.CenterEnd)
                        .background(
                            brush =
                                Brush.horizontalGradient(
                                    0f to surface.copy(alpha = 0f),
                                    0.5f to surface,
                                    1f to surface,
                                ),
                        ),
            )
        }
    }
}
