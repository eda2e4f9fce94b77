/*
 * Defines a sample list of three language filters and a page that shows filters in a Scaffold. A
 * collapsing top-bar scroll behaviour is attached to the scaffold's nested scroll, so scrolling
 * the content collapses the bar. The top bar gets the back action; the content gets the filters,
 * locale, toggle and next callbacks. Both slots invoke their composable lambdas directly with the
 * current composer.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Three fixed filters: only the first has isPrimary and isLocked set, and two of the three
 * are selected.
 */
val languages = listOf(
    FlaggedEntry(true, true, true, "en"),
    FlaggedEntry(false, false, true, "es"),
    FlaggedEntry(false, false, false, "ar"),
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguagesPage(
    windowSizeClass: WindowSizeClass,
    languageFilters: List<FlaggedEntry>,
    onNext: () -> Unit,
    onBack: () -> Unit,
    toggle: (FlaggedEntry) -> Unit,
    isExpanded: Boolean = false,
) {
    // Locale taken from the current configuration and handed to the content.
    val locale = LocalConfiguration.current.getLocaleCompat()

    // The same behaviour object must reach both the nestedScroll modifier and the top bar, or
    // scrolling won't collapse the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBarTitleContent(scrollBehavior, windowSizeClass, ResultSupplier { onBack() }).invoke(currentComposer, 0)
        },
        content = { innerPadding ->
            LanguagesPageContent2(scrollBehavior, windowSizeClass, isExpanded, languageFilters, onNext, locale, toggle)
                .invoke(innerPadding, currentComposer, 0)
        },
    )
}
