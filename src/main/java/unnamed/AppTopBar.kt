/*
 * Provides shared Compose screen chrome: a large Material 3 top app bar with an optional back
 * button, and a wrapper that turns off the overscroll effect for its content. The bar collapses
 * and expands according to the caller's scroll behavior, so how far it moves depends on the scroll
 * events that behavior receives.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R

/** A screen's large top bar: [title], collapsing with [scrollBehavior], with a back button when [showBackButton]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, scrollBehavior: TopAppBarScrollBehavior, showBackButton: Boolean, onBackClick: () -> Unit) {
    // Both container colours use the theme background, so the bar keeps one colour when content
    // scrolls under it instead of switching to a scrolled tint.
    val background = MaterialTheme.colorScheme.background
    LargeTopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (showBackButton) {
                // When showBackButton is false the navigation slot stays empty and onBackClick is
                // never called.
                IconButton(onClick = onBackClick) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = background, scrolledContainerColor = background),
        scrollBehavior = scrollBehavior,
    )
}

/** Shows [content] without the Android overscroll effect, so it stops at its ends as on Flutter screens. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HandleContentContainerScrollLikeFlutter(content: @Composable () -> Unit) {
    // Providing null for LocalOverscrollConfiguration removes the overscroll indicator from
    // scrollables inside content; scrollables outside this provider keep it.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null, content = content)
}
