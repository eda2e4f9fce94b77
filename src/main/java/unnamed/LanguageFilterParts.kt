package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/** A row of the language filter list: a market language, flagged primary/locked/selected. */
typealias LanguageFilterItem = FlaggedEntry

/** The language filter's collapsing top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageFilterTopBar(scrollBehavior: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, navigateBack: () -> Unit) =
    LargeTopAppBar(
        title = { Text(stringResource(R.string.global_language_settings_title)) },
        modifier = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)),
        navigationIcon = { BackButton(navigateBack) },
        colors = TopAppBarDefaults.largeTopAppBarColors(containerColor = MaterialTheme.colorScheme.background),
        scrollBehavior = scrollBehavior,
    )

/** The language list below the top bar: its top follows the bar's height as it collapses (large bar 152dp). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageFilterContent(scrollBehavior: TopAppBarScrollBehavior, windowSizeClass: WindowSizeClass, state: LanguageFilterState, onToggle: (FlaggedEntry?) -> Unit) {
    val offset = with(LocalDensity.current) { scrollBehavior.state.heightOffset.toDp() }
    androidx.compose.foundation.layout.Box(Modifier.padding(top = 152.dp + offset)) {
        LanguagesFilterSection(windowSizeClass, state.languages, onToggle)
    }
}

/** The selected languages, a gap, then the others; a tap toggles the language unless it is locked. */
fun LazyListScope.languageFilterItems(windowSizeClass: WindowSizeClass, selectedString: List<LanguageOption>, unselectedString: List<LanguageOption>, onToggle: (FlaggedEntry?) -> Unit) {
    val row: LazyListScope.(List<LanguageOption>) -> Unit = { list ->
        items(list) {
            SelectorLayouts.Selector(it.displayName, it.language.isSelected, { _ -> onToggle(it.language) },
                padding = WindowSizeUtils.horizontalPadding(windowSizeClass), enabled = !it.language.isLocked, showDivider = list.size > 1)
        }
    }
    row(selectedString)
    item { Spacer(Modifier.height(Dimens.spacerHeight)) }
    row(unselectedString)
    item { Spacer(Modifier.height(Dimens.listBottomSpacing)) }
}

/** [CommonUtils]' order (primary first, then by name) for any list of entries. */
fun List<FlaggedEntry>.sortLanguages(locale: java.util.Locale): List<LanguageOption> = with(CommonUtils) { ArrayList(this@sortLanguages).sortLanguages(locale) }
