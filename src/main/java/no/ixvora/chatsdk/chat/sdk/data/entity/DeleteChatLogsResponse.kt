/*
 * Single-flag reply telling whether chat logs were deleted.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

data class DeleteChatLogsResponse(val deleted: Boolean)
