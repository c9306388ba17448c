/*
 * Shows the recent, image and video statuses of either WhatsApp source in a three-page pager, with
 * a native ad slot under it. onCreate reads the starting page from the intent, and initViews then
 * resets the notification count, pushes the default source to the view model and preferences,
 * wires the back button, logo and both tab rows, and makes sure the saved-status directory exists.
 * The view model's three availability LiveData values and the status tab listener all feed
 * loadAndShowNative. currentPosition makes sure only the visible page decides whether the ad
 * shows, and whatsType and the "data_source" preference follow the source tab row.
 */
package com.app.status.saver.ui.activities.statuses.newstatus

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.status.saver.R
import com.app.status.saver.adapters.statuses.StatusPagerAdapter
import com.app.status.saver.advert.firebaseAnalytics
import com.app.status.saver.advert.val_native_new_statuses_l
import com.app.status.saver.databinding.ActivityNewWhatsStatusBinding
import com.app.status.saver.databinding.NativeAdSmallDesignBinding
import com.app.status.saver.enums.DataSourceType
import com.app.status.saver.enums.StatusType
import com.app.status.saver.models.DataSource
import com.app.status.saver.utilities.AppConstants
import com.app.status.saver.utilities.AppUtils
import com.app.status.saver.utilities.PrefsUtils
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewWhatsStatusActivity : Hilt_NewWhatsStatusActivity(){

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later mBinding use shares that one inflated layout.
     */
    private val mBinding by lazy { ActivityNewWhatsStatusBinding.inflate(layoutInflater) }
    private val statusViewModel: NewWhatsStatusActivityViewModel by viewModels ()
    /**
     * Read from the "fromExit" extra, default 0. The page is set without the tab listener firing,
     * so currentPosition is copied from the pager right after the page is set.
     */
    private var viewPagerPosition = 0
    /**
     * Assigned in initViews before the logo click listener exists, so the listener never reads it
     * uninitialised.
     */
    private lateinit var whatsType: DataSourceType
    /**
     * Index of the visible status page: 0 recent, 1 images, 2 videos, matching the tabTitles
     * order; the observers compare against it.
     */
    private var currentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        firebaseAnalytics("NewWhatsStatusActivity", "NewWhatsStatusActivity -> onCreate")
        // A missing extra keeps page 0, the recent page.
        viewPagerPosition = intent.getIntExtra("fromExit", 0)
        initViews()
    }

    private fun initViews() {
        resetNotificationCount ()
        statusViewModel.set7DaysStatusValue(true)
        // These defaults must be set here because the first source tab is selected while tabs are
        // added, before the source listener is attached, so that listener never runs for the
        // initial WhatsApp tab.
        statusViewModel.setDataSource(
            DataSource(
                DataSourceType.SIMPLE_WHATSAPP,
                StatusType.RECENT
            )
        )
        whatsType = DataSourceType.SIMPLE_WHATSAPP
        PrefsUtils.putString(
            this,
            "data_source",
            "SR"
        )
        mBinding.whatsLogoImg.setImageResource(R.drawable.ic_whatsapp)
        clickListeners ()
        setUpPagerAndStatusTabs()
        initStatusSourceTabs()
        createSavedStatusDir()

        // LiveData hands the latest value to a new observer once the activity starts, so the ad
        // state for the starting page is set without any tab event; changes for pages that are not
        // shown are ignored.
        statusViewModel.isRecentDataAvailable.observe(this) {
            if (currentPosition == 0) {
                if (it)
                    loadAndShowNative(true)
                else
                    loadAndShowNative(false)

            }
        }

        statusViewModel.isImageDataAvailable.observe(this) {
            if (currentPosition == 1) {
                if (it)
                    loadAndShowNative(true)
                else
                    loadAndShowNative(false)

            }
        }
        statusViewModel.isVideoDataAvailable.observe(this) {
            if (currentPosition == 2) {
                if (it)
                    loadAndShowNative(true)
                else
                    loadAndShowNative(false)

            }

        }

    }

    private fun clickListeners() {
        mBinding.backArrowImg.setOnClickListener {
         onBackPressedDispatcher.onBackPressed()
        }
        mBinding.whatsLogoImg.setOnClickListener {
            // Any type other than SIMPLE_WHATSAPP opens the business package, so BUSINESS_WHATSAPP
            // takes the else branch.
            if(whatsType == DataSourceType.SIMPLE_WHATSAPP) {
                firebaseAnalytics("newWhatsappStatus_WA", "newWhatsappStatus_WA -> clicked")

                AppUtils.openWhatsApp(this, "com.whatsapp")
            }else{
                firebaseAnalytics("newWhatsappStatus_WAB", "newWhatsappStatus_WAB -> clicked")

                AppUtils.openWhatsApp(this, "com.whatsapp.w4b")


            }

        }
    }

    /**
     * Zeroes the stored count, then broadcasts the same 0 in-process so registered receivers can
     * update without re-reading preferences.
     */
    private fun resetNotificationCount() {
        PrefsUtils.putInt(
            this,
            "notification_count",
            0
        )
        val intent = Intent("action_notification_count")
        // Put any extra data in the intent
        intent.putExtra(
            "updated_notification_count",
            0
        )
        // Send the intent
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

    }

    private fun setUpPagerAndStatusTabs() {
        val tabTitles = arrayListOf<String>(
            getString(R.string.recent),
            getString(R.string.images),
            getString(R.string.videos),
        )
        mBinding.statusViewpager.adapter = StatusPagerAdapter(
            supportFragmentManager,
            lifecycle,
            StatusType.RECENT
        )
        // With three pages, a limit of 2 keeps every status fragment alive whichever page is
        // shown.
        mBinding.statusViewpager.offscreenPageLimit = 2
        // Called before the mediator and tab listener exist, so no tab selection callback fires
        // for this jump.
        mBinding.statusViewpager.setCurrentItem(viewPagerPosition, false)
        currentPosition = mBinding.statusViewpager.currentItem
        // Tab count comes from the adapter and titles are indexed by position, so the adapter must
        // not have more than three pages or tabTitles[position] throws.
        TabLayoutMediator(
            mBinding.statusTabs,
            mBinding.statusViewpager,
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        mBinding.statusTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab records position 0, but when(null) matches no branch, so the ad state
                // is left unchanged in that case.
                currentPosition = tab?.position ?: 0
                when (tab?.position) {
                    0 -> {
                        // A null LiveData value counts as no data, so the ad is hidden until the
                        // view model reports true.
                        if (statusViewModel.isRecentDataAvailable.value == true) {
                            loadAndShowNative(true)
                        } else {
                            loadAndShowNative(false)
                        }
                    }
                    1 -> {
                        if (statusViewModel.isImageDataAvailable.value == true) {
                            loadAndShowNative(true)
                        } else {
                            loadAndShowNative(false)
                        }
                    }
                    2 -> {
                        if (statusViewModel.isVideoDataAvailable.value == true) {
                            loadAndShowNative(true)
                        } else {
                            loadAndShowNative(false)
                        }
                    }
                }
            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })
    }

    private fun initStatusSourceTabs() {
        val tabTextArray = arrayOf(
            getString(R.string.whats_app_status),
            getString(R.string.business_status)
        )

        mBinding.chatSourceTabs.isSelected = true
        val tabIconArray = arrayOf(
            R.drawable.ic_whatsapp_tab,
            R.drawable.ic_whatsapp_business_tab
        )
        // TabLayout selects the first tab added to an empty row, so WhatsApp starts selected
        // without the listener below being called.
        for (i in tabTextArray.indices) {
            val tab = mBinding.chatSourceTabs.newTab()
            tab.setText(tabTextArray[i])
            tab.setIcon(tabIconArray[i])
            mBinding.chatSourceTabs.addTab(tab)
        }

        mBinding.chatSourceTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        firebaseAnalytics("newWhatsappStatus_WA", "newWhatsappStatus_WA -> clicked")

                        whatsType = DataSourceType.SIMPLE_WHATSAPP
                        // The tab is already selected here, so select() only dispatches
                        // onTabReselected, which is empty.
                        tab.setIcon(getDrawable(R.drawable.ic_whatsapp_tab))
                        tab.select()
                        PrefsUtils.putString(
                            this@NewWhatsStatusActivity,
                            "data_source",
                            "SR"
                        )
                        // Switching source always resets the view model to the RECENT status type,
                        // whichever status page is open.
                        statusViewModel.setDataSource(
                            DataSource(
                                DataSourceType.SIMPLE_WHATSAPP,
                                StatusType.RECENT
                            )
                        )
                        mBinding.whatsLogoImg.setImageResource(R.drawable.ic_whatsapp)
                    }
                    1 -> {
                        firebaseAnalytics("newWhatsappStatus_WAB", "newWhatsappStatus_WAB -> clicked")

                        tab.setIcon(getDrawable(R.drawable.ic_whatsap_business_tab_selected))
                        tab.select()
                        whatsType = DataSourceType.BUSINESS_WHATSAPP
                        PrefsUtils.putString(
                            this@NewWhatsStatusActivity,
                            "data_source",
                            "BR"
                        )
                        statusViewModel.setDataSource(
                            DataSource(
                                DataSourceType.BUSINESS_WHATSAPP,
                                StatusType.RECENT
                            )
                        )
                        mBinding.whatsLogoImg.setImageResource( R.drawable.ic_whatsap_business_tab_selected)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        tab.setIcon(getDrawable(R.drawable.ic_whatsap_tab_selected))
                    }
                    1 -> {
                        tab.setIcon(getDrawable(R.drawable.ic_whatsapp_business_tab))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }


    private fun createSavedStatusDir() {
        // SDK_INT above Q means API 30 and up, which use SAVED_STATUS_DIR_11; older versions use
        // SAVED_STATUS_DIR. mkdir creates only the last path segment, so its parent must already
        // exist.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!AppConstants.SAVED_STATUS_DIR_11.exists()) {
                AppConstants.SAVED_STATUS_DIR_11.mkdir()
            }
        } else {
            if (!AppConstants.SAVED_STATUS_DIR.exists()) {
                AppConstants.SAVED_STATUS_DIR.mkdir()
            }
        }
    }

    /**
     * With data, an ad view already held in frameLayout is reused and shown, and only an empty
     * frame starts a new load. Without data, the frame and shimmer are both hidden. For example,
     * going from an empty images page back to recent with data shows the same ad again instead of
     * requesting another.
     */
    private fun loadAndShowNative(isDataAvailable: Boolean) {
        if (isDataAvailable) {
            // A child in the frame means an earlier request already placed a view there, so the
            // shimmer placeholder is dropped and nothing is reloaded.
            if(mBinding.frameLayout.childCount > 0){
                mBinding.frameLayout.visibility = View.VISIBLE
                mBinding.shimmerLayout.root.visibility = View.GONE
            }else {
                // The frame and shimmer are both shown while the request runs, and the callbacks
                // below decide the final visibility.
                mBinding.frameLayout.visibility = View.VISIBLE
                mBinding.shimmerLayout.root.visibility = View.VISIBLE
                // A fresh template is inflated for each request, and its icon, headline, body and
                // call-to-action views are passed as the slots to fill.
                val adTemplateBinding = NativeAdSmallDesignBinding.inflate (layoutInflater)
                // Of the callbacks passed here, the first hides only the shimmer and keeps the
                // frame, the next two hide both, and the last two do nothing.
                NativeAdUtils(application, "New Status").loadNativeAd(
                    getString(R.string.native_saved_new_statuses_l),
                    val_native_new_statuses_l,
                    mBinding.frameLayout,
                    adTemplateBinding.root,
                    adTemplateBinding.adAppIcon,
                    adTemplateBinding.adHeadline,
                    adTemplateBinding.adBody,
                    adTemplateBinding.adCallToAction,
                    null,
                    null,
                    {
                        mBinding.shimmerLayout.root.visibility = View.GONE
                    },
                    {
                        mBinding.shimmerLayout.root.visibility = View.GONE
                        mBinding.frameLayout.visibility = View.GONE
                    },
                    {
                        mBinding.frameLayout.visibility = View.GONE
                        mBinding.shimmerLayout.root.visibility = View.GONE
                    },
                    {},
                    {},
                    NativeAdType.PRE_CACHE_AD
                )
            }
        } else {
            // Hiding the frame keeps any ad view it holds, so the next call with data shows it
            // again without loading.
            mBinding.shimmerLayout.root.visibility = View.GONE
            mBinding.frameLayout.visibility = View.GONE
        }
    }
}
