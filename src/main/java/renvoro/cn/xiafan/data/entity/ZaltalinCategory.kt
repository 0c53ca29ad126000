/*
 * Parcelable category made of a name and an optional list of top entries.
 */
package renvoro.cn.xiafan.data.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ZaltalinCategory(
    val name: String,
    val top: List<String>? = null,
) : Parcelable
