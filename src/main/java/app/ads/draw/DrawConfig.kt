package app.ads.draw

import app.ads.core.AdRequest

/** Draw (in-stream video) request; a null size means the screen size. */
class DrawConfig(type: String, id: String, private val width: Int? = null, private val height: Int? = null) : AdRequest(type, id) {
    fun adUnitId(): String = id

    fun userId(): String? = null

    fun imageWidth(): Int? = width

    fun imageHeight(): Int? = height
}
