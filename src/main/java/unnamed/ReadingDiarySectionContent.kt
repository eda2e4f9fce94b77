/*
 * Draws a reading-diary summary as row content: a weighted column fills the width left beside a
 * trailing arrow icon. Inside the column, a row may begin with a book count, its pluralised label
 * and a divider. It then shows either the reading time for the current month or a loading section,
 * depending on the state's subtype.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ReadingDiarySectionContent(
    private val state: ReadingDiaryState,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Weight 1 gives the column all the width left after the icon is measured, which keeps the
        // icon at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Minimum intrinsic height gives the row the height of its tallest child, which bounds
            // the divider to the height of the text columns.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val booksReadThisYear = state.bookCount()
                // A null count drops both the count column and its divider, so the time text
                // starts at the left edge.
                if (booksReadThisYear != null) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = booksReadThisYear.toString(),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            style = TextStyles2.countStyle,
                        )
                        // The count selects the plural form: in English, 1 picks the singular and
                        // 3 the plural.
                        Text(
                            text = pluralStringResource(
                                R.plurals.global_book_plural,
                                booksReadThisYear,
                            ),
                            color = MaterialTheme.colorScheme.onSecondaryContainer,
                            style = TextStyles2.countLabelStyle,
                        )
                    }
                    VerticalDivider(modifier = Modifier.padding(horizontal = Dimens.dividerHorizontalPadding))
                }
                // Loaded shows the formatted reading time over a label holding the full month name
                // of today's date in the default locale. Loading passes the state to
                // TimeLimitedSection.
                when (state) {
                    is ReadingDiaryLoaded -> TimeConsumptionTexts(
                        firstRow = formatDuration(state.readingTime, LocalContext.current),
                        secondRow = stringResource(
                            R.string.readingdiary_time_per_month,
                            DateTimeFormatter.ofPattern(
                                "MMMM",
                                Locale.getDefault(),
                            ).format(LocalDate.now()),
                        ),
                    )

                    is ReadingDiaryLoading -> TimeLimitedSection(state)
                }
            }
        }

        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_24),
            contentDescription = "",
            modifier = Modifier
                .padding(end = Dimens.iconEndPadding)
                .size(Dimens.iconSize),
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }
}
