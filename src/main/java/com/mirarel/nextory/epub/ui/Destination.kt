/*
 * Carries a reading position in several optional forms and writes it to a Parcel in a fixed field
 * order, which createFromParcel reads back.
 */
package com.mirarel.nextory.epub.ui

import android.os.Parcel
import android.os.Parcelable

data class Destination(
	val spineId: String? = null,
	val pageInChapter: Int? = null,
	val cfiLink: String? = null,
	val progress: Double? = null,
	val anchorLink: String? = null,
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each nullable number goes out as a flag and then the value: a null pageInChapter writes 0,
     * while 5 writes 1 and then 5.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(spineId)
        if (pageInChapter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageInChapter)
        }
        dest.writeString(cfiLink)
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(progress)
        }
        dest.writeString(anchorLink)
    }

    companion object CREATOR : Parcelable.Creator<Destination> {
        /**
         * Reads must follow the write order exactly; each flag decides whether the next value is
         * read.
         */
        override fun createFromParcel(parcel: Parcel): Destination {
            return Destination(
                spineId = parcel.readString(),
                pageInChapter = if (parcel.readInt() == 0) null else parcel.readInt(),
                cfiLink = parcel.readString(),
                progress = if (parcel.readInt() == 0) null else parcel.readDouble(),
                anchorLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }
}
