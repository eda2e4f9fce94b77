package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The Dp-taking composables ComposableContent.java (a recompose scope) calls under these
// names; their own JVM names are mangled (Dp), so Java reaches them through these objects.

object ProfilesSections {
    @JvmStatic
    @Composable
    fun MoreSection(entry: ChatbotEntry?, horizontalPadding: Float, openHelpAndContact: () -> Unit, openReferrals: (() -> Unit)?, rateApp: NavigationAction, openAbout: NavigationAction) =
        unnamed.MoreSection(entry, horizontalPadding.dp, openHelpAndContact, openReferrals, { rateApp() }, { openAbout() })
}

object LibraryListItemComponents {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun LibraryListItemUI(onClick: (() -> Unit)?, title: String, subtitle: String?, horizontalPadding: Float, thumbnail: Any, modifier: Modifier) =
        unnamed.LibraryListItemUI(onClick, title, subtitle, horizontalPadding.dp, thumbnail as @Composable () -> Unit, modifier)
}
