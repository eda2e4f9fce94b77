package com.mirarel.nextory.library.network.models

import unnamed.Ju1
import unnamed.ListAction
import unnamed.Su1

/* For serializing the data to send to server */
@Su1(generateAdapter = true)
data class CustomListsOperationBody(@Ju1(name = "operations") val operations: List<CustomListOperation>) {
    /**
     * Each operation names one product, one list and the action applied to it; all three are
     * required when parsing.
     */
    @Su1(generateAdapter = true)
    data class CustomListOperation(
        @Ju1(name = "product_id") val productId: Int,
        @Ju1(name = "list_id") val listId: String,
        @Ju1(name = "type") val type: ListAction
    )
}
