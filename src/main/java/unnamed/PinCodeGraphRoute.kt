package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the pin code settings graph. */
@Serializable
@SerialName("com.mirarel.nextory.pincode.settings.PinCodeGraph")
data object PinCodeGraphRoute
