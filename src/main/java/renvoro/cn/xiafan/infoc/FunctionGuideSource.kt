/*
 * Lists the sources that can trigger the function guide, each with a string code. Parceling writes
 * the constant's name rather than its code, and reading rebuilds the constant with valueOf.
 */
package renvoro.cn.xiafan.infoc

import android.os.Parcel
import android.os.Parcelable

enum class FunctionGuideSource(val code: String) : Parcelable {
    // 新手引导APP首次运行
    FirstRunApp("1"),

    // 扫一扫返回首页引导
    ScanReturn("2"),

    // 首页全屏引导关闭
    CloseFullScreenGuide("3"),

    // APP热启动运行
    HotStart("4");

    companion object CREATOR : Parcelable.Creator<FunctionGuideSource> {
        override fun createFromParcel(parcel: Parcel): FunctionGuideSource {
            // The !! throws if the parcel holds null, and valueOf throws for a name that is not
            // one of the four constants.
            return FunctionGuideSource.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FunctionGuideSource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
