/*
 * Shows a centred, width-capped list of language rows, each with a radio button and a display
 * name, followed by a full-width done button. It holds no state of its own: the caller passes the
 * selected locale, gets each tap through onSelectLanguage, and recomposes it with the new
 * selection, while onDoneEnabled decides whether the done button can fire.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.mirarel.nextory.R
import java.util.Locale

@Composable
fun LanguagesPageContent(
    windowSize: WindowSizeClass,
    onSelectLanguage: (Locale) -> Unit,
    options: List<Pair<Locale, String>>,
    selectedLanguage: Locale,
    onDoneEnabled: Boolean,
    onDone: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The width is capped by WindowSizeUtils.maxContentWidth for the window size, and the
        // outer Box centres the capped column on wider screens.
        ConstraintLayout(modifier = Modifier.widthIn(max = WindowSizeUtils.maxContentWidth(windowSize)).fillMaxHeight()) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
                // Rows follow the order of options. A row counts as selected by Locale equality,
                // so two entries with the same locale would both show as checked.
                options.forEach { (lang, displayName) ->
                    val isSelected = lang == selectedLanguage
                    // The whole row is clickable, so tapping the label selects the language just
                    // as the radio button does.
                    Row(modifier = Modifier.fillMaxWidth().clickable { 
                        onSelectLanguage(lang) 
                    }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        RadioButton(selected = isSelected, onClick = { 
                            onSelectLanguage(lang) 
                        })
                        Text(text = displayName)
                    }
                }
                // onDone is only called while onDoneEnabled is true.
                OutlinedButton(onClick = onDone, enabled = onDoneEnabled, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.onboarding_end))
                }
            }
        }
    }
}
