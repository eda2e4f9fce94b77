/*
 * Pairs a measured child with offsets recorded while packing flow rows.
 */
package no.ixvora.chatsdk.chat.presentation.chat.components.ui

import androidx.compose.ui.layout.Placeable

internal data class MeasuredItem(
    val placeable: Placeable,
    val x: Int,
    val y: Int
)
