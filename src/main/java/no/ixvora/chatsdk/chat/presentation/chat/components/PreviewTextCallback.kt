/*
 * Accepts a preview text string and discards it without any effect.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

internal val PreviewTextCallback: (String) -> Unit = { _ -> }
