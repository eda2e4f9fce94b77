/*
 * Builds the PIN entry screen for creating, entering, changing or switch-profile PIN flows. The
 * route turns view model state into plain values and callbacks, and the screen keeps a zero-size
 * text field that receives keyboard and remote-key input. The visible digits, title and error text
 * are drawn by separate composables. Every edit is sent upward through onPinCodeEntered, and the
 * screen reads the result back through inputPinCode. Focus, the soft keyboard and a flow-success
 * flag decide when input ends and when navigation fires.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.pincode.PinCodeInputLaunchMode
import com.mirarel.nextory.pincode.input.PinCodeInputViewModel

/** Digits in a pin code (PinCodeSubmission checks the same length). */
private const val PIN_LENGTH = 4

@Composable
internal fun PinCodeInputRoute(
    windowSizeClass: WindowSizeClass,
    onSignOut: (() -> Unit)?,
    onPinCodeFlowSuccess: () -> Unit,
    viewModel: PinCodeInputViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so state updates stop arriving while the screen is not
    // at least started.
    val uiState: PinCodeInputState by viewModel.uiState.collectAsStateWithLifecycle()

    // EnterPin and EnterPinToSwitchProfiles share one title; a new launch mode needs its own
    // branch here.
    val title: String =
        when (viewModel.launchMode) {
            PinCodeInputLaunchMode.CreatePin -> "Create a PIN"
            PinCodeInputLaunchMode.EnterPin, PinCodeInputLaunchMode.EnterPinToSwitchProfiles -> "Enter a PIN"
            PinCodeInputLaunchMode.ChangePin -> "Update a PIN"
        }

    // A null pin code becomes an empty string, and isError is true exactly when an error is
    // present.
    PinCodeInputScreen(
        windowSizeClass = windowSizeClass,
        title = title,
        pinCodeState = uiState.screenTitle,
        inputPinCode = uiState.pinCode.orEmpty(),
        isError = uiState.pinCodeError != null,
        pinError = uiState.pinCodeError,
        navigateToEnterPinScreen = uiState.isFlowSuccessful,
        isEnterPinScreenMode = viewModel.screenMode == PinCodeScreenMode.EnterPinScreenMode,
        onPinCodeEntered = viewModel::onPinCodeEntered,
        onPinCodeFlowSuccess = onPinCodeFlowSuccess,
        onSignOut = onSignOut,
        onToEnterPinCode = viewModel::signOut,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PinCodeInputScreen(
    windowSizeClass: WindowSizeClass,
    title: String,
    pinCodeState: PinCodeState,
    inputPinCode: String,
    isError: Boolean,
    pinError: PinCodeError?,
    navigateToEnterPinScreen: Boolean,
    isEnterPinScreenMode: Boolean,
    onPinCodeEntered: (String) -> Unit,
    onPinCodeFlowSuccess: () -> Unit,
    onSignOut: (() -> Unit)?,
    onToEnterPinCode: () -> Unit,
) {
    // Mirrors the hidden text field's focus so the PIN display can show whether it is active.
    var isFocused by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Recomputed only when the error changes
    val errorDescription = remember(pinError) { derivedStateOf { pinError?.getMessage(context) } }

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    var isKeyboardRequested by remember { mutableStateOf(false) }

    // The effect starts once when the flag turns true and restarts only if the callback instance
    // changes; focus is cleared first so the keyboard is gone before navigation.
    if (navigateToEnterPinScreen) {
        LaunchedEffect(onPinCodeFlowSuccess) {
            focusManager.clearFocus()
            onPinCodeFlowSuccess()
        }
    }

    // System back and the top bar's back action behave the same: clear focus, then call onSignOut
    // if one was given.
    BackHandler {
        focusManager.clearFocus()
        onSignOut?.invoke()
    }

    Scaffold(
        topBar = {
            CollapsibleTopAppBar(
                title = title,
                botTopAppBar = BottomTopBarModel(
                    onBackPressed = {
                        focusManager.clearFocus()
                        onSignOut?.invoke()
                    },
                ),
            )
        },
    ) { paddings ->
        val pinState =
            PinState(
                isError = isError,
                inputPinCode = inputPinCode,
                state = pinCodeState,
            )

        // The bottom padding repeats the scaffold's top inset, so the space reserved at the bottom
        // matches the top bar's height.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .navigationBarsPadding()
                    .padding(bottom = paddings.calculateTopPadding()),
            verticalArrangement = Arrangement.SpaceAround,
        ) {
            // When the error has a message, the whole PIN area is announced as being in error to
            // accessibility services.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics { errorDescription.value?.let { error(it) } },
            ) {
                // The field is zero-sized and its cursor transparent, so it only collects input;
                // the digits themselves are drawn by PinCodeScreenContent.
                BasicTextField(
                    modifier =
                        Modifier
                            .size(0.dp)
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                // Losing focus also hides the soft keyboard, so tapping away ends
                                // entry.
                                isFocused = it.isFocused
                                if (!it.isFocused) {
                                    isKeyboardRequested = false
                                    keyboardController?.hide()
                                }
                            }
                            .onPreviewKeyEvent { event ->
                                when (event.key) {
                                    // Back key-down is consumed; on key-up focus moves down and
                                    // the event is passed on, so it can still reach the back
                                    // handling.
                                    Key.Back -> {
                                        if (event.type == KeyEventType.KeyUp) {
                                            focusManager.moveFocus(FocusDirection.Down)
                                            return@onPreviewKeyEvent false
                                        } else {
                                            return@onPreviewKeyEvent true
                                        }
                                    }
                                    // Down-direction presses are swallowed so focus cannot leave
                                    // the field that way.
                                    Key.DirectionDown -> {
                                        return@onPreviewKeyEvent true
                                    }
                                    else -> {
                                        // Digit handling for remote keys: the key code's offset
                                        // from Key.Zero becomes the digit, and only key-down
                                        // events take part, so each press adds one digit.
                                        if (event.type == KeyEventType.KeyDown && event.key.isTV && event.toInt in Key.Zero.keyCode..Key.Nine.keyCode) {
                                            // Example: with "123" entered and the key two above
                                            // Key.Zero pressed, newCode is "1232"; with "1234"
                                            // already entered, "12345" is cut back to "1234".
                                            var newCode = inputPinCode + (event.toInt - Key.Zero.keyCode).toString()
                                            if (newCode.length >= PIN_LENGTH) {
                                                newCode = newCode.substring(startIndex = 0, endIndex = PIN_LENGTH)
                                            }
                                            onPinCodeEntered(newCode)

                                            // A full PIN ends entry by hiding the keyboard and
                                            // dropping focus.
                                            if (newCode.length == PIN_LENGTH) {
                                                keyboardController?.hide()
                                                focusManager.clearFocus()
                                            }
                                            return@onPreviewKeyEvent false
                                        } else if (event.key == Key.DirectionUp) {
                                            return@onPreviewKeyEvent false
                                        } else if (windowSizeClass.isPhone && event.key == Key.Backspace) {
                                            if (inputPinCode.isNotEmpty()) {
                                                val newCode =
                                                    inputPinCode.substring(0, if (inputPinCode.length - 1 < 0) 0 else inputPinCode.length - 1)
                                                onPinCodeEntered(newCode)
                                                keyboardController?.show()
                                            }
                                            return@onPreviewKeyEvent true
                                        }
                                    }
                                }
                                // Any key not handled above, including digit key-up events and
                                // non-phone backspace, is consumed here.
                                return@onPreviewKeyEvent true
                            },
                    value = inputPinCode,
                    onValueChange = {
                        var newCode = it
                        if (it.length >= PIN_LENGTH) {
                            // Typed or pasted input longer than the PIN is cut to its first four
                            // characters, e.g. "123456" becomes "1234", and reaching full length
                            // ends entry.
                            newCode = it.substring(startIndex = 0, endIndex = PIN_LENGTH)
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                        onPinCodeEntered(newCode)
                    },
                    cursorBrush = SolidColor(Color.Transparent),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )

                // Tapping the PIN display calls onFocused, which shows the keyboard and focuses
                // the hidden field so typing flows into it.
                PinCodeScreenContent(
                    pinState = pinState,
                    pinError = pinError,
                    inFocus = isFocused,
                    onFocused = {
                        isKeyboardRequested = true
                        keyboardController?.show()
                        focusRequester.requestFocus()
                    },
                    onSignOut = if (isEnterPinScreenMode) onToEnterPinCode else { { onSignOut?.invoke(); Unit } },
                )
            }
        }
    }
}

