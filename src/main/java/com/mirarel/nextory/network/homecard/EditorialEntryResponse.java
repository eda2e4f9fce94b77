package com.mirarel.nextory.network.homecard;

import unnamed.JsonModel;

/**
 * Marker type for items in an editorial entries list.
 */
@JsonModel(generateAdapter = true)
public interface EditorialEntryResponse {
}
