package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** What the app's snackbar shows: an optional icon (drawable id), the message and an optional action. */
data class AppSnackbarVisuals(
    val icon: Int?,
    override val message: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
) : SnackbarVisuals {
    override val withDismissAction: Boolean get() = false
}
