package renvoro.cn.xiafan.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A drama's last watched episode. Hand-written Parcelable: ZaltalinInteraction reads it
 * through CREATOR in the same field order as writeToParcel.
 */
class ZaltalinPlayRecord(
    val movie_id: String? = null,
    val index: Int = 1,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(movie_id)
        dest.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZaltalinPlayRecord> {
            override fun createFromParcel(source: Parcel) =
                ZaltalinPlayRecord(source.readString(), source.readInt())

            override fun newArray(size: Int): Array<ZaltalinPlayRecord?> = arrayOfNulls(size)
        }
    }
}
