/*
 * Composable that fills the available space with a centred column: an image loaded asynchronously
 * from imageUrl by Coil, with a localized read-more label beneath it. The image carries weight 1f,
 * so it gets all the height left over after the label and the top and bottom padding are measured.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import com.mirarel.nextory.R

@Composable
fun SeriesPopInContent(imageUrl: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Dimens2.popInTopPadding, bottom = Dimens2.popInBottomPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // ContentScale.Inside scales the image down to fit that slot but never enlarges it, and
        // the null contentDescription leaves it unannounced by accessibility services.
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = null,
            modifier = Modifier.weight(1f),
            contentScale = ContentScale.Inside
        )

        Text(
            text = stringResource(R.string.read_more),
            color = MaterialTheme.colorScheme.onPrimary,
            style = TextStyles2.label
        )
    }
}
