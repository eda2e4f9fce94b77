/*
 * Shows a book's series number as padded text in the app's L style, with the number formatted
 * through a string resource.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R

class BookSeriesNumberText(val seriesNumber: Int, val bookId: Long) {
	@Composable
	operator fun invoke() {
		// seriesNumber fills the format argument of the resource string, while bookId supplies
		// only the text color.
		Text(
			text = stringResource(R.string.global_book_info_series_number_character, seriesNumber),
			modifier = Modifier.padding(start = Dimens.s),
			// The packed color value is passed to Text unchanged.
			color = Color(bookId.toULong()),
			style = MaterialTheme.appTextStyles.L,
		)
	}
}
