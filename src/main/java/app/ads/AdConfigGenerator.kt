package app.ads

import app.ads.core.AdRequest

/**
 * Wraps a builder that turns (type, id) into one AdRequest subtype.
 */
data class AdConfigGenerator<AdConfig : AdRequest>(
  val get: (type: String, id: String) -> AdConfig
)
