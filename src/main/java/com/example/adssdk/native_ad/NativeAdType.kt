package com.example.adssdk.native_ad

/**
 * Which AppUtils cache slot a native ad loads into: default, pre-cache or exit screen.
 */
enum class NativeAdType {
    DEFAULT_AD,
    PRE_CACHE_AD,
    EXIT_SCREEN_AD
}
