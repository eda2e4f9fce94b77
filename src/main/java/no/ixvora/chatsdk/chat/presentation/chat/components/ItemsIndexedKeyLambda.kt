/*
 * Adapts an (index, item) key function to an index-only one, so index 3 yields key(3, items[3]).
 */
package no.ixvora.chatsdk.chat.presentation.chat.components

import no.ixvora.chatsdk.chat.domain.MessageChat

class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: MessageChat) -> Any,
    private val items: List<MessageChat>,
) : Function1<Int, Any> {
    override fun invoke(itemIndex: Int): Any {
        return key.invoke(itemIndex, items[itemIndex])
    }
}
