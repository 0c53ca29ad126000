package com.nortara.core.update

/** The newest app version the server offers; newer than this install when version > versionCode. */
class AppUpdateData(
    val version: Long = 0,
    val update_content: String? = null,
    val download_package_url: String? = null,
)
