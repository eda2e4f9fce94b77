/*
 * Draws the kids mode sheet as one centred column with a title and a cancel button. When
 * closeEnabled is true, it shows only a remove button between them. Otherwise it shows a PIN
 * entry: the PIN lives in local saveable state, the field keeps it to at most four digits, and
 * confirm passes it to onConfirmClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/**
 * The kids mode sheet: with kids mode on ([closeEnabled]) it offers to turn it off; otherwise it
 * asks for a 4-digit PIN and turns kids mode on with it.
 */
@Composable
fun KidsModeContent(
    onRemoveClick: () -> Unit,
    closeEnabled: Boolean,
    onCancelClick: () -> Unit,
    onConfirmClick: (Boolean, String) -> Unit,
) {
    // rememberSaveable keeps the typed PIN across recreation of the screen. It starts empty, so
    // the confirm button starts disabled.
    var pin by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.kids_mode_title), style = MaterialTheme.typography.titleLarge)
        if (closeEnabled) {
            ButtonPrimaryLarge(onClick = onRemoveClick, text = stringResource(R.string.kids_mode_remove))
        } else {
            Text(text = stringResource(R.string.kids_mode_pin_body))
            // Only the PIN length is passed here, never the digits themselves.
            PinCodeInputDigits(pin.length, Modifier)
            OutlinedTextField(
                value = pin,
                onValueChange = { value -> pin = value.filter(Char::isDigit).take(4) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                visualTransformation = PasswordVisualTransformation(),
            )
            // This is enabled only at exactly four digits, which the field's filter never exceeds.
            // The first argument to onConfirmClick is always true.
            ButtonPrimaryLarge(
                onClick = { onConfirmClick(true, pin) },
                text = stringResource(R.string.kids_mode_confirm),
                enabled = pin.length == 4,
            )
        }
        // Cancel is drawn in both branches, below the remove button or below the PIN entry.
        TextButton(onClick = onCancelClick) { Text(text = stringResource(R.string.global_button_cancel)) }
    }
}
