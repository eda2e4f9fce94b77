/*
 * Holds one start-over button label per language key (en, nb, nn, sv); each stays null when its
 * key is absent.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class StartOverButtonSDK(
    @SerializedName(value = "en")
    val en: String? = null,
    @SerializedName(value = "nb")
    val nb: String? = null,
    @SerializedName(value = "nn")
    val nn: String? = null,
    @SerializedName(value = "sv")
    val sv: String? = null
)
