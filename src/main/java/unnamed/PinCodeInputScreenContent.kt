/*
 * Draws a PIN entry screen in one Box. A transparent text field holds the PIN and the keyboard,
 * with the title, digit row, loader, error line, optional forgot button, snackbar and reset dialog
 * drawn over it. All input state comes from the caller, and this code writes only to
 * showResetDialog and isErrorDismissed. The keyboard appears through focus on the hidden field,
 * which is requested on first composition, whenever the reset dialog closes, and when the digit
 * row is tapped.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

/**
 * showResetDialog and isErrorDismissed are mutable states owned by the caller, so writes made here
 * also recompose any other reader of them.
 */
class PinCodeInputScreenContent(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val pinCode: String,
    private val onPinCodeChange: Function1<String, Unit>,
    private val showForgotButton: Boolean,
    private val focusManager: FocusManager,
    private val onResetConfirm: Function0<Unit>,
    private val windowSizeClass: WindowSizeClass,
    private val inputType: PinCodeState,
    private val isLoading: Boolean,
    private val inputState: PinCodeInputState,
    private val showResetDialog: MutableState<Boolean>,
    private val errorMessage: State<String?>,
    private val isErrorDismissed: MutableState<Boolean>,
    private val onErrorDismiss: Function0<Unit>
) {

    /**
     * paddingValues is applied before fillMaxSize and imePadding, so the content stays inside the
     * given insets and then shrinks further above the on-screen keyboard.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .imePadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Invisible field that receives the keyboard input for the PIN digits
            InputField(
                value = pinCode,
                onValueChange = onPinCodeChange,
                modifier = Modifier
                    .alpha(0f)
                    .focusRequester(focusRequester)
                    .onFocusEvent(remember(keyboardController) {
                        { focusState: FocusState -> if (focusState.isFocused) keyboardController?.show() }
                    }),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.None
                )
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
                // The extra 100.dp top gap applies only when the window is large and the device is
                // in portrait, so a large screen in landscape uses Dimens.screenTopPadding.
                val screenTitleTopPadding =
                    if (WindowSizeUtils.isLargeScreen(windowSizeClass) && isPortrait) 100.dp else Dimens.screenTopPadding
                val pinCodeInputTopPadding = Dimens.contentSpacing

                PinCodeScreenTitle(
                    state = inputType,
                    modifier = Modifier
                        .padding(top = screenTitleTopPadding, bottom = pinCodeInputTopPadding)
                        .padding(horizontal = windowSizeClass.horizontalPadding())
                        .fillMaxWidth()
                )

                // Tapping the digit row, which has no ripple, refocuses the hidden field so the
                // keyboard can come back after it was hidden. filledCount follows the PIN length,
                // so "12" marks two digits as filled.
                PinCodeInputDigits(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember { { focusRequester.requestFocus() } }
                        )
                        .padding(vertical = pinCodeInputTopPadding),
                    filledCount = pinCode.length
                )

                // Keyed on Unit, this runs once when the Column enters composition. The focus it
                // gains reaches the onFocusEvent listener, which calls show() on the keyboard
                // controller if one exists.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }

                // Give the input focus back once the reset dialog is closed
                LaunchedEffect(showResetDialog.value) {
                    // The effect also runs on first composition while the dialog is closed. Each
                    // later change of the flag back to false, for example through onCancel,
                    // returns focus to the hidden field.
                    if (!showResetDialog.value) focusRequester.requestFocus()
                }

                // While loading, the loader sits between the digit row and the error line and
                // pushes the error text down.
                if (isLoading) {
                    LoaderComponents.Loader(modifier = Modifier.padding(top = Dimens.sectionSpacing))
                }

                PinCodeErrorMessage(
                    pinError = inputState.pinCodeError,
                    modifier = Modifier
                        .padding(horizontal = windowSizeClass.horizontalPadding())
                        .fillMaxWidth()
                )
            }

            // The forgot button is a child of the Box, not the Column, so it is pinned to the
            // bottom centre regardless of how tall the Column's content is.
            if (showForgotButton) {
                ButtonSecondarySmall(
                    text = stringResource(id = R.string.pin_forgot_button),
                    onClick = remember { { showResetDialog.value = true } },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = Dimens.sectionSpacing)
                )
            }

            // A snackbar shows only when there is a message and isErrorDismissed is false. On
            // dismiss it clears focus, notifies the caller and then sets the flag, so the same
            // message stays hidden until something sets the flag back to false.
            errorMessage.value?.takeIf { !isErrorDismissed.value }?.let { message ->
                AppSnackBar(
                    message = message,
                    onDismiss = remember(focusManager, onErrorDismiss) {
                        {
                            focusManager.clearFocus()
                            onErrorDismiss()
                            isErrorDismissed.value = true
                        }
                    }
                )
            }

            if (showResetDialog.value) {
                // onDismissRequest clears focus and calls onResetConfirm but does not set
                // showResetDialog to false, so the dialog stays up unless the caller changes that
                // state. onCancel only closes it, which triggers the refocus effect above.
                PinCodeInputResetAlertDialog(
                    onDismissRequest = remember(focusManager, onResetConfirm) {
                        {
                            focusManager.clearFocus()
                            onResetConfirm()
                        }
                    },
                    onCancel = remember { { showResetDialog.value = false } }
                )
            }
        }
    }
}
