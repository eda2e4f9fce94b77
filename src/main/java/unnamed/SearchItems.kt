/*
 * Compose pieces for search lists: a padded header with an optional subtitle, and full-width rows
 * that hold one line of text each. Both row types report a click through the same listener with
 * the row's plain text. The autocomplete row bolds as many leading characters of the result as the
 * query is long.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp

@Composable
fun SearchListHeader(
    title: String,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
    topPadding: Dp = Dimens.headerTopPadding,
    subtitle: String? = null,
    titleStyle: TextStyle = MaterialTheme.textStyles.headerTitle,
) {
    // Padding comes before fillMaxWidth, so the column takes the full width with its text inset;
    // the bottom gap is always Dimens.headerBottomPadding.
    Column(
        modifier =
        modifier.padding(
            start = horizontalPadding,
            top = topPadding,
            end = horizontalPadding,
            bottom = Dimens.headerBottomPadding,
        ).fillMaxWidth(),
    ) {
        Text(
            text = title,
            style = titleStyle,
        )
        // Without a subtitle only the title is laid out, and no space is reserved for a second
        // line.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = MaterialTheme.textStyles.headerSubtitle,
            )
        }
    }
}

@Composable
fun AutocompleteResultListItem(
    query: String,
    result: String,
    onItemSelected: SearchItemClickListener,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    val resultTextLength = result.length
    val queryLength = query.length
    // Clamps the bold span so substring never runs past the result. For example, a 7-character
    // query against a 5-character result gives 5, and the whole result is bold.
    val commonPrefixSize = minOf(queryLength, resultTextLength)
    // The part of the result that matches the typed query length is shown in bold
    val highlightedText =
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(result.substring(startIndex = 0, endIndex = commonPrefixSize))
            }
            // Appends the rest of the result unstyled; this adds nothing when the result is no
            // longer than the query.
            append(result.substring(startIndex = commonPrefixSize))
        }
    // The click sends highlightedText.text, which holds the same characters as result, so the
    // listener never receives the styling.
    Row(
        modifier =
        modifier
            .heightIn(min = Dimens.listItemMinHeight)
            .fillMaxWidth()
            .clickable(onClick = { onItemSelected.onItemClick(highlightedText.text) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = highlightedText,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.textStyles.listItemText,
        )
    }
}

@Composable
fun SearchListItem(
    text: String,
    onItemSelected: SearchItemClickListener,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    // Same row layout as the autocomplete item but without highlighting; the click passes the
    // given text back unchanged.
    Row(
        modifier =
        modifier
            .heightIn(min = Dimens.listItemMinHeight)
            .fillMaxWidth()
            .clickable(onClick = { onItemSelected.onItemClick(text) }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.textStyles.listItemText,
        )
    }
}
