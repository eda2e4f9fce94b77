package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.Ik3

/**
 * Each field maps to a language-code key; any language may be absent and is then null.
 */
data class BotPlaceholder(
    @Ik3("en")
    val en: String?,
    @Ik3("nb")
    val nb: String?,
    @Ik3("nn")
    val nn: String?,
    @Ik3("sv")
    val sv: String?
)
