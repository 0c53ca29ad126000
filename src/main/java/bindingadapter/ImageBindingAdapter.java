package bindingadapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.content.res.AppCompatResources;
import cn.jufeng66.ddju.R;
import coil.Coil;
import coil.request.ImageRequest;
import com.like.LikeButton;
import com.nortara.core.data.entity.UserInfo;

/** Binding adapters for images (loaded with Coil), visibility and like state. */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {}

    /** Loads [url] into the view, showing [placeholder] meanwhile and when it fails or is missing. */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        ImageRequest request = new ImageRequest.Builder(view.getContext())
                .data(url)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .target(view)
                .build();
        Coil.imageLoader(view.getContext()).enqueue(request);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null);
    }

    /** The user's avatar, or the default avatar. */
    public static void loadAvatar(ImageView view, UserInfo userInfo) {
        loadImage(view, userInfo == null ? null : userInfo.avatar,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_default_avatar));
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setLiked(LikeButton button, boolean liked) {
        button.setLiked(liked);
    }
}
