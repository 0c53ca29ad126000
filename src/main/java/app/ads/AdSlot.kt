package app.ads

/** The slots under the names the player controls use. */
object AdSlot {
    fun detailsDrawAd() = AdSlot2.detailsDrawAd

    fun recommendDrawAd() = AdSlot2.recommendDrawAd
}
