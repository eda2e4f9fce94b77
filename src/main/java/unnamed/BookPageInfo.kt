/*
 * Builds the reader's one-line page indicator and draws it centred at full width. The text is
 * either the preview-end string or a page label, optionally joined with a total. BookPageInfo
 * works out the text and hands it to BookPageInfoContent, which only draws it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.mirarel.nextory.R

@Composable
fun BookPageInfo(
    usePageInfo: Boolean,
    pageInfo: PageInfo?,
    pageNumber: Int?,
    pageLabelNumber: Int?,
    totalCount: Int?,
    modifier: Modifier,
    isPreviewEnd: Boolean = false,
    showTotal: Boolean = true,
) {
    // The preview-end string wins over every other input, so all page data is ignored at the end
    // of a preview.
    val endLabel = if (isPreviewEnd) stringResource(R.string.reader_preview_end_label) else {
        val context = LocalContext.current
        var labelNumber = pageLabelNumber?.toString()
        var totalPages = totalCount
        // The page info, when used, replaces both the label and the total
        if (pageInfo != null && usePageInfo) {
            val start = pageInfo.startPage
            val end = pageInfo.endPage
            // A spread from page 12 to 13 gives "12-13", while start and end both 12 give "12".
            labelNumber = if (start != end) "$start-$end" else start.toString()
            totalPages = pageInfo.totalPages
        }

        // The total is added only when there is a label, showTotal is set and the total is above
        // zero. For example, label "12-13" and total 300 fill the format with those two values in
        // that order, while a total of 0 or null falls back to the bare label.
        if (labelNumber != null && showTotal && totalPages != null && totalPages > 0) {
            val format = context.getString(R.string.epub3reader_microcopy_global_page)
            String.format(format, labelNumber, totalPages)
        } else {
            // With no label at all the result is an empty string, so the Text still renders but is
            // blank.
            labelNumber ?: ""
        }
    }

    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        BookPageInfoContent(endLabel, pageNumber)
    }
}

// The page label, centred across the page (pageNumber is not shown).
@Composable
private fun BookPageInfoContent(label: String, pageNumber: Int?) {
    Text(label, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
