/*
 * Shows a storage-full bottom sheet whose title, body and button text come from string resources.
 * Its single primary button runs the caller's goToDownloadedContent. A separate NavController
 * extension opens the downloaded products route.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.mirarel.nextory.R

@Composable
fun LowStorageBottomSheet(
    windowSizeClass: WindowSizeClass,
    goToDownloadedContent: () -> Unit,
) {
    val title: String =
        stringResource(R.string.download_overlay_storage_full_title)
    val body: String =
        stringResource(R.string.download_overlay_storage_full_body)
    val buttonText: String =
        stringResource(R.string.download_overlay_storage_full_button)

    // The only callback passed is onAction, so the sheet receives no dismiss handler from here.
    InfoBottomSheet(
        title = title,
        message = body,
        buttonLabel = buttonText,
        windowSizeClass = windowSizeClass,
        onAction = goToDownloadedContent,
        primaryButtonVariant = ButtonVariant.Primary,
    )
}

fun NavController.navigateToDownloadedContent() {
    // Navigates with null options, so the default navigation behaviour applies.
    navigate(DownloadedProductsRoute, null)
}
