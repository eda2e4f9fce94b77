/*
 * Draws a Material 3 snackbar as a padded, rounded Card whose body comes from SnackbarCardContent.
 * The snackbar's visuals must be AppSnackbarVisuals; any other visuals type throws
 * IllegalStateException instead of rendering.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object NxSnackbarLayouts {
    /**
     * The container color defaults to the theme surface, but the content color is always
     * onSurface, so a custom container still gets onSurface text.
     */
    @Composable
    fun NxSnackbar(
        data: SnackbarData,
        modifier: Modifier = Modifier,
        containerColor: Color = MaterialTheme.colorScheme.surface
    ) {
        (data.visuals as? AppSnackbarVisuals)?.let {
            Card(
                modifier = modifier
                    .padding(horizontal = Dimens.paddingMedium)
                    .padding(bottom = Dimens.paddingSmall)
                    .withTestTag("Snackbar"),
                shape = RoundedCornerShape(
                    Dimens.cornerRadius
                ),
                colors = CardDefaults.cardColors(
                    containerColor = containerColor,
                    contentColor = MaterialTheme.colorScheme.onSurface
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevation)
            ) {
                // Receives both the cast visuals and the original data, so the content can read
                // app-specific fields next to the standard snackbar data.
                SnackbarCardContent(it, data)
            }
        } ?: throw IllegalStateException("You should use AppSnackbarVisuals for the data")
    }
}
