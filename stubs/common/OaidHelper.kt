// Stand-in for the device's OAID (advertising id) provider SDK, which no registry serves and
// which needs a device: no id is available here.
package common

object OaidHelper {
    fun oaid(): String? = null
}
