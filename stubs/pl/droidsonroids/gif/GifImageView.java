// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served library needs
// its native decoder, which cannot load under Robolectric. A plain ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
