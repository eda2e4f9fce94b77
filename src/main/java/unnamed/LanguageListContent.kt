package unnamed

import androidx.compose.foundation.layout.BoxScope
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
    languages: List<Language>,
    locale: Locale,
    onItemSelected: (Language) -> Unit,
    windowSizeClass: WindowSizeClass
) {
    // Resolved once here and passed down, so the items read no resources themselves.
    val title = stringResource(R.string.onboarding_select_language_recommended)
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        languageItems(languages, title, locale, onItemSelected, windowSizeClass)
    }
}
