/*
 * Lays out a column with a title, a line of body text, a login button and a cancel button. Both
 * buttons call onDismiss, and login also calls onLogin afterwards.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import com.mirarel.nextory.R

@Composable
fun BoxScope.WelcomeBackSheet(email: String?, onDismiss: () -> Unit, onLogin: () -> Unit, contentPadding: PaddingValues) {
    // The caller's contentPadding is applied first and the fixed horizontal padding inside it, and
    // the tag identifies the whole column for tests.
    Column(
        modifier = Modifier
            .padding(paddingValues = contentPadding)
            .padding(horizontal = Dimens.sheetHorizontalPadding).testTag(tag = "SingUpScreen.WelcomeBackModal"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val textStyles = MaterialTheme.textStyles
        Text(text = stringResource(id = R.string.signup_popup_email_already_exists_title), color = MaterialTheme.colorScheme.onBackground, style = textStyles.title)
        Spacer(modifier = Modifier.height(height = Dimens.titleSpacing))
        // A non-null email is shown in place of the body string, so a null email falls back to the
        // resource text.
        Text(text = email ?: stringResource(id = R.string.signup_popup_email_already_exists_body), color = MaterialTheme.colorScheme.onBackground, style = textStyles.body)
        Spacer(modifier = Modifier.height(height = Dimens.sectionSpacing))
        // remember keyed on both callbacks keeps one click lambda across recompositions and builds
        // a new one only when either callback changes.
        ButtonPrimaryLarge(onClick = remember(onDismiss, onLogin) {
            {
                // Every login tap calls onDismiss first and onLogin second, in that order.
                onDismiss()
                onLogin()
            }
        }, modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.buttonSpacing).testTag(tag = "SingUpScreen.WelcomeBackSheet.ButtonLogin"), text = stringResource(id = R.string.welcome_screen_button_login))
        // Cancel calls only onDismiss and never reaches onLogin.
        ButtonSecondaryLarge(onClick = onDismiss, modifier = Modifier
            .fillMaxWidth(), text = stringResource(id = R.string.global_button_cancel))
        // Leaves a bottom gap after the cancel button, the same height as the gap above the
        // buttons.
        Spacer(modifier = Modifier.height(height = Dimens.sectionSpacing))
    }
}
