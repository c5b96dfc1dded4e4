package com.calleto.guguliulanqicc.net

/**
 * Data class for privacy link configuration
 */
data class PrivacyLinkData(
    var name: String = ""
)
