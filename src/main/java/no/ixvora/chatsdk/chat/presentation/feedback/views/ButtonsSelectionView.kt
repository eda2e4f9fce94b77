/*
 * Draws a heading above a scrollable column of toggle buttons and keeps the chosen button
 * positions in remembered Compose state. Each tap first updates that state and then passes the
 * whole current selection to onSelection, so callers never need to track it themselves. Selection
 * order follows tap order, not list order, and maxSelection caps how many buttons can be selected
 * at once.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
fun ButtonsSelectionView(
    data: ButtonsSelectionData,
    maxSelection: Int? = null,
    onSelection: ((ButtonSelection) -> Unit)
) {
    // The list survives recomposition, but because remember has no key it is not cleared when data
    // changes.
    var selectedIndices by remember { mutableStateOf(emptyList<Int>()) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = data.title,
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(vertical = 8.dp)
        )
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Buttons are identified by position, so two buttons with the same title stay
            // separate.
            data.buttonTitles.forEachIndexed { index, buttonTitle ->
                val isSelected = selectedIndices.contains(index)
                val backgroundColor = if (isSelected) {
                    Color.LightGray
                } else {
                    Color.White
                }
                // The clickable comes before the inner padding, so the whole bordered area takes
                // taps, while the outer 4.dp gap does not.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .border(1.dp, Color.Black, RoundedCornerShape(8.dp))
                        .background(backgroundColor, RoundedCornerShape(8.dp))
                        .clickable {
                            // A tap toggles the button; new selections are ignored once the limit is reached
                            if (isSelected) {
                                // Assigning a new list, rather than changing the old one, is what
                                // makes Compose redraw.
                                selectedIndices = selectedIndices.filter { it != index }
                            } else if (maxSelection == null || selectedIndices.size < maxSelection) {
                                // Appends, so tapping 2 and then 0 gives indices [2, 0].
                                selectedIndices += index
                            }
                            // Runs on every tap, even an ignored one: with maxSelection 2 and [2,
                            // 0] selected, tapping 1 reports [2, 0] again.
                            onSelection(
                                ButtonSelection(
                                    indices = selectedIndices,
                                    titles = selectedIndices.map { data.buttonTitles[it] }
                                )
                            )
                        }.padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(text = buttonTitle, color = Color.Black)
                }
            }
        }
    }
}
