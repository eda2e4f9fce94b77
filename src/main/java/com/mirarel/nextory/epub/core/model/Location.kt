/*
 * Range between a start and an end Position, with an optional atStart flag, handled by
 * LocationJsonAdapter.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(val start: Position, val end: Position, val atStart: Boolean?)
