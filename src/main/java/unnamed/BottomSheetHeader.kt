/*
 * Draws a bottom-sheet header: a row with a cropped 52 dp cover thumbnail and a title of at most
 * two lines, then a divider. As a ColumnScope extension, it places both the row and the divider in
 * the caller's column. BottomSheetDivider uses the palette's divider colour and thin thickness.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.BottomSheetHeader(
    productImage: String?,
    title: String,
    modifier: Modifier = Modifier,
) {

    // The row is fixed at 52 dp, the thumbnail's size. Its Top alignment is overridden on each
    // child, so both children are centred vertically.
    Row(modifier = modifier.fillMaxWidth().padding(bottom = Dimens.sheetPadding).padding(horizontal = Dimens.sheetPadding).height(52.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The URL is requested at 68 dp, although the image is drawn at 52 dp. A null image gives
        // a null URL, which leaves the placeholder or error painters to CoverImage.
        val imageUrl = productImage?.let { sizedImageUrl(it, 68.dp) }
        CoverImage(
            imageUrl,
            null,
            Modifier.padding(end = Dimens.imageSpacing).size(52.dp).clip(MaterialTheme.shapes.small).align(Alignment.CenterVertically),
            CoverImageDefaults.placeholder,
            CoverImageDefaults.error,
            null,
            null,
            ContentScale.Crop
        )
        // weight(1f) gives the title all width left after the thumbnail and its end spacing.
        BlurEndedText(
            text = title,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            style = TextStyles2.title,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 2
        )
    }
    // The divider uses the same horizontal sheet padding as the row, so both share the same inset.
    BottomSheetDivider(Modifier.padding(bottom = Dimens.dividerSpacing).padding(horizontal = Dimens.sheetPadding))
}

/** The line under a sheet header, in the palette's divider colour. */
@Composable
fun BottomSheetDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = Dimens2.thin,
        color = NextoryThemeDefaults.additionalColorScheme.divider,
    )
}
