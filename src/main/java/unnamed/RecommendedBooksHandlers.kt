package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel

// RecommendedBooksRoute's book handlers (RecommendedBookClick / RecommendedBookMore).

private val Product.formatIds get() = (formats as List<*>).map { (it as Item2).id.toString() }

/** A tap on a recommended book: logged as TapOnProductCover at its index, then [navigation] opens the product (its id). */
class ViewModelActionLambda(
    private val viewModel: RecommendedBooksViewModel,
    private val navigation: NavigationActions,
    private val kind: Int,
) : RecommendedBookClick {
    override fun onClick(product: Product, index: Int) {
        viewModel.trackDiscoverNext(product.id, product.formatIds, null, null, 0, index, ActionType2.TapOnProductCover)
        navigation(product.id)
    }
}

/** The more button of a recommended book: RecommendedBooksAction's heart tap (logged, then the product handed on with "Discover next"). */
class MoreClickHandler(
    private val viewModel: RecommendedBooksViewModel,
    private val navigation: NavigationActionReference,
) : RecommendedBookMore {
    override fun onMore(product: Product) {
        RecommendedBooksAction(viewModel, navigation).invoke(product.id, product.formatIds, null, null, 0, 0, false)
    }
}

/** The Java ShareCard's card content (ShareCardContent): the cover at its ratio, title, subtitle and the share button. */
@Composable
fun ShareCardBody(onShare: () -> Unit, subtitle: String, title: String, imageUrl: String?, coverRatio: Float) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        CoverImage(imageUrl, title, Modifier.width(72.dp).aspectRatio(if (coverRatio > 0f) coverRatio else 0.67f), null, null, null, null, ContentScale.Crop)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 2)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
            TextButton(onShare) {
                Icon(Icons.Default.Share, null)
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.review_book_flow_share_book_button))
            }
        }
    }
}

/** Dimens2.cornerRadius as a plain float for the Java ShareCard (the Dp getter is hidden from Java). */
fun cardCornerRadius(): Float = Dimens2.cornerRadius.value

/** The recommended books top bar: back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedBooksTopBar(onBack: () -> Unit) {
    TopAppBar(title = {}, navigationIcon = { IconButton(onBack) { Icon(Icons.Default.ArrowBack, null) } })
}
