package res

import util.DimenUtil

val Int.resToString: String
    get() = DimenUtil.getString(this)

fun Int.resToString(vararg args: Any?): String = DimenUtil.getString(this, *args)

fun Int.resToColor(): Int = DimenUtil.getColor(this)
