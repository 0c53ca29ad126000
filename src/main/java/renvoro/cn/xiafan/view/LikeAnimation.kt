package renvoro.cn.xiafan.view

import com.like.LikeButton

/** A double tap on the player likes the drama: the like button is pressed unless it already shows liked. */
fun LikeButton.playLikeAnimation() {
    if (!isLiked) performClick()
}
