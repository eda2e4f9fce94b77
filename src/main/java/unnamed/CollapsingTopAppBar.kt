package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Top bar with a back icon whose title shows once the screen's own header has scrolled away (collapsed); TopBarTitleContent, downloaded list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingTopAppBar(windowSizeClass: WindowSizeClass, title: String, collapsed: Boolean,
                        modifier: Modifier = Modifier, onBackClick: () -> Unit) {
    SmallTopAppBarWithBackIcon(windowSizeClass, { if (collapsed) Text(text = title) }, onBackClick, modifier)
}
