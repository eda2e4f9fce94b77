package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R

/** Content and icons of the AI librarian banner card. */
object BannerDefaults {
    val content = AiLibrarianBannerLambda2.content
    val firstIcon: Int = R.drawable.ic_star
    val secondIcon: Int = R.drawable.ic_half_star_16
}

/** The given drawables in one row, spaced by [verticalArrangement]. */
@Composable
fun HorizontalListOfIcons(icons: List<Int>, verticalArrangement: Arrangement.HorizontalOrVertical) {
    Row(horizontalArrangement = verticalArrangement) {
        icons.forEach { Icon(painterResource(it), contentDescription = null) }
    }
}
