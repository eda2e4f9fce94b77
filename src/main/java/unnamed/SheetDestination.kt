package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a bottom-sheet destination shows (NxBottomSheetContent's contentState). */
interface SheetDestination {
    @Composable
    fun Content(modifier: Modifier)
}

/** Draws [destination]'s content; a null modifier is the plain Modifier. */
@Composable
fun SheetDestinationContent(destination: SheetDestination, modifier: Modifier?) {
    destination.Content(modifier ?: Modifier)
}
