/*
 * Composes a scrollable column naming a book format in a title and body text, with an optional
 * toggle row for that format and a secondary button below. The format label comes from matching
 * the filter's name, and it feeds both strings and the row. Taps on the row go to onClick with the
 * same filter, and the button goes to onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

class FormatErrorContent(
    private val filterOption: FormatFilter?,
    private val onClick: (FormatFilter) -> Unit,
    private val onDismiss: NavigationActionRef
) {

    /**
     * The scroll modifier comes before both paddings, so the content padding and horizontal
     * spacing scroll with the content instead of staying fixed around it.
     */
    @Composable
    operator fun invoke(scope: BoxScope, contentPadding: PaddingValues) {
        // Column
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(horizontal = Dimens2.contentSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The filter is matched by name, not by identity. A null filter or any name other than
            // the ebook or audiobook format gives an empty label, and the title and body are then
            // formatted with that empty string.
            val formatTitle = when (filterOption?.name) {
                BookFormats.EBOOK.name -> stringResource(R.string.onboarding_global_filter_list_ebooks)
                BookFormats.AUDIOBOOK.name -> stringResource(R.string.onboarding_global_filter_list_audiobooks)
                else -> ""
            }

            val title = stringResource(
                R.string.universal_links_format_turned_off_error_title,
                formatTitle
            )
            val typography = AppTypography.applyTheme(MaterialTheme)
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = Dimens2.titleSpacing)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onBackground,
                style = typography.titleStyle
            )

            val body = stringResource(
                R.string.universal_links_format_turned_off_error_body,
                formatTitle
            )
            Text(
                text = body,
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = Dimens2.contentSpacing)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onBackground,
                style = typography.bodyStyle
            )

            // The toggle row and the spacer after it are composed only when a filter is present.
            // Without one, the button follows the body text directly.
            filterOption?.let {
                // Only the audiobook name picks the listen icon. Ebooks and any other name fall
                // back to the read icon.
                val painter = painterResource(
                    if (filterOption.name == BookFormats.AUDIOBOOK.name) R.drawable.ic_listen_24
                    else R.drawable.ic_read_24
                )
                // The row shows the same label as the title, and its on state is read from the
                // filter's enabled flag. A tap forwards the unchanged filter to onClick, and this
                // class does not flip the flag itself.
                SelectorLayouts.Selector(
                    formatTitle, filterOption.enabled,
                    { onClick(filterOption) },
                    padding = 0.dp,
                    icon = painter,
                    showDivider = false
                )
                Spacer(modifier = Modifier.height(Dimens2.contentSpacing))
            }

            val continueBtnText = stringResource(R.string.global_action_maybe_later)

            // The button has a fixed text and does nothing but hand its tap to onDismiss.
            ButtonSecondaryLarge(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                text = continueBtnText
            )
        }
    }
}
