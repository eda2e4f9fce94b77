package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonField

/**
 * Holds one optional label per language code, each defaulting to null when that key is absent.
 */
data class StartOverButtonSDK(
    @JsonField(value = "en")
    val en: String? = null,
    @JsonField(value = "nb")
    val nb: String? = null,
    @JsonField(value = "nn")
    val nn: String? = null,
    @JsonField(value = "sv")
    val sv: String? = null
)
