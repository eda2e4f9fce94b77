/*
 * Renders a heading and a multi-line text field, and reports each edit to the caller; every change
 * updates local remembered state before the callback runs, so the field and the caller see the
 * same string.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TextInputView(
    data: TextInputData,
    onTextChanged: (String) -> Unit,
) {
    // Starts empty and is not seeded from data; it survives recomposition but resets when the view
    // leaves composition.
    var textValue by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = data.title,
            modifier = Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.h6
        )
        // With the spacer below, equal weights split the leftover height, so the field sits
        // vertically centred while the title stays at the top.
        Spacer(modifier = Modifier.weight(1f))
        // Padding comes after the border, so the 16 dp gap sits inside the outline, below the 110
        // dp field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color.LightGray,
                    shape = MaterialTheme.shapes.small,
                )
                .padding(bottom = 16.dp),
        ) {
            // The field is controlled: without writing the new value back into textValue, typed
            // characters would not appear.
            BasicTextField(
                value = textValue,
                onValueChange = {
                    textValue = it
                    onTextChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}
