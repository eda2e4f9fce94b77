package com.mirarel.nextory.database.audio

import androidx.room.Embedded
import androidx.room.Relation

/** An audio package with its files in play order and its crypt keys. */
data class AudioFileBundle(
    @Embedded val audioPackage: AudioPackageEntity,
    @Relation(parentColumn = "_id", entityColumn = "AUDIO_PACKAGE_ID")
    val files: List<OrderedAudioFileView>,
    @Relation(parentColumn = "_id", entityColumn = "AUDIO_PACKAGE_ID")
    val cryptKeys: List<AudioCryptKeyEntity>,
)
