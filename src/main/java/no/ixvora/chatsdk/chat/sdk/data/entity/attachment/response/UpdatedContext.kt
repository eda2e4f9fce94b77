/*
 * Context with a fixed name and organization name, plus any further string entries.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

data class UpdatedContext(
    val name: String,
    val organizationName: String,
    val dynamicContext: Map<String, String>
)
