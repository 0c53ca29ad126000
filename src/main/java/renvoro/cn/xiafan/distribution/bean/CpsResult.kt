package renvoro.cn.xiafan.distribution.bean

/** State of one CPS call as a flow reports it. */
sealed class CpsResult<out T> {
    object Loading : CpsResult<Nothing>()
    data class Success<T>(val data: T) : CpsResult<T>()
    data class Failure(val message: String?) : CpsResult<Nothing>()
}

/** A shop banner or top-row entry: an aggregate page (material) with its title and picture. */
data class Material(val id: Int, val title: String, val imageResourceId: Int)
