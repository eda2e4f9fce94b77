/*
 * Bundles settings, style configs and language data; all three are required and non-null.
 */
package no.ixvora.chatsdk.chat.domain.entites

data class Configs(
    val settings: Settings,
    val styleConfigs: StyleConfigs,
    val languagesConfigs: LanguagesData
)
