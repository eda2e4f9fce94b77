package com.mirarel.nextory.network.library

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCustomListBody(
    val name: String,
)
