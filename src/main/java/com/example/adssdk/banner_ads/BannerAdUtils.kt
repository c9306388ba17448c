/*
 * Loads banner ads into a FrameLayout that the caller supplies, in four formats: medium rectangle,
 * adaptive, collapsible and large. Each format has a three-tier, a two-tier and a one-tier method
 * that work as a waterfall over high, medium and low ad unit keys. A tier is requested only when
 * its remote-config flag is true; otherwise the method goes straight to the next tier down, and
 * the one-tier method always issues its request. Each request may first swap a light or dark
 * shimmer placeholder into the container. It then calls Ads().adsBanners with the activity, the
 * validation screen name, a tier tag, the container, the format name, the key and the flag, and
 * loads with a callback that also receives this instance and the keys and flags of the lower
 * tiers. Set the caller name, the screen name and the shimmer options through the chaining setters
 * before a load call, because each request reads them when it starts.
 */
package com.example.adssdk.banner_ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.example.adssdk.Ads
import com.example.adssdk.constants.AppUtils
import com.example.adssdk.utils.AdTypes
import com.example.adssdk.utils.AdValidationType
import com.google.android.gms.ads.AdView
import com.quametor.sdk.databinding.ShimmerBannerLoadingBlackBinding
import com.quametor.sdk.databinding.ShimmerBannerLoadingWhiteBinding
import com.quametor.sdk.databinding.ShimmerRectangleLoadingBlackBinding
import com.quametor.sdk.databinding.ShimmerRectangleLoadingWhiteBinding

/**
 * Holds the activity and the naming and shimmer settings that every load method reads. Every tier
 * callback is given this instance, so those settings are in reach of the callbacks too.
 */
class BannerAdUtils(val activity: Activity, screenName: String) {

    /**
     * Used only by the two name getters for their Log.w and Log.i lines. The load methods log
     * through AppUtils.logeAds instead.
     */
    val TAG = "BannerAdUtils"

    /**
     * Read only through getAdValidationScreenName and sent with every Ads().adsBanners request.
     * The type is nullable, but the constructor and the setter only ever assign non-null strings.
     */
    private var adValidationScreenName: String?
    internal var adCallerName: String?
    var shimmerShow = false
        private set
    /**
     * The match is case-sensitive. Only the exact string "dark" picks the black placeholder
     * layouts; "light", "Dark" or any other value falls to the else branch and gives the white
     * ones.
     */
    private var shimmerTheme = "light"

    /**
     * Both names start equal to screenName, so an instance whose setters are never called still
     * logs and validates under the screen it was built for.
     */
    init {
        adCallerName = screenName
        adValidationScreenName = screenName
    }

    /**
     * Affects only the name in the load methods' log messages, not the validation screen name sent
     * with requests. Returns this so it can be chained, e.g. BannerAdUtils(activity,
     * "home").setAdCallerName("homeTop").loadBanner(...).
     */
    fun setAdCallerName(name: String): BannerAdUtils {
        this.adCallerName = name
        return this
    }

    /**
     * Writes both shimmer fields in one call. Leaving out the theme resets it to "light" even if
     * "dark" was set earlier, because the default argument overwrites the field. Example:
     * setShimmerShow(true, "dark") then setShimmerShow(true) shows the white placeholder.
     */
    fun setShimmerShow(show: Boolean, shimmerTheme: String = "light"): BannerAdUtils {
        this.shimmerShow = show
        this.shimmerTheme = shimmerTheme
        return this
    }

    /**
     * Several load methods call this inside their log messages, so those requests also write an
     * info line under TAG. The fallback text is returned only when adCallerName is null.
     */
    fun getAdCallerName(): String {
        if (adCallerName == null) {
            Log.w(TAG, "Ad caller Name not set")
        } else {
            Log.i(TAG, "Ad Caller Name $adCallerName ")
        }
        return adCallerName ?: "NO_CALLER_NAME_DEFINED"
    }

    /**
     * Changes the screen name that later requests pass to Ads().adsBanners, separately from the
     * caller name used in logs. Requests already started are not affected. Returns this for
     * chaining.
     */
    fun setAdValidationScreenName(name: String): BannerAdUtils {
        this.adValidationScreenName = name
        return this
    }

