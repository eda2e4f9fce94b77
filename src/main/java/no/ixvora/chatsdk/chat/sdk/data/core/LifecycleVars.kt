/*
 * Keeps process-wide chat state in mutable companion fields: the Koin container, greeting trigger
 * values, feedback form counters, settings, context and references to the SDK interface and
 * activity. The maintenance alert lives in a StateFlow, so collectors see its latest value and
 * later updates, while maintenanceModeEnabled reads its current value.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import no.ixvora.chatsdk.chat.common.KindlySDKInteraction
import no.ixvora.chatsdk.chat.presentation.ChatSDKActivity
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.MaintenanceAlertSDK
import no.ixvora.chatsdk.chat.sdk.data.entity.settings.SettingsResponse
import org.koin.core.Koin

class LifecycleVars {
    companion object {
        /**
         * Must be assigned before its first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var koin: Koin
        var triggerDialogueId: String? = null
        var includeGreetings: Boolean? = null
        var shouldGreet: Boolean? = null
        var botFeedbackFormShowCount: Int = 0
        var handoverFeedbackFormShowCount: Int = 0
        var kindlyInterface: KindlySDKInteraction? = null
        var mainActivity: ChatSDKActivity? = null
        var settingsResponse: SettingsResponse? = null
        private val maintenanceAlertFlow = MutableStateFlow<MaintenanceAlertSDK?>(null)
        /**
         * Null when no alert is set, otherwise that alert's alertEnabled flag.
         */
        val maintenanceModeEnabled
            get() = maintenanceAlertFlow.value?.alertEnabled
        var kindlyContext: Map<String, String>? = null
        var chatWasEnded: Boolean = false

        val hasGreetingParams: Boolean
            get() = triggerDialogueId != null

        fun resetGreetings() {
            // Only triggerDialogueId decides this, so includeGreetings or shouldGreet set without
            // it are left as they are.
            if (!hasGreetingParams) return
            triggerDialogueId = null
            includeGreetings = null
            shouldGreet = null
        }
        fun updateMaintenanceAlert(maintenanceAlert: MaintenanceAlertSDK?) {
            maintenanceAlertFlow.value = maintenanceAlert
        }

        fun observeMaintenanceAlert(): Flow<MaintenanceAlertSDK?> {
            // Collectors first get the current alert (null at start), then each new distinct
            // value.
            return maintenanceAlertFlow
        }

        fun clear() {
        }
    }
}
