/*
 * Callback that accepts a message action response and does nothing.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse

internal val IgnoreActionResponse: (MessageActionResponse) -> Unit = { _ -> }
