/*
 * Only calls awaitReady on the view model's pinCodeSettingsStore.
 */
package unnamed

import com.mirarel.nextory.pincode.input.PinCodeInputViewModel

internal suspend fun PinCodeInputViewModel.collectPinCodeInput() {
    pinCodeSettingsStore.awaitReady()
}
