/*
 * Supplies a column-scoped composable for a banner card. It lays out one full-width padded row: a
 * small leading spacer, then a weighted box that stacks two banner icons above a line of body
 * text, then a trailing right-arrow icon.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.mirarel.nextory.R

/**
 * Content of the AI librarian banner card.
 */
internal object AiLibrarianBannerLambda2 {
	val content: @Composable ColumnScope.() -> Unit = {
		Row(
			verticalAlignment = Alignment.CenterVertically,
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = Dimens.Md, vertical = Dimens.Margin4sm)
		) {
			Spacer(modifier = Modifier.width(Dimens.Sm))
			// Weight 1f makes this box take all the width left after the spacer and the arrow, so
			// the arrow stays at the row's end however long the text is.
			Box(modifier = Modifier.weight(weight = 1f)) {
				Column {
					// The two icons are placed side by side, with spacing taken from Dimens.Sm.
					HorizontalListOfIcons(
						icons = listOf(BannerDefaults.firstIcon, BannerDefaults.secondIcon),
						verticalArrangement = Arrangement.spacedBy(Dimens.Sm)
					)
					Text(
						text = stringResource(R.string.ai_librarian_banner_body),
						style = MaterialTheme.textStyles.body2
					)
				}
			}
			// A null contentDescription means accessibility services do not announce this arrow.
			Icon(
				painter = painterResource(id = R.drawable.ic_arrow_right_24),
				contentDescription = null
			)
		}
	}
}
