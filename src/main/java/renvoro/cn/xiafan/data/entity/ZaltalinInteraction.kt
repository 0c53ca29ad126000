/*
 * Holds per-item interaction state: a play record, the unlocked indexes, favorite and like flags
 * and counter texts. unlock picks still-locked indexes and stores them through addUnlockIndexes,
 * which checkUnlock then reads. writeToParcel and CREATOR must keep one field order, since the
 * parcel is read back by position.
 */
package renvoro.cn.xiafan.data.entity

import android.os.Parcel
import android.os.Parcelable

data class ZaltalinInteraction(val play_duration: ZaltalinPlayRecord? = null,
                            var unlock_indexes: ArrayList<Int>? = null,
                            var is_favorite: Boolean = false,
                            var is_like: Boolean = false,
                            val favorite_desc : String = "0",
                            val likes_desc : String = "0",
                            val reposts_desc : String = "0") : Parcelable {

  fun addUnlockIndexes(indexs: List<Int>) {
    // When the list is null, an incoming ArrayList is kept as is, so the caller's list and this
    // one become the same object.
    unlock_indexes?.addAll(indexs) ?: run {
      unlock_indexes = if (indexs is ArrayList<Int>) indexs else ArrayList(indexs)
    }
  }

  fun checkUnlock(i: Int): Boolean {
    // A null list means nothing is unlocked.
    return unlock_indexes?.contains(i) ?: false
  }

  /**
   * Unlocks up to i not yet unlocked indexes from zaltalin.index to zaltalin.total inclusive. With index
   * 3, total 6, 4 unlocked and i = 2, this returns [3, 5].
   */
  fun unlock(zaltalin: Zaltalin, i: Int): List<Int> {
    // An index past total returns an empty list and leaves the unlocked list untouched.
    if (zaltalin.index > zaltalin.total) return listOf()

    val result = arrayListOf<Int>()
    for (index in zaltalin.index..zaltalin.total) {
      if (!checkUnlock(index)) {
        result.add(index)
        // Stops after i picks; since the check comes after the add, an i of 0 or less still takes
        // one index.
        if (result.size >= i) break
      }
    }
    // Records the picks so a repeated call skips them.
    addUnlockIndexes(result)
    return result
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A 1/0 flag tells CREATOR whether a record follows.
    play_duration?.let { dest.writeInt(1);play_duration.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    // Written as a 1/0 presence flag, then the size, then each element; CREATOR reads the same
    // layout.
    unlock_indexes?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      it.forEach { dest.writeInt(it) }
    } ?: dest.writeInt(0)
    dest.writeInt(if (is_favorite) 1 else 0)
    dest.writeInt(if (is_like) 1 else 0)
    dest.writeString(favorite_desc)
    dest.writeString(likes_desc)
    dest.writeString(reposts_desc)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ZaltalinInteraction> {
      override fun createFromParcel(source: Parcel): ZaltalinInteraction {
        val play_duration = if (source.readInt() == 0) null else ZaltalinPlayRecord.CREATOR.createFromParcel(source)
        val unlock_indexes = if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(source.readInt()) } } }
        val is_favorite = source.readInt() != 0
        val is_like = source.readInt() != 0
        // The counter texts are written from non-null values, hence the assertions.
        val favorite_desc = source.readString()!!
        val likes_desc = source.readString()!!
        val reposts_desc = source.readString()!!

        return ZaltalinInteraction(play_duration, unlock_indexes, is_favorite, is_like,
            favorite_desc,likes_desc,reposts_desc)
      }

      override fun newArray(size: Int): Array<ZaltalinInteraction?> {
        return arrayOfNulls(size)
      }
    }
  }
}
