package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/** Scaffold content of the birth year page, laid out in a constraint layout inside the given padding. */
internal fun birthYearPageContent(
    windowSizeClass: WindowSizeClass,
    title: String,
    items: List<*>,
    initialYear: Int,
    isLoading: Boolean,
    onYearSelected: () -> Unit,
    subtitle: String,
    scrollState: MutableIntState,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    ConstraintLayout(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        // All arguments are passed through unchanged; the returned lambda only adds the scaffold
        // padding and fills the available size.
        BirthYearPageLayout(
            windowSizeClass,
            title,
            items,
            initialYear,
            isLoading,
            onYearSelected,
            subtitle,
            scrollState,
        )
    }
}
