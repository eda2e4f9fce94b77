/*
 * Holds the list changes sent to the server as one JSON object. Its "operations" array carries,
 * for each item, a product id, a list id and an action type.
 */
package com.mirarel.nextory.library.network.models

import com.squareup.moshi.Json
import unnamed.ListAction
import com.squareup.moshi.JsonClass

/* For serializing the data to send to server */
@JsonClass(generateAdapter = true)
data class CustomListsOperationBody(@Json(name = "operations") val operations: List<CustomListOperation>) {
    @JsonClass(generateAdapter = true)
    data class CustomListOperation(
        @Json(name = "product_id") val productId: Int,
        @Json(name = "list_id") val listId: String,
        @Json(name = "type") val type: ListAction
    )
}