@Composable
private fun PinCodeScreenContent(
    pinState: PinState,
    pinError: PinCodeError?,
    inFocus: Boolean,
    onFocused: () -> Unit,
    onSignOut: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer box fills the space so the gradient column spans the whole area under the field.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier =
                Modifier
                    .responsiveGradient()
                    .fillMaxSize()
                    .padding(Pad.screenPaddings),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            PinCodeScreenTitle(
                pinState.state,
                modifier = Modifier.fillMaxWidth(),
            )
            // Receives the same focus flag and tap callback as the hidden field, so the visible
            // digits and the keyboard stay in step.
            PinCode(
                modifier = Modifier.padding(horizontal = Pad.Paddings10dp),
                pinState = pinState,
                pinError = pinError,
                onFocused = onFocused,
                inFocus = inFocus,
            )
            // Renders nothing when the error has no visible text, so the layout keeps only the
            // title and digits.
            PinCodeErrorMessage(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Pad.Paddings120dp),
                pinError = pinError,
            )
        }
    }
}

@Composable
internal fun PinCodeScreenTitle(
    state: PinCodeState,
    modifier: Modifier,
) {
    // The when has to cover every PinCodeState, so a new state needs a title resource here.
    val text =
        when (state) {
            PinCodeState.EnterNewPinCode -> {
                stringResource(R.string.pin_enter_new_pin_title)
            }
            PinCodeState.RepeatCode -> {
                stringResource(R.string.pin_repeat_title)
            }
            PinCodeState.EnterPinCode -> {
                stringResource(R.string.pin_enter_title)
            }
            PinCodeState.EnterPinToSwitchProfiles -> {
                stringResource(R.string.pin_switch_profile_title)
            }
        }
    Text(
        modifier = modifier,
        text = text,
        textAlign = TextAlign.Center,
        style = MaterialTheme.appTypography.titleStyle,
        color = MaterialTheme.colorScheme.onBackground,
    )
}

@Composable
internal fun PinCodeErrorMessage(
    pinError: PinCodeError?,
    modifier: Modifier,
) {
    // A wrong PIN (WrongPin, or InvalidPinCode as the check sets it) and WrongRepeatedPin have
    // visible text; any other error, or null, shows nothing.
    val errorText =
        when (pinError) {
            PinCodeError.WrongPin, PinCodeError.InvalidPinCode -> {
                stringResource(R.string.pin_switch_profile_error_wrong_pin)
            }
            PinCodeError.WrongRepeatedPin -> {
                stringResource(R.string.pin_repeat_error_pins_dont_match)
            }
            else -> {
                null
            }
        }

    // Text is composed only for errors that have a message.
    errorText?.let {
        Text(
            modifier = modifier,
            text = errorText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.messageStyle,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
