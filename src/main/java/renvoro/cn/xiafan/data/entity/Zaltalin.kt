/*
 * Holds one drama and the viewer's current episode, and derives display strings for episode,
 * total, progress and finish state from its fields. The companion builds instances from an untyped
 * map, returning null when required keys are missing, or from a DPDrama. Index is the only mutable
 * field.
 */
package renvoro.cn.xiafan.data.entity

import android.os.Parcelable

import cn.jufeng66.ddju.R

import com.bytedance.sdk.dp.DPDrama

import kotlinx.parcelize.Parcelize

import util.DimenUtil

@Parcelize
data class Zaltalin(
    val id: Long,
    val title: String,
    var index: Int,
    val total: Int,
    val desc: String? = null,
    val cover: String? = null,
    val finished: Boolean = true
) : Parcelable {
    val showEpisode: String
        get() = DimenUtil.getString(R.string.this_episode, index)
    val showTotalEpisode: String
        get() = DimenUtil.getString(R.string.total_episode, total)

    // Wraps around to the first episode after the last one
    val nextIndex: Int
        get() = (index + 1).let { if (it <= total) it else 1 }

    val showDesc: String
        get() = "第${index}集 | $desc"

    /**
     * Embeds showTotal, so the finish state and episode count also appear in the list title.
     */
    val showListTitle: String
        get() = "《$title》· $showTotal"

    val showPlayAndTotal: String
        get() = "观看到第${index}集 共${total}集"

    val showPlayRecord: String
        get() = "观看到第${index}集"

    val showTitle: String
        get() = "@$title"

    val showTotal: String
        get() = "${if (finished) "已完结" else "未完结"}共${total}集"

    companion object {
        fun create(map: Map<String, Any>?): Zaltalin? {
            // Returns null when the map is null or drama_id is not stored as a Long; an Int id
            // also fails this cast.
            val id = map?.get("drama_id") as? Long ?: return null
            val title = map["title"]?.toString() ?: return null
            // A missing or non-Int index falls back to episode 1, whereas a missing total rejects
            // the whole map.
            val index = map["index"] as? Int ?: 1
            val total = map["total"] as? Int ?: return null
            val desc = map["desc"] as? String
            val cover = map["cover_image"] as? String
            // Status 0 means finished; a missing or non-Int status gives false, unlike the
            // constructor default of true.
            val finished = (map["status"] as? Int)?.let { it == 0 } ?: false
            return Zaltalin(id, title, index, total, desc, cover, finished)
        }

        /**
         * A non-null index replaces dpDrama.index; the other fields are copied straight across.
         */
        fun create(dpDrama: DPDrama, index:Int? = null): Zaltalin = Zaltalin(
            dpDrama.id,
            dpDrama.title,
            index ?: dpDrama.index,
            dpDrama.total,
            dpDrama.desc,
            dpDrama.coverImage,
            dpDrama.status == 0,
        )
    }
}