    /**
     * Evaluated once per request as an argument to Ads().adsBanners, and it logs at info each
     * time. The field is private and both of its writers assign non-null strings, so this class
     * never reaches the fallback string.
     */
    private fun getAdValidationScreenName(): String {
        if (adValidationScreenName == null) {
            Log.w(TAG, "Ad validation screen Name not set")
        } else {
            Log.i(TAG, "Ad validation screen Name $adValidationScreenName ")
        }
        return adValidationScreenName ?: "NO_SCREEN_NAME_PROVIDED"
    }
    // This will call 3 Rectangle Banners Strategies.

    fun load3RectangleBanners(
        adsKeyHigh: String, adsKeyMedium: String, adsKey: String,
        remoteConfigHigh: Boolean, remoteConfigMedium: Boolean, remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null


    ): BannerAdUtils {


        // With remoteConfigHigh true, this requests adsKeyHigh under BANNER_AD_HIGH and passes the
        // medium and low keys and flags to Rectangle3BannersCallback. With it false, the high key
        // is never requested and load2RectangleBanners decides between medium and low. Example:
        // high=false and medium=true make the first request use adsKeyMedium under
        // BANNER_AD_MEDIUM. None of the three rectangle methods checks whether the activity is
        // destroyed or finishing, unlike the other three families.
        if (remoteConfigHigh) {

            // getAdCallerName runs while this message is built, so an info line with the caller
            // name is also written.
            AppUtils.logeAds("rectangle3Banner req high for ${getAdCallerName()}")
            // The container is made visible before the request so that a placeholder can be seen
            // while loading. Nothing in this class ever sets it to GONE or INVISIBLE.
            adsView.visibility = View.VISIBLE
            // With shimmer off, the container keeps its current children when the request starts.
            // removeAllViews runs only inside this branch.
            if (shimmerShow) {
                // Rectangle-sized shimmer layouts, inflated fresh on each call with the activity's
                // layout inflater.
                val loading: ViewBinding = when (shimmerTheme) {
                    "light" -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerRectangleLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                }
                // Removing every child first, including an earlier ad or placeholder, leaves
                // exactly one placeholder in the container while the request runs.
                adsView.removeAllViews()
                adsView.addView(loading.root)
            }
            // A new Ads instance is created for each request. The high tier tag and the
            // MEDIUM_RECTANGLE format name go with the high key and its flag. The callback
            // receives the medium and low inputs; how it uses them is defined in
            // Rectangle3BannersCallback.
            Ads().adsBanners(
                activity,
                getAdValidationScreenName(),
                AdValidationType.BANNER_AD_HIGH,
                adsView,
                AdTypes.MEDIUM_RECTANGLE.toString(),
                adsKeyHigh,
                remoteConfigHigh
            ).loadBanner(
                Rectangle3BannersCallback(
                    onAdLoaded = onAdLoaded,
                    bannerAdUtils = this,
                    adsView = adsView,
                    adsKeyMedium = adsKeyMedium,
                    adsKey = adsKey,
                    remoteConfigMedium = remoteConfigMedium,
                    remoteConfig = remoteConfig,
                    onAdImpression = onAdImpression,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdValidate = onAdValidate,
                    onAdOpened = onAdOpened
                )
            )

        } else {
            // High tier is off: no request is made for adsKeyHigh, and all the callbacks given
            // here pass unchanged to the medium step.
            adsView.visibility = View.VISIBLE
            AppUtils.logeAds("rectangle3Banner high false req mid for ${getAdCallerName()}")
            load2RectangleBanners(
                adsKeyMedium, adsKey, remoteConfigMedium, remoteConfig, adsView,
                onAdLoaded = onAdLoaded,
                onAdClicked = onAdClicked,
                onAdFailedToLoad = onAdFailedToLoad,
                onAdValidate = onAdValidate,
                onAdImpression = onAdImpression,
                onAdOpened = onAdOpened,


            )
        }
        // Returns as soon as the request is issued or delegated. The load result arrives later
        // through the callbacks, so the returned instance says nothing about success.
        return this
    }

