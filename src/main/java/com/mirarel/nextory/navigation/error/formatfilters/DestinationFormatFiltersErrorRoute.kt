package com.mirarel.nextory.navigation.error.formatfilters

import kotlinx.serialization.Serializable

/** Route of the sheet shown when the format filters hide the destination; [format] is the destination's format name. */
@Serializable
data class DestinationFormatFiltersErrorRoute(val format: String? = null)

/** The destination's format (text or audio). */
enum class Format {
    TEXT, AUDIO;

    companion object {
        /** An unknown name falls back to TEXT. */
        fun fromString(name: String): Format = entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: TEXT
    }
}

/** The sheet: the enabled format filters, the destination's format, whether the open-filters button was used, the last destination. */
data class DestinationFormatFiltersBottomSheetUiState(
    val selectedSoundFormat: List<String>,
    val destinationFormat: Format,
    val isOpenFiltersButtonClicked: Boolean,
    val lastDestination: String?,
)

/** An event the sheet sends to its collectors (redirections, closing). */
interface DestinationFormatFiltersUiEvent
