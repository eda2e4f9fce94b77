/*
 * Memberless marker type shared by category and product entry responses in one list.
 */
package com.mirarel.nextory.network.homecard;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public interface EditorialEntryResponse {
}