    /**
     * The medium step of the rectangle waterfall; it can also be called directly when there is no
     * high key. With remoteConfigMedium true it requests adsKeyMedium under BANNER_AD_MEDIUM. With
     * it false it calls loadRectangleBanner with adsKey and remoteConfig.
     */
    fun load2RectangleBanners(
        adsKeyMedium: String, adsKey: String, remoteConfigMedium: Boolean, remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        if (remoteConfigMedium) {

            AppUtils.logeAds("rectangle2Banner mid req from func for ${getAdCallerName()}")

            adsView.visibility = View.VISIBLE
            // Same placeholder handling as the high step. In a three-tier call where high is off,
            // this is the first point where the container is cleared.
            if (shimmerShow) {
                val loading: ViewBinding = when (shimmerTheme) {
                    "light" -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerRectangleLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                }
                adsView.removeAllViews()
                adsView.addView(loading.root)
            }

            // The request has the same shape as the high step, but with the medium tag and key.
            // The callback gets only the low key and flag, since no tier sits between medium and
            // low.
            Ads().adsBanners(
                activity,
                getAdValidationScreenName(),
                AdValidationType.BANNER_AD_MEDIUM,
                adsView,
                AdTypes.MEDIUM_RECTANGLE.toString(),
                adsKeyMedium,
                remoteConfigMedium
            ).loadBanner(
                Rectangle2BannersCallback(
                    onAdLoaded = onAdLoaded,
                    utils = this,
                    adsView = adsView,
                    adsKey = adsKey,
                    remoteConfig = remoteConfig,
                    onAdClicked = onAdClicked,
                    onAdImpression = onAdImpression,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdValidate = onAdValidate,
                    onAdOpened = onAdOpened
                )
            )
        } else {
            // Medium tier is off: the low step runs next whatever remoteConfig holds, because
            // loadRectangleBanner does not branch on it.
            AppUtils.logeAds("rectangle2Banner mid req remote false req low Banner for ${getAdCallerName()}")
            adsView.visibility = View.VISIBLE
            loadRectangleBanner(
                adsKey,
                remoteConfig,
                adsView,
                onAdClicked = onAdClicked,
                onAdImpression = onAdImpression,
                onAdFailedToLoad = onAdFailedToLoad,
                onAdLoaded = onAdLoaded,
                onAdOpened = onAdOpened,
                onAdValidate = onAdValidate
            )
        }
        // Same return as the high step; the request outcome reaches the caller only through the
        // callbacks.
        return this
    }

    /**
     * The last rectangle step, which always issues a request. It does not test remoteConfig; it
     * passes the flag to Ads().adsBanners, whose handling of it lies outside this class.
     * RectangleBannerCallback is given no further keys, so nothing is handed on to a lower tier
     * from here.
     */
    fun loadRectangleBanner(
        adsKey: String, remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null

    ): BannerAdUtils {
        AppUtils.logeAds("rectangleBanner low req  Banner for ${getAdCallerName()}")
        adsView.visibility = View.VISIBLE
        // With shimmer on, every step that runs clears the container and inflates a new
        // placeholder.
        if (shimmerShow) {
            val loading: ViewBinding = when (shimmerTheme) {
                "light" -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
                "dark" -> ShimmerRectangleLoadingBlackBinding.inflate(activity.layoutInflater)
                else -> ShimmerRectangleLoadingWhiteBinding.inflate(activity.layoutInflater)
            }
            adsView.removeAllViews()
            adsView.addView(loading.root)
        }
        // Uses the low tier tag with the same MEDIUM_RECTANGLE format. Example: high=false and
        // medium=false lead here with adsKey under BANNER_AD_LOW.
        Ads().adsBanners(
            activity,
            getAdValidationScreenName(),
            AdValidationType.BANNER_AD_LOW,
            adsView,
            AdTypes.MEDIUM_RECTANGLE.toString(),
            adsKey,
            remoteConfig
        ).loadBanner(
            RectangleBannerCallback(
                onAdLoaded = onAdLoaded,
                onAdValidate = onAdValidate,
                bannerAdUtils = this,
                adsView = adsView,
                onAdClicked = onAdClicked,
                onAdImpression = onAdImpression,
                onAdFailedToLoad = onAdFailedToLoad,
                onAdOpened = onAdOpened

            )
        )
        return this
    }

