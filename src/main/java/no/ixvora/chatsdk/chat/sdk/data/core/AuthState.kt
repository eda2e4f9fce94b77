/*
 * Authentication outcomes; the stored state is compared by enum name.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

enum class AuthState {
    NONE, AUTHENTICATED, AUTHENTICATION_FAILED
}
