/*
 * Renders one checkbox row per option in a full-width column, checked when the option appears in
 * selectedOptions. The component keeps no state of its own: tapping either the row or the box
 * reports the option and its new checked value through onOptionToggled, and the caller must update
 * selectedOptions for the change to show.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CheckboxComponent(
    options: List<String>,
    selectedOptions: List<String>,
    onOptionToggled: (String, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Options are matched by string equality, so duplicate options render as separate rows
        // that always show and toggle together.
        options.forEach { option ->
            val isSelected = selectedOptions.contains(option)

            // Row with clickable modifier for the whole row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionToggled(option, !isSelected) } // Toggle option on row click
                    .padding(vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically // Align text and checkbox vertically
            ) {
                // The box's own callback passes the value the checkbox reports, while the row
                // click passes the negation of isSelected; both ask for the same change.
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = { checked -> onOptionToggled(option, checked) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color.Blue, // Customize checked color
                        uncheckedColor = Color.Gray // Customize unchecked color
                    )
                )
                Spacer(modifier = Modifier.width(8.dp)) // Spacing between checkbox and text
                Text(
                    text = option,
                    fontSize = 16.sp,
                )
            }
        }
    }
}
