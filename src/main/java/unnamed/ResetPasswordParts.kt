package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

// ResetPasswordScreenKt's pieces.

/** The reset-password page (ResetPasswordContentBody): the explanation, the email input and the send button; the keyboard's done action sends too. */
@Composable
fun ResetPasswordBody(padding: PaddingValues, horizontalPadding: Float, focusManager: FocusManager, onSendRequest: () -> Unit, state: ResetPasswordState, onEmailChange: (String) -> Unit) {
    val send = { focusManager.clearFocus(); onSendRequest() }
    Column(Modifier.padding(padding).padding(horizontal = horizontalPadding.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.login_forgot_password_body))
        ResetPasswordScreenKt.InputEmail(state, onEmailChange, send, Modifier.fillMaxWidth(), currentComposer, 0)
        Button(send, Modifier.fillMaxWidth(), enabled = !state.isLoading) {
            Text(stringResource(R.string.login_forgot_password_button_label))
        }
    }
}

// For the Java screen: Dimens' paddings as plain floats, and the email field's keyboard options (KeyboardOptions' constructors are hidden from Java).
fun compactPadding(): Float = Dimens.compactPadding.value
fun expandedPadding(): Float = Dimens.expandedPadding.value
fun emailKeyboardOptions() = KeyboardOptions(keyboardType = KeyboardType.Email)

/** The reset-password top bar: a close button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResetPasswordTopBar(onClose: () -> Unit) {
    TopAppBar(title = {}, navigationIcon = { IconButton(onClose) { Icon(Icons.Default.Close, null) } })
}
