/*
 * Builds the onboarding category-selection page: a full-size scaffold with a top bar that
 * collapses on scroll, a header and the caller's category list. The headline and body strings are
 * resolved once. The headline goes both to the top bar and to the header. One scroll behavior
 * links the scaffold's nested scroll to the top bar, so scrolling the content drives the bar's
 * collapse.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.pluralStringResource
import com.mirarel.nextory.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag

object CategoryPageScreens {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CategoryPageScaffold(
        windowSizeClass: WindowSizeClass,
        onNavigateUp: () -> Any?,
        categories: @Composable () -> Unit
    ) {
        // The quantity 5 picks the plural form, while the string "2-5" is the format argument
        // shown in the text.
        val headLinet = pluralStringResource(
            R.plurals.onboarding_category_selection_regular_profile_headlne_40,
            5, "2-5"
        )
        // Here both the plural quantity and the shown argument are 2.
        val bodyText =
            pluralStringResource(
                R.plurals.onboarding_category_selection_regular_profile_body_38,
                2, 2.toString()
            )
        // With exit-until-collapsed, the bar collapses as content scrolls up and expands again
        // only when the content returns to its top.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        // The nestedScroll modifier passes the content's scroll events to the top bar's behavior;
        // without it the bar would stay expanded.
        Scaffold(
            Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CategoryScaffoldContent(
                    windowSizeClass,
                    headLinet,
                    scrollBehavior,
                    onNavigateUp,
                    0
                ).invoke(currentComposer, 0)
            },
            content = { innerPadding ->
                // The page header (headline and body, CategoryPageScaffold.kt:65) above the categories.
                Column(Modifier.padding(innerPadding)) {
                    // The test tag lets UI tests find the title, and the side padding follows the
                    // window size class.
                    PageHeader(headLinet, WindowSizeUtils.horizontalPadding(windowSizeClass), Modifier.testTag("onboarding.category.title"), bodyText, Dimens3.headerSpacing, true)
                    categories()
                }
            }
        )
    }
}
