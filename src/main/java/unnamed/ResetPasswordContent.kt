/*
 * Lays out the reset password screen body as one vertically scrolling, horizontally centred
 * column: an explanation text, the email field and a send button. The caller's scaffold padding is
 * added at the top of the first item and the bottom of the last, so content clears the bars while
 * the whole column scrolls. Sending from the field and from the button both go through one local
 * handler.
 */
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

@Composable
internal fun ResetPasswordContent(
    requestHorizontalPadding: Float,
    focusManager: FocusManager,
    onSendRequestClick: () -> Unit,
    viewState: ResetPasswordState,
    onBackClick: (String) -> String,
    padding: PaddingValues
) {
    // The horizontal padding arrives as a plain Float and is read as dp, so a value of 16f gives
    // 16.dp on each side.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = requestHorizontalPadding.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The body text is capped at 600.dp wide, and the text field below uses the same cap so
        // the two line up on wide screens.
        Text(
            modifier = Modifier
                .padding(
                    top = padding.calculateTopPadding() + Dimens.contentSpacing,
                )
                .widthIn(max = 600.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.login_forgot_password_body),
            style = MaterialTheme.textStyles.regular14
        )

        // Focus is cleared before the request is sent, so the field loses focus whether the user
        // sends from the field or taps the button.
        val onSend = {
            focusManager.clearFocus()
            onSendRequestClick()
        }

        // The back handler is passed through unchanged, and the field receives the focus-clearing
        // handler rather than the raw send callback.
        ResetPasswordTextField(
            resetPasswordState = viewState,
            onBackClick = onBackClick,
            onSendRequestClick = onSend,
            modifier = Modifier
                .padding(top = Dimens.contentSpacing)
                .widthIn(max = 600.dp)
                .fillMaxWidth()
        )


        // The bottom spacing stacks the safe drawing bottom inset, the scaffold bottom padding and
        // the content spacing, which keeps the button above the navigation bar. The test tag lets
        // UI tests find the button.
        ButtonPrimaryLarge(
            onClick = { onSend() },
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
                .padding(
                    top = 52.dp,
                    bottom = padding.calculateBottomPadding() + Dimens.contentSpacing
                )
                .testTag("ResetPasswordScreen.SendButton"),
            text = stringResource(R.string.global_button_send),
            fullWidth = true
        )
    }
}
