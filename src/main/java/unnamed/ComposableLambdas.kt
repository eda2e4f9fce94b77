/*
 * Holds composable lambdas as fields of one object, so each is built once and the same instance is
 * reused on every read. Three ColumnScope fields and one RowScope field draw nothing. The snackbar
 * fields pass the given SnackbarData on to NxSnackbar. The two button-label fields load a string
 * resource, apply AppTypography and then draw the text in the button2 style. One field adds
 * horizontal grid padding to a Modifier, and the last calls coil's default image content.
 */
package unnamed

import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.mirarel.nextory.R

object ComposableLambdas {
    /**
     * Its body is empty, so calling it emits no UI; collapsedTextSubtitle, collapsedTextAltContent
     * and libraryProductsTopAppBar are the same.
     */
    val collapsedTextContent: @Composable ColumnScope.() -> Unit = {
    }

    val collapsedTextSubtitle: @Composable ColumnScope.() -> Unit = {
    }

    val collapsedTextAltContent: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Draws the snackbar on the theme's background color; snackBarContent does exactly the same.
     */
    val epubTocSnackbar: @Composable (SnackbarData) -> Unit = { snackBarData ->
        NxSnackbarLayouts.NxSnackbar(
            data = snackBarData,
            containerColor = MaterialTheme.colorScheme.background
        )
    }

    /**
     * Reads the label string again on each composition; sortFilterResetButton follows the same
     * steps with a different string.
     */
    val errorViewButtonLabel: @Composable RowScope.() -> Unit = {
        val buttonLabel: String = stringResource(R.string.epub3reader_loading_error_button_label)
        AppTypography.applyTheme(MaterialTheme)
        Text(
            text = buttonLabel,
            style = TextStyles2.button2
        )
    }

    /** Horizontal padding of the grid spacing. */
    val gridPadding: @Composable Modifier.() -> Modifier = {
        val cachedDp: Dp = Dimens.gridPadding
        padding(
            horizontal = cachedDp
        )
    }

    val libraryProductsTopAppBar: @Composable RowScope.() -> Unit = {
    }

    /**
     * Unlike the other two snackbar fields, it passes no containerColor, so NxSnackbar's default
     * color is used.
     */
    val resetPasswordSnackbar: @Composable (SnackbarData) -> Unit = { customVisuals ->
        NxSnackbarLayouts.NxSnackbar(
            data = customVisuals
        )
    }

    val snackBarContent: @Composable (SnackbarData) -> Unit = { snackBarData ->
        NxSnackbarLayouts.NxSnackbar(
            data = snackBarData,
            containerColor = MaterialTheme.colorScheme.background
        )
    }

    val sortFilterResetButton: @Composable RowScope.() -> Unit = {
        val resetLabel: String = stringResource(R.string.sort_filter_action_reset)
        AppTypography.applyTheme(MaterialTheme)
        Text(
            text = resetLabel,
            style = TextStyles2.button2
        )
    }

    /** The image's own content (coil's default SubcomposeAsyncImageContent). */
    val subcomposeAsyncImage: @Composable (SubcomposeAsyncImageScope) -> Unit = { scope ->
        scope.SubcomposeAsyncImageContent()
    }
}
