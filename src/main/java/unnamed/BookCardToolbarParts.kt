/*
 * Drives the book card's top bar from header scrolling: the ScrollProgress factor decides when the
 * bar counts as collapsed, which picks the status bar style. SystemBarsController, got in
 * composition through LocalSystemBarsController.current, applies that style to the Activity window
 * behind the current view. CollapsedTopBar fills ToolbarContainer's 64dp row under the status bar
 * with back, title, share and the optional action.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.mirarel.nextory.R
import com.mirarel.nextory.models.product.ProductType

// Book card toolbar pieces (from BookCardToolbar's calls).

/** The header scrolls out over coverOffset px (its height); the bar collapses once less than coverHeight of it is left. */
internal fun ScrollProgress(toolbarHeight: Dp, coverHeight: Float, scrollValue: ScrollState, coverOffset: Float) =
    ScrollProgress(coverOffset, 0f, coverHeight, scrollValue)

/** How far the header has scrolled out, 0..1. */
val ScrollProgress.progress: Float get() = overscrollFactor

/**
 * Collapsed from the point the factor reaches collapseFraction, inclusive: with a fraction of 0.8,
 * a factor of 0.8 collapses while 0.79 does not.
 */
val ScrollProgress.isCollapsed: Boolean get() = overscrollFactor >= collapseFraction

/** Status bar icons: light over the cover header, the theme's over the collapsed bar. */
enum class SystemBarsStyle { Cover, Toolbar }

val ScrollProgress.systemBarsStyle: SystemBarsStyle get() = if (isCollapsed) SystemBarsStyle.Toolbar else SystemBarsStyle.Cover

class SystemBarsController(private val view: View, private val darkTheme: Boolean) {
    fun setStyle(style: SystemBarsStyle) {
        (view.context as? Activity)?.window?.let {
            // Dark status bar icons only for Toolbar in a light theme; Cover, and Toolbar in a
            // dark theme, both get light icons.
            WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = style == SystemBarsStyle.Toolbar && !darkTheme
        }
    }
}

object LocalSystemBarsController {
    val current: SystemBarsController
        @Composable get() = SystemBarsController(LocalView.current, isSystemInDarkTheme())
}

/** The toolbar's row below the status bar (insets = pad for it). */
@Composable
fun ToolbarContainer(insets: Boolean, content: @Composable () -> Unit) {
    // The inset padding sits outside the height, so with insets the box is the status bar height
    // plus 64dp and the content keeps a full 64dp.
    Box(
        Modifier.fillMaxWidth().then(if (insets) Modifier.statusBarsPadding() else Modifier).height(64.dp),
        contentAlignment = Alignment.CenterStart,
    ) { content() }
}

@Composable
fun BackNavigationButton(onBackClick: () -> Unit, windowSizeClass: WindowSizeClass) {
    // Moves the button 12dp left of the page padding, e.g. a 16dp padding leaves a 4dp start
    // offset.
    BackButton(onBackClick, Modifier.padding(start = WindowSizeUtils.horizontalPadding(windowSizeClass) - 12.dp))
}

/** The bar shown once the header scrolled out: back, title, share and the format action (none while upcoming). */
@Composable
fun CollapsedTopBar(
    windowSizeClass: WindowSizeClass,
    onBackClick: () -> Unit,
    bookTitle: String,
    productType: ProductType?,
    onActionClick: () -> Unit,
    isUpcoming: Boolean,
    onShareClick: () -> Unit,
) {
    // The background is outside ToolbarContainer's inset padding, so it also paints behind the
    // status bar.
    Box(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background)) {
        ToolbarContainer(true) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BackNavigationButton(onBackClick, windowSizeClass)
                // Weight 1 gives the title all the width the icons leave, keeping the icons at the
                // end.
                Text(bookTitle, Modifier.weight(1f), style = TextStyles2.topBarTitle, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onBackground)
                IconButton(onClick = onShareClick) { Icon(painterResource(R.drawable.ic_share_android_24), stringResource(R.string.global_action_share)) }
                // The overflow action also needs a known product type, not only a book that is not
                // upcoming.
                if (!isUpcoming && productType != null) {
                    IconButton(onClick = onActionClick) { Icon(painterResource(R.drawable.ic_more_vertical), null) }
                }
            }
        }
    }
}
