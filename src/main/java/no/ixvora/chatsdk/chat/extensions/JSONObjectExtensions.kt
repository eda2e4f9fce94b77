/*
 * Recursively converts org.json values into plain Kotlin lists and maps. toList and toMap call
 * each other for nested arrays and objects.
 */
package no.ixvora.chatsdk.chat.extensions

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun JSONArray.toList(): List<Any?> {
    val list = mutableListOf<Any?>()
    for (i in 0 until length()) {
        var value = get(i)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        } else if (value == JSONObject.NULL) {
            // JSONObject.NULL is a sentinel object, not Kotlin null, so it is swapped for null to
            // let callers test entries with == null.
            value = null
        }
        list.add(value)
    }
    return list
}

@Throws(JSONException::class)
fun JSONObject.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    // The map's insertion order follows the order keys() yields, which mutableMapOf preserves.
    for (key in keys().asSequence()) {
        var value = get(key)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        } else if (value == JSONObject.NULL) {
            value = null
        }
        map[key] = value
    }
    return map
}
