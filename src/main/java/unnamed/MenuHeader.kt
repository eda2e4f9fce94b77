package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Header of a product's three-dots menu (ThreeDotsMenuContent): the cover and the title, as the other sheets show them. */
@Composable
fun ColumnScope.MenuHeader(productImage: String?, title: String, modifier: Modifier?) =
    BottomSheetHeader(productImage, title, modifier ?: Modifier)
