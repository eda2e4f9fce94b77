/*
 * Keeps message lists in chronological order and skips duplicates. indexForNewMessage scans
 * backwards for the latest dated entry whose time is not after the new message's. insertInOrder
 * puts the message just after that entry or falls back. shouldAdd guards appendIfNotExists against
 * a repeated id or an equal message. The MessageData overloads do the same and convert with
 * toSDKMessage only when inserting.
 */
package no.ixvora.chatsdk.chat.extensions

import no.ixvora.chatsdk.chat.core.DateUtils
import no.ixvora.chatsdk.chat.sdk.data.entity.MessageData
import no.ixvora.chatsdk.chat.sdk.data.mapper.toSDKMessage
import no.ixvora.chatsdk.chat.sdk.data.store.entity.MessageDataSDK

fun MutableList<MessageDataSDK>.appendIfNotExists(message: MessageDataSDK) {
    if (shouldAdd(message)) {
        add(message)
    }
}

fun List<MessageDataSDK>.indexForNewMessage(newMessage: MessageDataSDK): Int? {
    val it = this.listIterator(this.size)
    var index = -1
    while (it.hasPrevious()) {
        // Entries with no created time are skipped, so they never become the anchor.
        val createdTime = it.previous().created ?: continue
        val currentItemTime = DateUtils.decodeDate(createdTime)
        // If the new message has no created time, nothing matches and the method returns null.
        val newMessageTime = newMessage.created?.let { DateUtils.decodeDate(it) }
        if (newMessageTime != null && currentItemTime <= newMessageTime) {
            // After previous(), nextIndex() is the index of the element just returned. The +1
            // below inserts right after it. Example: times 1,3,5 with new 4 stop at index 1 and
            // return 2, giving 1,3,4,5. With equal times, the new message goes after the existing
            // ones.
            index = it.nextIndex()
            break
        }
    }

    return if (index != -1) {
        index + 1
    } else null
}

/**
 * A message older than every dated entry goes before the first dated entry; otherwise falls back
 * to appending at the end when no earlier or equal timestamp exists.
 */
fun MutableList<MessageDataSDK>.insertInOrder(newMessage: MessageDataSDK) {
    val index = this.indexForNewMessage(newMessage)

    if (index != null) {
        add(index, newMessage)
    } else if (newMessage.created != null && any { it.created != null }) {
        add(indexOfFirst { it.created != null }, newMessage)
    } else {
        add(newMessage)
    }
}

fun List<MessageDataSDK>.shouldAdd(message: MessageDataSDK): Boolean {
    return !any { it.id == message.id } && !contains(message)
}

/**
 * Same placement as the MessageDataSDK overload, but the index is computed on the raw MessageData
 * and it is converted only when added.
 */
fun MutableList<MessageDataSDK>.insertInOrder(newMessage: MessageData) {
    val index = this.indexForNewMessage(newMessage)

    if (index != null) {
        add(index, toSDKMessage(newMessage))
    } else if (newMessage.created != null && any { it.created != null }) {
        add(indexOfFirst { it.created != null }, toSDKMessage(newMessage))
    } else {
        add(toSDKMessage(newMessage))
    }
}

fun List<MessageDataSDK>.shouldAdd(message: MessageData): Boolean {
    return !any { it.id == message.id } && !any { it.id == message.id }
}

fun List<MessageDataSDK>.indexForNewMessage(newMessage: MessageData): Int? {
    val it = this.listIterator(this.size)
    var index = -1
    while (it.hasPrevious()) {
        val createdTime = it.previous().created ?: continue
        val currentItemTime = DateUtils.decodeDate(createdTime)
        val newMessageTime = newMessage.created?.let { DateUtils.decodeDate(it) }
        if (newMessageTime != null && currentItemTime <= newMessageTime) {
            index = it.nextIndex()
            break
        }
    }

    return if (index != -1) {
        index + 1
    } else null
}
