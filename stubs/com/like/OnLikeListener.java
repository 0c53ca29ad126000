// Stand-in for LikeButton's listener (com.like, a JitPack-only library not served here).
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
