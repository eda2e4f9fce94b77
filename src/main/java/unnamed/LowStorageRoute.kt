package unnamed

import androidx.navigation.NavController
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
