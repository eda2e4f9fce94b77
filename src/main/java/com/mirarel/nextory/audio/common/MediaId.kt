/*
 * Wraps a slash-separated media id such as "12/34" (product, then format, with an optional third
 * part). It parcels the id as one string and offers helpers to build and parse such ids.
 */
package com.mirarel.nextory.audio.common

import android.os.Parcel
import android.os.Parcelable

data class MediaId(val mediaId: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaId)
    }

    override fun describeContents(): Int = 0

    /**
     * Parsed anew on each access.
     */
    val productId: Long get() = parseFirstPart(mediaId)
    val formatId: Long get() = parseSecondPart(mediaId)

    companion object {
        fun sameMediaId(firstMediaId: String?, secondMediaId: String?) = firstMediaId == secondMediaId

        fun buildMediaId(firstValue: Long, secondValue: Long) = "$firstValue/$secondValue"

        fun buildMediaIdFromThree(firstValue: Long, secondValue: Long, thirdValue: Long) =
            "$firstValue/$secondValue/$thirdValue"

        // A part that is not a number throws NumberFormatException; parseSecondPart also throws
        // IndexOutOfBoundsException when the id has no slash.
        fun parseFirstPart(mediaId: String) = mediaId.split("/").let {
            it[0].toLong()
        }

        fun parseSecondPart(mediaId: String) = mediaId.split("/").let {
            it[1].toLong()
        }

        // Null for "12/34", 56 for "12/34/56".
        fun parseThirdPartOrNull(mediaId: String) = mediaId.split("/").getOrNull(2)?.toLong()

        @JvmField
        val CREATOR: Parcelable.Creator<MediaId> = object : Parcelable.Creator<MediaId> {
            override fun createFromParcel(source: Parcel) = MediaId(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MediaId>(size)
        }
    }
}
