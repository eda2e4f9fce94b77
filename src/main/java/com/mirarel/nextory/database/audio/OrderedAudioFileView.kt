/*
 * Exposes audio file rows through a view sorted by POSITION. Each view row embeds all
 * AudioFileEntity columns, so it maps back to a whole file.
 */
package com.mirarel.nextory.database.audio

import androidx.room.DatabaseView
import androidx.room.Embedded

@DatabaseView(
    viewName = "ORDERED_AUDIO_FILE_VIEW",
    value = "SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION"
)
data class OrderedAudioFileView(
    @Embedded
    val audioFile: AudioFileEntity
)
