package no.ixvora.chatsdk.chat.presentation.chat

import kotlin.random.Random

sealed class Action {
    /**
     * Data class whose equality is overridden, so two opens of the same path stay distinct.
     */
    data class OpenFile(val path: String) : Action() {
        // Never equal to another instance, so every emitted action is treated as new
        override fun equals(other: Any?): Boolean = false

        /**
         * A random hash per call keeps hash-based lookups from ever matching this action.
         */
        override fun hashCode(): Int = Random.nextInt()
    }
}
