package ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import bindingadapter.ImageBindingAdapter

fun ImageView.loadImage(url: String?, placeholder: Drawable? = null) =
    ImageBindingAdapter.loadImage(this, url, placeholder)
