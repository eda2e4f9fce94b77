package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** ComposableContent 0's name for the book card's details section: BookDetailsSection (BookCardScreenParts.kt), with the side padding as a Float (a Dp parameter would be mangled for Java). */
@Composable
fun ProductDetailsSection(
    details: ProductDetails,
    onSelect: (String) -> Unit,
    footerContent: (Int, String, String) -> Unit,
    config: NavigationActions2,
    modifier: Modifier?,
    sidePadding: Float,
) = BookDetailsSection(details, { _, id -> onSelect(id) }, footerContent, { config(null, it) }, modifier, sidePadding.dp)
