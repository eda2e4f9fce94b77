/*
 * Names the three server environments and maps each one to a readable label.
 */
package no.ixvora.chatsdk.chat

enum class ServerEnvironment {
    DEV,
    STAGING,
    PROD;

    fun getFormattedDescription(): String {
        return when (this) {
            DEV -> "Development"
            STAGING -> "Staging"
            PROD -> "Production"
        }
    }
}
