package no.ixvora.chatsdk.chat.sdk.data.entity

import no.ixvora.chatsdk.chat.sdk.data.core.LifecycleVars

import com.google.gson.annotations.SerializedName

/**
 * The newContext default reads LifecycleVars.kindlyContext each time an instance is built, not
 * once at load.
 */
data class ButtonAction(
    val button: ButtonDataSDK,
    val chatMessage: MessageData,
    // fixed fallback id and SDK version used when none are given
    val temporaryId: String? = "709a5ba6-7d7c-484d-98d4-57488917abf1",
    val version: String = "2.36.1",
    @SerializedName("new_context") val newContext: Map<String, String>? = LifecycleVars.kindlyContext
)
