package user

import android.app.Application
import com.tencent.mmkv.MMKV

/** Sets up the store that UserManager keeps the user, session and terms agreement in. */
object UserSetup {
    fun init(app: Application) {
        MMKV.initialize(app)
    }
}
