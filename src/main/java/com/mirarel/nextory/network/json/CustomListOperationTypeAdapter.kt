/*
 * Maps ListAction entries to and from their string value by scanning every entry for a match; an
 * unmatched or null string reads as null instead of failing.
 */
package com.mirarel.nextory.network.json

import com.squareup.moshi.FromJson
import unnamed.ListAction
import com.squareup.moshi.ToJson

class CustomListOperationTypeAdapter {
    @FromJson
    fun fromJson(typeString: String?): ListAction? {
        typeString?.let {
            enumValues<ListAction>().forEach {
                if (it.value == typeString) {
                    return it
                }
            }
        }
        return null
    }

    @ToJson
    fun toJson(type: ListAction?): String? {
        return type?.value
    }
}
