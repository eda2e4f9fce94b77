/*
 * Returns the first form whose trigger type equals the requested one, searching the map by
 * language. The language code is read from CoreSDKConfig in the isolated Koin context on every
 * call.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import no.ixvora.chatsdk.chat.CoreSDKConfig
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext

internal fun Map<String, LanguageFeedbackSettingSDK>.feedbackForm(
        triggerType: TriggerTypeSDK,
): FeedbackFormDataSDK? {
    val languageCode = MyIsolatedKoinContext.koin.get<CoreSDKConfig>().languageCode
    // Falls back to the English forms when the current language has no matching form
    val feedbackForm = (
            this[languageCode ?: "en"]
                    ?.forms
                    ?.firstOrNull {
                        it.triggerType == triggerType
                    }
                    ?: this["en"]
                        ?.forms
                        ?.firstOrNull {
                            it.triggerType == triggerType
                        }
            )

    // Null when neither the chosen language nor English has a form with that trigger; a null
    // language code makes both lookups use "en".
    return feedbackForm
}
