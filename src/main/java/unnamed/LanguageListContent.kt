/*
 * Shows a selectable list of language options in a lazy column: primary languages first, in their
 * given order under a recommended title, then the rest sorted by display name with the locale's
 * collation. Each row reports taps through onItemSelected, and locked options take no input.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import java.text.Collator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import java.util.Locale

@Composable
fun BoxScope.LanguageListContent(
    languages: List<LanguageOption>,
    locale: Locale,
    onItemSelected: (LanguageOption) -> Unit,
    windowSizeClass: WindowSizeClass
) {
    // Read here because stringResource needs composition, while the LazyListScope builder that
    // languageItems runs in is not composable.
    val title = stringResource(R.string.onboarding_select_language_recommended)
    // Keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        languageItems(languages, title, locale, onItemSelected, windowSizeClass)
    }
}

/**
 * The [title] ("recommended") header over the primary languages, then the others sorted by name in
 * [locale]; one row each, selected as its entry says; locked entries can't be chosen.
 */
private fun LazyListScope.languageItems(
    languages: List<LanguageOption>,
    title: String,
    locale: Locale,
    onItemSelected: (LanguageOption) -> Unit,
    windowSizeClass: WindowSizeClass,
) {
    // partition keeps the input order in both lists, so primary options stay as given and are
    // never sorted.
    val (primary, others) = languages.partition { it.language.isPrimary }
    // A Collator compares by the locale's rules, so names sort by that language's ordering instead
    // of raw character codes.
    val collator = Collator.getInstance(locale)
    // Without any primary option the header is left out and the list starts with the sorted
    // others.
    if (primary.isNotEmpty()) {
        item { Text(title, Modifier.padding(horizontal = windowSizeClass.horizontalPadding(), vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }
    }
    // Example: primary [Svenska] and others [Français, Deutsch] give the rows Svenska, Deutsch,
    // Français.
    items(primary + others.sortedWith(compareBy(collator) { it.displayName })) { option ->
        Row(
            Modifier.fillMaxWidth().clickable(enabled = !option.language.isLocked) { onItemSelected(option) }
                .padding(horizontal = windowSizeClass.horizontalPadding(), vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(option.displayName, Modifier.weight(1f))
            // The radio button is disabled along with the row for locked options, and its onClick
            // calls the same callback as the row.
            RadioButton(selected = option.language.isSelected, onClick = { onItemSelected(option) }, enabled = !option.language.isLocked)
        }
    }
}
