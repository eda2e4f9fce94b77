/*
 * Renders the chat input bar: a rounded, multi-line text field, plus a send button that appears
 * only while the text is non-blank. Input owns the text, the focus flag and the selector state,
 * and passes them down to UserInputText, which reports focus changes back up. Both the button and
 * the keyboard's Send action go through the same local onSend. That function hands the text to the
 * caller, clears the field, resets the scroll and sets the selector back to NONE.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mirarel.nextory.R
import no.ixvora.chatsdk.chat.presentation.configurations.ItemLanguage
import no.ixvora.chatsdk.chat.presentation.configurations.LanguageConfigs
import no.ixvora.chatsdk.chat.presentation.theme.ColorKindly
import no.ixvora.chatsdk.chat.presentation.theme.ItemColor

/**
 * Custom semantics key that lets anything reading the semantics tree see the keyboardShown value
 * computed in Input.
 */
private val KeyboardShownKey = SemanticsPropertyKey<Boolean>("KeyboardShownKey")

/**
 * Delegated extension property, so the semantics block can assign keyboardShownProperty and have
 * the value stored under KeyboardShownKey.
 */
private var SemanticsPropertyReceiver.keyboardShownProperty by KeyboardShownKey

@Composable
fun Input(
    onMessageSent: (String) -> Unit,
    resetScroll: () -> Unit = {}
) {
    // Saved with rememberSaveable, so it survives configuration changes. Because InputSelector has
    // only NONE, this value is always NONE.
    val currentInputSelector = rememberSaveable { mutableStateOf(InputSelector.NONE) }
    // Only sets the selector to NONE. onSend calls it as its last step.
    val dismissKeyboard = { currentInputSelector.value = InputSelector.NONE }

    // Kept with plain remember, so unlike the selector, the typed text is not restored after the
    // activity is recreated.
    var textState by remember { mutableStateOf(TextFieldValue()) }

    // Used to decide if the keyboard should be shown
    val textFieldFocusState = remember { mutableStateOf(false) }

    // Reads textState before clearing it, so the caller receives the typed text rather than the
    // empty replacement value.
    fun onSend(){
        onMessageSent(textState.text)
        // Reset text field and close keyboard
        textState = TextFieldValue()
        // Move scroll to bottom
        resetScroll()
        dismissKeyboard()
    }

    // The end padding is 20dp while the text is blank and 0dp once the send button shows, so the
    // button sits at the right edge. The top padding works out to 10dp and the minimum height to
    // 36dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ColorKindly.getKindlyColor(ItemColor.ColorBackground))
            .padding(
                start = 16.dp,
                top = 16.dp - 6.dp,
                end = if (textState.text.isBlank()) 20.dp else 0.dp,
                bottom = 16.dp
            )
            .defaultMinSize(minHeight = 48.dp - 12.dp)
            .wrapContentHeight()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 8 with fill against the button column's weight 1 means the field gets 8/9 of
            // the row width while the button is shown, and the whole width otherwise.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .clip(shape = RoundedCornerShape(18.dp))
                    .background(color = ColorKindly.getKindlyColor(ItemColor.ColorInputBackground))
                    .weight(8f, true),
                verticalArrangement = Arrangement.Top
            ) {
                // Because the selector is always NONE, keyboardShown here is effectively just the
                // focus flag.
                UserInputText(
                    onTextChanged = { textState = it },
                    value = textState,
                    // Only show the keyboard if there's no input selector and text field has focus
                    keyboardShown = currentInputSelector.value == InputSelector.NONE &&
                            textFieldFocusState.value,
                    // Close extended selector if text field receives focus
                    onTextFieldFocused = { focused ->
                        if (focused) {
                            // Gaining focus resets the selector and scrolls to the bottom, so the
                            // newest messages stay in view while typing. Losing focus only updates
                            // the flag.
                            currentInputSelector.value = InputSelector.NONE
                            resetScroll()
                        }
                        textFieldFocusState.value = focused
                    },
                    focusState = textFieldFocusState.value
                    ,onSend = { onSend() }
                )
            }
            // Uses isNotBlank, so text of only spaces such as "   " keeps the send button hidden.
            if (textState.text.isNotBlank()) {
                Column(modifier = Modifier
                    .weight(1f)
                    .wrapContentSize()
                    .align(Alignment.Bottom),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally){
                    IconButton(
                        onClick = { onSend() },
                        modifier = Modifier.height(34.dp).width(34.dp),
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Send,
                                tint = ColorKindly.getKindlyColor(ItemColor.ColorSendButton),
                                contentDescription = LanguageConfigs.getLanguage(ItemLanguage.SendDesc)
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stateless text field: value, focus and sending all come from the caller. It keeps only
 * lastFocusState, which filters focus callbacks.
 */
@Composable
private fun UserInputText(
    keyboardType: KeyboardType = KeyboardType.Text,
    onTextChanged: (TextFieldValue) -> Unit,
    value: TextFieldValue,
    keyboardShown: Boolean,
    onTextFieldFocused: (Boolean) -> Unit,
    focusState: Boolean,
    onSend: () -> Unit
) {

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val textFieldDesc = stringResource(R.string.text_field_desc)
    val mod = Modifier
        .padding(start = 6.dp,end = 6.dp)
        .fillMaxWidth()
        .wrapContentHeight()
    // With mergeDescendants set to false, the inner BasicTextField keeps its own semantics node
    // instead of being merged into this row.
    val a11yMod = mod.semantics(mergeDescendants = false) {
        contentDescription = textFieldDesc
        keyboardShownProperty = keyboardShown
    }

    Row(
        modifier = a11yMod,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.BottomStart

        ) {
            // onFocusChanged can report the same state more than once, for example when first
            // attached. Comparing against this value forwards only real transitions, such as false
            // to true, to onTextFieldFocused.
            var lastFocusState by remember { mutableStateOf(false) }
            BasicTextField(
                value = value,
                onValueChange = { onTextChanged(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = 36.dp)
                    .padding(start = 6.dp,top = 8.dp, bottom = 8.dp)
                    .align(Alignment.CenterStart)
                    .onFocusChanged { state ->
                        if (lastFocusState != state.isFocused) {
                            onTextFieldFocused(state.isFocused)
                        }
                        // Updated after the comparison, so the next callback is compared with the
                        // state just reported.
                        lastFocusState = state.isFocused
                    },
                readOnly = false,
                textStyle = LocalTextStyle.current.copy(color = ColorKindly.getKindlyColor(ItemColor.ColorInputText),fontSize = 14.sp, letterSpacing = 0.2.sp ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(onSend = { onSend() }),
                singleLine = false,
                maxLines = 3,
                cursorBrush = SolidColor(ColorKindly.getKindlyColor(ItemColor.ChatLogElements)),
                decorationBox = { innerTextField -> innerTextField() }
            )

            // The placeholder shows only when the text is empty and the field is unfocused. A
            // single space hides it because the check uses isEmpty. When LanguageConfigs returns
            // null for the placeholder, the bundled hint string is used instead.
            if (value.text.isEmpty() && !focusState) {
                Text(
                    text =  LanguageConfigs.getLanguage(ItemLanguage.Placeholder) ?: stringResource(R.string.text_field_hint),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = ColorKindly.getKindlyColor(ItemColor.ColorInputText).copy(alpha = 0.6f),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Currently the only entry is NONE, so every check against it in Input is always true.
 */
enum class InputSelector {
    NONE
}
