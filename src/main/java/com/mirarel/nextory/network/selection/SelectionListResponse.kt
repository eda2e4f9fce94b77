package com.mirarel.nextory.network.selection

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both selections and the list are required. An empty list is valid and simply means there are no
 * selections.
 */
@JsonClass(generateAdapter = true)
data class SelectionListResponse(
    @NamedOption(name = "selections") val selections: List<SelectionResponse>
)
