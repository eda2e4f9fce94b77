/*
 * Shows a full-width card with rounded corners in which the user types a custom base URL. The text
 * lives in urlState, which the caller owns, so the caller also sees every edit. The Save button
 * passes the current text to onSave, and nothing here checks it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun CustomUrlPopUpCard(onSave: (String) -> Unit, urlState: MutableState<String>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens2.cardPadding),
        shape = RoundedCornerShape(Dimens2.cardCornerRadius)
    ) {
        PopupContent(onSave, urlState)
    }
}

/** Edits the base URL in [urlState]; the Save button hands the text to [onSave]. */
@Composable
private fun PopupContent(onSave: (String) -> Unit, urlState: MutableState<String>) {
    Column(Modifier.padding(Dimens3.padding), verticalArrangement = Arrangement.spacedBy(Dimens3.padding)) {
        Text("Custom base URL", style = TextStyles2.title)
        InputField(value = urlState.value, onValueChange = { urlState.value = it }, modifier = Modifier.fillMaxWidth(), label = "URL")
        // The lambda reads urlState at click time, so onSave gets the latest edit.
        ButtonSecondarySmall(onClick = { onSave(urlState.value) }, text = "Save URL")
    }
}
