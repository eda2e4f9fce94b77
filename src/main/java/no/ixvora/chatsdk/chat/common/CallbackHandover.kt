package no.ixvora.chatsdk.chat.common

/**
 * Told when the conversation is handed over to a human agent.
 */
interface CallbackHandover {
    fun callHandover()
}
