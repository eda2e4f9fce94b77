/*
 * Closed set of settings screens: log download and language selection.
 */
package no.ixvora.chatsdk.chat.presentation.settings

sealed class ScreenType {

    object DownloadLog : ScreenType()

    object Language : ScreenType()
}
