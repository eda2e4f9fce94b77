package unnamed

import androidx.compose.material3.SnackbarDuration

/** A snackbar to show: its text, an optional icon and action label, and how long it stays. */
data class SnackbarMessage(
    val body: String,
    val icon: Int? = null,
    val actionLabel: String? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short,
)
