package com.mirarel.nextory.bookcard.formats.navigation

import kotlinx.serialization.Serializable

/**
 * What picking a format on the formats sheet does: download it or open it.
 */
@Serializable
enum class Mode {
    DOWNLOAD,
    OPEN
}
