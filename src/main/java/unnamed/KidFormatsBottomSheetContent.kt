/*
 * Lays out a bottom-sheet body centered in its box, stacking from top to bottom a cover image
 * capped at maxHeight, the item's title, an optional format selector and a close button. Width
 * limits, horizontal padding, spacing and title style all follow the window size class, with
 * larger gaps and a larger headline on large screens. Format choices go to onFormatClick together
 * with the item.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

@Composable
fun BoxScope.KidFormatsBottomSheetContent(
    item: FormatsViewState,
    textRes: Int,
    windowSizeClass: WindowSizeClass,
    maxHeight: Dp,
    onClose: NavigateBackAction,
    onFormatClick: (FormatsViewState, FormatOption?) -> Unit,
    contentPadding: PaddingValues
) {
    // align is available here only because the function extends BoxScope, and it centers the
    // column within the sheet's box.
    val modifier = Modifier
        .padding(contentPadding)
        .align(Alignment.Center)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(Dimens.spacingSmall))
        // The request takes its data from rememberCoverData, built from the cover URL and textRes,
        // and shows a placeholder image derived from textRes.
        val imageRequest = ImageRequestBuilder(LocalContext.current).apply {
            data = rememberCoverData(item.coverUrl, textRes)
            placeholder(placeholderImage(textRes))
        }.build()
        // The height is pinned to maxHeight and the image is scaled with FillHeight, so its width
        // follows the cover's aspect ratio within the max content width.
        CoverImage(
            imageRequest,
            null,
            Modifier
                .padding(horizontal = windowSizeClass.horizontalPadding())
                .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass))
                .height(maxHeight)
                .clip(MaterialTheme.shapes.small),
            CoverImageDefaults.placeholder,
            CoverImageDefaults.error,
            null,
            null,
            ContentScale.FillHeight,
        )
        Spacer(
            modifier = Modifier.height(
                if (WindowSizeUtils.isLargeScreen(windowSizeClass)) Dimens.spacingLarge else Dimens.spacingMedium
            )
        )
        Text(
            text = item.title,
            modifier = Modifier
                .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass))
                .padding(horizontal = windowSizeClass.horizontalPadding()),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = if (WindowSizeUtils.isLargeScreen(windowSizeClass)) TextStyles2.headlineLarge else TextStyles2.headlineMedium,
        )
        Spacer(
            modifier = Modifier.height(
                if (WindowSizeUtils.isLargeScreen(windowSizeClass)) Dimens.spacingExtraLarge else Dimens.spacingLarge
            )
        )
        // The selector is shown only when the item has formats; if formats is null, the close
        // button follows the spacer directly.
        item.formats?.let { formats ->
            FormatSelector(
                formats,
                { onFormatClick(item, null) },
                { format -> onFormatClick(item, format) },
                Modifier
                    .widthIn(max = WindowSizeUtils.maxContentWidth(windowSizeClass))
                    .padding(bottom = Dimens.spacingLarge)
                    .padding(horizontal = windowSizeClass.horizontalPadding()),
            )
        }
        // The close button uses the NavigateBackAction as its click handler and a localized close
        // label.
        ActionButton(
            onClose,
            Modifier.padding(horizontal = windowSizeClass.horizontalPadding()),
            stringResource(id = R.string.global_action_close),
            null,
            false,
            null,
            null,
            null,
            false,
            0,
            true,
        )
    }
}
