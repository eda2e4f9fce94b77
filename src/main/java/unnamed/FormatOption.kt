package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import coil3.ColorImage
import coil3.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/** A format of the kid formats sheet's product: the audiobook or the e-book. */
data class FormatOption(val formatId: Int, val isAudio: Boolean)

/** The formats the profile has access to (null: none, the selector is left out). */
val FormatsViewState.formats: List<FormatOption>?
    get() = listOfNotNull(
        audioFormatAccess?.let { FormatOption(audioFormatId, true) },
        textFormatAccess?.let { FormatOption(textFormatId, false) },
    ).ifEmpty { null }

/**
 * One button a format (listen / read); with both formats a first "read and listen" button opens
 * the product without a chosen format ([onReadAndListen]).
 */
@Composable
fun FormatSelector(
    formats: List<FormatOption>,
    onReadAndListen: () -> Unit,
    onSelect: (FormatOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        if (formats.size > 1) {
            ButtonPrimaryLarge(onReadAndListen, text = stringResource(R.string.global_action_read_and_listen), fullWidth = true)
        }
        formats.forEach { format ->
            ButtonPrimaryLarge(
                { onSelect(format) },
                text = stringResource(if (format.isAudio) R.string.global_action_listen else R.string.global_action_read),
                fullWidth = true,
            )
        }
    }
}

/** The cover to load for a sheet of [heightPx] pixels: the URL, kept across recompositions. */
@Composable
fun rememberCoverData(coverUrl: String?, heightPx: Int): Any? = remember(coverUrl, heightPx) { coverUrl }

/** A grey block of the cover's height, shown while the cover loads. */
fun placeholderImage(heightPx: Int): Image = ColorImage(0xFFE0E0E0.toInt(), height = heightPx)

/** The close button of the kid formats sheet: a full-width secondary button. */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    text: String,
    icon: Painter?,
    isLoading: Boolean,
    trailingIcon: Painter?,
    testTag: String?,
    contentDescription: String?,
    fullWidth: Boolean,
    iconRes: Int,
    enabled: Boolean,
) = ButtonPrimaryLarge(onClick, modifier, text, icon, enabled, true, trailingIcon, isLoading = isLoading, testTag = testTag ?: "ButtonLarge")
