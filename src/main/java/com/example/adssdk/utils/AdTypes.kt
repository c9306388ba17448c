package com.example.adssdk.utils

/**
 * Banner sizes; the name travels as the adSize string to BannerAds.
 */
enum class AdTypes {
    Adaptive,
    Collapse,
    LARGE_BANNER,
    MEDIUM_RECTANGLE
}
