package renvoro.cn.xiafan.test

import com.bytedance.sdk.dp.IDPDramaListener

/** Listener of the test screen's drama-home widget: the SDK's defaults, no episode blocked. */
class DramaHomeListener : IDPDramaListener()
