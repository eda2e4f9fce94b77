/*
 * Two SDK modes, each with a lowercase name that computedName returns unchanged.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

internal enum class SdkMode(val modeName : String) {
    DEV("dev"),
    CLIENT("client");

    val computedName: String
        get() = modeName
}
