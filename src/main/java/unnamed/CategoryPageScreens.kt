package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.pluralStringResource
import com.mirarel.nextory.R
import kotlin.jvm.functions.Function0

object CategoryPageScreens {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CategoryPageScaffold(
        windowSizeClass: WindowSizeClass,
        onNavigateUp: Function0<Any?>,
        categories: @Composable () -> Unit
    ) {
        // Quantity 5 selects the plural form while "2-5" is the text shown as the range.
        val headLinet = pluralStringResource(
            R.plurals.onboarding_category_selection_regular_profile_headlne_40,
            5, "2-5"
        )
        // Quantity 2 both selects the plural form and fills the number shown.
        val bodyText =
            pluralStringResource(
                R.plurals.onboarding_category_selection_regular_profile_body_38,
                2, 2.toString()
            )
        // Exit-until-collapsed lets the top bar shrink while content scrolls and expand only at
        // the top.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        // The nested scroll connection feeds content scrolling into the top bar's collapse state;
        // without it the bar stays fixed.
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
                )
            },
            content = { innerPadding ->
                CategoryScaffoldBody(
                    scrollBehavior,
                    categories,
                    windowSizeClass,
                    headLinet,
                    bodyText
                )
            }
        )
    }
}
