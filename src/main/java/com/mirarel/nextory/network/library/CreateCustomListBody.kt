package com.mirarel.nextory.network.library

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCustomListBody(
    val name: String,
)
