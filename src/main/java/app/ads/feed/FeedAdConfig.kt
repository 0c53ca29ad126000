/*
 * Feed ad request that carries only the slot type and unit id.
 */
package app.ads.feed

import app.ads.core.AdRequest

class FeedAdConfig(type: String, id: String) : AdRequest(type, id)
