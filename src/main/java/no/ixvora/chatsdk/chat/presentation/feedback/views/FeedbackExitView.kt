/*
 * Shows the title from the given input data as a closing message, centred on screen in the h6
 * style; it holds no state and takes no callbacks.
 */
package no.ixvora.chatsdk.chat.presentation.feedback.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FeedbackExitView(
    data: FeedbackExitViewInputData,
) {
    // Filling the whole size lets the centre alignment place the text mid-screen.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = data.title,
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h6
        )
    }
}
