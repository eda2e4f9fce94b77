/*
 * Draws a vertically scrolling sheet that explains how reading statistics are calculated. It shows
 * a heading and subtitle, then a titled paragraph for audiobooks and one for ebooks. The caller
 * provides the BoxScope it is drawn in and padding values. The padding goes inside the background,
 * so the background also covers the padded margin.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

/**
 * Holds no state. Text comes from string resources and colors from the current MaterialTheme, both
 * read again each time it composes.
 */
object ReadingCalculationInfoSheetLambda {
    @Composable
    @JvmName("invoke")
    operator fun invoke(
        scope: BoxScope,
        paddingValues: PaddingValues,
    ) {
        // No BoxScope member is called directly. The align calls below resolve to ColumnScope,
        // because that is the nearer receiver and CenterHorizontally is a horizontal alignment.
        with(scope) {
            // Scrolling is applied first, so the background and both paddings move with the
            // content. The background comes before the paddings, so it fills the caller's padding
            // and the side margins too.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.background)
                    .padding(paddingValues)
                    .padding(horizontal = Dimens2.horizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppTypography.fontFamily
                // The heading gets vertical padding above and horizontal padding below. Each later
                // block uses only bottom padding: vertical after section titles and horizontal
                // after body paragraphs.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Dimens2.verticalPadding,
                            bottom = Dimens2.horizontalPadding,
                        )
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.settings_reading_stats_calculation_title),
                    style = TextStyles2.heading,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                // The subtitle uses body style, the same as the paragraphs under each section, so
                // only the heading and section titles stand out.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens2.horizontalPadding)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.settings_reading_stats_calculation_subtitle),
                    style = TextStyles2.body,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                // The audiobook and ebook parts each pair a sectionTitle-styled title with a
                // body-styled paragraph. A further medium would repeat that pair with the same
                // bottom paddings.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens2.verticalPadding)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.settings_reading_stats_calculation_audiobook_title),
                    style = TextStyles2.sectionTitle,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens2.horizontalPadding)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.settings_reading_stats_calculation_audiobook_subtitle),
                    style = TextStyles2.body,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens2.verticalPadding)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.settings_reading_stats_calculation_ebook_title),
                    style = TextStyles2.sectionTitle,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                // The last paragraph keeps its bottom padding, which leaves space at the end of
                // the scrolled content.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens2.horizontalPadding)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.settings_reading_stats_calculation_ebook_subtitle),
                    style = TextStyles2.body,
                    color = MaterialTheme.colorScheme.onBackground,
                )
            }
        }
    }
}
