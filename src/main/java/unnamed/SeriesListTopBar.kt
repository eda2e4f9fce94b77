package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable

/** The series list's top bar (SeriesListScreen's Scaffold topBar): the headline and the back button. */
fun seriesListTopBar(windowSizeClass: WindowSizeClass, onBack: () -> Unit, title: String): @Composable () -> Unit =
    { CenterAlignedTopAppBarWithBackIcon(windowSizeClass, title, true, onBack) }
