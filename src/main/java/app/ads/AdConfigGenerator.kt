package app.ads

import app.ads.core.AdRequest

/**
 * Wraps a builder that turns (at, id) into one AdRequest subtype.
 */
data class AdConfigGenerator<AdConfig : AdRequest>(
  val get: (at: String, id: String) -> AdConfig
)
