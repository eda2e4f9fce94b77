/*
 * A connection payload whose context defaults to the value LifecycleVars.kindlyContext holds when
 * each instance is constructed.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars

data class ConnectModel(
    val context: Map<String, String>? = LifecycleVars.kindlyContext
)
