/*
 * Same per-language shape as the button labels, but a plain class, so it has no data-class equals
 * or copy.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

class ChangeLanguageTextSDK (
    @SerializedName("en")
    val en: String?,

    @SerializedName("nb")
    val nb: String?,

    @SerializedName("nn")
    val nn: String?,

    @SerializedName("sv")
    val sv: String?

)
