package com.example.adssdk.utils

/**
 * The ad format and tier whose id AppUtils.checkAdIdValidity checks; its name appears in the
 * messages.
 */
enum class AdValidationType {
    APP_OPEN_AD_HIGH,
    APP_OPEN_AD_MEDIUM,
    APP_OPEN_AD_LOW,
    BANNER_AD_HIGH,
    BANNER_AD_MEDIUM,
    BANNER_AD_LOW,
    INTERSTITIAL_AD_LOW,
    NATIVE_AD_HIGH,
    NATIVE_AD_MEDIUM,
    NATIVE_AD_LOW,
    REWARD_AD_HIGH,
    REWARD_AD_MEDIUM,
    REWARD_AD_LOW
}