    /**
     * Adaptive-banner waterfall with the same tier logic as the rectangle one, plus a guard. If
     * the activity is destroyed or finishing, nothing is inflated, logged or requested, and this
     * is returned unchanged.
     */
    fun load3Banners(
        adsKeyHigh: String,
        adsKeyMedium: String, adsKey: String,
        remoteConfigHigh: Boolean, remoteConfigMedium: Boolean,
        remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null

    ): BannerAdUtils {
        // Testing both flags skips the request while the activity is tearing down as well as after
        // it is gone. load2Banners and loadBanner repeat the same guard, so a direct call to
        // either is protected too.
        if (!activity.isDestroyed && !activity.isFinishing) {
            // The high tier runs only when its flag is true. adsKeyHigh is not examined, so an
            // empty key is still sent as is.
            if (remoteConfigHigh) {
                AppUtils.logeAds("simple3Banner high req for ${getAdCallerName()}")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    // The adaptive, collapsible and large formats all use the banner-height
                    // shimmer layouts; only the rectangle methods use the rectangle ones.
                    val loading: ViewBinding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }
                    adsView.removeAllViews()
                    adsView.addView(loading.root)
                }
                // AdTypes.Adaptive supplies the format name. Banner3Callback receives the medium
                // and low keys and flags along with this instance.
                Ads().adsBanners(
                    activity,
                    getAdValidationScreenName(),
                    AdValidationType.BANNER_AD_HIGH,
                    adsView,
                    AdTypes.Adaptive.toString(),
                    adsKeyHigh,
                    remoteConfigHigh
                ).loadBanner(
                    Banner3Callback(
                        onAdClicked = onAdClicked,
                        utils = this,
                        adsView = adsView,
                        adsKeyMedium = adsKeyMedium,
                        adsKey = adsKey,
                        remoteConfigMedium = remoteConfigMedium,
                        remoteConfig = remoteConfig,
                        onAdFailedToLoad = onAdFailedToLoad,
                        onAdImpression = onAdImpression,
                        onAdLoaded = onAdLoaded,
                        onAdValidate = onAdValidate,
                        onAdOpened = onAdOpened

                    )
                )
            } else {
                AppUtils.logeAds("simple3Banner high req  onAdLoaded for ${getAdCallerName()}")
                adsView.visibility = View.VISIBLE
                // High tier is off. load2Banners checks the activity again and then chooses
                // between the medium and low tiers.
                load2Banners(
                    adsKeyMedium, adsKey, remoteConfigMedium,
                    remoteConfig, adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdLoaded = onAdLoaded, onAdImpression = onAdImpression,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate

                )
            }
        }
        return this
    }

    /**
     * The medium step of the adaptive waterfall. Example: remoteConfigMedium=false and
     * remoteConfig=false still reach loadBanner, which requests adsKey under BANNER_AD_LOW and
     * passes false on as the flag.
     */
    fun load2Banners(
        adsKeyMedium: String, adsKey: String, remoteConfigMedium: Boolean, remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {

        if (!activity.isDestroyed && !activity.isFinishing) {
            // A true flag means adsKeyMedium is requested here and adsKey is only forwarded to
            // Banner2Callback, not requested by this method.
            if (remoteConfigMedium) {
                AppUtils.logeAds("simple2Banner mid req  for ${getAdCallerName()}")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val loading: ViewBinding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }
                    adsView.removeAllViews()
                    adsView.addView(loading.root)
                }
                // Medium tier tag with the Adaptive format; Banner2Callback gets the low key and
                // flag.
                Ads().adsBanners(
                    activity,
                    getAdValidationScreenName(),
                    AdValidationType.BANNER_AD_MEDIUM,
                    adsView,
                    AdTypes.Adaptive.toString(),
                    adsKeyMedium,
                    remoteConfigMedium
                ).loadBanner(
                    Banner2Callback(
                        onAdLoaded = onAdLoaded,
                        adsView = adsView,
                        utils = this,
                        adsKey = adsKey,
                        remoteConfig = remoteConfig,
                        onAdClicked = onAdClicked,
                        onAdFailedToLoad = onAdFailedToLoad,
                        onAdImpression = onAdImpression,
                        onAdValidate = onAdValidate,
                        onAdOpened = onAdOpened

                    )
                )

            } else {
                adsView.visibility = View.VISIBLE
                AppUtils.logeAds("simple2Banner mid req  remote false  req SimpleBanner Low ")
                // Every callback is forwarded by name, so the caller's handlers are the same
                // whichever tier ends up loading.
                loadBanner(
                    adsKey, remoteConfig, adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )
            }
        }
        return this
    }

    /**
     * The final adaptive step. Unless the activity is going away, it always requests adsKey under
     * BANNER_AD_LOW, and BannerCallback is given no other key.
     */
    fun loadBanner(
        adsKey: String, remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AppUtils.logeAds("simple1Banner low req  remote true  ")
            adsView.visibility = View.VISIBLE
            // Even as the last step, the placeholder replaces whatever the container holds,
            // including an ad left by an earlier call on the same container.
            if (shimmerShow) {
                val loading: ViewBinding = when (shimmerTheme) {
                    "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                }
                adsView.removeAllViews()
                adsView.addView(loading.root)
            }
            Ads().adsBanners(
                activity,
                getAdValidationScreenName(),
                AdValidationType.BANNER_AD_LOW,
                adsView,
                AdTypes.Adaptive.toString(),
                adsKey,
                remoteConfig
            ).loadBanner(
                BannerCallback(
                    onAdLoaded = onAdLoaded,
                    bannerAdUtils = this,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdValidate = onAdValidate,
                    onAdOpened = onAdOpened

                )
            )
        }
        // Also reached when the guard fails, so the return value cannot show whether a request was
        // started.
        return this
    }

    /**
     * The collapsible waterfall. It has the same structure as load3Banners and differs in the
     * AdTypes.Collapse format and the Collapsable*Callback classes.
     */
    fun load3CollapsableBanners(
        adsKeyHigh: String,
        adsKeyMedium: String, adsKey: String,
        remoteConfigHigh: Boolean, remoteConfigMedium: Boolean,
        remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        if (!activity.isDestroyed && !activity.isFinishing) {
            // With the high flag false, the else branch goes to load2CollapsableBanners without
            // logging at this level.
            if (remoteConfigHigh) {
                AppUtils.logeAds("collapsible3Banner high req   ")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val loading: ViewBinding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }
                    adsView.removeAllViews()
                    adsView.addView(loading.root)
                }
                // Collapse format with the high tier tag. Collapsable3Callback receives the medium
                // and low keys and flags.
                Ads().adsBanners(
                    activity,
                    getAdValidationScreenName(),
                    AdValidationType.BANNER_AD_HIGH,
                    adsView,
                    AdTypes.Collapse.toString(),
                    adsKeyHigh,
                    remoteConfigHigh
                ).loadBanner(

                    Collapsable3Callback(
                        onAdLoaded = onAdLoaded,
                        adsView = adsView,
                        utils = this,
                        adsKeyMedium = adsKeyMedium,
                        adsKey = adsKey,
                        remoteConfigMedium = remoteConfigMedium,
                        remoteConfig = remoteConfig,
                        onAdClicked = onAdClicked,
                        onAdFailedToLoad = onAdFailedToLoad,
                        onAdImpression = onAdImpression,
                        onAdOpened = onAdOpened,
                        onAdValidate = onAdValidate
                    )
                )

            } else {
                adsView.visibility = View.VISIBLE
                // Arguments are passed in the callee's parameter order: medium key, low key,
                // medium flag, low flag, container.
                load2CollapsableBanners(
                    adsKeyMedium,
                    adsKey,
                    remoteConfigMedium,
                    remoteConfig,
                    adsView,

                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate

                )

            }
        }
        return this
    }

    /**
     * The medium step of the collapsible waterfall, guarded like the adaptive one. With
     * remoteConfigMedium false it goes to loadCollapsableBanner.
     */
    fun load2CollapsableBanners(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null

    ): BannerAdUtils {

        if (!activity.isDestroyed && !activity.isFinishing) {
            if (remoteConfigMedium) {
                AppUtils.logeAds("collapsible2Banner mid req    ")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val loading: ViewBinding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }
                    adsView.removeAllViews()
                    adsView.addView(loading.root)
                }
                // Medium tier tag with the Collapse format; only the low key and flag are
                // forwarded to Collapsable2Callback.
                Ads().adsBanners(
                    activity,
                    getAdValidationScreenName(),
                    AdValidationType.BANNER_AD_MEDIUM,
                    adsView,
                    AdTypes.Collapse.toString(),
                    adsKeyMedium,
                    remoteConfigMedium
                ).loadBanner(
                    Collapsable2Callback(
                        onAdLoaded = onAdLoaded,
                        adsView = adsView,
                        utils = this,
                        adsKey = adsKey,
                        remoteConfig = remoteConfig,
                        onAdClicked = onAdClicked,
                        onAdFailedToLoad = onAdFailedToLoad,
                        onAdImpression = onAdImpression,
                        onAdOpened = onAdOpened,
                        onAdValidate = onAdValidate
                    )
                )

            } else {

                AppUtils.logeAds("collapsible2Banner mid req  remote false  req Collapsible Low ")
                adsView.visibility = View.VISIBLE
                // The low step requests adsKey whatever the value of remoteConfig; the flag only
                // travels on to Ads().adsBanners.
                loadCollapsableBanner(
                    adsKey, remoteConfig, adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )

            }
        }

        return this
    }

    /**
     * The last collapsible step. If the activity is alive, it always requests adsKey under
     * BANNER_AD_LOW with the Collapse format and hands no further keys to
     * CollapsableBannerCallback.
     */
    fun loadCollapsableBanner(
        adsKey: String, remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AppUtils.logeAds("collapsible1Banner low req  remote true  ")
            adsView.visibility = View.VISIBLE
            if (shimmerShow) {
                val loading: ViewBinding = when (shimmerTheme) {
                    "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                }
                adsView.removeAllViews()
                adsView.addView(loading.root)
            }
            // The container passed here is the same one the placeholder was added to, so the
            // request starts with the placeholder as its only child when shimmer is on.
            Ads().adsBanners(
                activity,
                getAdValidationScreenName(),
                AdValidationType.BANNER_AD_LOW,
                adsView,
                AdTypes.Collapse.toString(),
                adsKey,
                remoteConfig
            ).loadBanner(
                CollapsableBannerCallback(
                    onAdLoaded = onAdLoaded,
                    bannerAdUtils = this,
                    onAdOpened = onAdOpened,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdValidate = onAdValidate
                )
            )
        }
        // Returned whether or not the guard let the request run.
        return this
    }

    /**
     * The large-banner waterfall. It has the same tier and guard logic as the adaptive and
     * collapsible ones, with AdTypes.LARGE_BANNER as the format and the banner-height
     * placeholders.
     */
    fun load3LargeBanners(
        adsKeyHigh: String,
        adsKeyMedium: String, adsKey: String,
        remoteConfigHigh: Boolean, remoteConfigMedium: Boolean,
        remoteConfig: Boolean, adsView: FrameLayout,

        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        if (!activity.isDestroyed && !activity.isFinishing) {
            // With high off, the else branch calls load2LargeBanners directly without a log line
            // of its own.
            if (remoteConfigHigh) {
                AppUtils.logeAds("smart3Banner high req   ")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val loading: ViewBinding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }
                    adsView.removeAllViews()
                    adsView.addView(loading.root)
                }
                // High tier tag with the LARGE_BANNER format. Large3Callback receives the medium
                // and low keys and flags and this instance.
                Ads().adsBanners(
                    activity,
                    getAdValidationScreenName(),
                    AdValidationType.BANNER_AD_HIGH,
                    adsView,
                    AdTypes.LARGE_BANNER.toString(),
                    adsKeyHigh,
                    remoteConfigHigh
                ).loadBanner(
                    Large3Callback(
                        onAdLoaded = onAdLoaded,
                        adsView = adsView,
                        bannerAdUtils = this,
                        adsKeyMedium = adsKeyMedium,
                        adsKey = adsKey,
                        remoteConfigMedium = remoteConfigMedium,
                        remoteConfig = remoteConfig,
                        onAdClicked = onAdClicked,
                        onAdFailedToLoad = onAdFailedToLoad,
                        onAdImpression = onAdImpression,
                        onAdOpened = onAdOpened,
                        onAdValidate = onAdValidate

                    )
                )

            } else {

                adsView.visibility = View.VISIBLE
                // Callbacks are forwarded unchanged, so the caller's handlers are the same
                // whichever tier ends up loading.
                load2LargeBanners(
                    adsKeyMedium,
                    adsKey,
                    remoteConfigMedium,
                    remoteConfig,
                    adsView,

                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )


            }
        }
        return this
    }

    /**
     * The medium step of the large waterfall. With remoteConfigMedium true it requests
     * adsKeyMedium; otherwise loadLargeBanner requests adsKey.
     */
    fun load2LargeBanners(
        adsKeyMedium: String,
        adsKey: String,
        remoteConfigMedium: Boolean,
        remoteConfig: Boolean,
        adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null


    ): BannerAdUtils {

        if (!activity.isDestroyed && !activity.isFinishing) {
            if (remoteConfigMedium) {
                AppUtils.logeAds("Large2Banner mid req    ")
                adsView.visibility = View.VISIBLE
                if (shimmerShow) {
                    val loading: ViewBinding = when (shimmerTheme) {
                        "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                        "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                        else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    }
                    adsView.removeAllViews()
                    adsView.addView(loading.root)
                }
                // Medium tier tag with LARGE_BANNER; Large2Callback gets the low key and flag for
                // whatever follows.
                Ads().adsBanners(
                    activity,
                    getAdValidationScreenName(),
                    AdValidationType.BANNER_AD_MEDIUM,
                    adsView,
                    AdTypes.LARGE_BANNER.toString(),
                    adsKeyMedium,
                    remoteConfigMedium
                ).loadBanner(
                    Large2Callback(
                        onAdLoaded = onAdLoaded,
                        adsView = adsView,
                        utils = this,
                        adsKey = adsKey,
                        remoteConfig = remoteConfig,
                        onAdClicked = onAdClicked,
                        onAdFailedToLoad = onAdFailedToLoad,
                        onAdImpression = onAdImpression,
                        onAdOpened = onAdOpened,
                        onAdValidate = onAdValidate

                    )
                )

            } else {
                AppUtils.logeAds("Large2Banner mid req  remote false  req Collapsible Low ")
                adsView.visibility = View.VISIBLE
                // The low step runs with the caller's remoteConfig value, even when that value is
                // false.
                loadLargeBanner(
                    adsKey, remoteConfig, adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdLoaded = onAdLoaded,
                    onAdOpened = onAdOpened,
                    onAdValidate = onAdValidate
                )

            }
        }

        return this
    }

    /**
     * The final large step. Unless the activity is destroyed or finishing, it always requests
     * adsKey under BANNER_AD_LOW and gives LargeBannerCallback no further keys.
     */
    fun loadLargeBanner(
        adsKey: String, remoteConfig: Boolean, adsView: FrameLayout,
        onAdClicked: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdLoaded: ((AdView?) -> Unit)? = null,
        onAdOpened: (() -> Unit)? = null,
        onAdValidate: (() -> Unit)? = null
    ): BannerAdUtils {
        if (!activity.isDestroyed && !activity.isFinishing) {
            AppUtils.logeAds("Large1Banner low req  remote true  ")
            adsView.visibility = View.VISIBLE
            if (shimmerShow) {
                val loading: ViewBinding = when (shimmerTheme) {
                    "light" -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                    "dark" -> ShimmerBannerLoadingBlackBinding.inflate(activity.layoutInflater)
                    else -> ShimmerBannerLoadingWhiteBinding.inflate(activity.layoutInflater)
                }
                adsView.removeAllViews()
                adsView.addView(loading.root)
            }
            // A new Ads instance again. Two large requests made back to back on one container each
            // clear it (when shimmer is on) and start their own load.
            Ads().adsBanners(
                activity,
                getAdValidationScreenName(),
                AdValidationType.BANNER_AD_LOW,
                adsView,
                AdTypes.LARGE_BANNER.toString(),
                adsKey,
                remoteConfig
            ).loadBanner(
                LargeBannerCallback(
                    onAdLoaded = onAdLoaded,
                    bannerAdUtils = this,
                    onAdOpened = onAdOpened,
                    adsView = adsView,
                    onAdClicked = onAdClicked,
                    onAdFailedToLoad = onAdFailedToLoad,
                    onAdImpression = onAdImpression,
                    onAdValidate = onAdValidate
                )
            )
        }
        // The same instance is returned for chaining even when the guard skipped the request.
        return this
    }


}
