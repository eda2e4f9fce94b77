/*
 * Discards a message action response, as used by SubmitFormSuccessNested.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse

internal val IgnoreActionResponseNested: (MessageActionResponse) -> Unit = { _ -> }
