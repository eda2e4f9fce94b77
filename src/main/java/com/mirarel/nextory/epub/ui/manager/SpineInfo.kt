/*
 * Parcelable spine lists plus the current index and ids, which the page view model reads from its
 * saved-state arguments.
 */
package com.mirarel.nextory.epub.ui.manager

import android.os.Parcelable
import com.mirarel.nextory.audio.common.MediaId
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpineInfo(
    val spineIds: List<String>,
    val urls: List<String>,
    val filenames: List<String>,
    val isPdfSpine: Boolean,
    val spineIndex: Int,
    val itemId: Long,
    val mediaId: MediaId
): Parcelable
