/*
 * Shows the given snackbar data in a default Material 3 Snackbar.
 */
package no.ixvora.chatsdk.chat.presentation.mainscreen

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

@Composable
fun MainScreenSnackbar(data: SnackbarData) {
    Snackbar(
        snackbarData = data,
    )
}
