/*
 * Index-to-key function that always returns null, but still reads items[itemIndex], so an
 * out-of-range index throws.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.domain.MessageChat

class ItemsIndexedNullKey(
    private val items: List<MessageChat>,
) : Function1<Int, Any?> {
    override fun invoke(itemIndex: Int): Any? {
        items[itemIndex]
        return null
    }
}
