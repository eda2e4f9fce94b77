package com.mirarel.nextory.pincode

import kotlinx.serialization.Serializable

/**
 * Why the pin code screen was opened.
 */
@Serializable
enum class PinCodeInputLaunchMode {
    CreatePin,
    EnterPin,
    ChangePin,
    EnterPinToSwitchProfiles;

    /** Creating or changing the pin asks for a new one; the other modes check the current pin. */
    fun isSetPinCodeMode(): Boolean = this == CreatePin || this == ChangePin
}
