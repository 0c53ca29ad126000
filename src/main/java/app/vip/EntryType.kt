package app.vip

/** Where the VIP screen was opened from; reported as spid and sent with each order. */
enum class EntryType(private val spid: String) {
    MINE("1"),
    OPEN_APP("2"),
    Zaltalin("3");

    fun value(): String = spid

    fun toSpid(): String = spid
}
