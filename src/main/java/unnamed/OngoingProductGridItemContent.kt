package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/**
 * The card of a product in progress: its cover, title, format and progress, and the more button
 * ([onClick]). The compiled ConstraintLayout internals it was given (measurer, measure policy,
 * semantics under scrambled names) are no API, so it is laid out as a row.
 */
@Composable
fun ColumnScope.OngoingProductGridItemContent(
    product: LibraryProduct,
    onClick: () -> Unit,
) {
    Row(Modifier.fillMaxSize().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        ProductCover(ContentSlot(product.book, product.title, false), remember { {} }, Modifier, DefaultSingleton.INSTANCE)
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(product.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            val format = product.firstReadableFormat()
            format?.type?.let { Icon(getFormatTypeIconPainter(it), null, tint = MaterialTheme.colorScheme.onBackground) }
            OngoingProgressIndicator(format?.progress?.value?.toFloat() ?: 0f, Modifier.width(52.dp))
        }
        IconButton(onClick) { Icon(painterResource(R.drawable.ic_more_vertical), null) }
    }
}
