/*
 * Interstitial ad request that carries only the slot type and unit id.
 */
package app.ads.interstitial

import app.ads.core.AdRequest

class InterstitialAdConfig(type: String, id: String) : AdRequest(type, id)
