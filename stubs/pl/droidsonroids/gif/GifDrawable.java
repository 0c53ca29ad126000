// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif): the served library needs
// its native decoder, which cannot load under Robolectric. Shows the GIF's first frame, still.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }
}
