/*
 * Renders a centered promo block of a title and a description, both in the caller's color, inside
 * padding from Dimens. The column is capped at 460 dp wide, so on wide screens the text stays in a
 * narrow centered band.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun BigPromoItemContent(title: String, textColor: Color, description: String) {
    Box(modifier = Modifier.padding(Dimens.contentPadding), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .widthIn(max = 460.dp)
        ) {
            // Runs on every composition of this column, before either Text is drawn.
            AppTypography.applyTheme(MaterialTheme)
            Text(
                text = title,
                style = TextStyles2.titleStyle,
                color = textColor,
                modifier = Modifier.fillMaxWidth()
            )

            // The gap between title and description comes from Dimens.itemSpacing rather than a
            // fixed size.
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))

            // Unlike the title, the description is not stretched to full width, so the column's
            // center alignment places it by its own width.
            Text(
                text = description,
                style = TextStyles2.bodyStyle,
                color = textColor,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
