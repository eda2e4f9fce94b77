/*
 * Holds a text field state and an optional limit, and exposes a composable that shows an
 * end-aligned count of typed characters against that limit.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

/**
 * Character counter shown under a kid input field.
 */
internal class KidInputCounterText(
	private val textState: MutableState<TextFieldValue>,
	private val maxTextLength: Int?
) {
	/**
	 * When the limit is null nothing is drawn; the local copy lets the null check smart-cast.
	 */
	val content: @Composable () -> Unit = {
		val maxTextLength: Int? = this.maxTextLength
		if (maxTextLength != null) {
			// Seven characters with a limit of 20 read "7 / 20". Reading textState.value here
			// makes the counter recompose on every edit.
			Text(
				text = textState.value.text.length.toString() + " / " + maxTextLength,
				modifier = Modifier.fillMaxWidth(),
				color = MaterialTheme.colorScheme.secondary,
				style = TextStyles2.inputCounter,
				textAlign = TextAlign.End
			)
		}
	}
}
