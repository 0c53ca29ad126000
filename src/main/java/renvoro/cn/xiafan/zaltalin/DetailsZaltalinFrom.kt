package renvoro.cn.xiafan.zaltalin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the player screen was opened from.
 */
@Parcelize
enum class DetailsZaltalinFrom : Parcelable {
    Default, ZaltalinHome, Recommend, HistoryRecord, Favorite
}
