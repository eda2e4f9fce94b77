package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the low-storage bottom sheet (LowStorageBottomSheet). */
@Serializable
@SerialName("com.mirarel.nextory.features.common.lowstorage.LowStorageRoute")
data object LowStorageRoute

fun NavController.navigateToLowStorageSheet(navOptions: NavOptions? = null) {
    navigate(LowStorageRoute, navOptions)
}

/** The low-storage sheet (BottomSheetContent10) at LowStorageRoute; its button opens the downloads. */
fun NavGraphBuilder.lowStorageSheet(windowSizeClass: WindowSizeClass, onOpenDownloads: () -> Unit) =
    bottomSheet<LowStorageRoute> { BottomSheetContent10(windowSizeClass, onOpenDownloads) }
