/*
 * Renders a form dropdown field that shows the chosen label, or the placeholder in gray when
 * nothing is chosen, and opens a menu of labels when tapped. The expanded flag and current label
 * live in remembered Compose state, seeded once from DropdownData. Picking an item updates that
 * state, closes the menu and reports the matching value and label through input.onValueChanged.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui.form.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DropdownComponent(
    input: DropdownData,
) {
    // Starts closed; the Box click sets this to true and both item selection and dismissal set it
    // back to false.
    var expanded by remember { mutableStateOf(false) }
    // Remembered without keys, so a different input.selectedIndex passed on recomposition does not
    // replace the state set on first composition.
    var selectedIndex by remember { mutableStateOf(input.selectedIndex) }
    // A null or out-of-range index yields an empty label, so the placeholder shows; for example,
    // index 5 with three labels makes getOrNull return null.
    var selectedLabel by remember { mutableStateOf(input.selectedIndex?.let { input.labels.getOrNull(it) } ?: "") }

    val backgroundColor = Color(0xFFF5F5F5)

    // The background and click handler come before the inner padding, so the whole rounded area,
    // padding included, opens the menu, and the DropdownMenu placed inside this Box anchors to it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                onClick = { expanded = true },
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The field display
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An item whose label is itself empty also falls back to the placeholder and gray
            // text.
            val displayText = selectedLabel.ifEmpty { input.placeholder }
            val textColor = if (selectedLabel.isNotEmpty()) Color.Black else Color.Gray

            // Text content
            Text(
                text = displayText,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )

            // Dropdown arrow
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                tint = Color.Black
            )
        }

        // Dropdown menu
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Values are matched to labels by position; with three labels and two values, picking
            // the third label sends an empty value with that label.
            input.labels.forEachIndexed { index, label ->
                DropdownMenuItem(
                    onClick = {
                        selectedLabel = label
                        selectedIndex = index
                        expanded = false
                        val value = input.values.getOrElse(index) { "" }
                        input.onValueChanged(value, label)
                    }
                ) {
                    Text(text = label)
                }
            }
        }
    }
}
