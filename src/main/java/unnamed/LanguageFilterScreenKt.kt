/*
 * Shows the language filter settings screen. The route collects the view model's UI state, records
 * a screen view and hands the state and the toggle callback to a stateless screen. That screen
 * builds a collapsing top bar and shares one scroll behavior with the content, so scrolling the
 * list collapses the bar. The section splits the languages by selection, using the current
 * configuration's locale, and renders both groups in a single lazy column.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("LanguageFilterScreenKt")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.profile.filters.LanguageFilterViewModel

@Composable
fun LanguageFilterRoute(
    windowSizeClass: WindowSizeClass,
    navigateBack: () -> Unit,
    model: LanguageFilterViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops updating in the background.
    val state  by model.uiState.collectAsStateWithLifecycle()
    TrackScreenView("Settings - Languages")
    LanguageFilterScreen(
        windowSizeClass = windowSizeClass,
        state = state,
        navigateBack = navigateBack,
        onToggle = model::toggle
    )
}

@Composable
fun LanguageFilterScreen(
    windowSizeClass: WindowSizeClass,
    state: LanguageFilterState,
    navigateBack: () -> Unit,
    onToggle: (FlaggedEntry?) -> Unit
) {
    // The same behavior object goes to the top bar and the content, and nestedScroll feeds the
    // content's scroll into it; without that link the bar would never collapse.
    val collapseScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .nestedScroll(collapseScrollBehavior.nestedScrollConnection),
        topBar = { LanguageFilterTopBar(collapseScrollBehavior,windowSizeClass, navigateBack) },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        LanguageFilterContent(collapseScrollBehavior,windowSizeClass, state, onToggle)
    }
}


@Composable
fun LanguagesFilterSection(
    windowSizeClass: WindowSizeClass,
    languageFilterList: List<LanguageFilterItem>,
    onToggle: (FlaggedEntry?) -> Unit
) {
    val configuration = LocalConfiguration.current
    val locale = configuration.getLocaleCompat()

    // filter and filterNot split the list, so each item lands in exactly one of the two groups.
    val selectedLanguages = languageFilterList.filter { it.isSelected }
        .localizeLanguages(locale)

    // Only this group goes through sortLanguages; the selected group is localized instead.
    val unselectedLanguages = languageFilterList.filterNot { it.isSelected }
        .sortLanguages(locale)

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        languageFilterItems(
            windowSizeClass = windowSizeClass,
            selectedString =  selectedLanguages,
            unselectedString = unselectedLanguages,
            onToggle = onToggle,
        )
    }


}
