/*
 * An action with no parameters that does nothing when invoked.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

internal val NoOpAction: () -> Unit = { }
