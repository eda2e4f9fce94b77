/*
 * Draws a padded, full-width column that starts with the series name on a single ellipsized line,
 * followed by two more text rows with their own styles and spacing. Only the first row uses the
 * seriesName parameter; the other two show fixed text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun PartialMagazineBrandHeader(seriesName: String) {
    // Padding comes from Dimens2, and fillMaxWidth lets each child's fillMaxWidth span the padded
    // width.
    Column(
        modifier = Modifier
            .padding(top = Dimens2.x)
            .padding(horizontal = Dimens2.v)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kept to one line with an ellipsis, so a long series name never wraps and pushes the rows
        // below it down.
        Text(
            text = seriesName,
            modifier = Modifier
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles2.f
        )

        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens2.q, bottom = Dimens2.s),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles2.o
        )

        Text(
            text = "\n",
            modifier = Modifier
                .padding(top = Dimens2.w, bottom = Dimens2.u)
                .padding(horizontal = Dimens2.v),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles2.l
        )
    }
}
