package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * The onboarding languages page body (LanguagesPage.kt:82): the language list (suggested ones first) and
 * the next button below it, which calls [onNext] (same button text on the last page).
 */
@Composable
fun OnboardingLanguagesContent(windowSizeClass: WindowSizeClass, isLastPage: Boolean, languages: List<FlaggedEntry>, onNext: () -> Unit, locale: Locale, onSelect: (FlaggedEntry) -> Unit) =
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth()) {
        androidx.compose.foundation.layout.Box(Modifier.weight(1f)) {
            LanguageListContent(languages.localizeLanguages(locale), locale, { onSelect(it.language) }, windowSizeClass)
        }
        ButtonPrimaryLarge(onClick = onNext, modifier = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass), vertical = 16.dp), text = androidx.compose.ui.res.stringResource(com.mirarel.nextory.R.string.global_button_next), fullWidth = true, testTag = "Onboarding.Languages.ContinueButton")
    }
