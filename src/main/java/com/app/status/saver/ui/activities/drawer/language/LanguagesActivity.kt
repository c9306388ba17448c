/*
 * Lets the user pick an app language from the LocaleType entries, saves it, and applies it through
 * AppCompat's per-app locale API, with a native ad shown under the list. The pending choice lives
 * in selectedLanguage. onCreate fills it from the saved "selected_language" value, the list
 * builder falls back to English when it is blank, the row click callback overwrites it, and only
 * the done button writes it back to preferences. The "is_first_time" flag picks the exit path:
 * when set, back and done just finish. When it is not set, back does nothing and done opens
 * GetStartedActivity.
 */
package com.app.status.saver.ui.activities.drawer.language

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.app.status.saver.R
import com.app.status.saver.advert.val_native_language_l
import com.app.status.saver.databinding.ActivityLanguagesBinding
import com.app.status.saver.databinding.NativeAdMediaBinding
import com.app.status.saver.enums.LocaleType
import com.app.status.saver.models.LanguageData
import com.app.status.saver.recyclerviews.LanguageRecyclerView
import com.app.status.saver.ui.activities.starter.start.GetStartedActivity
import com.app.status.saver.utilities.PrefsUtils
import com.example.adssdk.advert.firebaseAnalytics
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguagesActivity : Hilt_LanguagesActivity() {

    private val mBinding: ActivityLanguagesBinding by lazy {
        ActivityLanguagesBinding.inflate(layoutInflater)
    }

    private lateinit var languageRecyclerView: LanguageRecyclerView

    /**
     * Enabled from the start, so it takes every system back press. When "is_first_time" is false
     * the press is consumed without closing, so the screen stays open until done is tapped.
     */
    private val backPressCallbacks = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (PrefsUtils.getBoolean(
                    this@LanguagesActivity,
                    "is_first_time"
                )
            ) {
                firebaseAnalytics("language_OnBackPressed", "language_OnBackPressed -> called")
                finish()
            }
        }
    }

    /**
     * Built on first access, which happens in setClickListeners after onCreate has read
     * selectedLanguage, so the saved language is the one marked. Touching it before that read
     * would compare against the empty initial value and mark English instead.
     */
    private val listOfLanguages: List<LanguageData> by lazy {
        getLanguageData()

    }

    /**
     * Locale code of the row currently chosen. It stays empty until onCreate loads the saved
     * value.
     */
    private var selectedLanguage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(backPressCallbacks)
        setContentView(mBinding.root)


        firebaseAnalytics("language_OnCreate", "language_OnCreate -> called")


        setLanguageLocale(
            PrefsUtils.getString(
                this@LanguagesActivity,
                "selected_language"
            )
        )
        selectedLanguage = PrefsUtils.getString(
            this@LanguagesActivity,
            "selected_language"
        ).toString()


        setClickListeners()
        initView()

        loadAndShowNative()

    }

    private fun initView() {

        // This is null when the extra is absent, so only an explicit true counts as coming from
        // the main screen. INVISIBLE rather than GONE keeps the arrow's space in the layout.
        val isFromMain = intent?.extras?.getBoolean("from_main")

        if (isFromMain == true) {
            firebaseAnalytics("language_FromMain", "language_FromMain -> called")
            mBinding.backArrowImg.visibility = View.VISIBLE
        } else {
            firebaseAnalytics("language_FromSplash", "language_FromSplash -> called")
            mBinding.backArrowImg.visibility = View.INVISIBLE

        }


    }

    private fun setClickListeners() {
        mBinding.backArrowImg.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Saves the pending choice before reading it back, so both branches apply exactly the
        // language now stored.
        mBinding.doneButton.setOnClickListener {
            firebaseAnalytics("language_DoneButton_$selectedLanguage", "language_DoneButton -> called")
            PrefsUtils.putString(
                this@LanguagesActivity,
                "selected_language",
                selectedLanguage
            )

            val isFirstTime =
                PrefsUtils.getBoolean(this@LanguagesActivity, "is_first_time")

            // When the flag is set, the locale is applied and the activity finishes back to
            // whatever opened it. Otherwise it also starts GetStartedActivity before finishing.
            if (isFirstTime) {
                firebaseAnalytics("language_toMain", "language_toMain -> called")
                setLanguageLocale(
                    PrefsUtils.getString(
                        this@LanguagesActivity,
                        "selected_language"
                    )
                )
            } else {
                firebaseAnalytics("language_toGetStarted", "language_toGetStarted -> called")
                setLanguageLocale(
                    PrefsUtils.getString(
                        this@LanguagesActivity,
                        "selected_language"
                    )
                )

                startActivity(
                    Intent(
                        this@LanguagesActivity,
                        GetStartedActivity::class.java, )
                )
            }
            Log.d("STATUS_SAVER", "isFirstTime: $isFirstTime")
            finish()

        }

        // Row taps only update selectedLanguage. Nothing is saved or applied until done is
        // pressed.
        languageRecyclerView = LanguageRecyclerView(this, listOfLanguages
        ) {
            selectedLanguage = it.languageCode
        }

        mBinding.recyclerView.adapter = languageRecyclerView
    }

    /**
     * Turns the tag string into a LocaleListCompat. AppCompatDelegate sets it as the application
     * locale list, which covers the whole app, not just this activity.
     */
    private fun setLanguageLocale(language: String?) {
        val localeList = LocaleListCompat.forLanguageTags(language)
        AppCompatDelegate.setApplicationLocales(localeList)
    }

    /**
     * Builds one LanguageData per LocaleType entry, in enum order, and marks the rows whose locale
     * equals selectedLanguage; an unknown code marks none. A blank selection is replaced by
     * ENGLISH's locale inside the loop, so this call can also change selectedLanguage. For
     * example, a blank saved value leaves only the ENGLISH row selected and makes English the
     * pending choice.
     */
    private fun getLanguageData(): List<LanguageData> {
        val languages = mutableListOf<LanguageData>()

        LocaleType.entries.forEach { localeType ->
            val languageIconResource = getLanguageIconResource(localeType)

            val languageStringResource = getLanguageStringResource(localeType)

            if (selectedLanguage.trim().isEmpty()){
                selectedLanguage = LocaleType.ENGLISH.locale
            }

            val isSelected = localeType.locale == selectedLanguage
            languages.add(
                LanguageData(
                    languageIconResource,
                    localeType.locale,
                    getString(languageStringResource),
                    isSelected
                )
            )
        }

        return languages
    }

    /**
     * The when has no else branch, so a new LocaleType entry fails to compile until both this and
     * the string mapping below give it a resource.
     */
    private fun getLanguageIconResource(localeType: LocaleType): Int {
        return when (localeType) {
            LocaleType.ENGLISH -> R.drawable.ic_english
            LocaleType.FRENCH -> R.drawable.ic_french
            LocaleType.SPANISH -> R.drawable.ic_spanish
            LocaleType.ARABIC -> R.drawable.ic_arabic
            LocaleType.URDU -> R.drawable.ic_urdu
            LocaleType.TURKISH -> R.drawable.ic_turkish
            LocaleType.PORTUGUESE -> R.drawable.ic_portuguese
            LocaleType.RUSSIAN -> R.drawable.ic_russian
            LocaleType.HINDI -> R.drawable.ic_hindi
            LocaleType.GREEK -> R.drawable.ic_greece
            LocaleType.JAPANESE -> R.drawable.ic_japanese
            LocaleType.GERMAN -> R.drawable.ic_german
            LocaleType.ITALIAN -> R.drawable.ic_italian
            LocaleType.INDONESIAN -> R.drawable.ic_indonesian
            LocaleType.VIETNAM -> R.drawable.ic_veitnamese
            LocaleType.KOREAN -> R.drawable.ic_korea
            LocaleType.THAI -> R.drawable.ic_thai_and
        }
    }

    private fun getLanguageStringResource(localeType: LocaleType): Int {
        return when (localeType) {
            LocaleType.ENGLISH -> R.string.english_default
            LocaleType.FRENCH -> R.string.french
            LocaleType.SPANISH -> R.string.spanish
            LocaleType.ARABIC -> R.string.arabic
            LocaleType.URDU -> R.string.urdu
            LocaleType.TURKISH -> R.string.turkish
            LocaleType.PORTUGUESE -> R.string.portuguese
            LocaleType.RUSSIAN -> R.string.russian
            LocaleType.HINDI -> R.string.hindi
            LocaleType.GREEK -> R.string.greek
            LocaleType.JAPANESE -> R.string.japanese
            LocaleType.GERMAN -> R.string.german
            LocaleType.ITALIAN -> R.string.italian
            LocaleType.INDONESIAN -> R.string.indonesian
            LocaleType.VIETNAM -> R.string.vietnam
            LocaleType.KOREAN -> R.string.korean
            LocaleType.THAI -> R.string.thailand
        }
    }

    /**
     * Loads a native ad into frameLayout, using a freshly inflated NativeAdMediaBinding as the ad
     * view. The shimmer placeholder is hidden once the ad loads. On failure or adValidate, both
     * the shimmer and the container are hidden so no empty space remains.
     */
    private fun loadAndShowNative(){
        val binding = NativeAdMediaBinding.inflate(layoutInflater)

        val nativeAdUtils: NativeAdUtils =
            NativeAdUtils(application, "Get Started")

        nativeAdUtils.loadNativeAd(
            this.getString(R.string.native_language_l),
            val_native_language_l,
            mBinding.frameLayout,
            nativeAdView = binding.root,
            adIcon = binding.adAppIcon,
            adHeadline = binding.adHeadline,
            adBody = binding.adBody,
            callToAction = binding.adCallToAction,
            mediaView = binding.adMedia,
            null,

            adLoaded = {
                firebaseAnalytics("language_native_ad_loaded", "language_native_ad_loaded")
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            adFailed = {
                firebaseAnalytics("language_native_ad_failed", "language_native_ad_failed")
                mBinding.shimmerLayout.root.visibility = View.GONE
                mBinding.frameLayout.visibility = View.GONE
            },
            adValidate = {
                firebaseAnalytics("language_native_ad_validate", "language_native_ad_validate")
                mBinding.frameLayout.visibility = View.GONE
                mBinding.shimmerLayout.root.visibility = View.GONE
            },
            adImpression = {},
            adClicked = {},
            nativeAdType = NativeAdType.PRE_CACHE_AD
        )
    }


}
