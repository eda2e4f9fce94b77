/*
 * Two formats; Gson matches constants by name, so JSON values are lowercase html or json.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

enum class Format {
    html,
    json
}
