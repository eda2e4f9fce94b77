/*
 * Holds oEmbed fields read by Gson and makes them Parcelable by hand, so writeToParcel and the
 * Parcel constructor must keep the same field order and layout.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class OEmbedData(
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("html")
    var html: String = "",
    @SerializedName("provider_url")
    val providerUrl: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order: for each nullable Int a 0 flag means null,
     * otherwise the value follows; html is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(
        parcel: Parcel, flags: Int
    ) {
        // Each nullable Int is preceded by a 0/1 presence flag, so a width of 320 writes 1 then
        // 320, and a null width writes only 0.
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        parcel.writeString(html)
        parcel.writeString(providerUrl)
        parcel.writeString(title)

    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OEmbedData> = object : Parcelable.Creator<OEmbedData> {
            // Delegates to the Parcel constructor, which consumes the fields in the order they
            // were written.
            override fun createFromParcel(parcelIn: Parcel): OEmbedData = OEmbedData(parcelIn)

            override fun newArray(size: Int): Array<OEmbedData?> = arrayOfNulls(size)
        }
    }
}
