package device

import android.annotation.SuppressLint
import android.provider.Settings
import com.arc.fast.core.ContextHolder

object DeviceUtil {
    /** The device's Android id; "" when it has none. */
    @SuppressLint("HardwareIds")
    fun deviceId(): String =
        Settings.Secure.getString(ContextHolder.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
