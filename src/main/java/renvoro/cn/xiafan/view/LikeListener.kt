package renvoro.cn.xiafan.view

import com.like.LikeButton
import com.like.OnLikeListener

/**
 * [OnLikeListener] under the names the player controls implement.
 */
interface LikeListener : OnLikeListener {
    fun onLiked(button: LikeButton?)
    fun onUnliked(button: LikeButton?)

    override fun liked(likeButton: LikeButton) = onLiked(likeButton)
    override fun unLiked(likeButton: LikeButton) = onUnliked(likeButton)
}
