package app.ads

/** The app's registration with the ad SDK. */
class AdInitConfig(val appId: String = "", val appName: String = "ddju")
