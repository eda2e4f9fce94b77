/*
 * Renders a banner inside a column. A cropped background image fills the box, and a padded column
 * drawn above it shows a white localized title followed by a logo sized from the title style.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun ColumnScope.ToutapprendreBannerContent() {
    // Box children stack in order, so the background image is drawn first and the text column sits
    // on top of it, both anchored at the top-start corner.
    Box(contentAlignment = Alignment.TopStart) {
        // Crop scales the image to cover the whole box and trims any overflow. The null content
        // description marks it as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.bg_toutapprendre),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Crop,
            colorFilter = null,
        )
        Column(
            modifier = Modifier.padding(
                start = Dimens.cardPaddingStart,
                top = Dimens.cardPaddingTop
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Kept in a local because the same style sets both the title text and the logo height
            // below.
            val titleStyle = MaterialTheme.textStyles.bannerTitle
            Text(
                text = stringResource(R.string.home_toutapprendre_banner_title),
                color = Color.White,
                style = titleStyle,
            )
            Spacer(Modifier.height(Dimens.bannerSpacing))
            // The logo is as tall as the title's font size, taken as dp
            Image(
                painter = painterResource(R.drawable.ic_toutapprendre_logo),
                contentDescription = null,
                modifier = Modifier.height(titleStyle.fontSize.value.dp)
            )
        }
    }
}
