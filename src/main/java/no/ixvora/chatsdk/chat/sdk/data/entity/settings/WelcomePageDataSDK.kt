/*
 * Holds welcome page content parsed from JSON; the text fields are string maps, and every field is
 * nullable.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

data class WelcomePageDataSDK(
    val image: String?,
    val type: String?,
    val header: Map<String, String>?,
    val text: Map<String, String>?,
    @SerializedName("start_button") val startButton: Map<String, String>?,

    )
