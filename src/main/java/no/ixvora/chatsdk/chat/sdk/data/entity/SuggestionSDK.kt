/*
 * Suggestion read by Gson, where preface maps to imageUrl and message maps to title, plus a list
 * of buttons.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

 data class SuggestionSDK(

    @SerializedName("_id") val id: String?,
    @SerializedName("preface") val imageUrl: String?,
    @SerializedName("message") val title: String?,
    @SerializedName("buttons") val buttons: List<ButtonDataSDK> = emptyList()
)
